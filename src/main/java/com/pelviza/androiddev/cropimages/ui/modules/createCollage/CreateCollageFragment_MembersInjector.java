/*
 * Puts a presenter into a CreateCollageFragment's presenter field, taken from a Provider given at
 * construction. Each injectMembers call asks the provider again, so whether fragments share one
 * presenter depends on the provider, not on this class.
 */
package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCollageFragment_MembersInjector implements MembersInjector<CreateCollageFragment> {
  private final Provider<CreateCollagePresenter> presenterProvider;

  public CreateCollageFragment_MembersInjector(Provider<CreateCollagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateCollageFragment> create(Provider<CreateCollagePresenter> presenterProvider) {
    return new CreateCollageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateCollageFragment instance) {
    // A null fragment is rejected here with a clear message. The static injectPresenter below has
    // no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CreateCollageFragment instance, Provider<CreateCollagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
