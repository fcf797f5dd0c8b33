/*
 * Binds the views of the write-off detail screen to fields of an OldWriteOffDetailActivity and
 * routes six clickable views to its single onViewClicked method. The constructor looks up each
 * view by id inside the source view, casts it to the field's declared type and assigns it to the
 * target. Clickable views are also kept in private fields of this binding so that unbind can
 * detach their listeners later. unbind nulls every bound field, removes the listeners and clears
 * the target, so it works once per binding and only after the constructor has finished.
 */
package com.selvovik.co.module.ac.task.oldwriteoff;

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

/**
 * The type parameter lets the same binding serve the activity or any subclass of it, since every
 * field and the click method are reached through T.
 */
public class OldWriteOffDetailActivity_ViewBinding<T extends OldWriteOffDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind treats null here as meaning
   * the bindings were already released.
   */
  protected T target;

  /**
   * This field and the five like it below hold the clickable views only so unbind can remove their
   * listeners; the activity never sees them through this binding.
   */
  private View topbarRightView;

  private View addUploadFileView;

  private View addImageView;

  private View submitView;

  private View btnTopbarLeftView;

  private View btnAddLogView;

  /**
   * Must run on the main thread because it touches views and sets listeners; if any id is missing
   * from source or has the wrong view type, the Utils lookup throws, and the message names the
   * field or method from its string argument.
   */
  @UiThread
  public OldWriteOffDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    // Reused for each clickable view, because those need both a typed field assignment and a
    // listener on the same found view.
    View view;
    // Looked up untyped first and cast separately, because the raw View is also needed for the
    // listener and the private field.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    topbarRightView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method, so the activity must tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call, since no listener or private reference is
    // needed for them.
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrincipalDistursed = Utils.findRequiredViewAsType(source, R.id.tv_principal_distursed, "field 'tvPrincipalDistursed'", TextView.class);
    target.tvDistursedDate = Utils.findRequiredViewAsType(source, R.id.tv_distursed_date, "field 'tvDistursedDate'", TextView.class);
    target.tvWoPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_wo_principal, "field 'tvWoPrincipal'", TextView.class);
    // Each numbered currency label sits beside one amount field, for example tvCurrency1 beside
    // tvWoInterest, so adding an amount row means adding a matching label binding and its null in
    // unbind.
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvWoInterest = Utils.findRequiredViewAsType(source, R.id.tv_wo_interest, "field 'tvWoInterest'", TextView.class);
    target.tvCurrency1 = Utils.findRequiredViewAsType(source, R.id.tv_currency_1, "field 'tvCurrency1'", TextView.class);
    target.tvWoFee = Utils.findRequiredViewAsType(source, R.id.tv_wo_fee, "field 'tvWoFee'", TextView.class);
    target.tvCurrency2 = Utils.findRequiredViewAsType(source, R.id.tv_currency_2, "field 'tvCurrency2'", TextView.class);
    target.tvTotalWo = Utils.findRequiredViewAsType(source, R.id.tv_total_wo, "field 'tvTotalWo'", TextView.class);
    target.tvCurrency3 = Utils.findRequiredViewAsType(source, R.id.tv_currency_3, "field 'tvCurrency3'", TextView.class);
    target.tvWoDate = Utils.findRequiredViewAsType(source, R.id.tv_wo_date, "field 'tvWoDate'", TextView.class);
    target.tvWoPrincipalCollection = Utils.findRequiredViewAsType(source, R.id.tv_wo_principal_collection, "field 'tvWoPrincipalCollection'", TextView.class);
    target.tvCurrency4 = Utils.findRequiredViewAsType(source, R.id.tv_currency_4, "field 'tvCurrency4'", TextView.class);
    target.tvWoInterestCollection = Utils.findRequiredViewAsType(source, R.id.tv_wo_interest_collection, "field 'tvWoInterestCollection'", TextView.class);
    target.tvCurrency5 = Utils.findRequiredViewAsType(source, R.id.tv_currency_5, "field 'tvCurrency5'", TextView.class);
    target.tvWoFeeCollection = Utils.findRequiredViewAsType(source, R.id.tv_wo_fee_collection, "field 'tvWoFeeCollection'", TextView.class);
    target.tvCurrency6 = Utils.findRequiredViewAsType(source, R.id.tv_currency_6, "field 'tvCurrency6'", TextView.class);
    target.tvTotalWoCollection = Utils.findRequiredViewAsType(source, R.id.tv_total_wo_collection, "field 'tvTotalWoCollection'", TextView.class);
    target.tvCurrency7 = Utils.findRequiredViewAsType(source, R.id.tv_currency_7, "field 'tvCurrency7'", TextView.class);
    target.tvLastRecoveryDate = Utils.findRequiredViewAsType(source, R.id.tv_last_recovery_date, "field 'tvLastRecoveryDate'", TextView.class);
    target.tvLastRecoveryAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_recovery_amount, "field 'tvLastRecoveryAmount'", TextView.class);
    target.tvCurrency8 = Utils.findRequiredViewAsType(source, R.id.tv_currency_8, "field 'tvCurrency8'", TextView.class);
    // A custom selector widget, bound like the text views with no listener here; any selection
    // handling lives in the activity.
    target.downStatus = Utils.findRequiredViewAsType(source, R.id.down_status, "field 'downStatus'", DownSelectEditor.class);
    target.llStatusArea = Utils.findRequiredViewAsType(source, R.id.ll_status_area, "field 'llStatusArea'", LinearLayout.class);
    target.rvUploadFile = Utils.findRequiredViewAsType(source, R.id.rv_upload_file, "field 'rvUploadFile'", RecyclerView.class);
    target.rvUploadImage = Utils.findRequiredViewAsType(source, R.id.rv_upload_image, "field 'rvUploadImage'", RecyclerView.class);
    target.tvUpdateName = Utils.findRequiredViewAsType(source, R.id.tv_update_name, "field 'tvUpdateName'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_upload_file, "field 'btnAddUploadFile' and method 'onViewClicked'");
    target.btnAddUploadFile = Utils.castView(view, R.id.btn_add_upload_file, "field 'btnAddUploadFile'", ImageView.class);
    addUploadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_image, "field 'btnAddImage' and method 'onViewClicked'");
    target.btnAddImage = Utils.castView(view, R.id.btn_add_image, "field 'btnAddImage'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark input is bound without a listener here, so the activity has to read its text when
    // it needs it.
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvWoBalance = Utils.findRequiredViewAsType(source, R.id.tv_wo_balance, "field 'tvWoBalance'", TextView.class);
    target.tvCurrency9 = Utils.findRequiredViewAsType(source, R.id.tv_currency_9, "field 'tvCurrency9'", TextView.class);
    // Bound for its click only: the description names just the method, there is no target field,
    // and the view is kept solely in btnTopbarLeftView.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the top-bar left button, this view gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.btn_add_log, "method 'onViewClicked'");
    btnAddLogView = view;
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
    // A second call finds target already null and fails at once instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the view hierarchy, so the activity no
    // longer holds those views after unbinding.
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
    target.tvWoDate = null;
    target.tvWoPrincipalCollection = null;
    target.tvCurrency4 = null;
    target.tvWoInterestCollection = null;
    target.tvCurrency5 = null;
    target.tvWoFeeCollection = null;
    target.tvCurrency6 = null;
    target.tvTotalWoCollection = null;
    target.tvCurrency7 = null;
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

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target; nulling the private field then drops this binding's own reference.
    topbarRightView.setOnClickListener(null);
    topbarRightView = null;
    addUploadFileView.setOnClickListener(null);
    addUploadFileView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnAddLogView.setOnClickListener(null);
    btnAddLogView = null;

    // Cleared last, after every other reference is released, so a repeat call is caught by the
    // null check above.
    this.target = null;
  }
}
