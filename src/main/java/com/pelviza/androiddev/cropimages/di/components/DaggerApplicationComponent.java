/*
 * Implements ApplicationComponent by pairing each screen's presenter factory with a members
 * injector for that screen's fragment. The constructor runs initialize once, which wraps every
 * presenter factory in DoubleCheck, so each presenter is built lazily on first use and then reused
 * for the life of this component. Each inject method hands its fragment to the matching injector,
 * which fills the fragment's presenter field. MainActivity declares nothing to inject, so its
 * inject does nothing. Instances come from builder() or create().
 */
package com.pelviza.androiddev.cropimages.di.components;

import com.pelviza.androiddev.cropimages.di.modules.ApplicationModule;
import com.pelviza.androiddev.cropimages.ui.modules.createCollage.CreateCollageFragment;
import com.pelviza.androiddev.cropimages.ui.modules.createCollage.CreateCollageFragment_MembersInjector;
import com.pelviza.androiddev.cropimages.ui.modules.createCollage.CreateCollagePresenter;
import com.pelviza.androiddev.cropimages.ui.modules.createCollage.CreateCollagePresenter_Factory;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSingleFragment;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSingleFragment_MembersInjector;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSinglePresenter;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSinglePresenter_Factory;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainFragment;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainFragmentPresenter;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainFragmentPresenter_Factory;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainFragment_MembersInjector;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollageFragment;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollageFragment_MembersInjector;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollagePresenter;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollagePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private Provider<EditSinglePresenter> editSinglePresenterProvider;

  private MembersInjector<EditSingleFragment> editSingleFragmentMembersInjector;

  private Provider<SelectCollagePresenter> selectCollagePresenterProvider;

  private MembersInjector<SelectCollageFragment> selectCollageFragmentMembersInjector;

  private Provider<CreateCollagePresenter> createCollagePresenterProvider;

  private MembersInjector<CreateCollageFragment> createCollageFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build. initialize must finish before any inject
   * call, because the injector fields start out null.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). This shortcut works because the builder needs no module instance.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter it creates, so every MainFragment injected through
    // this component receives that same presenter.
    this.mainFragmentPresenterProvider =
        DoubleCheck.provider(MainFragmentPresenter_Factory.create());

    // Each provider is assigned before it is passed to its injector. Reversing the order would
    // give the injector a null provider.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(mainFragmentPresenterProvider);

    this.editSinglePresenterProvider =
        DoubleCheck.provider(EditSinglePresenter_Factory.create());

    this.editSingleFragmentMembersInjector =
        EditSingleFragment_MembersInjector.create(editSinglePresenterProvider);

    this.selectCollagePresenterProvider =
        DoubleCheck.provider(SelectCollagePresenter_Factory.create());

    this.selectCollageFragmentMembersInjector =
        SelectCollageFragment_MembersInjector.create(selectCollagePresenterProvider);

    this.createCollagePresenterProvider =
        DoubleCheck.provider(CreateCollagePresenter_Factory.create());

    this.createCollageFragmentMembersInjector =
        CreateCollageFragment_MembersInjector.create(createCollagePresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // A no-op injector, so the call returns without changing the activity.
    MembersInjectors.<MainActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditSingleFragment fragment) {
    editSingleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectCollageFragment fragment) {
    selectCollageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreateCollageFragment fragment) {
    createCollageFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private Builder() {}

    public ApplicationComponent build() {
      return new DaggerApplicationComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws here. Otherwise the builder is returned unchanged so that calls can
      // chain.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
