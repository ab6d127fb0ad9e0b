/*
 * Builds RelativeLayout params that split a square of side mWidth into five layouts of two or
 * three image cells, Case1 to Case5. Image methods set a cell's size and place it through its left
 * and top margins, leaving a 10-pixel outer border and 10-pixel gaps. Each cropper method returns
 * the same size as the image method with the same number and case, with all margins zero. Every
 * call returns a new params object. All arithmetic is integer, so odd widths truncate: 1001 / 2 =
 * 500.
 */
package com.pelviza.androiddev.cropimages.utils;

import android.widget.RelativeLayout;

public final class LayoutManagerHelper {

    /**
     * Case1 stacks two full-width cells. For mWidth 1000 the height is 1000 / 2 - 15 = 485, so
     * this top cell spans y 10 to 495.
     */
    public static RelativeLayout.LayoutParams image1Case1(int mWidth) {

        // Below mWidth 30 the height turns negative: 28 gives -1 and 26 gives -2, which
        // LayoutParams reads as MATCH_PARENT and WRAP_CONTENT.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(mWidth,  mWidth / 2 - 15);
        param.leftMargin = 10;
        param.rightMargin = 10;
        param.topMargin = 10;
        param.bottomMargin = 5;
        return  param;
    }

    /**
     * Bottom cell of Case1: a top margin of mWidth / 2 + 5 is 505 for mWidth 1000, leaving a
     * 10-pixel gap and ending at 990.
     */
    public static RelativeLayout.LayoutParams image2Case1(int mWidth) {

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(mWidth,  mWidth / 2 - 15);
        param.leftMargin = 10;
        param.rightMargin = 10;
        param.topMargin = mWidth / 2 + 5;
        param.bottomMargin = 10;
        return  param;

    }

    /**
     * Same 1000 by 485 size as the Case1 image cells when mWidth is 1000.
     */
    public static RelativeLayout.LayoutParams  cropper1Case1(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth,  mWidth / 2 - 15);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

