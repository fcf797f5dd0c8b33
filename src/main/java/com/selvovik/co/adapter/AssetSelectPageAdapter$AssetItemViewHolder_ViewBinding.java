/*
 * Binds the asset row views of AssetSelectPageAdapter.AssetItemViewHolder and wires its two
 * clickable views to the holder's onViewClicked. The constructor stores the name, serial and check
 * box views in the holder. It keeps the two clicked views in its own fields so unbind can remove
 * their click listeners before clearing everything.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetSelectPageAdapter$AssetItemViewHolder_ViewBinding<T extends AssetSelectPageAdapter.AssetItemViewHolder> implements Unbinder {
  protected T target;

  private View checkSelectView;

  private View llSelectRequestAssetView;

  @UiThread
  public AssetSelectPageAdapter$AssetItemViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'tvName'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_assets_sn, "field 'tvSn'", TextView.class);
    // The check box is both a bound field and a click target, so it is looked up once and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.check_select, "field 'checkSelect' and method 'onViewClicked'");
    target.checkSelect = Utils.castView(view, R.id.check_select, "field 'checkSelect'", CheckBox.class);
    checkSelectView = view;
    // The debouncing listener ignores a click that comes in while an earlier one is still pending.
    // It passes the clicked view on, so onViewClicked can tell the two targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_request_asset, "method 'onViewClicked'");
    llSelectRequestAssetView = view;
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
    target.checkSelect = null;

    checkSelectView.setOnClickListener(null);
    checkSelectView = null;
    llSelectRequestAssetView.setOnClickListener(null);
    llSelectRequestAssetView = null;

    this.target = null;
  }
}
