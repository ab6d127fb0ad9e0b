/*
 * Connects the single-edit fragment's view fields to views in an inflated layout and wires three
 * click targets to the fragment's onClick. All seven lookups are required, so a layout missing any
 * id, or holding a view of another type, fails while binding. The three clickable views are also
 * kept in this class so unbind can remove their listeners as well as clearing the fragment's
 * fields. unbind may be called only once.
 */
package com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.utils.CustomSquareLayout;

public class EditSingleFragment_ViewBinding<T extends EditSingleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from these views.
   */
  private View ivPlusView;

  private View menuItemCropView;

  private View menuItemChangeView;

  @UiThread
  public EditSingleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rvBackground, "field 'rvBackground'", RecyclerView.class);
    View view;
    // The view is looked up and cast in separate steps, so the raw View stays available for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ivPlus, "field 'ivPlus'");
    target.ivPlus = Utils.castView(view, R.id.ivPlus, "field 'ivPlus'", RelativeLayout.class);
    ivPlusView = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together, then passes
    // the clicked view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CustomSquareLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_item_crop, "field 'menuItemCrop'");
    target.menuItemCrop = Utils.castView(view, R.id.menu_item_crop, "field 'menuItemCrop'", FloatingActionButton.class);
    menuItemCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_change, "field 'menuItemChange'");
    target.menuItemChange = Utils.castView(view, R.id.menu_item_change, "field 'menuItemChange'", FloatingActionButton.class);
    menuItemChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.floating_action_menu, "field 'floatingActionMenu'", FloatingActionMenu.class);
    target.cropperView = Utils.findRequiredViewAsType(source, R.id.im_move_zoom_rotate, "field 'cropperView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBackground = null;
    target.ivPlus = null;
    target.layout = null;
    target.menuItemCrop = null;
    target.menuItemChange = null;
    target.floatingActionMenu = null;
    target.cropperView = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // alive.
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    menuItemCropView.setOnClickListener(null);
    menuItemCropView = null;
    menuItemChangeView.setOnClickListener(null);
    menuItemChangeView = null;

    this.target = null;
  }
}