    public static RelativeLayout.LayoutParams  cropper2Case1(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth,  mWidth / 2 - 15);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;


    }

    /**
     * Case2 places two columns side by side, each mWidth / 2 - 15 wide and mWidth - 20 tall; for
     * mWidth 1000 that is 485 by 980, with this one at x 10 to 495.
     */
    public static RelativeLayout.LayoutParams  image1Case2(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2  - 15,  mWidth - 20);
        param.leftMargin = 10;
        param.rightMargin = 5;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;


    }

    /**
     * Right column of Case2: a left margin of mWidth / 2 + 5 places it at x 505 to 990 for mWidth
     * 1000.
     */
    public static RelativeLayout.LayoutParams  image2Case2(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth  / 2  - 15,  mWidth - 20);
        param.leftMargin = mWidth / 2 + 5;
        param.rightMargin = 10;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;



    }

    public static RelativeLayout.LayoutParams  cropper1Case2(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2 - 15,  mWidth - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;


    }

    public static RelativeLayout.LayoutParams  cropper2Case2(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2 - 15,  mWidth - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

    /**
     * Case3 pairs a full-height left column, identical to image1Case2, with two stacked cells in
     * the right half.
     */
    public static RelativeLayout.LayoutParams  image1Case3(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth /2  - 15,  mWidth - 20);
        param.leftMargin = 10;
        param.rightMargin = 5;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;


    }

    /**
     * Top-right cell of Case3, half as tall as the left column: for mWidth 1000 it is 485 by 480
     * at x 505, y 10 to 490.
     */
    public static RelativeLayout.LayoutParams  image2Case3(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth /2  - 15,  mWidth /2 - 20);
        param.leftMargin = mWidth / 2 + 5;
        param.rightMargin = 10;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;


    }

    /**
     * Bottom-right cell: a top margin of mWidth / 2 + 5 starts it at y 505 for mWidth 1000, so it
     * ends at 985, five pixels above the left column's bottom edge at 990.
     */
    public static RelativeLayout.LayoutParams  image3Case3(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth /2  - 15,  mWidth /2 - 20);
        param.leftMargin = mWidth /2  + 5;
        param.rightMargin = 10;
        param.topMargin = mWidth /2 + 5;
        param.bottomMargin = 10;
        return  param;

    }

    /**
     * Cropper 1 of Case3 takes the tall column size; croppers 2 and 3 take the shorter right-cell
     * size.
     */
    public static RelativeLayout.LayoutParams  cropper1Case3(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2 - 15,  mWidth - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

    public static RelativeLayout.LayoutParams  cropper2Case3(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2 - 15,  mWidth /2 - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

    public static RelativeLayout.LayoutParams  cropper3Case3(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2 - 15,  mWidth /2 - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;


    }

    /**
     * Case4 puts a full-width top strip, identical to image1Case1, above two half-width cells.
     */
    public static RelativeLayout.LayoutParams  image1Case4(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth,  mWidth /2 - 15);
        param.leftMargin = 10;
        param.rightMargin = 10;
        param.topMargin = 10;
        param.bottomMargin = 5;
        return  param;


    }

    /**
     * Bottom-left cell: for mWidth 1000 it is 485 by 480 at x 10, y 505 to 985.
     */
    public static RelativeLayout.LayoutParams  image2Case4(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2  - 15,  mWidth /2 - 20);
        param.leftMargin = 10;
        param.rightMargin = 15;
        param.topMargin = mWidth /2 + 5;
        param.bottomMargin = 10;
        return  param;


    }

    /**
     * Same size as image2Case4, moved to x 505 to 990 by a left margin of mWidth / 2 + 5.
     */
    public static RelativeLayout.LayoutParams  image3Case4(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2  - 15,  mWidth / 2 - 20);
        param.leftMargin = mWidth / 2  + 5;
        param.rightMargin = 10;
        param.topMargin = mWidth / 2 + 5;
        param.bottomMargin = 10;
        return  param;


    }

    /**
     * Case4 croppers use the strip size for index 1 and the small cell size for indexes 2 and 3.
     */
    public static RelativeLayout.LayoutParams  cropper1Case4(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth ,  mWidth / 2 - 15);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;


    }

    public static RelativeLayout.LayoutParams  cropper2Case4(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2  - 15,  mWidth / 2 - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;


    }

    public static RelativeLayout.LayoutParams  cropper3Case4(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 2 - 15,  mWidth / 2 - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

    /**
     * Case5 splits the width into three columns, mWidth / 3 - 15 wide and mWidth - 20 tall; for
     * mWidth 900 each is 285 wide, and this first one spans x 11 to 296.
     */
    public static RelativeLayout.LayoutParams  image1Case5(int mWidth) {

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(mWidth / 3 - 15,  mWidth - 20);
        param.leftMargin = 11;
        param.rightMargin = 6;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;


    }

    public static RelativeLayout.LayoutParams  image2Case5(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 3 - 15,  mWidth - 20);
        // For mWidth 900 this is 306, so the middle column spans x 306 to 591, 10 pixels after the
        // first.
        param.leftMargin = mWidth /3  + 6;
        param.rightMargin = 6;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;


    }

    public static RelativeLayout.LayoutParams  image3Case5(int mWidth) {


        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth / 3 - 15,  mWidth - 20);
        // Two separately truncated thirds plus 1: for mWidth 900 this is 300 + 300 + 1 = 601,
        // spanning x 601 to 886; for mWidth 1000 it is 667, ending at 985.
        param.leftMargin = mWidth / 3  + (mWidth / 3) + 1;
        param.rightMargin = 5;
        param.topMargin = 10;
        param.bottomMargin = 10;
        return  param;

    }

    /**
     * All Case5 croppers share the column size, 285 by 880 for mWidth 900.
     */
    public static RelativeLayout.LayoutParams  cropper1Case5(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth /3 - 15,  mWidth - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

    public static RelativeLayout.LayoutParams  cropper2Case5(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth /3 - 15,  mWidth - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;


    }

    public static RelativeLayout.LayoutParams  cropper3Case5(int mWidth) {

        RelativeLayout.LayoutParams param =new RelativeLayout.LayoutParams(mWidth /3 - 15,  mWidth - 20);
        param.leftMargin = 0;
        param.rightMargin = 0;
        param.topMargin = 0;
        param.bottomMargin = 0;
        return  param;

    }

}
