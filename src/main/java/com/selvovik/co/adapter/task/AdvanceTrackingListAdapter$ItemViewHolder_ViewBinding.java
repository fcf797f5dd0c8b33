/*
 * Binds the fourteen TextView fields of an advance-tracking item row holder to the views in its
 * inflated row layout, and clears them again. The constructor finds each field's view by id with
 * ButterKnife's Utils.findRequiredViewAsType. That call fails with the quoted field description if
 * the view is missing or has the wrong type. unbind nulls the same fields and drops the held
 * target, so each binding can be cleared only once.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Unbinder.
 */
public class AdvanceTrackingListAdapter$ItemViewHolder_ViewBinding<T extends AdvanceTrackingListAdapter.ItemViewHolder> implements Unbinder {
    /**
     * Holder whose fields this binding fills; it stays set until unbind, and null afterwards marks
     * the binding as cleared.
     */
    protected T target;

    @UiThread
    public AdvanceTrackingListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted "field '...'" text names the holder field in the error raised when this id is
        // absent from the row layout or is not a TextView.
        target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_contract_sn, "field 'tvContractSn'", TextView.class);
        target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_branch, "field 'tvBranch'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_client_name, "field 'tvClientName'", TextView.class);
        target.tvClientRequest = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_client_request, "field 'tvClientRequest'", TextView.class);
        target.tvLoanType = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_loan_type, "field 'tvLoanType'", TextView.class);
        target.tvRepayContracts = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_repay_contracts, "field 'tvRepayContracts'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_amount, "field 'tvAmount'", TextView.class);
        target.tvDisbDate = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_disb_date, "field 'tvDisbDate'", TextView.class);
        target.tvLastTrxDate = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_last_trx_date, "field 'tvLastTrxDate'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_remark, "field 'tvRemark'", TextView.class);
        target.tvQuickState = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_quick_state, "field 'tvQuickState'", TextView.class);
        target.tvPendingStep = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_pending_step, "field 'tvPendingStep'", TextView.class);
        target.tvPendingDays = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_pending_days, "field 'tvPendingDays'", TextView.class);
        target.tvCo = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_co, "field 'tvCo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the check and the clearing below act on the same holder.
        T target = this.target;
        // A second call to unbind finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling each field removes the holder's references to the row's views, in the same order
        // they were bound above.
        target.tvContractSn = null;
        target.tvBranch = null;
        target.tvClientName = null;
        target.tvClientRequest = null;
        target.tvLoanType = null;
        target.tvRepayContracts = null;
        target.tvAmount = null;
        target.tvDisbDate = null;
        target.tvLastTrxDate = null;
        target.tvRemark = null;
        target.tvQuickState = null;
        target.tvPendingStep = null;
        target.tvPendingDays = null;
        target.tvCo = null;

        // Clearing target last is what makes a later unbind call hit the IllegalStateException
        // above.
        this.target = null;
    }
}
