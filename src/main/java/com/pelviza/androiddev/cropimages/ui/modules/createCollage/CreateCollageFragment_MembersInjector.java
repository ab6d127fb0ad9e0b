package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a fragment from a provider; the fragment must not be null and gets
 * a fresh provider value on every call.
 */
public final class CreateCollageFragment_MembersInjector implements MembersInjector<CreateCollageFragment> {
  private final Provider<CreateCollagePresenter> mainFragmentPresenterProvider;

  public CreateCollageFragment_MembersInjector(Provider<CreateCollagePresenter> mainFragmentPresenterProvider) {
    // The check only runs when assertions are on; otherwise a null provider fails later, at
    // injection time.
    assert mainFragmentPresenterProvider != null;
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<CreateCollageFragment> create(Provider<CreateCollagePresenter> mainFragmentPresenterProvider) {
    return new CreateCollageFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCollageFragment instance) {
    // A null fragment fails here with a message instead of inside the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance throws a bare
   * NullPointerException.
   */
  public static void injectMainFragmentPresenter(CreateCollageFragment instance, Provider<CreateCollagePresenter> mainFragmentPresenterProvider) {
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }
}
