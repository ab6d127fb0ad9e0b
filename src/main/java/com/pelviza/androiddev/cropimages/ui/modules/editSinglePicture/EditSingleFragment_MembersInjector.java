package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the single edit fragment; each call takes a new value from the
 * provider and rejects a null fragment.
 */
public final class EditSingleFragment_MembersInjector implements MembersInjector<EditSingleFragment> {
  private final Provider<EditSinglePresenter> mainFragmentPresenterProvider;

  public EditSingleFragment_MembersInjector(Provider<EditSinglePresenter> mainFragmentPresenterProvider) {
    // Only checked with assertions enabled.
    assert mainFragmentPresenterProvider != null;
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<EditSingleFragment> create(Provider<EditSinglePresenter> mainFragmentPresenterProvider) {
    return new EditSingleFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(EditSingleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }

  /**
   * Static variant without the null check on instance.
   */
  public static void injectMainFragmentPresenter(EditSingleFragment instance, Provider<EditSinglePresenter> mainFragmentPresenterProvider) {
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }
}
