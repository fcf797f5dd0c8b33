/*
 * Binds the views of a member MOU detail screen to fields of its activity and routes clicks on
 * eleven of those views to the activity's handler methods. The constructor looks up each view by
 * id under the given root, casts it to the field's type and assigns it on the target. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener that
 * forwards to the matching target method. unbind reverses all of this: it clears the target's
 * fields, detaches the eleven listeners and drops the target, so it can succeed only once per
 * binding.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Bounding T by MemberMouDetailActivity lets the constructor assign that activity's view fields
 * and call its click handlers on any subclass instance, and implementing Unbinder lets the owner
 * release everything through one unbind call.
 */
public class MemberMouDetailActivity_ViewBinding<T extends MemberMouDetailActivity> implements Unbinder {
    /**
     * The activity being filled in; it is non-null from construction until unbind, and unbind uses
     * null here to detect that bindings were already cleared.
     */
    protected T target;

    /**
     * These private fields hold exactly the views that get click listeners, so unbind can still
     * reach them to remove those listeners after the matching target fields have been set to null.
     */
    private View btnTopbarLeftView;
    private View tvTopbarRightView;
    private View tvTabOverviewView;
    private View tvTabFeeView;
    private View tvTabBusinessView;
    private View tvTabLocationView;
    private View ivMouLogoView;
    private View tvMainInfoEditView;
    private View tvEditContractView;
    private View tvAssetsCollateralView;
    private View tvClientRequestListView;

