/*
 * Connects OldWriteOffCheckingFragment's three view fields to the inflated layout and releases
 * them again. The constructor looks up each id in the source view, casts the view to the field's
 * type and fails if the id is missing. unbind nulls those fields and can run only once.
 */
package com.selvovik.co.module.fg.task.oldwriteoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldWriteOffCheckingFragment_ViewBinding<T extends OldWriteOffCheckingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OldWriteOffCheckingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvWriteOffChecking = Utils.findRequiredViewAsType(source, R.id.rv_write_off_checking, "field 'rvWriteOffChecking'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvWriteOffChecking = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
