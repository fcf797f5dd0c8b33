/*
 * Binds a FallingDueAddLogActivity to its layout and releases it again. The constructor looks up
 * every required view under source by id, type-checks it and assigns it to the target's field.
 * Five views get debounced click listeners, all routed to target.onViewClicked(View). The
 * Clickable fields keep those five views so unbind() can detach the listeners. After the listeners
 * are gone, unbind() clears target, so a repeat call throws IllegalStateException.
 */
package com.selvovik.co.module.ac.task.fallingdue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

/**
 * The bound type may be FallingDueAddLogActivity or a subclass. Only fields and onViewClicked
 * inherited from it are used.
 */
public class FallingDueAddLogActivity_ViewBinding<T extends FallingDueAddLogActivity> implements Unbinder {
  /**
   * Stays non-null between construction and unbind(). Its null value is what marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind() can detach the listener after target.tvWillPaidDate has been nulled.
   */
  private View tvWillPaidDateClickable;

  private View tvLocationClickable;

  /**
   * The top-bar, submit and add-file buttons have no target fields, so these three references are
   * the only way unbind() can reach their listeners.
   */
  private View btnTopbarLeftClickable;

  private View btnSubmitClickable;

  private View btnAddFileClickable;

  @UiThread
  public FallingDueAddLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The title must be an AutoMarqueeTextView. Any other view type under this id makes the cast
    // check throw IllegalStateException naming tvTopbarTitle.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.select_falling_due_add_log_type, "field 'selectType'", DownSelectEditor.class);
    target.selectName = Utils.findRequiredViewAsType(source, R.id.select_falling_due_add_log_name, "field 'selectName'", DownSelectEditor.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_name, "field 'etName'", EditText.class);
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_falling_due_add_log_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_falling_due_add_log_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_reason, "field 'etReason'", EditText.class);
    target.etPromise = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_promise, "field 'etPromise'", EditText.class);
    target.etPaidAmount = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_promise_paid_amount, "field 'etPaidAmount'", EditText.class);
    target.etPossibility = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_possibility, "field 'etPossibility'", EditText.class);
    View view;
    // The date view is found once, cast to TextView for the field, and reused as the listener
    // host, so the field and the clickable refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_falling_due_add_log_will_paid_date, "field 'tvWillPaidDate' and method 'onViewClicked'");
    target.tvWillPaidDate = Utils.castView(view, R.id.tv_falling_due_add_log_will_paid_date, "field 'tvWillPaidDate'", TextView.class);
    tvWillPaidDateClickable = view;
    // Quick repeat taps before the debounce resets are ignored, so a double tap on the date
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners pass their own view here. onViewClicked has only that view to tell
        // which control was tapped.
        target.onViewClicked(v);
      }
    });
    target.selectStatus = Utils.findRequiredViewAsType(source, R.id.select_falling_due_add_log_status, "field 'selectStatus'", DownSelectEditor.class);
    target.selectResult = Utils.findRequiredViewAsType(source, R.id.select_falling_due_add_log_result, "field 'selectResult'", DownSelectEditor.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_falling_due_add_log_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_falling_due_add_log_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_falling_due_add_log_location, "field 'tvLocation'", TextView.class);
    tvLocationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvImageShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_falling_due_add_log_image, "field 'rvImageShowPhoto'", RecyclerView.class);
    target.rvUploadFile = Utils.findRequiredViewAsType(source, R.id.rv_falling_due_add_log_attachment_file, "field 'rvUploadFile'", RecyclerView.class);
    // selectOfficer is typed as the multi-select editor, unlike the single-select editors used for
    // type, name, status and result.
    target.selectOfficer = Utils.findRequiredViewAsType(source, R.id.select_falling_due_add_log_staffs, "field 'selectOfficer'", DownMultiSelectEditor.class);
    target.rvAdditionalField = Utils.findRequiredViewAsType(source, R.id.rv_falling_due_add_log_additional_field, "field 'rvAdditionalField'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound for clicks only and exposes no field. Its view is reachable
    // solely through btnSubmitClickable.
    view = Utils.findRequiredView(source, R.id.btn_falling_due_add_log_submit, "method 'onViewClicked'");
    btnSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_falling_due_add_log_add_file, "method 'onViewClicked'");
    btnAddFileClickable = view;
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
    // Guards against a double unbind, since the final step below nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing every bound field drops the activity's hold on the inflated views.
    target.tvTopbarTitle = null;
    target.selectType = null;
    target.selectName = null;
    target.etName = null;
    target.llPhoneNumber = null;
    target.tvPhoneNumber = null;
    target.etInputPhoneNumber = null;
    target.etReason = null;
    target.etPromise = null;
    target.etPaidAmount = null;
    target.etPossibility = null;
    target.tvWillPaidDate = null;
    target.selectStatus = null;
    target.selectResult = null;
    target.etRemark = null;
    target.tvLocation = null;
    target.rvImageShowPhoto = null;
    target.rvUploadFile = null;
    target.selectOfficer = null;
    target.rvAdditionalField = null;

    // Each listener closes over target. Clearing them breaks the path from the views back to the
    // activity.
    tvWillPaidDateClickable.setOnClickListener(null);
    tvWillPaidDateClickable = null;
    tvLocationClickable.setOnClickListener(null);
    tvLocationClickable = null;
    btnTopbarLeftClickable.setOnClickListener(null);
    btnTopbarLeftClickable = null;
    btnSubmitClickable.setOnClickListener(null);
    btnSubmitClickable = null;
    btnAddFileClickable.setOnClickListener(null);
    btnAddFileClickable = null;

    // Set last so that the guard rejects any later unbind() call.
    this.target = null;
  }
}
