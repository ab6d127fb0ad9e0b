package com.pelviza.androiddev.cropimages.di.modules;

import dagger.Module;

/**
 * Provides nothing: every presenter has an @Inject constructor, so the component needs no instance
 * of this module.
 */
@Module
public class ApplicationModule {
}
