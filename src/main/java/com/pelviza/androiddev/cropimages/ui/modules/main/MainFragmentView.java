/*
 * Callbacks the main presenter drives: failure and the two start animations.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

public interface MainFragmentView {

    void onFailure();
    void cropSingleAnim();
    void collageAnim();

}
