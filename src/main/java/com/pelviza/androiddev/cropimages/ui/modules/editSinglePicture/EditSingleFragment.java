/*
 * Single-picture editing screen. The user picks a photo, can crop it, moves it over a chosen
 * background inside a square layout, then saves or shares what that layout shows. initialize
 * injects the presenter and registers this fragment as its view. onViewCreated asks for the
 * background drawables and sizes the placeholder and the image to the screen width. Image picker
 * and cropper results come back through onActivityResult, which passes a file path to
 * presenter.getBitmap; setImage is the callback that puts a bitmap on screen. The save and share
 * menu items record which action was picked, then go through an ad counter before shareOrSave
 * runs.
 */
package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.ui.adapters.BackgroundAdapter;
import com.pelviza.androiddev.cropimages.ui.base.BaseFragment;
import com.pelviza.androiddev.cropimages.utils.AdsHelper;
import com.pelviza.androiddev.cropimages.utils.CustomSquareLayout;
import com.pelviza.androiddev.cropimages.utils.ItemClickListener;
import com.pelviza.androiddev.cropimages.utils.SaveHelper;
import com.pelviza.androiddev.cropimages.utils.TouchListener;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Also serves as the background list's click listener through onClickRecycler.
 */
public class EditSingleFragment extends BaseFragment implements EditSingleView, ItemClickListener {

  @Inject
  EditSinglePresenter presenter;

  @BindView(R.id.rvBackground)
  RecyclerView rvBackground;

  @BindView(R.id.ivPlus)
  RelativeLayout ivPlus;

  @BindView(R.id.layout)
  CustomSquareLayout layout;

  @BindView(R.id.menu_item_crop)
  FloatingActionButton menuItemCrop;

  @BindView(R.id.menu_item_change)
  FloatingActionButton menuItemChange;

  @BindView(R.id.floating_action_menu)
  FloatingActionMenu floatingActionMenu;

  @BindView(R.id.im_move_zoom_rotate)
  ImageView cropperView;

  /**
   * Drawable resource ids for the background choices. The list handed to the adapter is this same
   * list, so adapter positions index it directly.
   */
  private ArrayList<Integer> backgrounds;

  private BackgroundAdapter mAdapter;

  private InterstitialAd mInterstitialAd;

  public AdRequest adRequest;
  /**
   * Path of the last picture picked in the image picker. The crop button crops this file. A crop
   * result does not change it.
   */
  private String route;
  private String nameimage;

  /**
   * Screen width from SaveHelper.widthScreen, used to size the placeholder and the image view.
   */
  int width;

  /**
   * Set by the menu before showInterstitial runs and read by shareOrSave, which may run later from
   * an ad callback, so it must be set first.
   */
  boolean isSave = false;

  public static EditSingleFragment newInstance() {
    return new EditSingleFragment();
  }

  @Override
  public void onCreate(
      @Nullable
          Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHaveToolbar(true);
    adRequest = new AdRequest.Builder()
        .build();
    // Starts empty so that onViewCreated loads backgrounds for a fresh fragment.
    backgrounds = new ArrayList<>();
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
      case R.id.menu_item_save:
        // The flag is set before showInterstitial because shareOrSave reads it, possibly only
        // after an ad closes.
        isSave = true;
        showInterstitial();
        break;
      case R.id.menu_item_share:
        isSave = false;
        showInterstitial();
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      @NonNull
          String[] permissions,
      @NonNull
          int[] grantResults) {

  }

  @Override
  public int getFragmentLayoutResId() {
    return R.layout.fragment_edit_single;
  }

  @Override
  public void onViewCreated(
      View view,
      @Nullable
          Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(R.string.app_name);
    // Loading is skipped only when state is being restored and backgrounds were already filled in
    // this instance.
    if (savedInstanceState == null || backgrounds.isEmpty()) {
      loadBackgrounds();
    }

    width = SaveHelper.widthScreen(getContext());

    // The placeholder is width wide and width−30 tall with 15 margin on each side. With a width of
    // 1080, that gives a 1080×1050 box.
    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, (width - 30));
    layoutParams2.topMargin = 15;
    layoutParams2.leftMargin = 15;
    layoutParams2.bottomMargin = 15;
    layoutParams2.rightMargin = 15;

    ivPlus.setLayoutParams(layoutParams2);

    // The image starts as a width×width square with no margins, filling the square layout.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);

    layoutParams.leftMargin = 0;
    layoutParams.topMargin = 0;
    layoutParams.bottomMargin = 0;
    layoutParams.rightMargin = 0;

