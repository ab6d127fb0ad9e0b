/*
 * Callbacks the collage-type presenter uses: a failure signal and delivery of the type list.
 */
package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import com.pelviza.androiddev.cropimages.data.Collagetype;

import java.util.ArrayList;

public interface SelectCollageView {

    void onFailure();

    void setCollagesAdapter(ArrayList<Collagetype> types);

}
