/*
 * Fills MainFragment's mainFragmentPresenter field from a presenter provider held since
 * construction. injectMembers rejects a null fragment, then asks the provider for a presenter on
 * each call. The static helper makes the same assignment for any provider it is given, without the
 * null check.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, at the
    // first get().
    assert mainFragmentPresenterProvider != null;
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
      return new MainFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }

  public static void injectMainFragmentPresenter(MainFragment instance, Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }
}
