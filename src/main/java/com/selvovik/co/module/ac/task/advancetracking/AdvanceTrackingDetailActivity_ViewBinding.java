/*
 * Connects an AdvanceTrackingDetailActivity to the views of its layout through Butter Knife, and
 * later releases them. The constructor looks up each view by resource id in source and stores it
 * in a field of target. It also wires the back and attachment buttons to the activity's
 * onBackClick and onAttachmentClick through debounced click listeners. unbind reverses this: it
 * clears every one of those fields, detaches both listeners and drops the target, so it must
 * follow the constructor and run only once.
 */
package com.selvovik.co.module.ac.task.advancetracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T may be the activity or any subclass of it, since every access here goes through fields and
 * methods declared on AdvanceTrackingDetailActivity.
 */
public class AdvanceTrackingDetailActivity_ViewBinding<T extends AdvanceTrackingDetailActivity> implements Unbinder {
    /**
     * Set from construction until unbind, which treats a null here as a sign that the bindings
     * were already cleared.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the click listener, because the activity's own btnTopbarLeft
     * field is set to null before that step.
     */
    private View btnTopbarLeftView;
    /**
     * The only reference to the attachment button, which is bound to a click method but to no
     * field of the activity.
     */
    private View btnAttachmentView;

    /**
     * Must run on the main thread. Each lookup searches source, and a missing required view throws
     * IllegalStateException naming the quoted field or method, so the layout ids and the activity
     * fields must stay in step.
     */
    @UiThread
    public AdvanceTrackingDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onBackClick'");
        // castView throws if the view found under this id is not an ImageButton, rather than
        // letting the activity fail later.
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        // The listener is an anonymous class that captures target, so it keeps the activity
        // reachable from the view until unbind removes it. Debouncing drops a second tap that
        // arrives before the main thread has handled the first, so a double tap calls onBackClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
        // The layout must declare this id as a SmartRefreshLayout, or the type check in the lookup
        // throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_advance_tracking_detail, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTabBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_tab_base_info, "field 'tvTabBaseInfo'", TextView.class);
        target.tvTabResponsible = Utils.findRequiredViewAsType(source, R.id.tv_tab_responsible, "field 'tvTabResponsible'", TextView.class);
        // The two tab containers are bound as plain View, so the activity can use only View
        // methods on them unless it casts.
        target.svTabBaseInfo = Utils.findRequiredView(source, R.id.sv_tab_base_info, "field 'svTabBaseInfo'");
        target.svTabResponsible = Utils.findRequiredView(source, R.id.sv_tab_responsible, "field 'svTabResponsible'");

        // The rows are also plain View, and every one is a required lookup, so removing any of
        // these ids from the layout makes binding throw.
        target.rowUid = Utils.findRequiredView(source, R.id.row_uid, "field 'rowUid'");
        target.rowContractSn = Utils.findRequiredView(source, R.id.row_contract_sn, "field 'rowContractSn'");
        target.rowClient = Utils.findRequiredView(source, R.id.row_client, "field 'rowClient'");
        target.rowLoanCategory = Utils.findRequiredView(source, R.id.row_loan_category, "field 'rowLoanCategory'");
        target.rowRepaymentType = Utils.findRequiredView(source, R.id.row_repayment_type, "field 'rowRepaymentType'");
        target.rowLoanType = Utils.findRequiredView(source, R.id.row_loan_type, "field 'rowLoanType'");
        target.rowCurrency = Utils.findRequiredView(source, R.id.row_currency, "field 'rowCurrency'");
        target.rowCredit = Utils.findRequiredView(source, R.id.row_credit, "field 'rowCredit'");
        target.rowTerm = Utils.findRequiredView(source, R.id.row_term, "field 'rowTerm'");
        target.rowInterestRate = Utils.findRequiredView(source, R.id.row_interest_rate, "field 'rowInterestRate'");
        target.rowOpRate = Utils.findRequiredView(source, R.id.row_op_rate, "field 'rowOpRate'");
        target.rowFirstRepaymentDate = Utils.findRequiredView(source, R.id.row_first_repayment_date, "field 'rowFirstRepaymentDate'");
        target.rowRemark = Utils.findRequiredView(source, R.id.row_remark, "field 'rowRemark'");
        target.rowQuickState = Utils.findRequiredView(source, R.id.row_quick_state, "field 'rowQuickState'");
        target.rowPendingStep = Utils.findRequiredView(source, R.id.row_pending_step, "field 'rowPendingStep'");
        target.rowCreateBy = Utils.findRequiredView(source, R.id.row_create_by, "field 'rowCreateBy'");
        target.rowBranch = Utils.findRequiredView(source, R.id.row_branch, "field 'rowBranch'");
        target.rowCo = Utils.findRequiredView(source, R.id.row_co, "field 'rowCo'");