    cropperView.setLayoutParams(layoutParams);
    cropperView.setOnTouchListener(new TouchListener());
  }

  @Override
  public void onSaveInstanceState(
      Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void initialize() {
    // Injection must come before setView, because the presenter field is null until then.
    getApplicationComponent().inject(this);
    presenter.setView(this);
  }

  @Override
  public void onFailure() {
    dismissDialog();
  }

  @Override
  public void setImage(Bitmap picture) {
    cropperView.setImageBitmap(picture);
  }

  @Override
  public void setBackgroundsAdapter(ArrayList<Integer> backGroundList) {
    // The field is replaced even with an empty list, but the adapter is only built for a non-empty
    // one. An empty result therefore leaves any earlier adapter on screen.
    backgrounds = backGroundList;
    if (!backgrounds.isEmpty()) {
      LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(),
          LinearLayoutManager.HORIZONTAL, false);
      rvBackground.setLayoutManager(horizontalLayoutManager);

      // Setear el adaptador en el recycler
      mAdapter = new BackgroundAdapter(backgrounds);
      mAdapter.setClickListener(this);
      rvBackground.setAdapter(mAdapter);
    }
  }

  public void loadBackgrounds() {
    // The presenter gets a Context to read the drawables. setBackgroundsAdapter is the view
    // callback for that list.
    presenter.getDrawables(getContext());
  }

  @OnClick({ R.id.ivPlus, R.id.menu_item_crop, R.id.menu_item_change })
  @Optional
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivPlus:
        openSelection();
        break;
      case R.id.menu_item_crop:
        floatingActionMenu.close(true);
        // Starts the cropper on the picked file with this fragment as the receiver, so the crop
        // result comes back to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(Uri.fromFile(new File(route))).start(getContext(), this);
        break;
      case R.id.menu_item_change:
        floatingActionMenu.close(true);
        openSelection();
        break;
      default:
        break;
    }
  }

  protected void openSelection() {
    // One picture at a time, browsed by folder, with no camera option. The choice returns in
    // onActivityResult.
    ImagePicker.create(this).returnMode(ReturnMode.ALL).folderMode(true)
        .toolbarFolderTitle(getString(R.string.app_name))
        .toolbarImageTitle(getString(R.string.toca_seleccionar))
        // image selection title
        .single().showCamera(false)
        .start();// start image picker activity
  }

  public void showInterstitial() {
    // The count lives in the "RateApp" preferences, so it survives restarts. For example, counts 0
    // and 1 go straight to shareOrSave. At 2 the stored value becomes 3, then an ad shows if one
    // is loaded and the count resets to 0. If no ad is loaded, the count keeps rising and the next
    // tap tries again. When the ad is shown, this method does not call shareOrSave itself.
    SharedPreferences prefs =
        getActivity().getSharedPreferences("RateApp", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();

    // Every third save or share shows an interstitial first
    int count = prefs.getInt("countInterstitial", 0);
    editor.putInt("countInterstitial", count + 1);
    // The increment is saved before the branch, so a tap that finds no loaded ad still counts.
    editor.apply();
    if (count >= 2) {
      if (AdsHelper.interstitialAd.isLoaded()) {
        AdsHelper.interstitialAd.show();
        editor.putInt("countInterstitial", 0);
        editor.apply();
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
    // Cropper result: on success, the cropped file's path goes to the presenter, and the local
    // route leaves the field untouched.
    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      CropImage.ActivityResult result = CropImage.getActivityResult(data);
      if (resultCode == Activity.RESULT_OK) {
        String route = result.getUri().getPath();
        presenter.getBitmap(route);
      } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
        result.getError();
      }
    }

    // getFirstImageOrNull returns null when the result holds no picture; then nothing changes.
    if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
      Image image = ImagePicker.getFirstImageOrNull(data);
      if (image == null) {
        return;
      }

      this.route = image.getPath();
      this.nameimage = image.getName();
      presenter.getBitmap(this.route);
      // Once a picture is chosen, the crop and change buttons appear and the placeholder collapses
      // to zero size.
      floatingActionMenu.setVisibility(View.VISIBLE);
      ivPlus.setLayoutParams(makeInvisibleLayout());
    }
  }

  /**
   * Zero-size params keep the view in the layout but take up no space.
   */
  public RelativeLayout.LayoutParams makeInvisibleLayout() {
    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(0, 0);
    layoutParams2.topMargin = 0;
    layoutParams2.leftMargin = 0;
    return layoutParams2;
  }

  /**
   * The listener runs shareOrSave when mInterstitialAd closes or fails to load, so the chosen
   * action still happens around the ad.
   */
  public void configureInterstitial() {
    mInterstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        shareOrSave();
      }

      @Override
      public void onAdOpened() {

      }

      @Override
      public void onAdLeftApplication() {

      }

      @Override
      public void onAdClosed() {
        shareOrSave();
      }
    });
  }

  /**
   * Both paths work on the square layout, so the saved or shared result is the background and
   * image as arranged on screen.
   */
  public void shareOrSave() {
    if (isSave) {
      SaveHelper.saveBitmap(layout, getContext(), getActivity());
    } else {

      SaveHelper.saveAndShare(layout, getContext(), getActivity());
    }
  }

  @Override
  public void onClickRecycler(View view, int position) {
    // position comes from BackgroundAdapter, which was built on this same list, so it indexes the
    // matching drawable id.
    layout.setBackgroundResource(backgrounds.get(position));
  }
}
