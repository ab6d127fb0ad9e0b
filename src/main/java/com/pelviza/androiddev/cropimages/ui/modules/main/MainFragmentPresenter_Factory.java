/*
 * Factory for MainFragmentPresenter: create() always returns the one shared, stateless factory,
 * while get() builds a fresh presenter with the no-argument constructor on every call.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

import dagger.internal.Factory;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private static final MainFragmentPresenter_Factory INSTANCE = new MainFragmentPresenter_Factory();

  @Override
  public MainFragmentPresenter get() {
    return new MainFragmentPresenter();
  }

  public static Factory<MainFragmentPresenter> create() {
    return INSTANCE;
  }
}
