/*
 * Robolectric tests that drive the single-picture editor through MainActivity. Each test opens the
 * editor by choosing the single-picture card, then picks files, taps the floating menu or the
 * options menu, and checks four things: the bitmap in cropperView, the menu's visibility, the
 * files saved under the app's pictures folder and the share intent. The helpers pick, shownPicture
 * and savedFiles keep those steps short, and all of them read the activity and editor set in
 * openEditor.
 */
package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.TestApp;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditSingleFragmentTest {

    private MainActivity activity;
    private EditSingleFragment editor;

    @Before
    public void openEditor() {
        // A fresh activity and editor are set up before every test, so saved files and preferences
        // start out empty.
        activity = TestApp.start();
        editor = (EditSingleFragment) TestApp.choose(activity, R.id.lySinglePic);
    }

    private void pick(File file) {
        activity.findViewById(R.id.ivPlus).performClick();
        TestApp.pick(activity, file);
    }

    private Bitmap shownPicture() {
        // This is null until a picture has been set; the cast assumes the cropper only ever holds
        // a BitmapDrawable.
        BitmapDrawable drawable = (BitmapDrawable) editor.cropperView.getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private File[] savedFiles() {
        // listFiles gives null when the folder does not exist yet, so an empty array lets callers
        // check a count of 0 instead.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void backgroundsAreListedAndATapSetsOne() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvBackground);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        // The child at index 1 is the second background, so the layout's background must come from
        // background_2.
        assertEquals(R.drawable.background_2, shadowOf(editor.layout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void afterARotationTheBackgroundsAreStillListed() {
        // The controller is built here instead of using TestApp.start, because recreate() needs
        // the ActivityController to rebuild the activity as a configuration change would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idle();
        TestApp.choose(controller.get(), R.id.lySinglePic);
        controller.recreate();
        TestApp.idle();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.rvBackground);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void pickingAPictureShowsItAndTheMenu() throws IOException {
        assertEquals(View.GONE, editor.floatingActionMenu.getVisibility());
        pick(TestApp.png(activity, "picked.png", 40, 20));
        assertEquals(40, shownPicture().getWidth());
        assertEquals(View.VISIBLE, editor.floatingActionMenu.getVisibility());
        // Once a picture is shown, the plus icon is collapsed to zero width rather than hidden.
        assertEquals(0, editor.ivPlus.getLayoutParams().width);
    }

    @Test
    public void cropBringsBackTheCentredSquare() throws IOException {
        pick(TestApp.png(activity, "wide.png", 40, 20));
        // The crop screen cuts the largest centred square: for 40x20, side = min(40, 20) = 20 and
        // the offset is ((40-20)/2, (20-20)/2) = (10, 0), which gives 20x20.
        editor.menuItemCrop.performClick();
        TestApp.crop(activity);
        assertEquals(20, shownPicture().getWidth());
        assertEquals(20, shownPicture().getHeight());
    }

    @Test
    public void changeOpensThePickerAgain() throws IOException {
        pick(TestApp.png(activity, "first.png", 40, 20));
        editor.menuItemChange.performClick();
        TestApp.pick(activity, TestApp.png(activity, "second.png", 30, 30));
        // A width of 30 shows the second picture replaced the first 40-wide one.
        assertEquals(30, shownPicture().getWidth());
    }

    @Test
    public void aFileThatIsNoPictureLeavesTheViewEmpty() throws IOException {
        // The file has a picture name but holds text, so it exists as a file yet cannot be decoded
        // as a bitmap.
        File text = new File(activity.getCacheDir(), "notes.png");
        try (FileWriter writer = new FileWriter(text)) {
            writer.write("no picture");
        }
        pick(text);
        assertNull(shownPicture());
    }

    @Test
    public void aPickerResultWithNoPictureChangesNothing() {
        activity.findViewById(R.id.ivPlus).performClick();
        TestApp.pickNothing(activity);
        assertNull(shownPicture());
        // The menu stays hidden because no picture arrived.
        assertEquals(View.GONE, editor.floatingActionMenu.getVisibility());
    }

    @Test
    public void saveWritesTheLayoutAsShown() throws IOException {
        pick(TestApp.png(activity, "picked.png", 40, 20));
        shadowOf(activity).clickMenuItem(R.id.menu_item_save);
        File[] saved = savedFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image takes the layout's size, not the picked 40x20 picture, because the whole
        // layout is drawn as shown.
        assertEquals(editor.layout.getWidth(), image.getWidth());
        assertEquals(editor.layout.getHeight(), image.getHeight());
    }

    @Test
    public void shareOpensAChooserWithTheSavedImage() throws IOException {
        // Share works with no picture picked; the image is passed as a content Uri, and decoding
        // it through the ContentResolver proves the saved file can be read that way.
        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertNotNull(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(image)));
    }

    @Test
    public void theThirdSaveWithNoAdLoadedStillSaves() {
        for (int i = 0; i < 3; i++) {
            // InterstitialAd.isLoaded() answers false here, so no ad is ever shown, yet each save
            // must still write its file.
            shadowOf(activity).clickMenuItem(R.id.menu_item_save);
        }
        assertEquals(3, savedFiles().length);
        // The counter under "countInterstitial" in the "RateApp" preferences goes up once per
        // save, reaching 3.
        assertEquals(3, activity.getSharedPreferences("RateApp", Context.MODE_PRIVATE).getInt("countInterstitial", 0));
    }
}
