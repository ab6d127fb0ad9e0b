package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCollageFragment_MembersInjector implements MembersInjector<SelectCollageFragment> {
  private final Provider<SelectCollagePresenter> mainFragmentPresenterProvider;

  /**
   * The provider is held and resolved lazily on each injection.
   */
  public SelectCollageFragment_MembersInjector(Provider<SelectCollagePresenter> mainFragmentPresenterProvider) {  
    assert mainFragmentPresenterProvider != null;
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<SelectCollageFragment> create(Provider<SelectCollagePresenter> mainFragmentPresenterProvider) {
      return new SelectCollageFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCollageFragment instance) {  
    // A null fragment is rejected before the presenter is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }

  /**
   * No null check here; a null instance throws on the field write.
   */
  public static void injectMainFragmentPresenter(SelectCollageFragment instance, Provider<SelectCollagePresenter> mainFragmentPresenterProvider) {
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }
}
