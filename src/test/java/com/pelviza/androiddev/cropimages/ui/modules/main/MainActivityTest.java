/*
 * Checks the home screen that MainActivity opens. Both cards are shown, and each card's Lottie
 * icon has a non-zero animation length and sits at its constant progress value. The banner view is
 * in the layout. Choosing a card gives that card's fragment.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.TestApp;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSingleFragment;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollageFragment;
import com.pelviza.androiddev.cropimages.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: MainActivity opens the home screen, and each choice on it opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBothChoicesWithTheirIcons() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.shown(activity) instanceof MainFragment);
        View single = activity.findViewById(R.id.lySinglePic);
        View collage = activity.findViewById(R.id.lyCollage);
        assertEquals(View.VISIBLE, single.getVisibility());
        assertEquals(View.VISIBLE, collage.getVisibility());
        // Each icon has its animation and idles within the start of it.
        LottieAnimationView singleIcon = (LottieAnimationView) single.findViewById(R.id.lavSinglePic);
        LottieAnimationView collageIcon = (LottieAnimationView) collage.findViewById(R.id.lavCollagePic);
        assertTrue(singleIcon.getDuration() > 0 && collageIcon.getDuration() > 0);
        // The 0.01 tolerance allows for float rounding in the Lottie progress value.
        assertEquals(Constant.MAX_PROGRESS_SINGLE_ICON, singleIcon.getProgress(), 0.01f);
        assertEquals(Constant.MAX_PROGRESS_COLLAGE_ICON, collageIcon.getProgress(), 0.01f);
        // AdView here is a plain empty view, so the check is only that it keeps its place in the
        // layout.
        assertNotNull(activity.findViewById(R.id.avBottomBanner));
    }

    @Test
    public void eachChoiceOpensItsScreenAfterItsAnimation() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.choose(activity, R.id.lySinglePic) instanceof EditSingleFragment);
        // Popping the back stack returns to the home fragment so the collage card can be chosen
        // from the same activity.
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestApp.idle();
        assertTrue(TestApp.choose(activity, R.id.lyCollage) instanceof SelectCollageFragment);
    }
}
