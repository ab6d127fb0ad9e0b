/*
 * Factory for SelectCollagePresenter: create() returns one shared, stateless factory, and each
 * get() call constructs a new presenter.
 */
package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import dagger.internal.Factory;

public final class SelectCollagePresenter_Factory implements Factory<SelectCollagePresenter> {
  private static final SelectCollagePresenter_Factory INSTANCE = new SelectCollagePresenter_Factory();

  @Override
  public SelectCollagePresenter get() {
    return new SelectCollagePresenter();
  }

  public static Factory<SelectCollagePresenter> create() {
    return INSTANCE;
  }
}
