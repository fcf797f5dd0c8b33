/*
 * Connects WriteOffPromiseFragment's five view fields to its inflated layout and routes clicks on
 * the two date fields and the search button to onViewClicked. The constructor finds each view by
 * id, casting it where a field needs a typed view. It keeps the clickable views so that unbind can
 * detach their listeners before clearing every reference.
 */
package com.selvovik.co.module.fg.task.writeoff;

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

public class WriteOffPromiseFragment_ViewBinding<T extends WriteOffPromiseFragment> implements Unbinder {
  protected T target;

  private View viewEditFrom;

  private View viewEditEnd;

  /**
   * Kept only so that unbind can remove the click listener; the fragment has no field for
   * btn_search, so this is its sole reference.
   */
  private View viewBtnSearch;

  @UiThread
  public WriteOffPromiseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvWriteOffPromise = Utils.findRequiredViewAsType(source, R.id.rv_write_off_promise, "field 'rvWriteOffPromise'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.edit_from, "field 'editFrom' and method 'onViewClicked'");
    target.editFrom = Utils.castView(view, R.id.edit_from, "field 'editFrom'", TextView.class);
    viewEditFrom = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_end, "field 'editEnd' and method 'onViewClicked'");
    target.editEnd = Utils.castView(view, R.id.edit_end, "field 'editEnd'", TextView.class);
    viewEditEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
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
    // Calling unbind a second time fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvWriteOffPromise = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.editFrom = null;
    target.editEnd = null;

    viewEditFrom.setOnClickListener(null);
    viewEditFrom = null;
    viewEditEnd.setOnClickListener(null);
    viewEditEnd = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;

    this.target = null;
  }
}
