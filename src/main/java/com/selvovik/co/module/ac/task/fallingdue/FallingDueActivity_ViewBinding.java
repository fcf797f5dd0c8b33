/*
 * Connects a FallingDueActivity to its inflated layout and later disconnects it. The constructor
 * looks up each required view under source by resource id and stores it in the matching field of
 * target. Eight of those views get a debounced click listener, and every one of them forwards to
 * target.onViewClicked(View). The private Clickable fields keep those eight views so that unbind()
 * can detach their listeners, including the two buttons that have no field on the target. unbind()
 * runs once, after the constructor; a second call throws IllegalStateException.
 */
package com.selvovik.co.module.ac.task.fallingdue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T allows a subclass of FallingDueActivity to share this binding. Only the fields and the
 * onViewClicked method that T gets from FallingDueActivity are touched.
 */
public class FallingDueActivity_ViewBinding<T extends FallingDueActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind(). unbind() sets it to null and treats that null as
   * the already-unbound marker.
   */
  protected T target;

  /**
   * Held only so unbind() can remove the listener. The same view is also in target.tvTopbarRight,
   * but unbind() clears that field before it reaches the listeners.
   */
  private View tvTopbarRightClickable;

  private View tvCheckingClickable;

  private View tvDoneClickable;

  private View tvPromiseClickable;

  private View tvFromDateClickable;

  private View tvEndDateClickable;

  /**
   * The left top-bar button has no field on the target, so this is the only reference unbind() has
   * to its listener.
   */
  private View btnTopbarLeftClickable;

  /**
   * Like btnTopbarLeftClickable, this is the sole handle on the search button's listener.
   */
  private View btnFallingDueSearchClickable;

  @UiThread
  public FallingDueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If the id is absent from source or the view is not a TextView, findRequiredViewAsType throws
    // IllegalStateException naming the quoted field. A layout that lacks any of these ids
    // therefore fails during binding rather than later with a null field.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast. The same object becomes both the
    // typed field and the listener host, and the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    tvTopbarRightClickable = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables on the next
    // main-thread pass. A fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through unchanged. All eight listeners share this single
        // method, so the view, typically its id, is the only way to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checking, "field 'tvChecking' and method 'onViewClicked'");
    target.tvChecking = Utils.castView(view, R.id.tv_checking, "field 'tvChecking'", TextView.class);
    tvCheckingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promise, "field 'tvPromise' and method 'onViewClicked'");
    target.tvPromise = Utils.castView(view, R.id.tv_promise, "field 'tvPromise'", TextView.class);
    tvPromiseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are bound as plain View, so any view type under these ids is accepted without a
    // cast check.
    target.viewChecking = Utils.findRequiredView(source, R.id.view_checking, "field 'viewChecking'");
    target.viewDone = Utils.findRequiredView(source, R.id.view_done, "field 'viewDone'");
    target.viewPromise = Utils.findRequiredView(source, R.id.view_promise, "field 'viewPromise'");
    target.rvChecking = Utils.findRequiredViewAsType(source, R.id.rv_falling_due_checking, "field 'rvChecking'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.selectProLogDue = Utils.findRequiredViewAsType(source, R.id.tv_falling_due_pro_log_due, "field 'selectProLogDue'", DownSelectEditor.class);
    target.etDueDays = Utils.findRequiredViewAsType(source, R.id.et_falling_due_due_days, "field 'etDueDays'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_falling_due_from_date, "field 'tvFromDate' and method 'onViewClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tv_falling_due_from_date, "field 'tvFromDate'", TextView.class);
    tvFromDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_falling_due_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_falling_due_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectLastRepaymentBehavior = Utils.findRequiredViewAsType(source, R.id.tv_falling_due_last_repayment_behavior, "field 'selectLastRepaymentBehavior'", DownSelectEditor.class);
    target.cbDate = Utils.findRequiredViewAsType(source, R.id.cb_falling_due_date, "field 'cbDate'", CheckBox.class);
    target.llDueDays = Utils.findRequiredViewAsType(source, R.id.ll_falling_due_due_days, "field 'llDueDays'", LinearLayout.class);
    target.llFromEndDays = Utils.findRequiredViewAsType(source, R.id.ll_falling_due_from_end_date, "field 'llFromEndDays'", LinearLayout.class);
    target.dseFallingDueFullyPaid = Utils.findRequiredViewAsType(source, R.id.dse_falling_due_fully_paid, "field 'dseFallingDueFullyPaid'", DownMultiSelectEditor.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Only a listener is attached here. The description names no field, and the activity receives
    // no reference to this button.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_falling_due_search, "method 'onViewClicked'");
    btnFallingDueSearchClickable = view;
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
    // Copied to a local so that the guard and every write below use the same value.
    T target = this.target;
    // Reached on a second call, because the last step of unbind() sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the activity stop referencing the view tree after unbinding.
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvChecking = null;
    target.tvDone = null;
    target.tvPromise = null;
    target.viewChecking = null;
    target.viewDone = null;
    target.viewPromise = null;
    target.rvChecking = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.selectProLogDue = null;
    target.etDueDays = null;
    target.tvFromDate = null;
    target.tvEndDate = null;
    target.selectLastRepaymentBehavior = null;
    target.cbDate = null;
    target.llDueDays = null;
    target.llFromEndDays = null;
    target.dseFallingDueFullyPaid = null;
    target.etSearch = null;

    // Each anonymous listener captures target. Removing them stops the views from keeping the
    // activity reachable through their click handlers.
    tvTopbarRightClickable.setOnClickListener(null);
    tvTopbarRightClickable = null;
    tvCheckingClickable.setOnClickListener(null);
    tvCheckingClickable = null;
    tvDoneClickable.setOnClickListener(null);
    tvDoneClickable = null;
    tvPromiseClickable.setOnClickListener(null);
    tvPromiseClickable = null;
    tvFromDateClickable.setOnClickListener(null);
    tvFromDateClickable = null;
    tvEndDateClickable.setOnClickListener(null);
    tvEndDateClickable = null;
    btnTopbarLeftClickable.setOnClickListener(null);
    btnTopbarLeftClickable = null;
    btnFallingDueSearchClickable.setOnClickListener(null);
    btnFallingDueSearchClickable = null;

    // Done last so that the guard at the top rejects any later call.
    this.target = null;
  }
}
