package com.pelviza.androiddev.cropimages.utils;

/**
 * Shared constants; the progress values are fractions between 0 and 1.
 */
public interface Constant {
    String ARG_PARAM_SINGLE_FRAGMENT = "routes";

    float INIT_PROGRESS_COLLAGE_ICON = 0.80f;

    float INIT_PROGRESS_SINGLE_ICON = 0.60f;

    float MAX_PROGRESS_COLLAGE_ICON = 0.35f;

    float MAX_PROGRESS_SINGLE_ICON = 0.35f;
}
