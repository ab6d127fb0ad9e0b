/*
 * Robolectric tests that walk the collage flow through TestApp: home screen, collage type list,
 * then one collage screen. They check that slots are placed per LayoutManagerHelper for the screen
 * width. They check that a tap on an empty slot starts the picker for that slot alone. They check
 * that a tap on a filled slot opens CustomDialogClass, where yes crops and no picks again. They
 * also check that the chosen type survives state saved through a Parcel.
 */
package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.TestApp;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;
import com.pelviza.androiddev.cropimages.utils.CustomDialogClass;
import com.pelviza.androiddev.cropimages.utils.LayoutManagerHelper;
import com.pelviza.androiddev.cropimages.utils.SaveHelper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics makes BitmapFactory decode real pixels, so pictureWidth can read the true
 * picture sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCollageFragmentTest {

    /**
     * Taps the n-th collage type (0-based) in the type list.
     */
    private CreateCollageFragment openType(MainActivity activity, int position) {
        // getChildAt counts laid-out cells, so child index matches adapter position only while the
        // list is unscrolled.
        RecyclerView types = (RecyclerView) activity.findViewById(R.id.rv_images);
        // The click goes through BackgroundAdapter's ViewHolder to the listener set on the
        // adapter, which opens the collage screen.
        types.getChildAt(position).performClick();
        TestApp.idle();
        // The cast fails if the tap did not put a CreateCollageFragment in the container.
        return (CreateCollageFragment) TestApp.shown(activity);
    }

    /**
     * Compares size and the left and top margins only; right and bottom margins and layout rules
     * are not checked.
     */
    private static void assertPlaced(RelativeLayout.LayoutParams expected, View view) {
        RelativeLayout.LayoutParams actual = (RelativeLayout.LayoutParams) view.getLayoutParams();
        assertEquals(expected.width, actual.width);
        assertEquals(expected.height, actual.height);
        assertEquals(expected.leftMargin, actual.leftMargin);
        assertEquals(expected.topMargin, actual.topMargin);
    }

    /**
     * Sends down, one move and up, all at y 10 and at the same time. A move from x 10 to x 100 is
     * 90 pixels, so it counts as a drag. tap uses the same x for every event and stays a tap.
     */
    private static void touch(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private static void tap(View view) {
        touch(view, 10, 10);
    }

    private static int pictureWidth(ImageView view) {
        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
        // 0 when the slot has no picture, so the tests use it for an empty slot; any other
        // drawable type fails the cast.
        return drawable == null ? 0 : drawable.getBitmap().getWidth();
    }

    @Test
    public void typesAreListedAndEachOpensItsLayoutSizedForTheScreen() {
        MainActivity activity = TestApp.start();
        TestApp.choose(activity, R.id.lyCollage);
        // The type list must hold five entries; the restore test counts them again.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        int width = SaveHelper.widthScreen(activity);

        // Position 0 is a two-slot type: the third slot field stays unbound (null) and the slots
        // follow the Case1 rules.
        CreateCollageFragment two = openType(activity, 0);
        assertNull(two.cropperLy3);
        assertPlaced(LayoutManagerHelper.image1Case1(width), two.cropperLy);
        assertPlaced(LayoutManagerHelper.image2Case1(width), two.cropperLy2);
        assertPlaced(LayoutManagerHelper.cropper2Case1(width), two.cropperView2);

        // Back returns to the type list so that another type can be opened from it.
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestApp.idle();
        // Position 3 is a three-slot type placed by the Case4 rules.
        CreateCollageFragment three = openType(activity, 3);
        assertPlaced(LayoutManagerHelper.image2Case4(width), three.cropperLy2);
        assertPlaced(LayoutManagerHelper.image3Case4(width), three.cropperLy3);
        assertPlaced(LayoutManagerHelper.cropper3Case4(width), three.cropperView3);
        // Each picture view fits the slot that holds it.
        assertEquals(three.cropperLy2.getLayoutParams().width, three.cropperView2.getLayoutParams().width);
        assertEquals(three.cropperLy2.getLayoutParams().height, three.cropperView2.getLayoutParams().height);
    }

    @Test
    public void anEmptySlotPicksIntoThatSlotAndADragIsNoTap() throws IOException {
        MainActivity activity = TestApp.start();
        TestApp.choose(activity, R.id.lyCollage);
        CreateCollageFragment collage = openType(activity, 0);

        touch(collage.cropperView2, 10, 100);
        // No started activity means the drag was not taken for a tap.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        tap(collage.cropperView2);
        // The picked picture is 40 by 20; a decoded width of 40 in the second slot shows it went
        // to the tapped slot.
        TestApp.pick(activity, TestApp.png(activity, "second.png", 40, 20));
        assertEquals(40, pictureWidth(collage.cropperView2));
        assertEquals(View.INVISIBLE, collage.ivPlusChild2.getVisibility());
        // The other slot is untouched: still without a picture and still showing its plus icon.
        assertEquals(0, pictureWidth(collage.cropperView));
        assertEquals(View.VISIBLE, collage.ivPlusChild.getVisibility());
    }

    @Test
    public void aFilledSlotOpensTheDialogThatCropsOrChangesItsPicture() throws IOException {
        MainActivity activity = TestApp.start();
        TestApp.choose(activity, R.id.lyCollage);
        // Position 2 must have a third slot, since cropperView3 is used below.
        CreateCollageFragment collage = openType(activity, 2);
        tap(collage.cropperView3);
        TestApp.pick(activity, TestApp.png(activity, "third.png", 40, 20));

        tap(collage.cropperView3);
        CustomDialogClass dialog = (CustomDialogClass) ShadowDialog.getLatestDialog();
        int[] location = new int[2];
        collage.cropperView3.getLocationOnScreen(location);
        // The dialog window is placed at the tapped slot's location on screen.
        assertEquals(location[0], dialog.getWindow().getAttributes().x);
        assertEquals(location[1], dialog.getWindow().getAttributes().y);
        // Yes starts the cropper, and the cropper's result replaces the slot's picture.
        dialog.yes.performClick();
        TestApp.crop(activity);
        // The width drops from 40 to 20, so the slot now shows the cropper's output, not the
        // picked file.
        assertEquals(20, pictureWidth(collage.cropperView3));
        // The dialog closes once the crop result has arrived.
        assertFalse(dialog.isShowing());

        // On a filled slot, no starts the picker again instead of the cropper; the 30 by 30 file
        // then replaces the picture.
        tap(collage.cropperView3);
        ((CustomDialogClass) ShadowDialog.getLatestDialog()).no.performClick();
        TestApp.pick(activity, TestApp.png(activity, "other.png", 30, 30));
        assertEquals(30, pictureWidth(collage.cropperView3));
    }

    @Test
    public void aSlotWithNoPickStaysEmptyAndACroppedSlotKeepsItsPicture() throws IOException {
        MainActivity activity = TestApp.start();
        TestApp.choose(activity, R.id.lyCollage);
        CreateCollageFragment collage = openType(activity, 0);
        tap(collage.cropperView);
        // A result without data leaves the slot empty (width 0). The next pick asserts a picker
        // request, so anything else started here would fail it.
        TestApp.pickNothing(activity);
        assertEquals(0, pictureWidth(collage.cropperView));
        tap(collage.cropperView);
        TestApp.pick(activity, TestApp.png(activity, "first.png", 40, 20));
        // The second slot is filled too, so the crops below run while both slots hold pictures.
        tap(collage.cropperView2);
        TestApp.pick(activity, TestApp.png(activity, "second.png", 30, 30));

        // The second crop starts from the first crop's output, and the width stays 20 both times.
        for (int i = 0; i < 2; i++) {
            tap(collage.cropperView);
            ((CustomDialogClass) ShadowDialog.getLatestDialog()).yes.performClick();
            TestApp.crop(activity);
            assertEquals(20, pictureWidth(collage.cropperView));
        }
    }

    @Test
    public void afterTheAppIsRestoredTheCollageKeepsItsType() {
        // Built through a controller so that its state can be saved and the activity taken down.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TestApp.idle();
        TestApp.choose(activity, R.id.lyCollage);
        openType(activity, 3);

        // The saved state goes through a Parcel, as when the system restores the app.
        Bundle saved = new Bundle();
        // Saves state, then runs the activity down to destroyed, as the system does before it ends
        // the app.
        controller.saveInstanceState(saved).pause().stop().destroy();
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reads the Bundle back from the Parcel, so only parcelable state survives.
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader lets the app's own saved classes be read back from the Bundle.
        restored.setClassLoader(getClass().getClassLoader());
        // savedInstanceState is not null here, so MainActivity adds no home screen and the
        // fragment manager restores the back stack.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(restored).get();
        TestApp.idle();

        CreateCollageFragment collage = (CreateCollageFragment) TestApp.shown(again);
        // The restored screen rebuilds type 3's three-slot layout, not a default one.
        assertNotNull(collage.cropperLy3);
        int width = SaveHelper.widthScreen(again);
        assertPlaced(LayoutManagerHelper.image3Case4(width), collage.cropperLy3);
        // The background list is filled again after restore, with four entries.
        assertEquals(4, collage.rvBackground.getAdapter().getItemCount());

        // Back from the restored collage returns to the restored type list.
        again.getSupportFragmentManager().popBackStackImmediate();
        TestApp.idle();
        // getChildCount counts only laid-out cells, so all five types must fit on screen here.
        assertEquals(5, ((RecyclerView) again.findViewById(R.id.rv_images)).getChildCount());
    }
}
