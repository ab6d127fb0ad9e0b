/*
 * Ties SelectCollageFragment's rvCollageTypes field to the rv_images view of the inflated layout.
 * BaseFragment keeps this binding's Unbinder from ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
package com.pelviza.androiddev.cropimages.ui.modules.selectCollageType;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.androiddev.cropimages.R;

/**
 * Looks up the collage type list and clears it again on unbind; unbind may run only once.
 */
public class SelectCollageFragment_ViewBinding<T extends SelectCollageFragment> implements Unbinder {
  /**
   * Becomes null in unbind; that is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public SelectCollageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no rv_images view or it is not a RecyclerView; the message names
    // the field.
    target.rvCollageTypes = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvCollageTypes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the reference so the fragment does not keep the destroyed view.
    target.rvCollageTypes = null;

    this.target = null;
  }
}
