/*
 * Sends synthetic MotionEvents to the editor's im_move_zoom_rotate view and checks its
 * translation, scale and rotation. send builds one event with a pointer per (x, y) pair, and
 * twoFingers plays a full two-finger gesture from start pairs to end pairs. The rotation test runs
 * two gestures in a row, so it also checks that scale carries over from one gesture to the next.
 */
package com.pelviza.androiddev.cropimages.utils;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.TestApp;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The single editor's picture under one and two fingers.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchListenerTest {

    private View picture;

    @Before
    public void openEditor() {
        MainActivity activity = TestApp.start();
        TestApp.choose(activity, R.id.lySinglePic);
        picture = activity.findViewById(R.id.im_move_zoom_rotate);
    }

    /**
     * Sends one event with a finger at each (x, y) pair.
     */
    private void send(int action, float... xy) {
        // An odd number of values drops the last one, since each finger needs a pair.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // In order, the arguments are: pointer count and data, meta and button state 0, x and y
        // precision 1, and device, edge flags, source and flags all 0.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Values 0 to 3 are the two fingers' start points and values 4 to 7 their end points. Finger 0
     * goes down first and lifts last, so the listener sees the full down, pointer down, move,
     * pointer up and up order.
     */
    private void twoFingers(float... xy) {
        send(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        // The pointer index is shifted into the action, so this is pointer index 1 going down, the
        // second finger.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xy[0], xy[1], xy[2], xy[3]);
        send(MotionEvent.ACTION_MOVE, xy[0], xy[1], xy[2], xy[3]);
        send(MotionEvent.ACTION_MOVE, xy[4], xy[5], xy[6], xy[7]);
        send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xy[4], xy[5], xy[6], xy[7]);
        send(MotionEvent.ACTION_UP, xy[4], xy[5]);
    }

    @Test
    public void oneFingerMovesThePicture() {
        send(MotionEvent.ACTION_DOWN, 10, 10);
        send(MotionEvent.ACTION_MOVE, 60, 40);
        send(MotionEvent.ACTION_UP, 60, 40);
        // The finger moved from (10, 10) to (60, 40), so the expected shift is (50, 30).
        assertEquals(50, picture.getTranslationX(), 0.01f);
        assertEquals(30, picture.getTranslationY(), 0.01f);
    }

    @Test
    public void twoFingersZoomThenRotateThePicture() {
        // The fingers start 40 apart (10 to 50) and end 80 apart (10 to 90) on the same horizontal
        // line, so the scale doubles to 2 and the rotation stays 0.
        twoFingers(10, 10, 50, 10, 10, 10, 90, 10);
        assertEquals(2, picture.getScaleX(), 0.01f);
        assertEquals(2, picture.getScaleY(), 0.01f);
        assertEquals(0, picture.getRotation(), 0.01f);

        // The spacing stays 40, so the scale held from the first gesture stays 2. The line between
        // the fingers turns from horizontal to vertical, which is 90 degrees of rotation.
        twoFingers(10, 10, 50, 10, 10, 10, 10, 50);
        assertEquals(2, picture.getScaleX(), 0.01f);
        assertEquals(90, picture.getRotation(), 0.01f);
    }
}
