package com.pelviza.androiddev.cropimages.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.pelviza.androiddev.cropimages.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen size, and saving or sharing a view as it is shown.
 */
public final class SaveHelper {

    public static int widthScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Draws the view into a PNG in the app's own pictures folder (no permission needed) and tells
     * the user where; null when it could not be written.
     */
    public static File saveBitmap(View view, Context context, Activity activity) {
        // The view must already be laid out: createBitmap throws IllegalArgumentException for a
        // width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws what the view shows now, with its children as they are moved, zoomed and turned.
        view.draw(new Canvas(bitmap));
        // The name is image_ followed by the current time in milliseconds.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A file that cannot be opened also lands here, since FileNotFoundException is an
            // IOException.
            Toast.makeText(activity, R.string.not_saved, Toast.LENGTH_LONG).show();
            return null;
        }
        Toast.makeText(activity, activity.getString(R.string.saved, file.getPath()), Toast.LENGTH_LONG).show();
        return file;
    }

    /**
     * Saves as saveBitmap does, then offers the picture to other apps through the FileProvider.
     */
    public static void saveAndShare(View view, Context context, Activity activity) {
        File file = saveBitmap(view, context, activity);
        if (file == null) {
            return;
        }
        // The authority must match the provider declared for this package. getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The read grant lets the receiving app open the content URI without storage permission.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }
}
