/*
 * Assigns SelectCollageFragment's presenter field from a provider supplied at construction.
 * injectMembers throws on a null fragment and pulls a presenter from the provider on each call.
 * injectPresenter makes the same assignment for any provider, with no null check.
 */
package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCollageFragment_MembersInjector implements MembersInjector<SelectCollageFragment> {
  private final Provider<SelectCollagePresenter> presenterProvider;

  public SelectCollageFragment_MembersInjector(Provider<SelectCollagePresenter> presenterProvider) {  
    // Active only when assertions are enabled; otherwise a null provider fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCollageFragment> create(Provider<SelectCollagePresenter> presenterProvider) {
      return new SelectCollageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCollageFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SelectCollageFragment instance, Provider<SelectCollagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
