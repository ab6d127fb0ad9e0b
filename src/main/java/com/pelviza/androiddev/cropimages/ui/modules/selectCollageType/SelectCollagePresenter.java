/*
 * Presenter that builds the fixed list of collage types and pushes it to the view set by setView.
 */
package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import android.content.Context;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.data.Collagetype;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelectCollagePresenter {

    private SelectCollageView selectCollageView;


    @Inject
    public SelectCollagePresenter() {
    }



    public void getTypes(Context context) {


        // Five hard-coded entries with ids 1 to 5 and drawables type1 to type5; the third argument
        // is 2 for the first two and 3 for the rest.
        ArrayList<Collagetype> types = new ArrayList<>();
        types.add(new Collagetype(1, R.drawable.type1, 2));
        types.add(new Collagetype(2, R.drawable.type2, 2));
        types.add(new Collagetype(3, R.drawable.type3, 3));
        types.add(new Collagetype(4, R.drawable.type4, 3));
        types.add(new Collagetype(5, R.drawable.type5, 3));
        // Sent synchronously; if setView was never called, this call fails.
        selectCollageView.setCollagesAdapter(types);
    }

    public void setView(SelectCollageView selectCollageView) {
        this.selectCollageView = selectCollageView;
    }

    private void initTest(Context context) {

    }

}
