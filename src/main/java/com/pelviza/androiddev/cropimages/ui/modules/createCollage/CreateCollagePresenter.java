package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelviza.androiddev.cropimages.utils.Constant;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Calls always go to the view given by the latest setView.
 */
@Singleton
public class CreateCollagePresenter {

    private CreateCollageView createCollageView;


    @Inject
    public CreateCollagePresenter() {
    }

    /**
     * Hands the background list to the view at once; setView must have been called before.
     */
    public void getDrawables(Context context) {
        // A copy, so the view's adapter cannot change Constant.BACKGROUNDS.
        createCollageView.setBackgroundsAdapter(new ArrayList<>(Constant.BACKGROUNDS));
    }

    /**
     * Decodes the picture at path for the view, or tells it that the file is no picture.
     */
    public void getBitmap(String path) {
        // Null for a missing file or one that cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            createCollageView.onFailure();
        } else {
            createCollageView.setImage(bitmap);
        }
    }

    public void setView(CreateCollageView createCollageView) {
        this.createCollageView = createCollageView;
    }

}
