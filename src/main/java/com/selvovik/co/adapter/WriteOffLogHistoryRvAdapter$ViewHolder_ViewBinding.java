/*
 * Looks up the eight required child views of a write-off log history row in the source view and
 * stores them in the matching WriteOffLogHistoryRvAdapter.ViewHolder fields. No click listeners
 * are attached here, so unbind only nulls those fields and the target. A second call to unbind
 * throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class WriteOffLogHistoryRvAdapter$ViewHolder_ViewBinding<T extends WriteOffLogHistoryRvAdapter.ViewHolder> implements Unbinder {
  /**
   * This becomes null once unbind has run, and the null check in unbind relies on that.
   */
  protected T target;

  @UiThread
  public WriteOffLogHistoryRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the row layout
    // must contain all eight ids with these view classes.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvReasonLate = Utils.findRequiredViewAsType(source, R.id.tv_reason_late, "field 'tvReasonLate'", TextView.class);
    target.tvPromise = Utils.findRequiredViewAsType(source, R.id.tv_promise, "field 'tvPromise'", TextView.class);
    target.tvPromiseAmount = Utils.findRequiredViewAsType(source, R.id.tv_promise_amount, "field 'tvPromiseAmount'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.tvLogDetail = Utils.findRequiredViewAsType(source, R.id.tv_log_detail, "field 'tvLogDetail'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPossibility = Utils.findRequiredViewAsType(source, R.id.tv_possibility, "field 'tvPossibility'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llItem = null;
    target.tvReasonLate = null;
    target.tvPromise = null;
    target.tvPromiseAmount = null;
    target.tvPayDate = null;
    target.tvLogDetail = null;
    target.tvCreateTime = null;
    target.tvPossibility = null;

    this.target = null;
  }
}
