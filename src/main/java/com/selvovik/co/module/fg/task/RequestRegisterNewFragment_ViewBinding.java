/*
 * Assigns the new-requests fragment's list and no-data text from the inflated view, using the same
 * ids as the approved and rejected layouts; unbind clears them and the target.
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

public class RequestRegisterNewFragment_ViewBinding<T extends RequestRegisterNewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RequestRegisterNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if rv_request_register is absent or is not a RecyclerView.
    target.mRvNew = Utils.findRequiredViewAsType(source, R.id.rv_request_register, "field 'mRvNew'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_request_register_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvNew = null;
    target.mTvNoData = null;

    this.target = null;
  }
}
