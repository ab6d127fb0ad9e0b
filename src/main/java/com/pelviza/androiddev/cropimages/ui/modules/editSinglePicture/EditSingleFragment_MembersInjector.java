/*
 * Fills an EditSingleFragment's presenter field from a Provider given at construction. Each
 * injectMembers call asks the provider for a presenter, so whether instances are shared is up to
 * the provider.
 */
package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSingleFragment_MembersInjector implements MembersInjector<EditSingleFragment> {
  private final Provider<EditSinglePresenter> presenterProvider;

  public EditSingleFragment_MembersInjector(Provider<EditSinglePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditSingleFragment> create(Provider<EditSinglePresenter> presenterProvider) {
    return new EditSingleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditSingleFragment instance) {
    // Injecting into null fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static path writes the field without the null check above.
   */
  public static void injectPresenter(EditSingleFragment instance, Provider<EditSinglePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
