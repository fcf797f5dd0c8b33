/*
 * Binds OldWriteOffDoneFragment's three view fields to the inflated layout and clears them again.
 * The constructor finds each id in the source view, casts it to the field's type and fails if the
 * id is absent. unbind nulls the fields and may be called only once.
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

public class OldWriteOffDoneFragment_ViewBinding<T extends OldWriteOffDoneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OldWriteOffDoneFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvWriteOffDone = Utils.findRequiredViewAsType(source, R.id.rv_write_off_done, "field 'rvWriteOffDone'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvWriteOffDone = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    this.target = null;
  }
}
