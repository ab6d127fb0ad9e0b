/*
 * Binds MainFragment's views from the inflated layout and wires its two tappable layouts to the
 * fragment's onClick. The constructor looks up each required view by id and keeps the two
 * clickable layouts in its own fields, so unbind can still detach their listeners. unbind clears
 * every target field and listener, then drops the target, so a second call throws.
 */
package com.pelviza.androiddev.cropimages.ui.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.pelviza.androiddev.cropimages.R;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still reach the view after target.lySinglePic has been set to null.
   */
  private View lySinglePicView;

  private View lyCollageView;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has a different
    // type.
    target.lavCollage = Utils.findRequiredViewAsType(source, R.id.lavCollagePic, "field 'lavCollage'", LottieAnimationView.class);
    target.lavSinglePic = Utils.findRequiredViewAsType(source, R.id.lavSinglePic, "field 'lavSinglePic'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.lySinglePic, "field 'lySinglePic'");
    target.lySinglePic = Utils.castView(view, R.id.lySinglePic, "field 'lySinglePic'", LinearLayout.class);
    lySinglePicView = view;
    // Debounced, so a quick double tap on the layout reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCollage, "field 'lyCollage'");
    target.lyCollage = Utils.castView(view, R.id.lyCollage, "field 'lyCollage'", LinearLayout.class);
    lyCollageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.avBottomBanner, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lavCollage = null;
    target.lavSinglePic = null;
    target.lySinglePic = null;
    target.lyCollage = null;
    target.mAdView = null;

    // Removing the listeners stops the views holding the fragment through the anonymous listener
    // classes.
    lySinglePicView.setOnClickListener(null);
    lySinglePicView = null;
    lyCollageView.setOnClickListener(null);
    lyCollageView = null;

    this.target = null;
  }
}
