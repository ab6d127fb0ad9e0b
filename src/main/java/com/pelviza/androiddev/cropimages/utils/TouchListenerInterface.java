/*
 * Single-method callback that receives the clicked view.
 */
package com.pelviza.androiddev.cropimages.utils;

import android.view.View;

public interface TouchListenerInterface{
    void accionClick(View v);
}
