/*
 * Looks up fifteen views of a member list row by resource id inside the row's root view and stores
 * each in the matching field of a MemberMouListAdapter.ViewHolder. Unbind later nulls those same
 * fields and drops the holder. The stored target is the only state between the two calls. Calling
 * unbind a second time throws because the target is already null.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouListAdapter$ViewHolder_ViewBinding<T extends MemberMouListAdapter.ViewHolder> implements Unbinder {

    /**
     * The holder being bound. It is set in the constructor and cleared at the end of unbind, so
     * null means the bindings have already been released.
     */
    protected T target;

    @UiThread
    public MemberMouListAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Every lookup is required: if the layout lacks the id, or the view found is not of the
        // requested type, the lookup throws, naming the field in its message. Only this first
        // lookup asks for an ImageView; all the others expect a TextView.
        target.ivMouLogo = Utils.findRequiredViewAsType(source, R.id.iv_mou_logo, "field 'ivMouLogo'", ImageView.class);
        target.tvMouTitle = Utils.findRequiredViewAsType(source, R.id.tv_mou_title, "field 'tvMouTitle'", TextView.class);
        target.tvMouGuid = Utils.findRequiredViewAsType(source, R.id.tv_mou_guid, "field 'tvMouGuid'", TextView.class);
        target.tvPrimaryName = Utils.findRequiredViewAsType(source, R.id.tv_primary_name, "field 'tvPrimaryName'", TextView.class);
        target.tvPrimaryPhone = Utils.findRequiredViewAsType(source, R.id.tv_primary_phone, "field 'tvPrimaryPhone'", TextView.class);
        target.tvPrimaryClientDetail = Utils.findRequiredViewAsType(source, R.id.tv_primary_client_detail, "field 'tvPrimaryClientDetail'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvBranchCode = Utils.findRequiredViewAsType(source, R.id.tv_branch_code, "field 'tvBranchCode'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvStateMsg = Utils.findRequiredViewAsType(source, R.id.tv_state_msg, "field 'tvStateMsg'", TextView.class);
        target.tvActiveLoanNum = Utils.findRequiredViewAsType(source, R.id.tv_active_loan_num, "field 'tvActiveLoanNum'", TextView.class);
        target.tvLimitOutstanding = Utils.findRequiredViewAsType(source, R.id.tv_limit_outstanding, "field 'tvLimitOutstanding'", TextView.class);
        target.tvLimitAmount = Utils.findRequiredViewAsType(source, R.id.tv_limit_amount, "field 'tvLimitAmount'", TextView.class);
        target.tvLimitBalance = Utils.findRequiredViewAsType(source, R.id.tv_limit_balance, "field 'tvLimitBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so that the null check and the clearing below act on the
        // same holder.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling every field stops the holder from keeping the row's views reachable after the
        // bindings are released.
        target.ivMouLogo = null;
        target.tvMouTitle = null;
        target.tvMouGuid = null;
        target.tvPrimaryName = null;
        target.tvPrimaryPhone = null;
        target.tvPrimaryClientDetail = null;
        target.tvUserName = null;
        target.tvBranchCode = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvStateMsg = null;
        target.tvActiveLoanNum = null;
        target.tvLimitOutstanding = null;
        target.tvLimitAmount = null;
        target.tvLimitBalance = null;

        // Target is cleared last, so any later unbind call hits the exception above.
        this.target = null;
    }
}
