/*
 * Shows one collage layout, picked by the Collagetype in the fragment arguments, and lets the user
 * fill each image slot, then save or share the whole square layout. A tap on a slot goes through
 * TouchListener to accionClick. accionClick records the slot in recurso, then opens the image
 * picker for an empty slot or a crop-or-change dialog for a filled one. Picker and cropper results
 * come back in onActivityResult and are sent to the presenter's getBitmap. setImage, the view
 * callback for a loaded bitmap, places the bitmap in the slot named by recurso, so recurso must be
 * set before either screen is launched. Background drawables arrive through setBackgroundsAdapter,
 * and a tapped background is applied to the whole layout.
 */
package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.ads.AdRequest;
import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.data.Collagetype;
import com.pelviza.androiddev.cropimages.ui.adapters.BackgroundAdapter;
import com.pelviza.androiddev.cropimages.ui.base.BaseFragment;
import com.pelviza.androiddev.cropimages.utils.AdsHelper;
import com.pelviza.androiddev.cropimages.utils.CropEditInterface;
import com.pelviza.androiddev.cropimages.utils.CustomDialogClass;
import com.pelviza.androiddev.cropimages.utils.CustomSquareLayout;
import com.pelviza.androiddev.cropimages.utils.ItemClickListener;
import com.pelviza.androiddev.cropimages.utils.LayoutManagerHelper;
import com.pelviza.androiddev.cropimages.utils.SaveHelper;
import com.pelviza.androiddev.cropimages.utils.TouchListener;
import com.pelviza.androiddev.cropimages.utils.TouchListenerInterface;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class CreateCollageFragment extends BaseFragment implements CreateCollageView, ItemClickListener, TouchListenerInterface, CropEditInterface {

    @BindView(R.id.im_move_zoom_rotate)
    ImageView cropperView;

    @BindView(R.id.relative1)
    RelativeLayout cropperLy;

    /**
     * The second and third slot views exist only in layouts that have them, so these fields stay
     * null elsewhere. They are used only on paths gated by limit or by the layout id.
     */
    @Nullable
    @BindView(R.id.relative2)
    RelativeLayout cropperLy2;

    @Nullable
    @BindView(R.id.relative3)
    RelativeLayout cropperLy3;

    @Nullable
    @BindView(R.id.im_move_zoom_rotate_2)
    ImageView cropperView2;

    @Nullable
    @BindView(R.id.im_move_zoom_rotate_3)
    ImageView cropperView3;

    @Nullable
    @BindView(R.id.ivPlusChild2)
    ImageView ivPlusChild2;

    @BindView(R.id.ivPlusChild)
    ImageView ivPlusChild;

    @Nullable
    @BindView(R.id.ivPlusChild3)
    ImageView ivPlusChild3;

    @BindView(R.id.rvBackground)
    RecyclerView rvBackground;

    private BackgroundAdapter mAdapter;
    /**
     * Drawable resource ids for the background strip. onClickRecycler indexes this list by adapter
     * position, so it must be the same list the adapter was built from.
     */
    private ArrayList<Integer> backgrounds;

    @BindView(R.id.layout)
    CustomSquareLayout layout;

    public AdRequest adRequest;

    private Collagetype collagetype;
    /**
     * Image for the slot being filled or cropped. setImage copies it into images at the index of
     * the slot in recurso.
     */
    Image imageSelected;
    /**
     * View id of the slot tapped last. setImage uses it to decide which slot gets the next bitmap.
     */
    int recurso;
    /**
     * One entry for each slot index from 0 to 2. A null entry means the slot is still empty, so
     * tapping it opens the picker.
     */
    Image[] images = new Image[3];
    /**
     * Pending action: 1 means save and 2 means share. The menu sets it before showInterstitial,
     * and shareOrSave reads it.
     */
    int isSave = 0;
    int width = 0;
    /**
     * Path of the tapped slot's image, or empty for an empty slot. openCrop crops this path.
     */
    private String route;
    boolean chargingfirts = false;

    @Inject
    CreateCollagePresenter presenter;

    public CreateCollageFragment() {
        // Required empty public constructor
    }

    /**
     * The type is stored under "routes", which is the key onCreate reads back. Later methods read
     * collagetype without a null check, so the fragment is meant to be created through this
     * factory.
     */
    public static CreateCollageFragment newInstance(Collagetype collagetype) {
        CreateCollageFragment fragment = new CreateCollageFragment();
        Bundle args = new Bundle();
        args.putParcelable("routes", collagetype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            collagetype = getArguments().getParcelable("routes");
        }
        setHaveToolbar(true);
        backgrounds = new ArrayList<>();
        // Screen width is read here, before the view exists, because every layout-params case
        // sizes its slots from it.
        width = SaveHelper.widthScreen(getContext());
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_crop_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Both menu items only record the chosen action. The save or share itself runs in
            // shareOrSave, reached from showInterstitial when no ad is shown.
            case R.id.menu_item_save:
                isSave = 1;
                showInterstitial();
                break;
            case R.id.menu_item_share:
                isSave = 2;
                showInterstitial();
                break;
            default:
                // Other items keep the base handling and its result.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Reads collagetype, so it depends on onCreate having read the arguments first.
     */
    @Override
    public int getFragmentLayoutResId() {
        int answer = 0;

        // An id outside 1 to 5 leaves the layout id as 0.
        switch (collagetype.getId()) {
            case 1:
                answer = R.layout.collage_type_1;
                break;
            case 2:
                answer = R.layout.collage_type_2;
                break;
            case 3:
                answer = R.layout.collage_type_3;
                break;
            case 4:
                answer = R.layout.collage_type_4;
                break;
            case 5:
                answer = R.layout.collage_type_5;
                break;
        }


        return answer;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.app_name);

        // Backgrounds are requested on first creation. After a restore they are requested again
        // only if the list is empty, as it is whenever onCreate has just made a new list.
        if (savedInstanceState == null) {
            loadBackgrounds();
        } else if (backgrounds.isEmpty()) {

            loadBackgrounds();

        }

        // Slot 1 is always wired. Slots 2 and 3 are wired only when limit reaches 2 or 3, for
        // example limit 2 wires the first two views and leaves cropperView3 untouched.
        cropperView.setOnTouchListener(new TouchListener(this));
        if (collagetype.getLimit() >= 2)
            cropperView2.setOnTouchListener(new TouchListener(this));
        if (collagetype.getLimit() >= 3)
            cropperView3.setOnTouchListener(new TouchListener(this));


        // Uses the same ids 1 to 5 as getFragmentLayoutResId. Cases 1 and 2 size two slots, and
        // cases 3 to 5 size three.
        switch (collagetype.getId()) {
            case 1:
                layoutparamsCaseOne();
                break;
            case 2:
                layoutparamsCaseTwo();
                break;
            case 3:
                layoutparamsCaseThree();
                break;
            case 4:
                layoutparamsCaseFour();
                break;
            case 5:
                layoutparamsCaseFive();
                break;
        }


    }


    /**
     * Sizes the two slot containers and their image views from the screen width. It requires a
     * layout that binds cropperLy2 and cropperView2.
     */
    public void layoutparamsCaseOne() {

        RelativeLayout.LayoutParams params1 = LayoutManagerHelper.image1Case1(width);
        RelativeLayout.LayoutParams params2 = LayoutManagerHelper.image2Case1(width);
        RelativeLayout.LayoutParams params3 = LayoutManagerHelper.cropper1Case1(width);
        RelativeLayout.LayoutParams params4 = LayoutManagerHelper.cropper2Case1(width);

        cropperLy.setLayoutParams(params1);
        cropperLy2.setLayoutParams(params2);
        cropperView.setLayoutParams(params3);
        cropperView2.setLayoutParams(params4);

    }

    public void layoutparamsCaseTwo() {

        RelativeLayout.LayoutParams params1 = LayoutManagerHelper.image1Case2(width);
        RelativeLayout.LayoutParams params2 = LayoutManagerHelper.image2Case2(width);
        RelativeLayout.LayoutParams params3 = LayoutManagerHelper.cropper1Case2(width);
        RelativeLayout.LayoutParams params4 = LayoutManagerHelper.cropper2Case2(width);

        cropperLy.setLayoutParams(params1);
        cropperLy2.setLayoutParams(params2);
        cropperView.setLayoutParams(params3);
        cropperView2.setLayoutParams(params4);
    }

    /**
     * Like the two-slot cases but also sizes the third container and view, so the layout must bind
     * all three.
     */
    public void layoutparamsCaseThree() {

        RelativeLayout.LayoutParams params1 = LayoutManagerHelper.image1Case3(width);
        RelativeLayout.LayoutParams params2 = LayoutManagerHelper.image2Case3(width);
        RelativeLayout.LayoutParams params3 = LayoutManagerHelper.image3Case3(width);
        RelativeLayout.LayoutParams params4 = LayoutManagerHelper.cropper1Case3(width);
        RelativeLayout.LayoutParams params5 = LayoutManagerHelper.cropper2Case3(width);
        RelativeLayout.LayoutParams params6 = LayoutManagerHelper.cropper3Case3(width);


        cropperLy.setLayoutParams(params1);
        cropperLy2.setLayoutParams(params2);
        cropperLy3.setLayoutParams(params3);

        cropperView.setLayoutParams(params4);
        cropperView2.setLayoutParams(params5);
        cropperView3.setLayoutParams(params6);
    }

    public void layoutparamsCaseFour() {

        RelativeLayout.LayoutParams params1 = LayoutManagerHelper.image1Case4(width);
        RelativeLayout.LayoutParams params2 = LayoutManagerHelper.image2Case4(width);
        RelativeLayout.LayoutParams params3 = LayoutManagerHelper.image3Case4(width);
        RelativeLayout.LayoutParams params4 = LayoutManagerHelper.cropper1Case4(width);
        RelativeLayout.LayoutParams params5 = LayoutManagerHelper.cropper2Case4(width);
        RelativeLayout.LayoutParams params6 = LayoutManagerHelper.cropper3Case4(width);


        cropperLy.setLayoutParams(params1);
        cropperLy2.setLayoutParams(params2);
        cropperLy3.setLayoutParams(params3);

        cropperView.setLayoutParams(params4);
        cropperView2.setLayoutParams(params5);
        cropperView3.setLayoutParams(params6);
    }

    public void layoutparamsCaseFive() {

        RelativeLayout.LayoutParams params1 = LayoutManagerHelper.image1Case5(width);
        RelativeLayout.LayoutParams params2 = LayoutManagerHelper.image2Case5(width);
        RelativeLayout.LayoutParams params3 = LayoutManagerHelper.image3Case5(width);
        RelativeLayout.LayoutParams params4 = LayoutManagerHelper.cropper1Case5(width);
        RelativeLayout.LayoutParams params5 = LayoutManagerHelper.cropper2Case5(width);
        RelativeLayout.LayoutParams params6 = LayoutManagerHelper.cropper3Case5(width);


        cropperLy.setLayoutParams(params1);
        cropperLy2.setLayoutParams(params2);
        cropperLy3.setLayoutParams(params3);

        cropperView.setLayoutParams(params4);
        cropperView2.setLayoutParams(params5);
        cropperView3.setLayoutParams(params6);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initialize() {
        // Injection must come before setView, since presenter is null until inject
        // runs.
        getApplicationComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    public void onFailure() {
        dismissDialog();
    }


    /**
     * Sends the bitmap to the slot named by recurso, hides that slot's plus marker and records the
     * image, so the next tap offers crop or change. After a crop, imageSelected is the slot's
     * existing Image, so images keeps the originally picked file while the view shows the cropped
     * bitmap.
     */
    @Override
    public void setImage(Bitmap bitmaps) {

        switch (recurso) {
            case R.id.im_move_zoom_rotate:
                cropperView.setImageBitmap(bitmaps);
                ivPlusChild.setVisibility(View.INVISIBLE);
                images[0] = imageSelected;
                break;
            case R.id.im_move_zoom_rotate_2:
                cropperView2.setImageBitmap(bitmaps);
                ivPlusChild2.setVisibility(View.INVISIBLE);
                images[1] = imageSelected;
                break;
            case R.id.im_move_zoom_rotate_3:
                cropperView3.setImageBitmap(bitmaps);
                ivPlusChild3.setVisibility(View.INVISIBLE);
                images[2] = imageSelected;
                break;
        }

    }

    /**
     * The list is kept for onClickRecycler even when empty. The horizontal adapter is built only
     * when there is something to show.
     */
    @Override
    public void setBackgroundsAdapter(ArrayList<Integer> backgrounds) {

        this.backgrounds = backgrounds;
        if (!backgrounds.isEmpty()) {
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rvBackground.setLayoutManager(horizontalLayoutManager);

            mAdapter = new BackgroundAdapter(this.backgrounds);
            mAdapter.setClickListener(this);
            rvBackground.setAdapter(mAdapter);
        }

    }


    public void loadBackgrounds() {
        presenter.getDrawables(getContext());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }


    // Shows an interstitial on every third save/share; otherwise saves or shares directly
    public void showInterstitial() {
        SharedPreferences prefs = getActivity().getSharedPreferences("RateApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = prefs.edit();
        // The count is read before it is incremented. On calls with a stored count of 0 or 1 the
        // action runs at once. On the third call the stored count is 2, so a loaded ad is shown
        // and the count reset to 0. If no ad is loaded, the action runs and the count keeps
        // rising, so the next call tries the ad again.
        int shared = prefs.getInt("countInterstitial", 0);
        mEditor.putInt("countInterstitial", shared + 1).apply();

        if (shared >= 2) {
            if (AdsHelper.interstitialAd.isLoaded()) {
                AdsHelper.interstitialAd.show();
                // When the ad is shown, shareOrSave is not called from this method.
                mEditor.putInt("countInterstitial", 0).apply();

            } else {
                shareOrSave();
            }
        } else {
            shareOrSave();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a successful crop, the cropped file's path goes to the presenter. recurso and
        // imageSelected are still set from the tap, so the result lands in the tapped slot.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                String resultUri = result.getUri().getPath();

                presenter.getBitmap(resultUri);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }

        }

        // A null first image leaves the slot unchanged. Otherwise the picked image becomes
        // imageSelected before its path is loaded, so setImage stores it for the slot.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            imageSelected = ImagePicker.getFirstImageOrNull(data);
            if (imageSelected == null) {
                return;
            }
            presenter.getBitmap(imageSelected.getPath());

        }


    }


    /**
     * Any other isSave value, such as the initial 0, does nothing.
     */
    public void shareOrSave() {
        if (isSave == 1) {
            SaveHelper.saveBitmap(layout, getContext(), getActivity());
        } else if (isSave == 2) {
            SaveHelper.saveAndShare(layout, getContext(), getActivity());
        }
    }


    //Adapter
    @Override
    public void onClickRecycler(View view, int position) {

        layout.setBackgroundResource(backgrounds.get(position));

    }

    @Override
    public void accionClick(View v) {
        // The tapped view's screen position is handed to the dialog.
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // route is reset first. For an empty slot the images entry is null, getPath throws, the
        // catch absorbs it, and route stays empty.
        route = "";
        switch (v.getId()) {
            case R.id.im_move_zoom_rotate:
                recurso = R.id.im_move_zoom_rotate;
                imageSelected = images[0];
                try {
                    route = images[0].getPath();
                } catch (Exception exception) {
                }
                break;
            case R.id.im_move_zoom_rotate_2:
                recurso = R.id.im_move_zoom_rotate_2;
                imageSelected = images[1];
                try {
                    route = images[1].getPath();
                } catch (Exception exception) {
                }
                break;
            case R.id.im_move_zoom_rotate_3:
                recurso = R.id.im_move_zoom_rotate_3;
                imageSelected = images[2];
                try {
                    route = images[2].getPath();
                } catch (Exception exception) {
                }
                break;
        }
        Log.d("estaruta:", "-- " + route);
        // An empty route means the slot has no image yet, so the picker opens. Otherwise the
        // dialog is offered for the existing path.
        if (route == "") {
            openChange();
        } else {
            openCustomDialog(location);
        }
    }

    /**
     * The dialog receives this fragment, which implements openCrop and openChange for its two
     * choices.
     */
    public void openCustomDialog(int[] location) {
        CustomDialogClass cdd = new CustomDialogClass(this.getActivity(), location, this, route);
        cdd.show();
    }

    /**
     * Starts the cropper with this fragment as caller, so the result returns to onActivityResult
     * under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void openCropper(String route) {
        CropImage.activity(Uri.fromFile(new File(route))).start(getContext(), this);

    }

    @Override
    public void openCrop() {
        Log.d("llego", "---llego");
        // Crops the path recorded by the last accionClick.
        openCropper(route);
    }

    @Override
    public void openChange() {
        openSelectionOfOne();
    }

    /**
     * Single-image picker with no camera option. Its result comes back through onActivityResult,
     * where ImagePicker.shouldHandle recognises it.
     */
    protected void openSelectionOfOne() {

        ImagePicker.create(this)
                .returnMode(ReturnMode.ALL)
                .folderMode(true)
                .toolbarFolderTitle(getString(R.string.app_name))
                .toolbarImageTitle(getString(R.string.toca_seleccionar))
                .single().showCamera(false)
                .start();

    }

}
