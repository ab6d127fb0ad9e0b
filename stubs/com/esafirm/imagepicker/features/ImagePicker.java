package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Replacement for the image picker library (not served here): start() asks the system for one
 * picture, and the result comes back to the fragment's onActivityResult. The folder, title, single
 * and camera options belong to the library's own screens, which the system picker does not have.
 */
public class ImagePicker {

    static final int RC_IMAGE_PICKER = 553;

    /**
     * Kept from the last start(), to read a content Uri that the system picker returns.
     */
    private static Context context;

    private final Fragment fragment;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker single() {
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public void start() {
        // Static because getFirstImageOrNull gets only the Intent. The library reads its images
        // from the Intent's extras and needs no Context.
        context = fragment.getContext().getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /**
     * A file Uri gives that file; any other Uri is copied into the app's cache first, so the
     * picture is always a file that can be decoded by path. Null when there is no such picture.
     */
    public static Image getFirstImageOrNull(Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        File file;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            file = new File(context.getCacheDir(), uri.getLastPathSegment());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                return null;
            }
        }
        return file.isFile() ? new Image(file.getPath(), file.getName()) : null;
    }
}
