package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Callbacks the single-edit presenter uses to hand the screen backgrounds, report failure, and
 * show a bitmap.
 */
public interface EditSingleView {
    void setBackgroundsAdapter(ArrayList<Integer> backgrounds);
    void onFailure();
    void setImage(Bitmap image);
}
