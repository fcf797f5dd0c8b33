/*
 * Finds the checking fragment's list and no-data text by their checking-specific ids and assigns
 * them; unbind nulls both fields and the target.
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

public class RequestRegisterCheckingFragment_ViewBinding<T extends RequestRegisterCheckingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RequestRegisterCheckingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvChecking = Utils.findRequiredViewAsType(source, R.id.rv_request_register_checking, "field 'mRvChecking'", RecyclerView.class);
    // A missing id or a view of another type makes findRequiredViewAsType throw, so building the
    // binding fails early.
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_request_register_checking_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvChecking = null;
    target.mTvNoData = null;

    this.target = null;
  }
}
