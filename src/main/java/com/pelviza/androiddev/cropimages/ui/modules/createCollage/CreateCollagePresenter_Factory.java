/*
 * Supplies CreateCollagePresenter objects to injection. create returns one shared factory, and
 * each get builds a new presenter, so every request receives its own instance.
 */
package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import dagger.internal.Factory;

public final class CreateCollagePresenter_Factory implements Factory<CreateCollagePresenter> {
  private static final CreateCollagePresenter_Factory INSTANCE = new CreateCollagePresenter_Factory();

  @Override
  public CreateCollagePresenter get() {
    return new CreateCollagePresenter();  
  }

  public static Factory<CreateCollagePresenter> create() {
    return INSTANCE;
  }
}
