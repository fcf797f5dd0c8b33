/*
 * Binds the views of a PromotionEditActivity layout to the activity's fields and routes clicks on
 * ten views to the activity's single onViewClicked handler. The constructor looks up every view by
 * id in the given root view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference, so that unbind can later detach the listener.
 * unbind reverses this: it clears the target's fields, removes every listener and then drops the
 * target, so the binding can be released only once.
 */
package com.selvovik.co.module.fg.task;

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
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.editor.DownSelectEditor;

/**
 * T lets the same binding serve PromotionEditActivity or any subclass of it, so the target's
 * fields are reached without a cast.
 */
public class PromotionEditActivity_ViewBinding<T extends PromotionEditActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  protected T target;

  /**
   * These ten fields keep the clicked views apart from the target's fields, because three
   * clickable views have no field on the target and would otherwise be unreachable when the
   * listeners are removed.
   */
  private View viewTvClientAddress;

  private View viewCheckPending;

  private View viewCheckApprove;

  private View viewCheckReject;

  private View viewLlAddDetail;

  private View viewTvCountryCode;

  private View viewDownClientCurrency;

  private View viewBtnTopbarLeft;

  private View viewLlLogHistory;

  private View viewBtnSubmit;

  /**
   * Must run on the main thread. A required view that is missing from the layout makes ButterKnife
   * throw IllegalStateException, using the quoted description text to name the field or method, so
   * layout ids and target fields have to stay in step.
   */
  @UiThread
  public PromotionEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener. The view is
    // found once as a plain View, then cast for the field and given the listener, so both refer to
    // the same instance.
    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.editClientName = Utils.findRequiredViewAsType(source, R.id.edit_client_name, "field 'editClientName'", EditText.class);
    target.editClientPhone = Utils.findRequiredViewAsType(source, R.id.edit_client_phone, "field 'editClientPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_client_address, "field 'tvClientAddress' and method 'onViewClicked'");
    target.tvClientAddress = Utils.castView(view, R.id.tv_client_address, "field 'tvClientAddress'", TextView.class);
    viewTvClientAddress = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editClientLoanSize = Utils.findRequiredViewAsType(source, R.id.edit_client_loan_size, "field 'editClientLoanSize'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    viewTvCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The currency picker is a custom DownSelectEditor, so the cast fails at bind time if the
    // layout uses another view class for this id.
    view = Utils.findRequiredView(source, R.id.down_client_currency, "field 'downClientCurrency' and method 'onViewClicked'");
    target.downClientCurrency = Utils.castView(view, R.id.down_client_currency, "field 'downClientCurrency'", DownSelectEditor.class);
    viewDownClientCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three status check boxes all call the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.check_pending, "field 'checkPending' and method 'onViewClicked'");
    target.checkPending = Utils.castView(view, R.id.check_pending, "field 'checkPending'", CheckBox.class);
    viewCheckPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_approve, "field 'checkApprove' and method 'onViewClicked'");
    target.checkApprove = Utils.castView(view, R.id.check_approve, "field 'checkApprove'", CheckBox.class);
    viewCheckApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_reject, "field 'checkReject' and method 'onViewClicked'");
    target.checkReject = Utils.castView(view, R.id.check_reject, "field 'checkReject'", CheckBox.class);
    viewCheckReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound as fields only and get no click listener.
    target.editDetail = Utils.findRequiredViewAsType(source, R.id.edit_detail, "field 'editDetail'", EditText.class);
    target.tvLogHistory = Utils.findRequiredViewAsType(source, R.id.tv_log_history, "field 'tvLogHistory'", TextView.class);
    target.rvLogHistory = Utils.findRequiredViewAsType(source, R.id.rv_log_history, "field 'rvLogHistory'", RecyclerView.class);
    target.rvImageShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_image_show_photo, "field 'rvImageShowPhoto'", RecyclerView.class);
    target.llShowImage = Utils.findRequiredViewAsType(source, R.id.ll_show_image, "field 'llShowImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_detail, "field 'llAddDetail' and method 'onViewClicked'");
    target.llAddDetail = Utils.castView(view, R.id.ll_add_detail, "field 'llAddDetail'", LinearLayout.class);
    viewLlAddDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // The back button, the log-history row and the submit button have click bindings but no field
    // on the target. They are reached only through the stored view references.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewBtnTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_log_history, "method 'onViewClicked'");
    viewLlLogHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. A second call throws instead of failing later
   * on a null view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields first stops the activity from keeping references to views of a layout
    // that has gone away.
    target.tvTopbarTitle = null;
    target.editClientName = null;
    target.editClientPhone = null;
    target.tvClientAddress = null;
    target.editClientLoanSize = null;
    target.tvCountryCode = null;
    target.downClientCurrency = null;
    target.checkPending = null;
    target.checkApprove = null;
    target.checkReject = null;
    target.editDetail = null;
    target.tvLogHistory = null;
    target.rvLogHistory = null;
    target.rvImageShowPhoto = null;
    target.llShowImage = null;
    target.llAddDetail = null;
    target.llSubmit = null;

    // Each anonymous listener holds the target, so it has to be removed from its view before the
    // view reference is dropped. Otherwise the view would keep the activity reachable.
    viewTvClientAddress.setOnClickListener(null);
    viewTvClientAddress = null;
    viewTvCountryCode.setOnClickListener(null);
    viewTvCountryCode = null;
    viewDownClientCurrency.setOnClickListener(null);
    viewDownClientCurrency = null;
    viewCheckPending.setOnClickListener(null);
    viewCheckPending = null;
    viewCheckApprove.setOnClickListener(null);
    viewCheckApprove = null;
    viewCheckReject.setOnClickListener(null);
    viewCheckReject = null;
    viewLlAddDetail.setOnClickListener(null);
    viewLlAddDetail = null;
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewLlLogHistory.setOnClickListener(null);
    viewLlLogHistory = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    // Clearing the target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
