/*
 * Binds the selected asset row of AssetSelectPageAdapter.SelectedAssetViewHolder and stores its
 * name and serial text views in the holder. The row root and the remove label both call the same
 * onViewClicked with the clicked view. That method then chooses between select and remove by view
 * id.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetSelectPageAdapter$SelectedAssetViewHolder_ViewBinding<T extends AssetSelectPageAdapter.SelectedAssetViewHolder> implements Unbinder {
  protected T target;

  private View selectedRootView;

  private View selectedRemoveView;

  @UiThread
  public AssetSelectPageAdapter$SelectedAssetViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_selected_asset_name, "field 'tvName'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_selected_asset_sn, "field 'tvSn'", TextView.class);
    // The root view is not a holder field. It is held only here so its click listener can be
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.ll_selected_asset_root, "method 'onViewClicked'");
    selectedRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_asset_remove, "method 'onViewClicked'");
    selectedRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvSn = null;

    // Removing the listeners stops a later click from reaching the holder after its fields have
    // been set to null.
    selectedRootView.setOnClickListener(null);
    selectedRootView = null;
    selectedRemoveView.setOnClickListener(null);
    selectedRemoveView = null;

    this.target = null;
  }
}
