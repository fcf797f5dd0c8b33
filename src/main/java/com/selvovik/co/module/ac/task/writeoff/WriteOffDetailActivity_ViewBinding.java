/*
 * Binds the views of the write-off detail screen to fields of a WriteOffDetailActivity and sends
 * clicks on six of them to its onViewClicked method. The constructor finds each view by resource
 * id inside the given source view, casts it to the field's type and assigns it to the target. For
 * each clickable view it also keeps the View in a private field and attaches a debouncing
 * listener. unbind reverses all of this by nulling the target's fields, detaching each stored
 * listener and clearing the target, so it can succeed only once for each binding.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class WriteOffDetailActivity_ViewBinding<T extends WriteOffDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays set until unbind, which nulls it and then
   * uses that null as the sign that bindings were already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here and in the fields below only so that unbind can remove their
   * listeners, including those for buttons that have no field on the target.
   */
  private View viewTopbarRight;

  private View viewAddUploadFile;

  private View viewAddImage;

  private View viewSubmit;

  private View viewTopbarLeft;

  private View viewAddLog;

  /**
   * Must run on the UI thread, and source must contain every id looked up below. The required
   * lookups throw, with the quoted description in the message, when an id is absent or the view
   * has a different type.
   */
  @UiThread
  public WriteOffDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup serves both the field cast and the
    // listener attachment.
    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    // The description names both the field and the method because this view is needed for both, so
    // a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    // Casts the already found view, so a layout that declares this id with a non-TextView type
    // fails here rather than later in the activity.
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    viewTopbarRight = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a rapid double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so the activity has to
        // tell the buttons apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // From here to the next clickable view, fields are display-only and get no listener.
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrincipalDistursed = Utils.findRequiredViewAsType(source, R.id.tv_principal_distursed, "field 'tvPrincipalDistursed'", TextView.class);
    target.tvDistursedDate = Utils.findRequiredViewAsType(source, R.id.tv_distursed_date, "field 'tvDistursedDate'", TextView.class);
    target.tvWoPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_wo_principal, "field 'tvWoPrincipal'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvWoInterest = Utils.findRequiredViewAsType(source, R.id.tv_wo_interest, "field 'tvWoInterest'", TextView.class);
    target.tvCurrency1 = Utils.findRequiredViewAsType(source, R.id.tv_currency_1, "field 'tvCurrency1'", TextView.class);
    target.tvWoFee = Utils.findRequiredViewAsType(source, R.id.tv_wo_fee, "field 'tvWoFee'", TextView.class);
    target.tvCurrency2 = Utils.findRequiredViewAsType(source, R.id.tv_currency_2, "field 'tvCurrency2'", TextView.class);
    target.tvTotalWo = Utils.findRequiredViewAsType(source, R.id.tv_total_wo, "field 'tvTotalWo'", TextView.class);
    target.tvCurrency3 = Utils.findRequiredViewAsType(source, R.id.tv_currency_3, "field 'tvCurrency3'", TextView.class);
    target.tvWoPenalty = Utils.findRequiredViewAsType(source, R.id.tv_wo_penalty, "field 'tvWoPenalty'", TextView.class);
    target.tvCurrencyWoPenalty = Utils.findRequiredViewAsType(source, R.id.tv_currency_wo_penalty, "field 'tvCurrencyWoPenalty'", TextView.class);
    target.tvWoDate = Utils.findRequiredViewAsType(source, R.id.tv_wo_date, "field 'tvWoDate'", TextView.class);
    target.tvWoPrincipalCollection = Utils.findRequiredViewAsType(source, R.id.tv_wo_principal_collection, "field 'tvWoPrincipalCollection'", TextView.class);
    target.tvCurrency4 = Utils.findRequiredViewAsType(source, R.id.tv_currency_4, "field 'tvCurrency4'", TextView.class);
    target.tvWoInterestCollection = Utils.findRequiredViewAsType(source, R.id.tv_wo_interest_collection, "field 'tvWoInterestCollection'", TextView.class);
    target.tvCurrency5 = Utils.findRequiredViewAsType(source, R.id.tv_currency_5, "field 'tvCurrency5'", TextView.class);
    target.tvWoFeeCollection = Utils.findRequiredViewAsType(source, R.id.tv_wo_fee_collection, "field 'tvWoFeeCollection'", TextView.class);
    target.tvCurrency6 = Utils.findRequiredViewAsType(source, R.id.tv_currency_6, "field 'tvCurrency6'", TextView.class);
    target.tvTotalWoCollection = Utils.findRequiredViewAsType(source, R.id.tv_total_wo_collection, "field 'tvTotalWoCollection'", TextView.class);
    target.tvCurrency7 = Utils.findRequiredViewAsType(source, R.id.tv_currency_7, "field 'tvCurrency7'", TextView.class);
    target.tvPaidPenalty = Utils.findRequiredViewAsType(source, R.id.tv_paid_penalty, "field 'tvPaidPenalty'", TextView.class);
    target.tvCurrencyPaidPenalty = Utils.findRequiredViewAsType(source, R.id.tv_currency_paid_penalty, "field 'tvCurrencyPaidPenalty'", TextView.class);
    target.tvWaivedPenalty = Utils.findRequiredViewAsType(source, R.id.tv_waived_penalty, "field 'tvWaivedPenalty'", TextView.class);
    target.tvCurrencyWaivedPenalty = Utils.findRequiredViewAsType(source, R.id.tv_currency_waived_penalty, "field 'tvCurrencyWaivedPenalty'", TextView.class);
    target.tvLastRecoveryDate = Utils.findRequiredViewAsType(source, R.id.tv_last_recovery_date, "field 'tvLastRecoveryDate'", TextView.class);
    target.tvLastRecoveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_recovery_amount, "field 'tvLastRecoveryAmount'", TextView.class);
    target.tvCurrency8 = Utils.findRequiredViewAsType(source, R.id.tv_currency_8, "field 'tvCurrency8'", TextView.class);
    // The status selector is bound as the project's DownSelectEditor type, so the layout must use
    // that widget class under this id.
    target.downStatus = Utils.findRequiredViewAsType(source, R.id.down_status, "field 'downStatus'", DownSelectEditor.class);
    target.llStatusArea = Utils.findRequiredViewAsType(source, R.id.ll_status_area, "field 'llStatusArea'", LinearLayout.class);
    target.rvUploadFile = Utils.findRequiredViewAsType(source, R.id.rv_upload_file, "field 'rvUploadFile'", RecyclerView.class);
    target.rvUploadImage = Utils.findRequiredViewAsType(source, R.id.rv_upload_image, "field 'rvUploadImage'", RecyclerView.class);
    target.tvUpdateName = Utils.findRequiredViewAsType(source, R.id.tv_update_name, "field 'tvUpdateName'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    // Same pattern as the top-bar right view: one lookup, a cast into the field, a stored
    // reference for unbind, and a click listener.
    view = Utils.findRequiredView(source, R.id.btn_add_upload_file, "field 'btnAddUploadFile' and method 'onViewClicked'");
    target.btnAddUploadFile = Utils.castView(view, R.id.btn_add_upload_file, "field 'btnAddUploadFile'", ImageView.class);
    viewAddUploadFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image-add button follows the same pattern as the file-add button above.
    view = Utils.findRequiredView(source, R.id.btn_add_image, "field 'btnAddImage' and method 'onViewClicked'");
    target.btnAddImage = Utils.castView(view, R.id.btn_add_image, "field 'btnAddImage'", ImageView.class);
    viewAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button's clicks also reach onViewClicked, so the activity is responsible for any
    // submit handling.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark editor is bound only as a field and has no listener attached here.
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvWoBalance = Utils.findRequiredViewAsType(source, R.id.tv_wo_balance, "field 'tvWoBalance'", TextView.class);
    target.tvCurrency9 = Utils.findRequiredViewAsType(source, R.id.tv_currency_9, "field 'tvCurrency9'", TextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
    // The top-bar left view and the add-log view have no field on the target. They are looked up
    // only to attach a listener, and are kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same listener-only binding as the top-bar left view.
    view = Utils.findRequiredView(source, R.id.btn_add_log, "method 'onViewClicked'");
    viewAddLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers must invoke this exactly once, typically when the activity is torn down. Subclasses
   * that override it must call super because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the null check and all the field clears below use one reference.
    T target = this.target;
    // this.target is nulled at the end of a successful unbind, so a second call lands here and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the bound fields releases the activity's references to its views, and any later
    // access to these fields sees null.
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvContractSn = null;
    target.tvProduct = null;
    target.tvMemberName = null;
    target.tvPhone = null;
    target.tvPrincipalDistursed = null;
    target.tvDistursedDate = null;
    target.tvWoPrincipal = null;
    target.tvCurrency = null;
    target.tvWoInterest = null;
    target.tvCurrency1 = null;
    target.tvWoFee = null;
    target.tvCurrency2 = null;
    target.tvTotalWo = null;
    target.tvCurrency3 = null;
    target.tvWoPenalty = null;
    target.tvCurrencyWoPenalty = null;
    target.tvWoDate = null;
    target.tvWoPrincipalCollection = null;
    target.tvCurrency4 = null;
    target.tvWoInterestCollection = null;
    target.tvCurrency5 = null;
    target.tvWoFeeCollection = null;
    target.tvCurrency6 = null;
    target.tvTotalWoCollection = null;
    target.tvCurrency7 = null;
    target.tvPaidPenalty = null;
    target.tvCurrencyPaidPenalty = null;
    target.tvWaivedPenalty = null;
    target.tvCurrencyWaivedPenalty = null;
    target.tvLastRecoveryDate = null;
    target.tvLastRecoveryAmount = null;
    target.tvCurrency8 = null;
    target.downStatus = null;
    target.llStatusArea = null;
    target.rvUploadFile = null;
    target.rvUploadImage = null;
    target.tvUpdateName = null;
    target.tvUpdateDate = null;
    target.btnAddUploadFile = null;
    target.btnAddImage = null;
    target.btnSubmit = null;
    target.editRemark = null;
    target.tvWoBalance = null;
    target.tvCurrency9 = null;
    target.tvLocationDetail = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, so the view no longer keeps the activity reachable.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    viewAddUploadFile.setOnClickListener(null);
    viewAddUploadFile = null;
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewAddLog.setOnClickListener(null);
    viewAddLog = null;

    // Done last so a repeated unbind is detected by the check at the top.
    this.target = null;
  }
}
