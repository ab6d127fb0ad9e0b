/*
 * Callback pair that CustomDialogClass calls from its two buttons.
 */
package com.pelviza.androiddev.cropimages.utils;

public interface CropEditInterface {

    void openChange();
    void openCrop();
}
