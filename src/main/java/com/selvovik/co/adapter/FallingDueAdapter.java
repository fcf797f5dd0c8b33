/*
 * Shows falling-due loan records in a RecyclerView, one row per FallingDueBean, with contract
 * number, branch, score, balances, due date, client, currency, period, phone, reporter and last
 * repayment behavior. The current tab type, given at construction or through setFallingDueType,
 * affects only the color of the contract number. A tap on a row goes, with the row's position, to
 * the item click listener inherited from BaseRvAdapter.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.utils.DateUtil;

import java.util.List;

public class FallingDueAdapter extends BaseRvAdapter<FallingDueBean> {

    /**
     * The tab key compared with "promise" when choosing a color; any other value, null included,
     * keeps the default color.
     */
    private String fallingDueType;

    public FallingDueAdapter(Context context, List<FallingDueBean> listData, String fallingDueType) {
        super(context, listData);
        this.fallingDueType = fallingDueType;
    }

    /**
     * Only stores the new type, so rows already on screen keep their color until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setFallingDueType(String fallingDueType) {
        this.fallingDueType = fallingDueType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the RecyclerView applies its layout params
        // and adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.item_falling_due, parent, false);
        return new FallingDueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        FallingDueBean bean = getListData().get(position);

        /**
         * 委托单号
         */
        mViewHolder.tvContractSn.setText(bean.getContract_sn());

        /**
         * 根据不同的tab展示不同的颜色
         * 字段:today_promise
         */
        if ("promise".equals(fallingDueType) && "1".equals(bean.getToday_promise())){
            // Blue only when the tab is "promise" and the record's today_promise is "1". The same
            // record under another tab, or with today_promise "0", gets the default color.
            mViewHolder.tvContractSn.setTextColor(getContext().getResources().getColor(R.color.text_blue1));
        }else{
            // The color is reset in this branch because holders are reused and would otherwise
            // keep the blue from an earlier row.
            mViewHolder.tvContractSn.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
        }

        /**
         * 分行
         */
        mViewHolder.tvBranchCode.setText(bean.getBranchCode());

        /**
         * 信用分数
         */
        mViewHolder.tvCreditScore.setText(bean.getScore());

        /**
         * 結清总额
         */
        mViewHolder.tvSettlementBalance.setText(bean.getSettlement_balance());

        /**
         * 到期日
         */
        mViewHolder.tvDueDate.setText(DateUtil.parseAndFormat(bean.getDue_date()));

        /**
         * 客戶姓名
         */
        mViewHolder.tvClientName.setText(bean.getDisplay_name());

        /**
         * 貸款金额
         */
        mViewHolder.tvTotalInstallmentAmount.setText(bean.getTotal_installment_amount());

        /**
         * 幣別
         */
        mViewHolder.tvCurrency.setText(bean.getCurrency());

        /**
         * 期数
         */
        mViewHolder.tvPeriod.setText(bean.getScheme_idx());

        /**
         * 客戶电话
         */
        mViewHolder.tvPhoneNumber.setText(bean.getPhone_id());

        /**
         * 回报人
         */
        mViewHolder.tvCoName.setText(bean.getCo_name());

        /**
         * 最后一次還款行為
         */
        mViewHolder.tvLastRepaymentBehavior.setText(bean.getRepayment_behavior_desc());

        // The lambda captures the position at bind time, while the listener is read at click time,
        // so it may be set or cleared after binding.
        mViewHolder.llLayout.setOnClickListener(view -> {
            if (mOnItemClickListener != null){
                mOnItemClickListener.OnItemClickListener(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_falling_due_item_contract_sn)
        TextView tvContractSn;//委托单号
        @BindView(R.id.tv_falling_due_item_branch_code)
        TextView tvBranchCode;//分行
        @BindView(R.id.v_falling_due_item_credit_score)
        TextView tvCreditScore;//信用分数
        @BindView(R.id.v_falling_due_item_settlement_balance)
        TextView tvSettlementBalance;//結清总额
        @BindView(R.id.v_falling_due_item_due_date)
        TextView tvDueDate;//到期日
        @BindView(R.id.v_falling_due_item_client_name)
        TextView tvClientName;//客戶姓名
        @BindView(R.id.v_falling_due_item_total_installment_amount)
        TextView tvTotalInstallmentAmount;//貸款金额
        @BindView(R.id.v_falling_due_item_currency)
        TextView tvCurrency;//幣別
        @BindView(R.id.v_falling_due_item_period)
        TextView tvPeriod;//期数
        @BindView(R.id.v_falling_due_item_phone_number)
        TextView tvPhoneNumber;//客戶电话
        @BindView(R.id.v_falling_due_item_co_name)
        TextView tvCoName;//回报人
        @BindView(R.id.v_falling_due_item_last_repayment_behavior)
        TextView tvLastRepaymentBehavior;//最后一次還款行為

        @BindView(R.id.ll_falling_duw_item_layout)
        LinearLayout llLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup happens once per created holder, so onBindViewHolder only sets values and
            // never searches the view tree.
            ButterKnife.bind(this, itemView);
        }
    }
}
