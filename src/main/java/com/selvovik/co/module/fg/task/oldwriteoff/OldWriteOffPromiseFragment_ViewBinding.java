/*
 * Connects OldWriteOffPromiseFragment's five view fields to the inflated layout and sends clicks
 * on the two date fields and the search button to its onViewClicked. The constructor looks up each
 * id in the source view, casts the view to the field's type and fails when an id is missing. It
 * keeps the three clickable views so that unbind can detach their listeners. unbind then nulls the
 * fragment's fields and can run only once.
 */
package com.selvovik.co.module.fg.task.oldwriteoff;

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

public class OldWriteOffPromiseFragment_ViewBinding<T extends OldWriteOffPromiseFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can clear their click listeners; the search button
   * has no field in the fragment.
   */
  private View editFromView;

  private View btnSearchView;

  private View editEndView;

  @UiThread
  public OldWriteOffPromiseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvWriteOffPromise = Utils.findRequiredViewAsType(source, R.id.rv_write_off_promise, "field 'rvWriteOffPromise'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_from, "field 'editFrom' and method 'onViewClicked'");
    target.editFrom = Utils.castView(view, R.id.edit_from, "field 'editFrom'", TextView.class);
    editFromView = view;
    // The debouncing listener passes on the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_end, "field 'editEnd' and method 'onViewClicked'");
    target.editEnd = Utils.castView(view, R.id.edit_end, "field 'editEnd'", TextView.class);
    editEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvWriteOffPromise = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.editFrom = null;
    target.editEnd = null;

    // The listeners are cleared before the references are dropped, so the views stop calling back
    // into the fragment.
    editFromView.setOnClickListener(null);
    editFromView = null;
    editEndView.setOnClickListener(null);
    editEndView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    this.target = null;
  }
}
