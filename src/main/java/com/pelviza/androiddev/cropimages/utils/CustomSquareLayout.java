package com.pelviza.androiddev.cropimages.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout as tall as it is wide: the square that is edited, saved and shared.
 */
public class CustomSquareLayout extends RelativeLayout {

    public CustomSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height too, so the layout is as tall as it is wide. A
        // width of 1080 gives a height of 1080, whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
