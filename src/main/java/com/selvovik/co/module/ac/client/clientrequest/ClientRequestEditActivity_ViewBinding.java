/*
 * Connects the client-request edit screen's layout to its activity using ButterKnife. The
 * constructor looks up each required view by resource id, casts it, stores it in a field of the
 * activity, and sends clicks on ten of the views to the activity's single onClick(View). The
 * binding holds the activity in target and keeps its own reference to each clickable view.
 * unbind() later uses these to clear every activity field and detach every listener. The
 * constructor must run once per inflated layout. unbind() may be called only once after that,
 * because it sets target to null.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * Bound to T rather than the activity class itself so that a subclass of ClientRequestEditActivity
 * can reuse the binding. The activity fields it writes must be visible from this package, since
 * they are assigned directly and not through setters.
 */
public class ClientRequestEditActivity_ViewBinding<T extends ClientRequestEditActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind(). unbind() uses null here to mean the
     * bindings have already been cleared.
     */
    protected T target;

    /**
     * The binding keeps these ten clickable views in its own fields so that unbind() can remove
     * their listeners. Four of them (topbar left, relative, assets, images and map rows) are bound
     * only for clicks and have no field on the activity.
     */
    private View btnTopbarRightView;
    private View btnClientRequestEditView;
    private View tvClientRequestAddView;
    private View cbIsToPaidOffOldLoanView;
    private View btnAddIncomeAndExpenseView;
    private View btnTopbarLeftView;
    private View llClientRequestEditRelativeView;
    private View llClientRequestEditAssetsView;
    private View llClientRequestEditImagesView;
    private View llClientRequestGoogleMapView;

    /**
     * Runs on the main thread and needs source to already contain every id below. ButterKnife's
     * required lookups throw IllegalStateException, naming the quoted field or method, when an id
     * is missing or the view has the wrong class. So the whole binding either succeeds or fails at
     * the first absent view.
     */
    @UiThread
    public ClientRequestEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A scratch reference reused for each view that needs both a field and a click listener.
        // It lets the lookup and the listener attach to the same instance.
        View view;
        // The quoted description is used only to build the error message when the lookup fails.
        target.mRlClientRequest = Utils.findRequiredViewAsType(source, R.id.rl_client_request_edit, "field 'mRlClientRequest'", RelativeLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_client_request, "field 'mScrollView'", NestedScrollView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // The description names both the field and the method, so a failure message says which
        // binding was missing.
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mImBtnRight' and method 'onClick'");
        // castView checks the found view against ImageButton separately from the lookup, so a
        // layout change to another widget type fails here rather than later in the activity.
        target.mImBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mImBtnRight'", ImageButton.class);
        btnTopbarRightView = view;
        // The debouncing listener ignores a second click that arrives before the main looper
        // re-enables it. This stops a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view below forwards to this same method with the clicked view.
                // The activity therefore has to tell the sources apart itself, for example by id.
                target.onClick(clickedView);
            }
        });
        target.mTvNotContent = Utils.findRequiredViewAsType(source, R.id.tv_client_request_no_content, "field 'mTvNotContent'", TextView.class);


        // The two category selectors and the two loan purpose selectors below are bound as
        // DownSelectEditor. Their row containers and divider views are bound separately further
        // down.
        target.downSelectCategory = Utils.findRequiredViewAsType(source, R.id.down_category_income_select, "field 'downSelectCategory'", DownSelectEditor.class);
        target.downSelectSubCategory = Utils.findRequiredViewAsType(source, R.id.down_sub_category_income_select, "field 'downSelectSubCategory'", DownSelectEditor.class);

        // Loan product and loan type selectors, required in every layout variant this binding is
        // used with.
        target.mDownLoanProduct = Utils.findRequiredViewAsType(source, R.id.down_client_request_edit_loan_product, "field 'mDownLoanProduct'", DownSelectEditor.class);
        target.mDownLoanType = Utils.findRequiredViewAsType(source, R.id.down_client_request_edit_loan_type, "field 'mDownLoanType'", DownSelectEditor.class);

        target.mDownLoanPurposeType = Utils.findRequiredViewAsType(source, R.id.down_client_request_edit_loan_purpose_type, "field 'mDownLoanPurposeType'", DownSelectEditor.class);
        target.mDownSubLoanPurposeType = Utils.findRequiredViewAsType(source, R.id.down_client_request_edit_sub_loan_purpose_type, "field 'mDownSubLoanPurposeType'", DownSelectEditor.class);

        // The USD and KHR amounts each have an EditText for input and a TextView. Both views of
        // each pair must exist in the layout.
        target.mEtCreditUsd = Utils.findRequiredViewAsType(source, R.id.et_client_request_credit_usd, "field 'mEtCreditUsd'", EditText.class);
        target.mTvCreditUsd = Utils.findRequiredViewAsType(source, R.id.tv_client_request_credit_usd, "field 'mTvCreditUsd'", TextView.class);
        target.mEtCreditKhr = Utils.findRequiredViewAsType(source, R.id.et_client_request_credit_khr, "field 'mEtCreditKhr'", EditText.class);
        target.mTvCreditKhr = Utils.findRequiredViewAsType(source, R.id.tv_client_request_credit_khr, "field 'mTvCreditKhr'", TextView.class);
        target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_client_request_credit, "field 'mTvCredit'", TextView.class);
        target.mEditTerm = Utils.findRequiredViewAsType(source, R.id.edit_client_request_term, "field 'mEditTerm'", EditText.class);
        target.mEditPurpose = Utils.findRequiredViewAsType(source, R.id.edit_client_request_purpose, "field 'mEditPurpose'", EditText.class);
        // The operator name, creator name, state and date views have ids beginning with edit_ but
        // are bound as TextView. Any TextView subclass satisfies the cast.
        target.mTvOperatorName = Utils.findRequiredViewAsType(source, R.id.edit_client_request_operator_name, "field 'mTvOperatorName'", TextView.class);
        target.mTvCreatorName = Utils.findRequiredViewAsType(source, R.id.edit_client_request_creator_name, "field 'mTvCreatorName'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.edit_client_request_state, "field 'mTvState'", TextView.class);
        target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.edit_client_request_date, "field 'mTvCreateDate'", TextView.class);

        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_client_request_update_time, "field 'mTvUpdateTime'", TextView.class);
        // The edit button is a SimpleButton from the app's widget package. The cast fails if the
        // layout declares another class for this id.
        view = Utils.findRequiredView(source, R.id.btn_client_request_edit, "field 'mBtnEdit' and method 'onClick'");
        target.mBtnEdit = Utils.castView(view, R.id.btn_client_request_edit, "field 'mBtnEdit'", SimpleButton.class);
        btnClientRequestEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_client_request_location, "field 'mTvLocation'", TextView.class);

        // Guarantee list, bound as the app's CustomRecyclerView rather than the platform
        // RecyclerView.
        target.mRvGuarantee = Utils.findRequiredViewAsType(source, R.id.rv_client_request_recyclerView, "field 'mRvGuarantee'", CustomRecyclerView.class);
        // Tapping the add label goes through the shared onClick like the buttons. The label is
        // also kept as a field so the activity can change it.
        view = Utils.findRequiredView(source, R.id.tv_client_request_add, "field 'mTvClientRequestAdd' and method 'onClick'");
        target.mTvClientRequestAdd = Utils.castView(view, R.id.tv_client_request_add, "field 'mTvClientRequestAdd'", TextView.class);
        tvClientRequestAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The slave-product checkbox gets no listener here, so any reaction to it must be wired up
        // by the activity itself.
        target.mCbSlaveProduct = Utils.findRequiredViewAsType(source, R.id.cb_client_request_edit_slave_product, "field 'mCbSlaveProduct'", CheckBox.class);
        target.mRvSlaveProduct = Utils.findRequiredViewAsType(source, R.id.rv_client_request_edit_sp, "field 'mRvSlaveProduct'", CustomRecyclerView.class);
        target.mLlOldLoanContract = Utils.findRequiredViewAsType(source, R.id.ll_client_request_old_loan_contract, "field 'mLlOldLoanContract'", LinearLayout.class);
        // The old-loan checkbox is wired through a click listener rather than a checked-change
        // listener. Because CompoundButton toggles before calling the click listener, onClick sees
        // the new checked state. Changes made with setChecked from code do not reach onClick.
        view = Utils.findRequiredView(source, R.id.cb_is_to_paid_off_old_loan, "field 'mCbOldLoan' and method 'onClick'");
        target.mCbOldLoan = Utils.castView(view, R.id.cb_is_to_paid_off_old_loan, "field 'mCbOldLoan'", CheckBox.class);
        cbIsToPaidOffOldLoanView = view;
        // Unlike the other click listeners, this one's closing brace is followed by a blank line
        // only. The behaviour is identical to the rest.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The views from here to the selected summary list form the inline old-loan picker: filter
        // switch, state label, search field and button, refresh layout, result list, progress bar,
        // empty label and selection summary. None of them receives a listener in this binding.
        target.mLlInlineOldLoanContainer = Utils.findRequiredViewAsType(source, R.id.ll_inline_old_loan_container, "field 'mLlInlineOldLoanContainer'", LinearLayout.class);
        target.mSwitchOldLoanActiveOnly = Utils.findRequiredViewAsType(source, R.id.switch_old_loan_active_only, "field 'mSwitchOldLoanActiveOnly'", Switch.class);
        target.mTvOldLoanStateValue = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_state_value, "field 'mTvOldLoanStateValue'", TextView.class);
        target.mEtInlineOldLoanSearch = Utils.findRequiredViewAsType(source, R.id.et_inline_old_loan_search, "field 'mEtInlineOldLoanSearch'", EditText.class);
        target.mTvInlineOldLoanSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_inline_old_loan_search_btn, "field 'mTvInlineOldLoanSearchBtn'", TextView.class);
        // The refresh container is a SmartRefreshLayout. Pull-to-refresh and load-more callbacks
        // for it are not set here.
        target.mRefreshInlineOldLoan = Utils.findRequiredViewAsType(source, R.id.refresh_inline_old_loan, "field 'mRefreshInlineOldLoan'", SmartRefreshLayout.class);
        target.mRvOldLoanContract = Utils.findRequiredViewAsType(source, R.id.rv_inline_old_loan, "field 'mRvOldLoanContract'", RecyclerView.class);
        target.mPbInlineOldLoanLoading = Utils.findRequiredViewAsType(source, R.id.pb_inline_old_loan_loading, "field 'mPbInlineOldLoanLoading'", ProgressBar.class);
        target.mTvInlineOldLoanEmpty = Utils.findRequiredViewAsType(source, R.id.tv_inline_old_loan_empty, "field 'mTvInlineOldLoanEmpty'", TextView.class);
        target.mLlOldLoanSelectRow = Utils.findRequiredViewAsType(source, R.id.ll_old_loan_select_row, "field 'mLlOldLoanSelectRow'", LinearLayout.class);
        target.mTvOldLoanSummary = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_selected_summary, "field 'mTvOldLoanSummary'", TextView.class);
        target.mRvSelectedOldLoanSummary = Utils.findRequiredViewAsType(source, R.id.rv_old_loan_selected_summary, "field 'mRvSelectedOldLoanSummary'", CustomRecyclerView.class);

        // The add icon is an ImageView, not a button, so the click listener attached below is what
        // makes it respond to taps.
        view = Utils.findRequiredView(source, R.id.btn_add_income_and_expense, "field 'btnAddIncomeAndExpense' and method 'onClick'");
        target.btnAddIncomeAndExpense = Utils.castView(view, R.id.btn_add_income_and_expense, "field 'btnAddIncomeAndExpense'", ImageView.class);
        btnAddIncomeAndExpenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Income and expense list, total income and expense inputs, and the net profit label.
        // Nothing here links the totals to each other, so any calculation must happen in the
        // activity.
        target.mRvShowIncomeAndExpense = Utils.findRequiredViewAsType(source, R.id.rv_show_income_and_expense, "field 'mRvShowIncomeAndExpense'", RecyclerView.class);
        target.mEditIncome = Utils.findRequiredViewAsType(source, R.id.edit_client_request_total_income, "field 'mEditIncome'", EditText.class);
        target.mEditExpense = Utils.findRequiredViewAsType(source, R.id.edit_client_request_total_expense, "field 'mEditExpense'", EditText.class);
        target.mTvTotalNetProfit = Utils.findRequiredViewAsType(source, R.id.tv_client_request_total_net_profit, "field 'mTvTotalNetProfit'", TextView.class);

        // Each selector row has a LinearLayout container and a separate divider view. This lets
        // the activity hide a row together with its divider.
        target.llCategoryIncome = Utils.findRequiredViewAsType(source, R.id.ll_client_request_edit_category_income, "field 'llCategoryIncome'", LinearLayout.class);
        // Bound as a plain View with no cast, because only its visibility or layout is needed.
        target.viewCategoryIncome = Utils.findRequiredView(source, R.id.view_client_request_edit_category_income, "field 'viewCategoryIncome'");
        target.llSubCategoryIncome = Utils.findRequiredViewAsType(source, R.id.ll_client_request_edit_sub_category_income, "field 'llSubCategoryIncome'", LinearLayout.class);
        target.viewSubCategoryIncome = Utils.findRequiredView(source, R.id.view_client_request_edit_sub_category_income, "field 'viewSubCategoryIncome'");

        target.llLoanPurpose = Utils.findRequiredViewAsType(source, R.id.ll_client_request_edit_loan_purpose, "field 'llLoanPurpose'", LinearLayout.class);
        target.viewLoanPurpose = Utils.findRequiredView(source, R.id.view_client_request_edit_loan_purpose, "field 'viewLoanPurpose'");
        target.llSubLoanPurpose = Utils.findRequiredViewAsType(source, R.id.ll_client_request_edit_sub_loan_purpose, "field 'llSubLoanPurpose'", LinearLayout.class);
        target.viewSubLoanPurpose = Utils.findRequiredView(source, R.id.view_client_request_edit_sub_loan_purpose, "field 'viewSubLoanPurpose'");

        // Separate fee lists for the USD and KHR credit amounts, both bound as CustomRecyclerView.
        target.mRvUsdFee = Utils.findRequiredViewAsType(source, R.id.rv_client_request_edit_credit_usd_fee, "field 'mRvUsdFee'", CustomRecyclerView.class);
        target.mRvKhrFee = Utils.findRequiredViewAsType(source, R.id.rv_client_request_edit_credit_khr_fee, "field 'mRvKhrFee'", CustomRecyclerView.class);

        // Only "method 'onClick'" appears in the description because no activity field holds this
        // view. The binding's own field is the only reference kept for later cleanup.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The relative, assets, images and map rows below follow the same pattern: listener only,
        // with the view kept in a binding field.
        view = Utils.findRequiredView(source, R.id.ll_client_request_edit_relative, "method 'onClick'");
        llClientRequestEditRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_request_edit_assets, "method 'onClick'");
        llClientRequestEditAssetsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_request_edit_images, "method 'onClick'");
        llClientRequestEditImagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This is the last listener bound. Ten views in total now forward to onClick, matching the
        // ten view fields declared at the top.
        view = Utils.findRequiredView(source, R.id.ll_client_request_google_map, "method 'onClick'");
        llClientRequestGoogleMapView = view;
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
        // A local copy is used so the null check and the field clearing work on the same
        // reference.
        T target = this.target;
        // A second call throws rather than doing nothing. Callers must make sure unbind runs only
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field means the activity no longer reaches the old views after unbinding.
        // Any use of them after this point gets null.
        target.mRlClientRequest = null;
        target.mScrollView = null;
        target.mTvTitle = null;
        target.mImBtnRight = null;
        target.mTvNotContent = null;

        target.downSelectCategory = null;
        target.downSelectSubCategory = null;

        target.mDownLoanProduct = null;
        target.mDownLoanType = null;

        target.mDownLoanPurposeType = null;
        target.mDownSubLoanPurposeType = null;

        target.mEtCreditUsd = null;
        target.mTvCreditUsd = null;
        target.mEtCreditKhr = null;
        target.mTvCreditKhr = null;
        target.mTvCredit = null;
        target.mEditTerm = null;
        target.mEditPurpose = null;
        target.mTvOperatorName = null;
        target.mTvCreatorName = null;
        target.mTvState = null;
        target.mTvCreateDate = null;

        target.mTvUpdateTime = null;
        target.mBtnEdit = null;
        target.mTvLocation = null;
        target.mRvGuarantee = null;
        target.mTvClientRequestAdd = null;
        target.mCbSlaveProduct = null;
        target.mRvSlaveProduct = null;
        target.mLlOldLoanContract = null;
        target.mCbOldLoan = null;

        target.mLlInlineOldLoanContainer = null;
        target.mSwitchOldLoanActiveOnly = null;
        target.mTvOldLoanStateValue = null;
        target.mEtInlineOldLoanSearch = null;
        target.mTvInlineOldLoanSearchBtn = null;
        target.mRefreshInlineOldLoan = null;
        target.mRvOldLoanContract = null;
        target.mPbInlineOldLoanLoading = null;
        target.mTvInlineOldLoanEmpty = null;
        target.mLlOldLoanSelectRow = null;
        target.mTvOldLoanSummary = null;
        target.mRvSelectedOldLoanSummary = null;

        target.btnAddIncomeAndExpense = null;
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

        target.mRvUsdFee = null;
        target.mRvKhrFee = null;

        // Each listener view is non-null here without a check. The constructor either set all ten
        // or threw, and target being non-null shows unbind has not run before.
        btnTopbarRightView.setOnClickListener(null);
        btnTopbarRightView = null;
        btnClientRequestEditView.setOnClickListener(null);
        btnClientRequestEditView = null;
        tvClientRequestAddView.setOnClickListener(null);
        tvClientRequestAddView = null;
        cbIsToPaidOffOldLoanView.setOnClickListener(null);
        cbIsToPaidOffOldLoanView = null;
        btnAddIncomeAndExpenseView.setOnClickListener(null);
        btnAddIncomeAndExpenseView = null;
        // Removing the listener breaks the link from the view back to the activity held by the
        // anonymous listener, in addition to dropping the binding's own reference.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        llClientRequestEditRelativeView.setOnClickListener(null);
        llClientRequestEditRelativeView = null;
        llClientRequestEditAssetsView.setOnClickListener(null);
        llClientRequestEditAssetsView = null;
        llClientRequestEditImagesView.setOnClickListener(null);
        llClientRequestEditImagesView = null;
        llClientRequestGoogleMapView.setOnClickListener(null);
        llClientRequestGoogleMapView = null;

        // Cleared last, so the guard above rejects any later call to unbind.
        this.target = null;
    }
}
