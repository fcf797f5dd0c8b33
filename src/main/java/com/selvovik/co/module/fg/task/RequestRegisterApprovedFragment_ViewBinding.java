/*
 * Looks up the approved fragment's list and no-data text by id in the inflated view and assigns
 * them to its fields; unbind clears both fields and the target, so a later unbind fails.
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

public class RequestRegisterApprovedFragment_ViewBinding<T extends RequestRegisterApprovedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RequestRegisterApprovedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout must define both ids.
    target.mRvApproved = Utils.findRequiredViewAsType(source, R.id.rv_request_register, "field 'mRvApproved'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_request_register_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvApproved = null;
    target.mTvNoData = null;

    this.target = null;
  }
}
