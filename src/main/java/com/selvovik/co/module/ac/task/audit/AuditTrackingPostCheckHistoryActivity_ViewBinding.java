/*
 * Binds the history list screen's views into the target activity's fields by resource id, and
 * routes taps on the top-left button to target.onViewClicked() through a debouncing listener so
 * rapid repeat taps are collapsed. unbind() undoes this: it clears the fields, detaches the
 * listener and drops the target.
 */
package com.selvovik.co.module.ac.task.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditTrackingPostCheckHistoryActivity_ViewBinding<T extends AuditTrackingPostCheckHistoryActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View viewTopbarLeft;

  @UiThread
  public AuditTrackingPostCheckHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_tracking_log_history, "field 'rvHistory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_vehicle_tracking_log_history, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_history_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    // Kept in a field only so that unbind() can remove the click listener from this same view.
    viewTopbarLeft = view;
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
    // A second unbind() call fails here, because the first call set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTopbarTitle = null;
    target.rvHistory = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