    /**
     * Runs on the UI thread with source as the root that must contain every id below. Lookups run
     * in order, and a missing id or wrong view type makes Utils throw, naming the field from the
     * description string. In that case the fields assigned before the failure stay set on target,
     * no later ones are assigned, and no binding object is returned.
     */
    @UiThread
    public MemberMouDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // Reused for each clickable view: it is looked up once untyped, then cast for the target
        // field, saved in a private field, and given a listener, all from the same reference.
        View view;
        // The description names both the field and the onBack method, so a failed lookup reports
        // both things that depend on this id.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onBack'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a rapid double tap calls onBack once. The anonymous class captures target,
        // which is why the parameter is final, and it keeps the activity reachable from the view
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
        // Both right-hand buttons are bound as plain fields; this class attaches no listener to
        // either of them.
        target.btnTopbarRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'btnTopbarRight'", ImageButton.class);
        target.btnTopbarRight2 = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right2, "field 'btnTopbarRight2'", ImageButton.class);
        // The right-hand text view follows the same lookup, cast, save and listen sequence, but it
        // routes to onHistoryClick rather than to a handler named after the field.
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onHistoryClick'");
        target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        tvTopbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHistoryClick(v);
            }
        });

        // Each of the four tab views forwards to its own handler with the clicked view. Any
        // switching between the panes bound further down happens in those activity methods, not
        // here.
        view = Utils.findRequiredView(source, R.id.tv_member_mou_tab_overview, "field 'tvTabOverview' and method 'onTabOverview'");
        target.tvTabOverview = Utils.castView(view, R.id.tv_member_mou_tab_overview, "field 'tvTabOverview'", TextView.class);
        tvTabOverviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabOverview(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_member_mou_tab_fee, "field 'tvTabFee' and method 'onTabFee'");
        target.tvTabFee = Utils.castView(view, R.id.tv_member_mou_tab_fee, "field 'tvTabFee'", TextView.class);
        tvTabFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabFee(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_member_mou_tab_business, "field 'tvTabBusiness' and method 'onTabBusiness'");
        target.tvTabBusiness = Utils.castView(view, R.id.tv_member_mou_tab_business, "field 'tvTabBusiness'", TextView.class);
        tvTabBusinessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
            target.onTabBusiness(v);
           }
        });

        view = Utils.findRequiredView(source, R.id.tv_member_mou_tab_location, "field 'tvTabLocation' and method 'onTabLocation'");
        target.tvTabLocation = Utils.castView(view, R.id.tv_member_mou_tab_location, "field 'tvTabLocation'", TextView.class);
        tvTabLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onTabLocation(v);
          }
        });

        // The refresh layout, the overview scroll view and the three pane layouts are bound
        // without listeners; showing or hiding panes is left to the activity.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.scrollOverview = Utils.findRequiredViewAsType(source, R.id.scroll_member_mou_overview, "field 'scrollOverview'", NestedScrollView.class);
        target.paneFee = Utils.findRequiredViewAsType(source, R.id.pane_member_mou_fee, "field 'paneFee'", LinearLayout.class);
        target.paneBusiness = Utils.findRequiredViewAsType(source, R.id.pane_member_mou_business, "field 'paneBusiness'", LinearLayout.class);
        target.paneLocation = Utils.findRequiredViewAsType(source, R.id.pane_member_mou_location, "field 'paneLocation'", LinearLayout.class);
        target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_member_mou_main_info, "field 'layoutMainInfo'", LinearLayout.class);

        // The logo image is clickable, so it is saved in ivMouLogoView as well as assigned to the
        // target field.
        view = Utils.findRequiredView(source, R.id.iv_member_mou_logo, "field 'ivMouLogo' and method 'onLogoClick'");
        target.ivMouLogo = Utils.castView(view, R.id.iv_member_mou_logo, "field 'ivMouLogo'", ImageView.class);
        ivMouLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onLogoClick(v);
          }
        });

        // Clicks on the main info edit view call onMainInfoClick. Its parent layout, bound just
        // above as layoutMainInfo, gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_member_mou_main_info_edit, "field 'tvMainInfoEdit' and method 'onMainInfoClick'");
        target.tvMainInfoEdit = Utils.castView(view, R.id.tv_member_mou_main_info_edit, "field 'tvMainInfoEdit'", TextView.class);
        tvMainInfoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onMainInfoClick(v);
          }
        });

        // These overview views are bound only; this class sets no text, visibility or listener on
        // any of them.
        target.tvMainState = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_main_state, "field 'tvMainState'", TextView.class);
        target.tvObjGuid = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_obj_guid, "field 'tvObjGuid'", TextView.class);
        target.tvMemberListSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_member_list_subtitle, "field 'tvMemberListSubtitle'", TextView.class);
        target.tvMemberListTip = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_member_list_tip, "field 'tvMemberListTip'", TextView.class);
        target.tvAddMember = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_add_member, "field 'tvAddMember'", TextView.class);
        target.tvMemberHistory = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_member_history, "field 'tvMemberHistory'", TextView.class);
        // The member list RecyclerView is only located and cast here; no adapter or layout manager
        // is attached in this class.
        target.rvOverviewMembers = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_overview_members, "field 'rvOverviewMembers'", RecyclerView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_type, "field 'tvType'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_term, "field 'tvTerm'", TextView.class);
        target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_branch, "field 'tvBranch'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_start_date, "field 'tvStartDate'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_user_name, "field 'tvUserName'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_end_date, "field 'tvEndDate'", TextView.class);
        target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_interest_rate, "field 'tvInterestRate'", TextView.class);
        target.tvLoanTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loan_term, "field 'tvLoanTerm'", TextView.class);
        target.tvTotalInitVehicle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_total_init_vehicle, "field 'tvTotalInitVehicle'", TextView.class);
        target.tvTotalInitStaff = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_total_init_staff, "field 'tvTotalInitStaff'", TextView.class);
        target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_cycle, "field 'tvCycle'", TextView.class);
        target.tvLimitAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_limit_amount, "field 'tvLimitAmount'", TextView.class);
        target.tvPillDateState = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_pill_date_state, "field 'tvPillDateState'", TextView.class);
        target.tvLimitOutstanding = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_limit_outstanding, "field 'tvLimitOutstanding'", TextView.class);
        target.tvLimitBalance = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_limit_balance, "field 'tvLimitBalance'", TextView.class);

        // This is the only clickable view among the contract detail fields, so it is the only one
        // saved for listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.tv_member_mou_edit_contract, "field 'tvEditContract' and method 'onEditContractClick'");
        target.tvEditContract = Utils.castView(view, R.id.tv_member_mou_edit_contract,  "field 'tvEditContract'", TextView.class);
        tvEditContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onEditContractClick(v);
          }
        });

        // The custom code and attachment lists, like every RecyclerView bound here, get no adapter
        // from this class.
        target.tvBasicHistory = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_basic_history, "field 'tvBasicHistory'", TextView.class);
        target.rvCustomCode = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_custom_code, "field 'rvCustomCode'", RecyclerView.class);
        target.rvOverviewAttachments = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_overview_attachments, "field 'rvOverviewAttachments'", RecyclerView.class);
        target.tvAddAttachment = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_add_attachment, "field 'tvAddAttachment'", TextView.class);

        // The assets collateral and client request list views are the last two clickable views,
        // which brings the listener count to eleven.
        view = Utils.findRequiredView(source, R.id.tv_member_mou_assets_collateral, "field 'tvAssetsCollateral' and method 'onAssetsCollateralClick'");
        target.tvAssetsCollateral = Utils.castView(view, R.id.tv_member_mou_assets_collateral,  "field 'tvAssetsCollateral'", TextView.class);
        tvAssetsCollateralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onAssetsCollateralClick(v);
          }
        });

        view = Utils.findRequiredView(source, R.id.tv_member_mou_client_request_list, "field 'tvClientRequestList' and method 'onClientRequestListClick'");
        target.tvClientRequestList = Utils.castView(view, R.id.tv_member_mou_client_request_list,  "field 'tvClientRequestList'", TextView.class);
        tvClientRequestListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClientRequestListClick(v);
          }
        });

        // Each of the fee, business and location sections gets a list, an empty-state text and an
        // add view; location also gets an active checkbox and a load-more view. None of these
        // views receives a listener here.
        target.rvFee = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_fee, "field 'rvFee'", RecyclerView.class);
        target.tvFeeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_fee_empty, "field 'tvFeeEmpty'", TextView.class);
        target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_add_fee, "field 'tvAddFee'", TextView.class);
        target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_business, "field 'rvBusiness'", RecyclerView.class);
        target.tvBusinessEmpty = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_business_empty, "field 'tvBusinessEmpty'", TextView.class);
        target.tvAddBusiness = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_add_business, "field 'tvAddBusiness'", TextView.class);
        target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_location, "field 'rvLocation'", RecyclerView.class);
        target.cbLocationActive = Utils.findRequiredViewAsType(source, R.id.cb_location_active, "field 'cbLocationActive'", CheckBox.class);
        target.tvLocationLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_location_load_more, "field 'tvLocationLoadMore'", TextView.class);
        target.tvLocationEmpty = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_location_empty, "field 'tvLocationEmpty'", TextView.class);
        target.tvAddLocation = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_add_location, "field 'tvAddLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local keeps the null check and all the clearing on one
        // reference. A second call finds null and throws instead of clearing a stale activity.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling every bound field releases the activity's hold on the view tree; any activity
        // code that reads these fields after unbind will get null.
        target.tvTopbarTitle = null;
        target.btnTopbarLeft = null;
        target.btnTopbarRight = null;
        target.btnTopbarRight2 = null;
        target.tvTopbarRight = null;
        target.tvTabOverview = null;
        target.tvTabFee = null;
        target.tvTabBusiness = null;
        target.tvTabLocation = null;
        target.swipeRefresh = null;
        target.scrollOverview = null;
        target.paneFee = null;
        target.paneBusiness = null;
        target.paneLocation = null;
        target.layoutMainInfo = null;
        target.ivMouLogo = null;
        target.tvMainInfoEdit = null;
        target.tvMainState = null;
        target.tvObjGuid = null;
        target.tvMemberListSubtitle = null;
        target.tvMemberListTip = null;
        target.tvAddMember = null;
        target.tvMemberHistory = null;
        target.rvOverviewMembers = null;
        target.tvType = null;
        target.tvTerm = null;
        target.tvBranch = null;
        target.tvStartDate = null;
        target.tvUserName = null;
        target.tvEndDate = null;
        target.tvInterestRate = null;
        target.tvLoanTerm = null;
        target.tvTotalInitVehicle = null;
        target.tvTotalInitStaff = null;
        target.tvCycle = null;
        target.tvLimitAmount = null;
        target.tvPillDateState = null;
        target.tvLimitOutstanding = null;
        target.tvLimitBalance = null;
        target.tvEditContract = null;
        target.tvBasicHistory = null;
        target.rvCustomCode = null;
        target.rvOverviewAttachments = null;
        target.tvAddAttachment = null;
        target.tvAssetsCollateral = null;
        target.tvClientRequestList = null;
        target.rvFee = null;
        target.tvFeeEmpty = null;
        target.tvAddFee = null;
        target.rvBusiness = null;
        target.tvBusinessEmpty = null;
        target.tvAddBusiness = null;
        target.rvLocation = null;
        target.cbLocationActive = null;
        target.tvLocationLoadMore = null;
        target.tvLocationEmpty = null;
        target.tvAddLocation = null;

        // Each saved view is non-null here, because these fields are set only in the constructor
        // and the target check above rejects any repeat call. Removing the listeners stops the
        // views from keeping the captured activity reachable.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        tvTopbarRightView.setOnClickListener(null);
        tvTopbarRightView = null;
        tvTabOverviewView.setOnClickListener(null);
        tvTabOverviewView = null;
        tvTabFeeView.setOnClickListener(null);
        tvTabFeeView = null;
        tvTabBusinessView.setOnClickListener(null);
        tvTabBusinessView = null;
        tvTabLocationView.setOnClickListener(null);
        tvTabLocationView = null;
        ivMouLogoView.setOnClickListener(null);
        ivMouLogoView = null;
        tvMainInfoEditView.setOnClickListener(null);
        tvMainInfoEditView = null;
        tvEditContractView.setOnClickListener(null);
        tvEditContractView = null;
        tvAssetsCollateralView.setOnClickListener(null);
        tvAssetsCollateralView = null;
        tvClientRequestListView.setOnClickListener(null);
        tvClientRequestListView = null;

        // Cleared last so that it marks the whole binding as released, which makes the check at
        // the top throw on any later call.
        this.target = null;
    }
}
