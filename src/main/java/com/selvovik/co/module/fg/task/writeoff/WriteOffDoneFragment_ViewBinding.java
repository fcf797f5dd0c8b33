/*
 * Connects WriteOffDoneFragment's three view fields to the views in its inflated layout and
 * disconnects them later. The constructor finds each view by id and casts it to the field's type,
 * and unbind sets the fields back to null.
 */
package com.selvovik.co.module.fg.task.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WriteOffDoneFragment_ViewBinding<T extends WriteOffDoneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WriteOffDoneFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup raises an error naming the field if the view is missing or of another type.
    target.rvWriteOffDone = Utils.findRequiredViewAsType(source, R.id.rv_write_off_done, "field 'rvWriteOffDone'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvWriteOffDone = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
