/*
 * Callback that receives a clicked view and its position.
 */
package com.pelviza.androiddev.cropimages.utils;

import android.view.View;

public interface ItemClickListener {
    void onClickRecycler(View v, int position);
}
