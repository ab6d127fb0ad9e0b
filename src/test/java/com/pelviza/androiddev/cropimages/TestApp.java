package com.pelviza.androiddev.cropimages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Drives the app as a user would: starts it, follows a choice on the home screen, and answers the
 * picker and the cropper that the app starts.
 */
public final class TestApp {

    public static MainActivity start() {
        // setupActivity runs the activity through create, start and resume. idle then runs the
        // posted commit of the home screen.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    /**
     * Taps a choice on the home screen and waits past its animation.
     */
    public static Fragment choose(MainActivity activity, int choiceId) {
        activity.findViewById(choiceId).performClick();
        // Gives the looper three seconds so the icon's animation can end and replaceFragment can
        // run. A longer animation needs more time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        // The fragment in the container is the screen being shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static File png(Context context, String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filled red so the file has content. Its size lets tests check which picture a slot
        // shows.
        bitmap.eraseColor(Color.RED);
        // The file is in the cache dir; the same name overwrites the earlier file.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Answers the system picker that the app asked for with this file.
     */
    public static void pick(MainActivity activity, File file) {
        // Takes the request off Robolectric's queue, so each pick answers exactly one request.
        // When none was started, this is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // A file URI as data, as a picker's result would carry it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Answers the system picker that the app asked for with a result that holds no picture.
     */
    public static void pickNothing(MainActivity activity) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_OK but with no data, which is the path where nothing was picked.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        idle();
    }

    /**
     * Runs the crop activity that the app started, and hands its result back.
     */
    public static void crop(MainActivity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());
        // Only create runs. The result handed back is whatever the cropper has set by then, with
        // no user input.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).create().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }
}
