/*
 * Fills the rejected fragment's list and no-data text fields from the inflated view, and unbind
 * clears them along with the target.
 */
package com.selvovik.co.module.fg.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class RequestRegisterRejectedFragment_ViewBinding<T extends RequestRegisterRejectedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RequestRegisterRejectedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_request_register or the view is not a RecyclerView, so a
    // mismatched layout fails here.
    target.mRvRejected = Utils.findRequiredViewAsType(source, R.id.rv_request_register, "field 'mRvRejected'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_request_register_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRejected = null;
    target.mTvNoData = null;

    this.target = null;
  }
}
