/*
 * Connects the collage fragment's view fields to views in an inflated layout, and later clears
 * them. The constructor looks up each view by resource id under the given source view and casts it
 * to the field's type. The first slot's image, plus button and container are required, as are the
 * background list and the square layout. The second and third slots may be absent. unbind drops
 * every reference so the fragment no longer holds views once its layout is gone, and it may run
 * only once.
 */
package com.pelviza.androiddev.cropimages.ui.modules.createCollage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.utils.CustomSquareLayout;

public class CreateCollageFragment_ViewBinding<T extends CreateCollageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CreateCollageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails right when it is bound.
    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rvBackground, "field 'rvBackground'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CustomSquareLayout.class);
    target.cropperView = Utils.findRequiredViewAsType(source, R.id.im_move_zoom_rotate, "field 'cropperView'", ImageView.class);
    // Optional lookups return null when the id is absent, so layouts with only one slot still
    // bind. Code that uses any "2" or "3" field must allow for null.
    target.cropperView2 = Utils.findOptionalViewAsType(source, R.id.im_move_zoom_rotate_2, "field 'cropperView2'", ImageView.class);
    target.cropperView3 = Utils.findOptionalViewAsType(source, R.id.im_move_zoom_rotate_3, "field 'cropperView3'", ImageView.class);
    target.ivPlusChild = Utils.findRequiredViewAsType(source, R.id.ivPlusChild, "field 'ivPlusChild'", ImageView.class);
    target.ivPlusChild2 = Utils.findOptionalViewAsType(source, R.id.ivPlusChild2, "field 'ivPlusChild2'", ImageView.class);
    target.ivPlusChild3 = Utils.findOptionalViewAsType(source, R.id.ivPlusChild3, "field 'ivPlusChild3'", ImageView.class);
    target.cropperLy = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'cropperLy'", RelativeLayout.class);
    target.cropperLy2 = Utils.findOptionalViewAsType(source, R.id.relative2, "field 'cropperLy2'", RelativeLayout.class);
    target.cropperLy3 = Utils.findOptionalViewAsType(source, R.id.relative3, "field 'cropperLy3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call finds null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBackground = null;
    target.layout = null;
    target.cropperView = null;
    target.cropperView2 = null;
    target.cropperView3 = null;
    target.ivPlusChild = null;
    target.ivPlusChild2 = null;
    target.ivPlusChild3 = null;
    target.cropperLy = null;
    target.cropperLy2 = null;
    target.cropperLy3 = null;

    // Dropping the target marks this binding as spent and releases the fragment.
    this.target = null;
  }
}