        // IFC 集合
        target.llIfcHeader = Utils.findRequiredViewAsType(source, R.id.ll_ifc_header, "field 'llIfcHeader'", LinearLayout.class);
        target.tvIfcTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_ifc_total_amount, "field 'tvIfcTotalAmount'", TextView.class);
        target.tvIfcDetailToggle = Utils.findRequiredViewAsType(source, R.id.tv_ifc_detail_toggle, "field 'tvIfcDetailToggle'", TextView.class);
        target.ivIfcToggle = Utils.findRequiredViewAsType(source, R.id.iv_ifc_toggle, "field 'ivIfcToggle'", ImageView.class);
        target.llIfcList = Utils.findRequiredViewAsType(source, R.id.ll_ifc_list, "field 'llIfcList'", LinearLayout.class);

        // Upfront 集合
        target.llUpfrontHeader = Utils.findRequiredViewAsType(source, R.id.ll_upfront_header, "field 'llUpfrontHeader'", LinearLayout.class);
        target.tvUpfrontTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_upfront_total_amount, "field 'tvUpfrontTotalAmount'", TextView.class);
        target.tvUpfrontDetailToggle = Utils.findRequiredViewAsType(source, R.id.tv_upfront_detail_toggle, "field 'tvUpfrontDetailToggle'", TextView.class);
        target.ivUpfrontToggle = Utils.findRequiredViewAsType(source, R.id.iv_upfront_toggle, "field 'ivUpfrontToggle'", ImageView.class);
        target.llUpfrontList = Utils.findRequiredViewAsType(source, R.id.ll_upfront_list, "field 'llUpfrontList'", LinearLayout.class);

        target.llQuickResponsible = Utils.findRequiredViewAsType(source, R.id.ll_quick_responsible, "field 'llQuickResponsible'", LinearLayout.class);
        target.llQuickVoter = Utils.findRequiredViewAsType(source, R.id.ll_quick_voter, "field 'llQuickVoter'", LinearLayout.class);
        target.llResponsibleUser = Utils.findRequiredViewAsType(source, R.id.ll_responsible_user, "field 'llResponsibleUser'", LinearLayout.class);
        target.llLastVoter = Utils.findRequiredViewAsType(source, R.id.ll_last_voter, "field 'llLastVoter'", LinearLayout.class);

        // Bound only for its click, so the description names the method rather than a field.
        btnAttachmentView = Utils.findRequiredView(source, R.id.btn_advance_tracking_attachment, "method 'onAttachmentClick'");
        btnAttachmentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAttachmentClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding the view tree once it is torn down.
        target.tvTopbarTitle = null;
        target.btnTopbarLeft = null;
        target.refreshLayout = null;
        target.tvTabBaseInfo = null;
        target.tvTabResponsible = null;
        target.svTabBaseInfo = null;
        target.svTabResponsible = null;
        target.rowUid = null;
        target.rowContractSn = null;
        target.rowClient = null;
        target.rowLoanCategory = null;
        target.rowRepaymentType = null;
        target.rowLoanType = null;
        target.rowCurrency = null;
        target.rowCredit = null;
        target.rowTerm = null;
        target.rowInterestRate = null;
        target.rowOpRate = null;
        target.rowFirstRepaymentDate = null;
        target.rowRemark = null;
        target.rowQuickState = null;
        target.rowPendingStep = null;
        target.rowCreateBy = null;
        target.rowBranch = null;
        target.rowCo = null;
        target.llIfcHeader = null;
        target.tvIfcTotalAmount = null;
        target.tvIfcDetailToggle = null;
        target.ivIfcToggle = null;
        target.llIfcList = null;
        target.llUpfrontHeader = null;
        target.tvUpfrontTotalAmount = null;
        target.tvUpfrontDetailToggle = null;
        target.ivUpfrontToggle = null;
        target.llUpfrontList = null;
        target.llQuickResponsible = null;
        target.llQuickVoter = null;
        target.llResponsibleUser = null;
        target.llLastVoter = null;

        // Removing the listeners breaks the reference from each view back to target that the
        // anonymous classes hold.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnAttachmentView.setOnClickListener(null);
        btnAttachmentView = null;

        // Cleared last, so the guard above fires on any later call.
        this.target = null;
    }
}
