/*
 * Connects the views of the client request add screen to fields of a ClientRequestAddActivity and
 * sends clicks on seven of those views to the activity's onClick. The constructor looks up each
 * view by id under the given root and assigns it to the matching activity field. Views that take
 * clicks are also kept in private fields of this binder, so that unbind can remove their listeners
 * later. The constructor must run once, before the activity reads any bound field. unbind reverses
 * all of this, and it may be called only once, because the target is cleared at the end.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the link between one activity instance and its inflated view tree, from the constructor
 * until unbind.
 */
public class ClientRequestAddActivity_ViewBinding<T extends ClientRequestAddActivity> implements Unbinder {
  /**
   * This is the activity whose fields are filled in. It is set to null by unbind, and unbind
   * checks that null to reject a second call.
   */
  protected T target;

  /**
   * This and the six fields below hold only the views that received click listeners. They are not
   * exposed to the activity, except where the same view is also assigned to an activity field.
   * unbind needs them to detach the listeners.
   */
  private View viewGoogleMap;

  private View viewOldLoan;

  private View viewSubmit;

  private View viewTopbarLeft;

  private View viewAddIncomeAndExpense;

  private View viewUsdFee;

  private View viewKhrFee;

  /**
   * Must run on the UI thread. Every lookup is required, so the first id that is missing from the
   * layout stops binding with an IllegalStateException. That message names the field or method
   * from the description string, and the fields after it are left unset.
   */
  @UiThread
  public ClientRequestAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A reused temporary for each view that needs both a field assignment and a listener, or a
    // listener only.
    View view;
    // findRequiredViewAsType finds the view and then casts it to the given class. A missing id, or
    // a view of another type, throws instead of leaving the field null.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_client_request, "field 'mScrollView'", ScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.downSelectCategory = Utils.findRequiredViewAsType(source, R.id.down_category_income_select, "field 'downSelectCategory'", DownSelectEditor.class);
    target.downSelectSubCategory = Utils.findRequiredViewAsType(source, R.id.down_sub_category_income_select, "field 'downSelectSubCategory'", DownSelectEditor.class);
    target.mDownLoanType = Utils.findRequiredViewAsType(source, R.id.down_client_request_add_loan_type, "field 'mDownLoanType'", DownSelectEditor.class);
    target.mDownLoanProduct = Utils.findRequiredViewAsType(source, R.id.down_client_request_add_loan_product, "field 'mDownLoanProduct'", DownSelectEditor.class);
    target.mDownLoanPurposeType = Utils.findRequiredViewAsType(source, R.id.down_client_request_add_loan_purpose_type, "field 'mDownLoanPurposeType'", DownSelectEditor.class);
    target.mDownSubLoanPurposeType = Utils.findRequiredViewAsType(source, R.id.down_client_request_add_sub_loan_purpose_type, "field 'mDownSubLoanPurposeType'", DownSelectEditor.class);
    target.mEtCreditUsd = Utils.findRequiredViewAsType(source, R.id.edit_client_request_add_credit_usd, "field 'mEtCreditUsd'", EditText.class);
    target.mtvCreditUsd = Utils.findRequiredViewAsType(source, R.id.tv_client_request_add_credit_usd, "field 'mtvCreditUsd'", TextView.class);
    target.mEtCreditKhr = Utils.findRequiredViewAsType(source, R.id.edit_client_request_add_credit_khr, "field 'mEtCreditKhr'", EditText.class);
    target.mtvCreditKhr = Utils.findRequiredViewAsType(source, R.id.tv_client_request_add_credit_khr, "field 'mtvCreditKhr'", TextView.class);
    target.mTvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tv_client_request_add_total_credit, "field 'mTvTotalCredit'", TextView.class);
    target.mEditTerm = Utils.findRequiredViewAsType(source, R.id.edit_client_request_add_term, "field 'mEditTerm'", EditText.class);
    target.mEditPurpose = Utils.findRequiredViewAsType(source, R.id.edit_client_request_add_purpose, "field 'mEditPurpose'", EditText.class);
    target.mCbSlaveProduct = Utils.findRequiredViewAsType(source, R.id.cb_client_request_slave_product, "field 'mCbSlaveProduct'", CheckBox.class);
    target.mRvSlaveProduct = Utils.findRequiredViewAsType(source, R.id.rv_client_request_add_sp, "field 'mRvSlaveProduct'", CustomRecyclerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_client_request_location, "field 'mTvLocation'", TextView.class);
    // This is a two-step lookup rather than findRequiredViewAsType, because the same View object
    // must be kept in viewGoogleMap for unbind. The description names both the field and the
    // method, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.ll_client_request_google_map, "field 'mLlGoogleMap' and method 'onClick'");
    target.mLlGoogleMap = Utils.castView(view, R.id.ll_client_request_google_map, "field 'mLlGoogleMap'", LinearLayout.class);
    viewGoogleMap = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, then forwards
    // to the activity's single onClick. That method tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is a plain field binding with no listener, so this binder keeps no reference to it.
    target.mLlOldLoanContract = Utils.findRequiredViewAsType(source, R.id.ll_client_request_old_loan_contract, "field 'mLlOldLoanContract'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_is_to_paid_off_old_loan, "field 'mCbOldLoan' and method 'onClick'");
    target.mCbOldLoan = Utils.castView(view, R.id.cb_is_to_paid_off_old_loan, "field 'mCbOldLoan'", CheckBox.class);
    viewOldLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlOldLoanSelectRow = Utils.findRequiredViewAsType(source, R.id.ll_old_loan_select_row, "field 'mLlOldLoanSelectRow'", LinearLayout.class);
    target.mTvOldLoanSummary = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_selected_summary, "field 'mTvOldLoanSummary'", TextView.class);
    target.mRvSelectedOldLoanSummary = Utils.findRequiredViewAsType(source, R.id.rv_old_loan_selected_summary, "field 'mRvSelectedOldLoanSummary'", CustomRecyclerView.class);
    target.mRvShowIncomeAndExpense = Utils.findRequiredViewAsType(source, R.id.rv_show_income_and_expense, "field 'mRvShowIncomeAndExpense'", RecyclerView.class);
    target.mEditIncome = Utils.findRequiredViewAsType(source, R.id.edit_client_request_total_income, "field 'mEditIncome'", EditText.class);
    target.mEditExpense = Utils.findRequiredViewAsType(source, R.id.edit_client_request_total_expense, "field 'mEditExpense'", EditText.class);
    target.mTvTotalNetProfit = Utils.findRequiredViewAsType(source, R.id.tv_client_request_total_net_profit, "field 'mTvTotalNetProfit'", TextView.class);
    target.llCategoryIncome = Utils.findRequiredViewAsType(source, R.id.ll_client_request_add_category_income, "field 'llCategoryIncome'", LinearLayout.class);
    // This view is bound without a type, so the field receives a plain View.
    target.viewCategoryIncome = Utils.findRequiredView(source, R.id.view_client_request_add_category_income, "field 'viewCategoryIncome'");
    target.llSubCategoryIncome = Utils.findRequiredViewAsType(source, R.id.ll_client_request_add_sub_category_income, "field 'llSubCategoryIncome'", LinearLayout.class);
    target.viewSubCategoryIncome = Utils.findRequiredView(source, R.id.view_client_request_add_sub_category_income, "field 'viewSubCategoryIncome'");
    target.llLoanPurpose = Utils.findRequiredViewAsType(source, R.id.ll_client_request_add_loan_purpose, "field 'llLoanPurpose'", LinearLayout.class);
    target.viewLoanPurpose = Utils.findRequiredView(source, R.id.view_client_request_add_loan_purpose, "field 'viewLoanPurpose'");
    target.llSubLoanPurpose = Utils.findRequiredViewAsType(source, R.id.ll_client_request_add_sub_loan_purpose, "field 'llSubLoanPurpose'", LinearLayout.class);
    target.viewSubLoanPurpose = Utils.findRequiredView(source, R.id.view_client_request_add_sub_loan_purpose, "field 'viewSubLoanPurpose'");
    // The submit button is bound both as the SimpleButton field btnNext and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_client_request_add_submit, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_client_request_add_submit, "field 'btnNext'", SimpleButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvUsdFee = Utils.findRequiredViewAsType(source, R.id.rv_credit_usd_fee, "field 'mRvUsdFee'", CustomRecyclerView.class);
    target.mRvKhrFee = Utils.findRequiredViewAsType(source, R.id.rv_credit_khr_fee, "field 'mRvKhrFee'", CustomRecyclerView.class);
    target.mRvUsdServiceFee = Utils.findRequiredViewAsType(source, R.id.rv_credit_usd_service_fee, "field 'mRvUsdServiceFee'", CustomRecyclerView.class);
    target.mRvKhrServiceFee = Utils.findRequiredViewAsType(source, R.id.rv_credit_khr_service_fee, "field 'mRvKhrServiceFee'", CustomRecyclerView.class);
    target.mLlInlineOldLoanContainer = Utils.findRequiredViewAsType(source, R.id.ll_inline_old_loan_container, "field 'mLlInlineOldLoanContainer'", LinearLayout.class);
    target.mSwitchOldLoanActiveOnly = Utils.findRequiredViewAsType(source, R.id.switch_old_loan_active_only, "field 'mSwitchOldLoanActiveOnly'", Switch.class);
    target.mTvOldLoanStateValue = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_state_value, "field 'mTvOldLoanStateValue'", TextView.class);
    target.mEtInlineOldLoanSearch = Utils.findRequiredViewAsType(source, R.id.et_inline_old_loan_search, "field 'mEtInlineOldLoanSearch'", EditText.class);
    target.mTvInlineOldLoanSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_inline_old_loan_search_btn, "field 'mTvInlineOldLoanSearchBtn'", TextView.class);
    target.mRvInlineOldLoan = Utils.findRequiredViewAsType(source, R.id.rv_inline_old_loan, "field 'mRvInlineOldLoan'", RecyclerView.class);
    target.mPbInlineOldLoanLoading = Utils.findRequiredViewAsType(source, R.id.pb_inline_old_loan_loading, "field 'mPbInlineOldLoanLoading'", ProgressBar.class);
    target.mTvInlineOldLoanEmpty = Utils.findRequiredViewAsType(source, R.id.tv_inline_old_loan_empty, "field 'mTvInlineOldLoanEmpty'", TextView.class);
    target.mRefreshInlineOldLoan = Utils.findRequiredViewAsType(source, R.id.refresh_inline_old_loan, "field 'mRefreshInlineOldLoan'", SmartRefreshLayout.class);
    // The back button has no activity field. Its listener is reachable only through
    // viewTopbarLeft, which is what lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_income_and_expense, "method 'onClick'");
    viewAddIncomeAndExpense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The USD and KHR fee buttons each get their own listener, but both are handled by the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_usd_fee, "method 'onClick'");
    viewUsdFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_khr_fee, "method 'onClick'");
    viewKhrFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the bindings. An override must call this method because of CallSuper. A second call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that the same instance is both checked and cleared.
    T target = this.target;
    // This check turns a double unbind into an immediate error, instead of a NullPointerException
    // part-way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the activity from holding onto the view tree after
    // unbinding. Any use of these fields afterwards will see null.
    target.mScrollView = null;
    target.mTvTitle = null;
    target.downSelectCategory = null;
    target.downSelectSubCategory = null;
    target.mDownLoanType = null;
    target.mDownLoanProduct = null;
    target.mDownLoanPurposeType = null;
    target.mDownSubLoanPurposeType = null;
    target.mEtCreditUsd = null;
    target.mtvCreditUsd = null;
    target.mEtCreditKhr = null;
    target.mtvCreditKhr = null;
    target.mTvTotalCredit = null;
    target.mEditTerm = null;
    target.mEditPurpose = null;
    target.mCbSlaveProduct = null;
    target.mRvSlaveProduct = null;
    target.mTvLocation = null;
    target.mLlGoogleMap = null;
    target.mLlOldLoanContract = null;
    target.mCbOldLoan = null;
    target.mLlOldLoanSelectRow = null;
    target.mTvOldLoanSummary = null;
    target.mRvSelectedOldLoanSummary = null;
    target.mRvShowIncomeAndExpense = null;
    target.mEditIncome = null;
    target.mEditExpense = null;
    target.mTvTotalNetProfit = null;
    target.llCategoryIncome = null;
    target.viewCategoryIncome = null;
    target.llSubCategoryIncome = null;
    target.viewSubCategoryIncome = null;
    target.llLoanPurpose = null;
    target.viewLoanPurpose = null;
    target.llSubLoanPurpose = null;
    target.viewSubLoanPurpose = null;
    target.btnNext = null;
    target.mRvUsdFee = null;
    target.mRvKhrFee = null;
    target.mRvUsdServiceFee = null;
    target.mRvKhrServiceFee = null;
    target.mLlInlineOldLoanContainer = null;
    target.mSwitchOldLoanActiveOnly = null;
    target.mTvOldLoanStateValue = null;
    target.mEtInlineOldLoanSearch = null;
    target.mTvInlineOldLoanSearchBtn = null;
    target.mRvInlineOldLoan = null;
    target.mPbInlineOldLoanLoading = null;
    target.mTvInlineOldLoanEmpty = null;
    target.mRefreshInlineOldLoan = null;

    // Each anonymous listener captures target. Removing the listeners breaks that path from the
    // views to the activity, and nulling the fields releases the views from this binder.
    viewGoogleMap.setOnClickListener(null);
    viewGoogleMap = null;
    viewOldLoan.setOnClickListener(null);
    viewOldLoan = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewAddIncomeAndExpense.setOnClickListener(null);
    viewAddIncomeAndExpense = null;
    viewUsdFee.setOnClickListener(null);
    viewUsdFee = null;
    viewKhrFee.setOnClickListener(null);
    viewKhrFee = null;

    // This is cleared last, so the guard above sees null on any later call.
    this.target = null;
  }
}
