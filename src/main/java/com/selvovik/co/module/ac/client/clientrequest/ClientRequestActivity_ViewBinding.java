/*
 * Binds a ClientRequestActivity to the views of its layout. The constructor looks up each required
 * view under the given root and stores it into the activity's fields. It also routes clicks on
 * twelve views to the activity's single onClick handler through debouncing listeners. The views
 * that carry listeners are kept in private fields so that unbind can detach those listeners later.
 * unbind is meant to run once after construction: it nulls the activity's view fields, clears the
 * listeners and drops the target, and a second call throws.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.RoundImageView;
import com.selvovik.co.widget.SimpleButton;

public class ClientRequestActivity_ViewBinding<T extends ClientRequestActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value means the bindings were already cleared,
   * and unbind checks it as its guard.
   */
  protected T target;

  /**
   * Each private View field below keeps one view that got a click listener, so that unbind can
   * remove that listener. These fields are set only in the constructor.
   */
  private View submitToAuditView;

  private View cancelSubmitView;

  private View suggestForCreditView;

  private View submitToApproverView;

  private View topbarLeftView;

  private View assetsView;

  private View incomeSalaryView;

  private View socialSurveyView;

  private View incomeBusinessView;

  private View extendAttachmentView;

  private View interestChargeView;

  private View addRequestDraftView;

  /**
   * source is the root searched for every id. If an id is missing, or the view has the wrong type,
   * the lookup throws and names the field or method from the description string. Construction then
   * stops partway, with some fields already assigned.
   */
  @UiThread
  public ClientRequestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs a click listener.
    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_client_request_page, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_client_request, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_client_request, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.mLlRequestProgress = Utils.findRequiredViewAsType(source, R.id.ll_client_request_progress, "field 'mLlRequestProgress'", LinearLayout.class);
    target.mRvRequestProgress = Utils.findRequiredViewAsType(source, R.id.rv_client_request_progress, "field 'mRvRequestProgress'", CustomRecyclerView.class);
    // For a view that is both a field and a click target, the lookup is done once without a type
    // and then cast. The same instance is therefore stored in the activity, given the listener and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_client_request_submit_to_audit, "field 'mBtnSubmitToAudit' and method 'onClick'");
    target.mBtnSubmitToAudit = Utils.castView(view, R.id.btn_client_request_submit_to_audit, "field 'mBtnSubmitToAudit'", SimpleButton.class);
    submitToAuditView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset it posted for an
    // earlier click has run. That flag is shared by all such listeners, so a quick tap on one
    // button can swallow a tap on another in the same frame. Every listener here calls the same
    // target.onClick, which must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_client_request_cancel_submit, "field 'mBtnCancelSubmit' and method 'onClick'");
    target.mBtnCancelSubmit = Utils.castView(view, R.id.btn_client_request_cancel_submit, "field 'mBtnCancelSubmit'", SimpleButton.class);
    cancelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two containers are bound as fields only; they get no click handling.
    target.llAssetAndIncome = Utils.findRequiredViewAsType(source, R.id.ll_asset_and_income, "field 'llAssetAndIncome'", LinearLayout.class);
    target.mLlIsShowPart = Utils.findRequiredViewAsType(source, R.id.ll_is_show_part, "field 'mLlIsShowPart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_client_detail_request_for_credit, "field 'llSuggestForCredit' and method 'onClick'");
    target.llSuggestForCredit = Utils.castView(view, R.id.ll_client_detail_request_for_credit, "field 'llSuggestForCredit'", LinearLayout.class);
    suggestForCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_detail_credit_to_bm, "field 'tvSubmitToApprover' and method 'onClick'");
    target.tvSubmitToApprover = Utils.castView(view, R.id.tv_client_detail_credit_to_bm, "field 'tvSubmitToApprover'", TextView.class);
    submitToApproverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header views are display-only fields with no listeners.
    target.rvClientHeader = Utils.findRequiredViewAsType(source, R.id.rv_client_request_header, "field 'rvClientHeader'", RelativeLayout.class);
    target.ivClientHead = Utils.findRequiredViewAsType(source, R.id.iv_client_request_head, "field 'ivClientHead'", RoundImageView.class);
    target.tvLoginCodeOrId = Utils.findRequiredViewAsType(source, R.id.tv_client_request_login_code_or_id, "field 'tvLoginCodeOrId'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_client_request_state, "field 'tvMemberState'", TextView.class);
    target.tvNameEnKh = Utils.findRequiredViewAsType(source, R.id.tv_client_request_name_en_kh, "field 'tvNameEnKh'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_request_phone, "field 'tvPhone'", TextView.class);
    // A view bound only for clicks has no activity field, so this private field is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_detail_assets, "method 'onClick'");
    assetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_detail_income_salary, "method 'onClick'");
    incomeSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_detail_social_survey, "method 'onClick'");
    socialSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_detail_income_business, "method 'onClick'");
    incomeBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_detail_extend_attachment, "method 'onClick'");
    extendAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_detail_request_interest_charge, "method 'onClick'");
    interestChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click target; every findRequired call before it has succeeded, so all fields are
    // set by the end of the constructor.
    view = Utils.findRequiredView(source, R.id.ll_is_show_add_request_draft, "method 'onClick'");
    addRequestDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second call, for example after the activity has already unbound once, instead of
    // failing later on a null listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the activity's fields stops it from holding the view hierarchy. Code in the activity
    // that reads these fields after unbind gets null.
    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLlRequestProgress = null;
    target.mRvRequestProgress = null;
    target.mBtnSubmitToAudit = null;
    target.mBtnCancelSubmit = null;
    target.llAssetAndIncome = null;
    target.mLlIsShowPart = null;
    target.llSuggestForCredit = null;
    target.tvSubmitToApprover = null;
    target.rvClientHeader = null;
    target.ivClientHead = null;
    target.tvLoginCodeOrId = null;
    target.tvMemberState = null;
    target.tvNameEnKh = null;
    target.tvPhone = null;

    // The anonymous listeners capture target, so a view that still held one would keep the
    // activity reachable. Each view has its listener removed before the reference to it is
    // dropped.
    submitToAuditView.setOnClickListener(null);
    submitToAuditView = null;
    cancelSubmitView.setOnClickListener(null);
    cancelSubmitView = null;
    suggestForCreditView.setOnClickListener(null);
    suggestForCreditView = null;
    submitToApproverView.setOnClickListener(null);
    submitToApproverView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    assetsView.setOnClickListener(null);
    assetsView = null;
    incomeSalaryView.setOnClickListener(null);
    incomeSalaryView = null;
    socialSurveyView.setOnClickListener(null);
    socialSurveyView = null;
    incomeBusinessView.setOnClickListener(null);
    incomeBusinessView = null;
    extendAttachmentView.setOnClickListener(null);
    extendAttachmentView = null;
    interestChargeView.setOnClickListener(null);
    interestChargeView = null;
    addRequestDraftView.setOnClickListener(null);
    addRequestDraftView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
