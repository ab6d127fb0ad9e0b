/*
 * Presenter that forwards crop-single and collage start requests to whichever MainFragmentView was
 * last given to setView; setView must run first, otherwise both calls dereference null.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainFragmentPresenter {

    private MainFragmentView mainFragmentView;


    @Inject
    public MainFragmentPresenter() {
    }

    public void startCropSingle() {
        mainFragmentView.cropSingleAnim();

    }

    public void startCollage() {
        mainFragmentView.collageAnim();
    }


    public void setView(MainFragmentView mainFragmentView) {
        this.mainFragmentView = mainFragmentView;
    }



}
