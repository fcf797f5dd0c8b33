/*
 * Binds views from an inflated layout to fields of an OverdueAddLogActivity and sends clicks on
 * five views to its onViewClicked method. The constructor looks up each view by id in source,
 * casts it and assigns it to the target's field. For each clickable view it keeps a reference here
 * so that unbind can detach the listener later. unbind reverses all of this once: it nulls the
 * target's fields, removes the listeners and drops the target, so a second call throws.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class OverdueAddLogActivity_ViewBinding<T extends OverdueAddLogActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared only at the end of unbind; null here is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the five view fields exist for that reason
   * alone.
   */
  private View tvPaidDateView;

  private View tvLocationView;

  private View btnTopbarLeftView;

  private View btnSubmitView;

  private View btnAddFileView;

  @UiThread
  public OverdueAddLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same lookup serves both.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.editPromise = Utils.findRequiredViewAsType(source, R.id.edit_promise, "field 'editPromise'", EditText.class);
    target.editPaidAmount = Utils.findRequiredViewAsType(source, R.id.edit_paid_amount, "field 'editPaidAmount'", EditText.class);
    // Looked up as a plain View first, then cast, because the uncast view also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_paid_date, "field 'tvPaidDate' and method 'onViewClicked'");
    target.tvPaidDate = Utils.castView(view, R.id.tv_paid_date, "field 'tvPaidDate'", TextView.class);
    tvPaidDateView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          // Every clickable view shares this one handler, which must tell them apart by the passed
          // view, such as by its id.
          target.onViewClicked(v);
      }
    });
    target.editPossibility = Utils.findRequiredViewAsType(source, R.id.edit_possibility, "field 'editPossibility'", EditText.class);
    target.selectStatus = Utils.findRequiredViewAsType(source, R.id.select_overdue_add_log_status, "field 'selectStatus'", DownSelectEditor.class);
    target.selectResult = Utils.findRequiredViewAsType(source, R.id.select_overdue_add_log_result, "field 'selectResult'", DownSelectEditor.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    target.rvUploadFile = Utils.findRequiredViewAsType(source, R.id.rv_overdue_add_log_attachment_file, "field 'rvUploadFile'", RecyclerView.class);
    target.rvImageShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_image_show_photo, "field 'rvImageShowPhoto'", RecyclerView.class);
    target.selectOfficer = Utils.findRequiredViewAsType(source, R.id.select_overdue_add_log_staffs, "field 'selectOfficer'", DownMultiSelectEditor.class);
    target.rvAdditionalField = Utils.findRequiredViewAsType(source, R.id.rv_overdue_add_log_additional_field, "field 'rvAdditionalField'", RecyclerView.class);
    // Unlike the earlier views, this button has no field on the target; it is only wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_overdue_add_log_add_file, "method 'onViewClicked'");
    btnAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing below act on the same reference.
    T target = this.target;
    // Guards against calling unbind twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.editReason = null;
    target.editPromise = null;
    target.editPaidAmount = null;
    target.tvPaidDate = null;
    target.editPossibility = null;
    target.selectStatus = null;
    target.selectResult = null;
    target.etRemark = null;
    target.tvLocation = null;
    target.rvUploadFile = null;
    target.rvImageShowPhoto = null;
    target.selectOfficer = null;
    target.rvAdditionalField = null;

    // Removing each listener drops the anonymous class's captured reference to target, so the view
    // no longer keeps the activity reachable.
    tvPaidDateView.setOnClickListener(null);
    tvPaidDateView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnAddFileView.setOnClickListener(null);
    btnAddFileView = null;

    // Cleared last, after all other work, so any later call fails at the check above.
    this.target = null;
  }
}
