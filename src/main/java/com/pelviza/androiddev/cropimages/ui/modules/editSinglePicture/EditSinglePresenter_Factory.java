package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

import dagger.internal.Factory;

/**
 * Supplies EditSinglePresenter objects to injection. create returns one shared factory, and each
 * get builds a new presenter.
 */
public final class EditSinglePresenter_Factory implements Factory<EditSinglePresenter> {
  private static final EditSinglePresenter_Factory INSTANCE = new EditSinglePresenter_Factory();

  @Override
  public EditSinglePresenter get() {
    return new EditSinglePresenter();  
  }

  public static Factory<EditSinglePresenter> create() {
    return INSTANCE;
  }
}
