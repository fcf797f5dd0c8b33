/*
 * Binds NetworkDisActivity's root layout to mRelativeLayout and forwards debounced clicks on the
 * refresh text to its onClick. unbind clears the field and the listener, and may be called only
 * once.
 */
package com.selvovik.co.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class NetworkDisActivity_ViewBinding<T extends NetworkDisActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; the refresh view has no field on the activity.
   */
  private View viewTvNetworkClickRefresh;

  @UiThread
  public NetworkDisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_network, "field 'mRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_network_click_refresh, "method 'onClick'");
    viewTvNetworkClickRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;

    viewTvNetworkClickRefresh.setOnClickListener(null);
    viewTvNetworkClickRefresh = null;

    this.target = null;
  }
}
