/*
 * Connects OverduePromiseListActivity to its layout. It fills the two date fields, the list, the
 * title and the empty-state text by id. It gives four views click listeners that all call
 * onViewClicked with the clicked view, and the activity branches on that view's id. Each clickable
 * view is stored in a private field of this object so unbind can detach every listener before
 * dropping the reference. unbind nulls the activity's five view fields and throws if it runs
 * twice.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class OverduePromiseListActivity_ViewBinding<T extends OverduePromiseListActivity> implements Unbinder {
  protected T target;

  private View view2131296861;

  private View view2131296853;

  private View view2131296533;

  private View view2131296556;

  @UiThread
  public OverduePromiseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The date fields are both stored in the activity and clickable, so one lookup serves the
    // cast, the unbind reference and the listener.
    view = Utils.findRequiredView(source, R.id.edit_from, "field 'editFrom' and method 'onViewClicked'");
    target.editFrom = Utils.castView(view, R.id.edit_from, "field 'editFrom'", TextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_end, "field 'editEnd' and method 'onViewClicked'");
    target.editEnd = Utils.castView(view, R.id.edit_end, "field 'editEnd'", TextView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOverdue = Utils.findRequiredViewAsType(source, R.id.rv_overdue, "field 'rvOverdue'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The search and back buttons have no activity field, so these private references are the only
    // handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editFrom = null;
    target.editEnd = null;
    target.rvOverdue = null;
    target.tvTitle = null;
    target.tvNoData = null;

    // Detaching all four listeners keeps the views from calling back into the activity once it is
    // unbound.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;

    this.target = null;
  }
}
