/*
 * Connects a TaskActivity to its layout: the constructor finds each required view in source,
 * stores it in the target's fields, and attaches click listeners that call target.onClick. Every
 * clickable view is also kept in a private field of its own, because unbind needs it to detach the
 * listener later. The constructor must run first, then unbind exactly once; unbind nulls the
 * target's view fields and clears this object's references. A second unbind throws because target
 * has already been set to null.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class TaskActivity_ViewBinding<T extends TaskActivity> implements Unbinder {
  /**
   * Holds the target from construction until unbind. A null value is the marker unbind checks to
   * detect bindings that were already cleared.
   */
  protected T target;

  private View viewAuditTrackingLog;

  private View viewCheckOldWriteOff;

  private View viewRequestPortfolio;

  private View viewSupportingTask;

  private View viewAdvanceTracking;

  private View viewTopbarLeft;

  private View viewCheckOverdue;

  private View viewFallingDueAddLog;

  private View viewCheckWriteOff;

  private View viewVehicleTrackingLog;

  @UiThread
  public TaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This one local is reused for each lookup that needs both a field assignment and a listener.
    View view;
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvCheckOverdue = Utils.findRequiredViewAsType(source, R.id.tv_task_check_overdue, "field 'mTvCheckOverdue'", TextView.class);
    target.mTvFallingDueAddLog = Utils.findRequiredViewAsType(source, R.id.tv_task_falling_due_add_log, "field 'mTvFallingDueAddLog'", TextView.class);
    target.mTvCheckWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_task_check_write_off, "field 'mTvCheckWriteOff'", TextView.class);
    target.mTvCheckOldWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_task_check_old_write_off, "field 'mTvCheckOldWriteOff'", TextView.class);
    target.mTvCheckVehicleTracking = Utils.findRequiredViewAsType(source, R.id.tv_task_check_vehicle_tracking_log, "field 'mTvCheckVehicleTracking'", TextView.class);
    target.mTvAuditTracking = Utils.findRequiredViewAsType(source, R.id.tv_task_audit_tracking_log, "field 'mTvAuditTracking'", TextView.class);
    // A view that is both a field and a click target is looked up once. It is then cast to
    // LinearLayout for the field, kept for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.ll_task_audit_tracking_log, "field 'llAuditTracking' and method 'onClick'");
    target.llAuditTracking = Utils.castView(view, R.id.ll_task_audit_tracking_log, "field 'llAuditTracking'", LinearLayout.class);
    viewAuditTrackingLog = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread has run. A fast double tap therefore launches only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so that onClick can tell the rows apart by id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_check_old_write_off, "field 'mLlOldWriteOff' and method 'onClick'");
    target.mLlOldWriteOff = Utils.castView(view, R.id.ll_task_check_old_write_off, "field 'mLlOldWriteOff'", LinearLayout.class);
    viewCheckOldWriteOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_request_portfolio, "field 'llPortfolio' and method 'onClick'");
    target.llPortfolio = Utils.castView(view, R.id.ll_task_request_portfolio, "field 'llPortfolio'", LinearLayout.class);
    viewRequestPortfolio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This TextView has no click handler and is only stored in the target.
    target.mTvPortfolioCount = Utils.findRequiredViewAsType(source, R.id.tv_fg_task_request_portfolio, "field 'mTvPortfolioCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_supporting_task, "field 'llSupportingTask' and method 'onClick'");
    target.llSupportingTask = Utils.castView(view, R.id.ll_task_supporting_task, "field 'llSupportingTask'", LinearLayout.class);
    viewSupportingTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvSupportingTask = Utils.findRequiredViewAsType(source, R.id.tv_task_supporting_task, "field 'mTvSupportingTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_advance_tracking, "field 'llAdvanceTracking' and method 'onClick'");
    target.llAdvanceTracking = Utils.castView(view, R.id.ll_task_advance_tracking, "field 'llAdvanceTracking'", LinearLayout.class);
    viewAdvanceTracking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvAdvanceTracking = Utils.findRequiredViewAsType(source, R.id.tv_task_advance_tracking, "field 'mTvAdvanceTracking'", TextView.class);
    // The top-bar left button and the next three rows are bound for clicks only. They have no
    // target field, so the private field is the only handle to them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_check_overdue, "method 'onClick'");
    viewCheckOverdue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_falling_due_add_log, "method 'onClick'");
    viewFallingDueAddLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_check_write_off, "method 'onClick'");
    viewCheckWriteOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_check_vehicle_tracking_log, "method 'onClick'");
    viewVehicleTrackingLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target becomes null at the end of the first call, so any later call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvCheckOverdue = null;
    target.mTvFallingDueAddLog = null;
    target.mTvCheckWriteOff = null;
    target.mTvCheckOldWriteOff = null;
    target.mTvCheckVehicleTracking = null;
    target.mTvAuditTracking = null;
    target.llAuditTracking = null;
    target.mLlOldWriteOff = null;
    target.llPortfolio = null;
    target.mTvPortfolioCount = null;
    target.llSupportingTask = null;
    target.mTvSupportingTask = null;
    target.llAdvanceTracking = null;
    target.mTvAdvanceTracking = null;

    // Each listener is removed before its field is nulled, because the field is the only reference
    // kept to that view.
    viewAuditTrackingLog.setOnClickListener(null);
    viewAuditTrackingLog = null;
    viewCheckOldWriteOff.setOnClickListener(null);
    viewCheckOldWriteOff = null;
    viewRequestPortfolio.setOnClickListener(null);
    viewRequestPortfolio = null;
    viewSupportingTask.setOnClickListener(null);
    viewSupportingTask = null;
    viewAdvanceTracking.setOnClickListener(null);
    viewAdvanceTracking = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewCheckOverdue.setOnClickListener(null);
    viewCheckOverdue = null;
    viewFallingDueAddLog.setOnClickListener(null);
    viewFallingDueAddLog = null;
    viewCheckWriteOff.setOnClickListener(null);
    viewCheckWriteOff = null;
    viewVehicleTrackingLog.setOnClickListener(null);
    viewVehicleTrackingLog = null;

    // Clearing target last is what marks these bindings as released.
    this.target = null;
  }
}
