/*
 * Connects the group title text and the nested asset list of an AssetsGroupRvAdapter row holder.
 * It also hooks a click listener on the ll_group_title view that calls the holder's onViewClicked.
 * That view is kept in a field so unbind can remove its listener after clearing the two fields and
 * the target.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetsGroupRvAdapter$ViewHolder_ViewBinding<T extends AssetsGroupRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable title view so unbind can detach the listener attached in the constructor.
   */
  private View view2131297571;

  @UiThread
  public AssetsGroupRvAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAssetGroupType = Utils.findRequiredViewAsType(source, R.id.tv_asset_group_type, "field 'tvAssetGroupType'", TextView.class);
    target.rvAssetsList = Utils.findRequiredViewAsType(source, R.id.rv_assets_list, "field 'rvAssetsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_title, "method 'onViewClicked'");
    view2131297571 = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAssetGroupType = null;
    target.rvAssetsList = null;

    // Removing the listener breaks its reference to the target before the view reference is
    // dropped.
    view2131297571.setOnClickListener(null);
    view2131297571 = null;

    this.target = null;
  }
}
