/*
 * Binds the number, name and serial text views of an asset row, and forwards debounced clicks on
 * the row layout to the holder's onViewClicked. It keeps that row view so unbind can detach the
 * listener before clearing the fields and the target; unbind works only once.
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

public class ClientRequestAssetsRvAdapter$ViewHolder_ViewBinding<T extends ClientRequestAssetsRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The ll_client_request_asset view, kept so unbind can remove its listener.
   */
  private View view2131297462;

  @UiThread
  public ClientRequestAssetsRvAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'tvAssetsName'", TextView.class);
    target.tvAssetsSn = Utils.findRequiredViewAsType(source, R.id.tv_assets_sn, "field 'tvAssetsSn'", TextView.class);
    // The row layout has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_client_request_asset, "method 'onViewClicked'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCount = null;
    target.tvAssetsName = null;
    target.tvAssetsSn = null;

    // Detaching the listener drops the reference to target that it holds.
    view2131297462.setOnClickListener(null);
    view2131297462 = null;

    this.target = null;
  }
}
