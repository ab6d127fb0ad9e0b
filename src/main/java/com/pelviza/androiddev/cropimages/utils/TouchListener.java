package com.pelviza.androiddev.cropimages.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Moves the touched picture with one finger, zooms and rotates it with two; its slot clips it. A
 * tap (down and up without moving) goes to the listener, if one was given.
 */
public class TouchListener implements View.OnTouchListener {

    private TouchListenerInterface listener;

    /**
     * Where the last event left the finger (raw screen coordinates), or the two fingers' distance
     * and angle in the parent's coordinates.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    /**
     * False until the finger leaves the touch slop, so that a tap is told from a move.
     */
    private boolean moved;

    /**
     * Set when a second finger comes or goes, so the next move only takes its new positions.
     */
    private boolean restart;

    public TouchListener() {
    }

    public TouchListener(TouchListenerInterface listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts as a possible tap.
                moved = false;
                restart = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A second finger makes the gesture no tap. restart makes the next move take fresh
                // positions instead of jumping by the gap between the fingers.
                moved = true;
                restart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger uses raw screen coordinates: the view's own coordinates move with its
                // translation, while raw ones do not.
                if (event.getPointerCount() == 1) {
                    move(view, event);
                } else {
                    zoomAndRotate(view, event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && listener != null) {
                    // The listener's method name is used as it stands.
                    listener.accionClick(view);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void move(View view, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        if (restart) {
            restart = false;
            lastX = x;
            lastY = y;
            return;
        }
        // Until the finger first leaves the slop, it still counts as a tap. For example, with a
        // slop of 24 px, a finger 10 px away has not moved.
        if (!moved && Math.hypot(x - lastX, y - lastY) < ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
            return;
        }
        moved = true;
        view.setTranslationX(view.getTranslationX() + x - lastX);
        view.setTranslationY(view.getTranslationY() + y - lastY);
        lastX = x;
        lastY = y;
    }

    private void zoomAndRotate(View view, MotionEvent event) {
        // The view's own coordinates turn with it, so the fingers are taken in its parent's.
        float[] points = { event.getX(0), event.getY(0), event.getX(1), event.getY(1) };
        // The view's matrix holds its translation, scale and rotation, so this maps the touch
        // points into the parent.
        view.getMatrix().mapPoints(points);
        float dx = points[2] - points[0];
        float dy = points[3] - points[1];
        float distance = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // lastDistance is 0 on the very first two-finger move, so it is skipped and never divided
        // by. For example, fingers going from 100 to 150 apart at scale 1 give scale 1.5.
        if (!restart && lastDistance > 0) {
            float scale = view.getScaleX() * distance / lastDistance;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Turns by the change in the angle between the fingers since the last event.
            view.setRotation(view.getRotation() + angle - lastAngle);
        }
        restart = false;
        lastDistance = distance;
        lastAngle = angle;
    }
}
