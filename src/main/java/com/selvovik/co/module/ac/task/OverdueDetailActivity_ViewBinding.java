/*
 * Binds the overdue-detail screen's views to the activity's fields and routes seven clickable
 * views to its onViewClicked. The constructor looks up every view under source by id, assigns it
 * to the matching field on target, and attaches debounced click listeners; it keeps its own
 * references to those seven views. unbind undoes all of this: it nulls each field, detaches each
 * listener and clears target, so it must run once and only after the constructor. A second unbind
 * throws.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

/**
 * Binds the views of OverdueDetailActivity and wires its click handler onViewClicked, as ButterKnife generates it.
 */
public class OverdueDetailActivity_ViewBinding<T extends OverdueDetailActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here is how unbind knows the bindings were already cleared.
   */
  protected T target;

  /**
   * References to the clickable views, kept here so unbind can detach their listeners even where
   * the target has no field for the view (top-bar left, follow-up, contract row, client-name row).
   */
  private View viewBtnTopbarLeft;
  private View viewTvTopbarRight;
  private View viewBtnFollowUp;
  private View viewLlContractSn;
  private View viewBtnAddLog;
  private View viewBtnDone;
  private View viewLlOverdueDetailClientName;

  /**
   * Each required lookup throws if the id is absent from source, and each typed lookup also throws
   * if the view is not of the given class; the quoted description names the field or method that
   * needed it, so the error points at the broken binding.
   */
  @UiThread
  public OverdueDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup serves both the field assignment and the
    // listener.
    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.editProduct = Utils.findRequiredViewAsType(source, R.id.edit_product, "field 'editProduct'", EditText.class);
    target.editPeriod = Utils.findRequiredViewAsType(source, R.id.edit_period, "field 'editPeriod'", EditText.class);
    target.editMemberName = Utils.findRequiredViewAsType(source, R.id.edit_member_name, "field 'editMemberName'", TextView.class);
    target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
    target.editContractSn = Utils.findRequiredViewAsType(source, R.id.edit_contract_sn, "field 'editContractSn'", TextView.class);
    target.editPaidAmount = Utils.findRequiredViewAsType(source, R.id.edit_paid_amount, "field 'editPaidAmount'", EditText.class);
    target.editSupportBy = Utils.findRequiredViewAsType(source, R.id.edit_support_by, "field 'editSupportBy'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // These spacer views are bound as plain View with no cast, so any view type with this id is
    // accepted.
    target.viewSupportBy = Utils.findRequiredView(source, R.id.view_support_by, "field 'viewSupportBy'");
    target.llSupportBy = Utils.findRequiredViewAsType(source, R.id.ll_support_by, "field 'llSupportBy'", LinearLayout.class);
    target.viewSupportExpired = Utils.findRequiredView(source, R.id.view_support_expired, "field 'viewSupportExpired'");
    target.llSupportExpired = Utils.findRequiredViewAsType(source, R.id.ll_support_expired, "field 'llSupportExpired'", LinearLayout.class);
    target.viewRemark = Utils.findRequiredView(source, R.id.view_remark, "field 'viewRemark'");
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.editInterestValue = Utils.findRequiredViewAsType(source, R.id.edit_interest_value, "field 'editInterestValue'", EditText.class);
    target.editOperationFee = Utils.findRequiredViewAsType(source, R.id.edit_operation_fee, "field 'editOperationFee'", EditText.class);
    target.editPayableAmount = Utils.findRequiredViewAsType(source, R.id.edit_payable_amount, "field 'editPayableAmount'", EditText.class);
    target.editPrincipalValue = Utils.findRequiredViewAsType(source, R.id.edit_principal_value, "field 'editPrincipalValue'", EditText.class);
    target.editPenaltyValue = Utils.findRequiredViewAsType(source, R.id.edit_penalty_value, "field 'editPenaltyValue'", EditText.class);
    target.editReceivableAmount = Utils.findRequiredViewAsType(source, R.id.edit_receivable_amount, "field 'editReceivableAmount'", EditText.class);
    target.editTotalValue = Utils.findRequiredViewAsType(source, R.id.edit_total_value, "field 'editTotalValue'", EditText.class);
    target.editClassification = Utils.findRequiredViewAsType(source, R.id.edit_classification, "field 'editClassification'", EditText.class);
    target.editDayLate = Utils.findRequiredViewAsType(source, R.id.edit_day_late, "field 'editDayLate'", EditText.class);
    target.editLoanBalance = Utils.findRequiredViewAsType(source, R.id.edit_loan_balance, "field 'editLoanBalance'", EditText.class);
    target.tvFullPaidDate = Utils.findRequiredViewAsType(source, R.id.tv_overdue_detail_full_paid_date, "field 'tvFullPaidDate'", TextView.class);
    target.llFullPaidDate = Utils.findRequiredViewAsType(source, R.id.ll_overdue_detail_full_paid_date, "field 'llFullPaidDate'", LinearLayout.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
    target.tvAdditionalAir = Utils.findRequiredViewAsType(source, R.id.tv_overdue_detail_additional_air, "field 'tvAdditionalAir'", TextView.class);
    target.editReceivableDate = Utils.findRequiredViewAsType(source, R.id.edit_receivable_date, "field 'editReceivableDate'", EditText.class);
    target.editSupportExpired = Utils.findRequiredViewAsType(source, R.id.edit_support_expired, "field 'editSupportExpired'", EditText.class);
    // Only a listener is attached here; the target has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewBtnTopbarLeft = view;
    // The debouncing base class calls doClick only for a click it does not drop as a rapid repeat;
    // each listener captures target, which is why unbind must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked has to tell the seven sources
        // apart by the view itself.
        target.onViewClicked(p0);
      }
    });
    // One lookup covers both uses, and the description names both, so a missing id reports the
    // field and the click handler together.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    // castView checks the already-found view against TextView without a second search.
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    viewTvTopbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_up, "method 'onViewClicked'");
    viewBtnFollowUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A layout row, not a button, is clickable here; it has no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_contract_sn, "method 'onViewClicked'");
    viewLlContractSn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_log, "field 'btnAddLog' and method 'onViewClicked'");
    target.btnAddLog = Utils.castView(view, R.id.btn_add_log, "field 'btnAddLog'", Button.class);
    viewBtnAddLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_overdue_detail_client_name, "method 'onViewClicked'");
    viewLlOverdueDetailClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views, so any later use of them
    // inside the activity yields null rather than a detached view.
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.editProduct = null;
    target.editPeriod = null;
    target.editMemberName = null;
    target.editPhoneCode = null;
    target.editContractSn = null;
    target.btnAddLog = null;
    target.btnDone = null;
    target.editPaidAmount = null;
    target.editSupportBy = null;
    target.editRemark = null;
    target.viewSupportBy = null;
    target.llSupportBy = null;
    target.viewSupportExpired = null;
    target.llSupportExpired = null;
    target.viewRemark = null;
    target.llRemark = null;
    target.editInterestValue = null;
    target.editOperationFee = null;
    target.editPayableAmount = null;
    target.editPrincipalValue = null;
    target.editPenaltyValue = null;
    target.editReceivableAmount = null;
    target.editTotalValue = null;
    target.editClassification = null;
    target.editDayLate = null;
    target.editLoanBalance = null;
    target.tvFullPaidDate = null;
    target.llFullPaidDate = null;
    target.tvLocationDetail = null;
    target.tvAdditionalAir = null;
    target.editReceivableDate = null;
    target.editSupportExpired = null;

    // Removing the listeners breaks the link from each view back to target; the saved views are
    // nulled after so only this object held them.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewTvTopbarRight.setOnClickListener(null);
    viewTvTopbarRight = null;
    viewBtnFollowUp.setOnClickListener(null);
    viewBtnFollowUp = null;
    viewLlContractSn.setOnClickListener(null);
    viewLlContractSn = null;
    viewBtnAddLog.setOnClickListener(null);
    viewBtnAddLog = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewLlOverdueDetailClientName.setOnClickListener(null);
    viewLlOverdueDetailClientName = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
