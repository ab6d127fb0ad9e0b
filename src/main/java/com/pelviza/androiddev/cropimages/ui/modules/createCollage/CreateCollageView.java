/*
 * Callbacks the collage presenter uses to hand the screen a background list, report a failure, and
 * show an image.
 */
package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface CreateCollageView {
    void setBackgroundsAdapter(ArrayList<Integer> backgrounds);
    void onFailure();
    void setImage(Bitmap image);
}
