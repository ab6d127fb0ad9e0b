package com.pelviza.androiddev.cropimages.ui.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSingleFragment;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollageFragment;
import com.pelviza.androiddev.cropimages.utils.Constant;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startShowsBothChoicesWithTheirIcons() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof MainFragment);
        View single = activity.findViewById(R.id.lySinglePic);
        View collage = activity.findViewById(R.id.lyCollage);
        assertEquals(View.VISIBLE, single.getVisibility());
        assertEquals(View.VISIBLE, collage.getVisibility());
        // Each icon has its animation and idles within the start of it.
        LottieAnimationView singleIcon = (LottieAnimationView) single.findViewById(R.id.lavSinglePic);
        LottieAnimationView collageIcon = (LottieAnimationView) collage.findViewById(R.id.lavCollagePic);
        assertTrue(singleIcon.getDuration() > 0 && collageIcon.getDuration() > 0);
        assertEquals(Constant.MAX_PROGRESS_SINGLE_ICON, singleIcon.getProgress(), 0.01f);
        assertEquals(Constant.MAX_PROGRESS_COLLAGE_ICON, collageIcon.getProgress(), 0.01f);
        assertNotNull(activity.findViewById(R.id.avBottomBanner));
    }

    @Test
    public void singlePictureOpensTheEditorAfterItsAnimation() {
        MainActivity activity = start();
        activity.findViewById(R.id.lySinglePic).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(activity) instanceof EditSingleFragment);
    }

    @Test
    public void collageOpensTheTypeListAfterItsAnimation() {
        MainActivity activity = start();
        activity.findViewById(R.id.lyCollage).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(activity) instanceof SelectCollageFragment);
    }
}
