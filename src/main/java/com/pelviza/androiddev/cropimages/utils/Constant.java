/*
 * Constants shared across the app: a fragment argument key, icon progress fractions and the list
 * of background drawables.
 */
package com.pelviza.androiddev.cropimages.utils;

import com.pelviza.androiddev.cropimages.R;

import java.util.Arrays;
import java.util.List;

public interface Constant {
    String ARG_PARAM_SINGLE_FRAGMENT = "routes";

    /**
     * The collage and single icons start at different fractions but share the same 0.35 maximum.
     */
    float INIT_PROGRESS_COLLAGE_ICON = 0.80f;

    float INIT_PROGRESS_SINGLE_ICON = 0.60f;

    float MAX_PROGRESS_COLLAGE_ICON = 0.35f;

    float MAX_PROGRESS_SINGLE_ICON = 0.35f;

    // Backgrounds both editors offer.
    List<Integer> BACKGROUNDS = Arrays.asList(R.drawable.background_1, R.drawable.background_2,
            R.drawable.background_3, R.drawable.background_4);
}
