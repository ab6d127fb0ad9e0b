/*
 * Both rows send their taps to the injected presenter, which calls back cropSingleAnim or
 * collageAnim. Each callback plays its icon from a start fraction to the end. When the animation
 * ends, this screen is replaced by the chosen one. BaseFragment runs initialize from onCreate, so
 * injection and setView happen before any view is bound. The bound views and the banner are usable
 * only from onViewCreated on.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.ui.base.BaseFragment;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSingleFragment;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollageFragment;
import com.pelviza.androiddev.cropimages.utils.Constant;

import javax.inject.Inject;

/**
 * Home screen: a single picture or a collage. Each icon idles over the start of its animation; a
 * tap plays the rest of it and then opens that choice.
 */
public class MainFragment extends BaseFragment implements MainFragmentView {

    /**
     * Filled by initialize through the application component before the view exists.
     */
    @Inject
    MainFragmentPresenter mainFragmentPresenter;

    @BindView(R.id.lavCollagePic)
    LottieAnimationView lavCollage;

    @BindView(R.id.lavSinglePic)
    LottieAnimationView lavSinglePic;

    @BindView(R.id.lySinglePic)
    LinearLayout lySinglePic;

    @BindView(R.id.lyCollage)
    LinearLayout lyCollage;

    /**
     * Bottom banner; a new ad request is made each time the view is created again.
     */
    @BindView(R.id.avBottomBanner)
    AdView mAdView;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int getFragmentLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each icon loops only the part of its animation from 0 up to the given fraction until it
        // is tapped.
        idle(lavSinglePic, Constant.MAX_PROGRESS_SINGLE_ICON);
        idle(lavCollage, Constant.MAX_PROGRESS_COLLAGE_ICON);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void initialize() {
        getApplicationComponent().inject(this);
        // Gives the presenter this view so that it can call back cropSingleAnim, collageAnim or
        // onFailure.
        mainFragmentPresenter.setView(this);
    }

    @OnClick({ R.id.lySinglePic, R.id.lyCollage })
    public void onClick(View view) {
        // Both rows are bound to this one handler, so the view id picks the presenter call.
        switch (view.getId()) {
            case R.id.lySinglePic:
                mainFragmentPresenter.startCropSingle();
                break;
            case R.id.lyCollage:
                mainFragmentPresenter.startCollage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure() {
        // Only closes a dialog this screen opened; the icons keep their current animation state.
        dismissDialog();
    }

    @Override
    public void cropSingleAnim() {
        // The next screen is created now but shown only when the animation ends.
        playThenOpen(lavSinglePic, Constant.INIT_PROGRESS_SINGLE_ICON, EditSingleFragment.newInstance());
    }

    @Override
    public void collageAnim() {
        playThenOpen(lavCollage, Constant.INIT_PROGRESS_COLLAGE_ICON, SelectCollageFragment.newInstance());
    }

    private void idle(LottieAnimationView icon, float maxProgress) {
        // Limits playback to the idle segment; playThenOpen then passes its own start and end to
        // playAnimation.
        icon.setMinAndMaxProgress(0f, maxProgress);
        icon.loop(true);
        icon.playAnimation();
    }

    private void playThenOpen(final LottieAnimationView icon, float initProgress, final Fragment next) {
        // Looping must be off first, or the animation would repeat and never end, and the next
        // screen would never open.
        icon.loop(false);
        icon.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes itself first, so that a later run of the same icon's animation does not
                // open the screen a second time.
                icon.removeAnimatorListener(this);
                replaceFragment(next);
            }
        });
        // Plays once from the given start fraction to the end, which fires the listener above.
        icon.playAnimation(initProgress, 1f);
    }
}
