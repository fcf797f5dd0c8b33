/*
 * Binds OverdueListBean entries into item_overdue rows showing name, branch, currency and total,
 * the "From" name, settlement balance, receivable date, phone id, contract number, scheme name and
 * day late count. Optional rows for the promise log and support fields appear only when the bean
 * has data for them. The overDueType string chosen by the screen decides colouring: under
 * "promise" a row with today_promise "1" gets its contract number in text_blue1. Taps on
 * llOverdueLayout go to the base adapter's mOnItemClickListener with the holder's current adapter
 * position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.OverdueListBean;

import java.util.List;

public class OverdueRvAdaper extends BaseRvAdapter<OverdueListBean> {

    private static final String TAG = "OverdueRvAdaper";

    /**
     * Compared only against "promise" in onBindViewHolder; set by the constructor or
     * setFallingDueType.
     */
    private String overDueType;


    public OverdueRvAdaper(Context context, List<OverdueListBean> list, String overDueType) {
        super(context, list);
        this.overDueType = overDueType;
    }

    /**
     * No refresh here, so a new type changes colours only on rows bound afterwards.
     */
    public void setFallingDueType(String overDueType) {
        this.overDueType = overDueType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_overdue, parent, false);
        return new OverdueRvAdaper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OverdueRvAdaper.ViewHolder viewHolder = (OverdueRvAdaper.ViewHolder) holder;
        OverdueListBean overdueListBean = getDataList().get(position);
        // A null name or the literal text "null" in any letter case shows as "N/A".
        viewHolder.tvName.setText(overdueListBean.getDisplay_name() == null || overdueListBean.getDisplay_name().equalsIgnoreCase("null")
                ? "N/A" : overdueListBean.getDisplay_name());
        viewHolder.tvSubName.setText(overdueListBean.getBranch_name());
        // Currency and total joined with a space, e.g. "USD" and "120" give "USD 120".
        viewHolder.tvReceivableAmount.setText(overdueListBean.getCurrency() + " " + overdueListBean.getTotal());
        viewHolder.tvMemberName.setText("From " + overdueListBean.getCo_name());
        viewHolder.tvSettlementBalance.setText("Settlement Balance: " + overdueListBean.getSettlement_balance());
        viewHolder.tvReceivableDate.setText(overdueListBean.getReceivable_date());
        viewHolder.tvPhoneCode.setText(overdueListBean.getPhone_id());
        viewHolder.tvContractSn.setText(overdueListBean.getContract_sn());
        viewHolder.tvPeriod.setText(overdueListBean.getScheme_name());
        viewHolder.tvDayLate.setText("Day Late " + overdueListBean.getDay_late());
        // The log marker shows only when has_promise is true.
        viewHolder.tvHasLog.setVisibility(getDataList().get(position).isHas_promise() ? View.VISIBLE : View.GONE);
        // Support rows are hidden when the value is null or empty; the texts are still set below
        // so a row that becomes visible shows current data.
        viewHolder.llSupportBy.setVisibility(TextUtils.isEmpty(overdueListBean.getSupport_by()) ? View.GONE : View.VISIBLE);
        viewHolder.llSupportExpired.setVisibility(TextUtils.isEmpty(overdueListBean.getSupport_expired()) ? View.GONE : View.VISIBLE);
        viewHolder.tvSupportBy.setText(overdueListBean.getSupport_by());
        viewHolder.tvSupportExpired.setText(overdueListBean.getSupport_expired());
        // Both conditions must hold; any other row gets colorTextColor1 explicitly, because a
        // recycled holder could still carry the blue from an earlier row.
        if ("promise".equals(overDueType) && "1".equals(overdueListBean.getToday_promise())) {
            viewHolder.tvContractSn.setTextColor(getContext().getResources().getColor(R.color.text_blue1));
        }else {
            viewHolder.tvContractSn.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sub_name)
        TextView tvSubName;
        @BindView(R.id.tv_receivable_amount)
        TextView tvReceivableAmount;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_receivable_date)
        TextView tvReceivableDate;
        @BindView(R.id.tv_phone_code)
        TextView tvPhoneCode;
        @BindView(R.id.tv_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_period)
        TextView tvPeriod;
        @BindView(R.id.ll_overdue_layout)
        LinearLayout llOverdueLayout;
        @BindView(R.id.tv_settlement_balance)
        TextView tvSettlementBalance;
        @BindView(R.id.tv_has_log)
        TextView tvHasLog;
        @BindView(R.id.tv_day_late)
        TextView tvDayLate;
        @BindView(R.id.ll_support_by)
        LinearLayout llSupportBy;
        @BindView(R.id.tv_support_by)
        TextView tvSupportBy;
        @BindView(R.id.ll_support_expired)
        LinearLayout llSupportExpired;
        @BindView(R.id.tv_support_expired)
        TextView tvSupportExpired;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only taps on llOverdueLayout are handled, once per holder rather than on each bind.
            llOverdueLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reads the holder's position at tap time, which is
            // RecyclerView.NO_POSITION (-1) while the item is pending removal.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }

    }

}
