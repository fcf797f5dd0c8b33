/*
 * Fills the sixteen view fields of an OverdueRvAdaper.ViewHolder from an inflated row and clears
 * them on unbind. The constructor resolves each id through ButterKnife's Utils, which throws when
 * a required view is absent or is not of the stated class, naming the field in the message. unbind
 * sets each of the same fields to null and then drops the target, so calling it twice throws. The
 * holder's own constructor relies on this lookup having run, since it attaches a click listener to
 * llOverdueLayout straight after binding.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class OverdueRvAdaper$ViewHolder_ViewBinding<T extends OverdueRvAdaper.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public OverdueRvAdaper$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
        target.tvReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_amount, "field 'tvReceivableAmount'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvReceivableDate = Utils.findRequiredViewAsType(source, R.id.tv_receivable_date, "field 'tvReceivableDate'", TextView.class);
        target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        // Must resolve before the holder constructor continues, because it sets its click listener
        // on this layout right after binding.
        target.llOverdueLayout = Utils.findRequiredViewAsType(source, R.id.ll_overdue_layout, "field 'llOverdueLayout'", LinearLayout.class);
        target.tvSettlementBalance = Utils.findRequiredViewAsType(source, R.id.tv_settlement_balance, "field 'tvSettlementBalance'", TextView.class);
        target.tvHasLog = Utils.findRequiredViewAsType(source, R.id.tv_has_log, "field 'tvHasLog'", TextView.class);
        target.tvDayLate = Utils.findRequiredViewAsType(source, R.id.tv_day_late, "field 'tvDayLate'", TextView.class);
        // The two support rows are bound as containers so the adapter can hide them whole, with
        // their texts bound separately below.
        target.llSupportBy = Utils.findRequiredViewAsType(source, R.id.ll_support_by, "field 'llSupportBy'", LinearLayout.class);
        target.tvSupportBy = Utils.findRequiredViewAsType(source, R.id.tv_support_by, "field 'tvSupportBy'", TextView.class);
        target.llSupportExpired = Utils.findRequiredViewAsType(source, R.id.ll_support_expired, "field 'llSupportExpired'", LinearLayout.class);
        target.tvSupportExpired = Utils.findRequiredViewAsType(source, R.id.tv_support_expired, "field 'tvSupportExpired'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvSubName = null;
        target.tvReceivableAmount = null;
        target.tvMemberName = null;
        target.tvReceivableDate = null;
        target.tvPhoneCode = null;
        target.tvContractSn = null;
        target.tvPeriod = null;
        target.llOverdueLayout = null;
        target.tvSettlementBalance = null;
        target.tvHasLog = null;
        target.tvDayLate = null;
        target.llSupportBy = null;
        target.tvSupportBy = null;
        target.llSupportExpired = null;
        target.tvSupportExpired = null;

        // Cleared after the fields so the null check above only trips on a later call.
        this.target = null;
    }
}
