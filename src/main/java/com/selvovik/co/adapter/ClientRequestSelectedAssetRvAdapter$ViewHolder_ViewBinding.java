/*
 * Connects a ClientRequestSelectedAssetRvAdapter.ViewHolder to its item view. The constructor
 * finds the name and serial text views and stores them on the holder. It then gives the row root
 * and the remove view debounced click listeners, and both forward to the holder's onViewClicked.
 * unbind undoes all of this and may be called only once.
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

public class ClientRequestSelectedAssetRvAdapter$ViewHolder_ViewBinding<T extends ClientRequestSelectedAssetRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the row root; the second view field does the same
   * for the remove view.
   */
  private View view2131297664;

  private View view2131299239;

  @UiThread
  public ClientRequestSelectedAssetRvAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_selected_asset_name, "field 'tvAssetsName'", TextView.class);
    target.tvAssetsSn = Utils.findRequiredViewAsType(source, R.id.tv_selected_asset_sn, "field 'tvAssetsSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selected_asset_root, "method 'onViewClicked'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_asset_remove, "method 'onViewClicked'");
    view2131299239 = view;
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
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAssetsName = null;
    target.tvAssetsSn = null;

    // Clearing the listener drops the anonymous listener's reference to target, so the view no
    // longer keeps the holder reachable.
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;

    this.target = null;
  }
}
