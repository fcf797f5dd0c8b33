/*
 * Shows contract summaries in a RecyclerView and reports row clicks. onBindViewHolder copies seven
 * string fields of the list item into their text views, showing the literal "NULL" for any that
 * are null or empty. A click on the row layout goes to the optional OnItemClickListener with the
 * holder's current adapter position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.custom.ICustomContractListItem;

import java.util.List;

public class CustomContractListRvAdapter extends BaseRvAdapter<ICustomContractListItem> {

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnItemClickListener listener;

    public CustomContractListRvAdapter(Context mContext, List<ICustomContractListItem> listData) {
        super(mContext, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getLayoutInflater().inflate(R.layout.layout_contract_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Can be set or replaced at any time, because the click handler reads the field when the click
     * happens.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Each of the seven fields gets the same rule: null or "" shows the literal "NULL",
        // anything else is shown unchanged. For example, an empty contract number reads "NULL".
        if (getListData().get(position).getContractSn() == null || getListData().get(position).getContractSn().isEmpty()) {
            viewHolder.tvContractSn.setText("NULL");
        } else {
            viewHolder.tvContractSn.setText(getListData().get(position).getContractSn());
        }
        if (getListData().get(position).getDisplayName() == null || getListData().get(position).getDisplayName().isEmpty()) {
            viewHolder.tvDisplayName.setText("NULL");
        } else {
            viewHolder.tvDisplayName.setText(getListData().get(position).getDisplayName());
        }
        if (getListData().get(position).getDisbursedBalance() == null || getListData().get(position).getDisbursedBalance().isEmpty()) {
            viewHolder.tvDisburseAmount.setText("NULL");
        } else {
            viewHolder.tvDisburseAmount.setText(getListData().get(position).getDisbursedBalance());
        }
        if (getListData().get(position).getPrincipalBalance() == null || getListData().get(position).getPrincipalBalance().isEmpty()) {
            viewHolder.tvBalance.setText("NULL");
        } else {
            viewHolder.tvBalance.setText(getListData().get(position).getPrincipalBalance());
        }
        if (getListData().get(position).getClassification() == null || getListData().get(position).getClassification().isEmpty()) {
            viewHolder.tvCreditClassification.setText("NULL");
        } else {
            viewHolder.tvCreditClassification.setText(getListData().get(position).getClassification());
        }
        if (getListData().get(position).getRequestStatus() == null || getListData().get(position).getRequestStatus().isEmpty()) {
            viewHolder.tvCreditStatus.setText("NULL");
        } else {
            viewHolder.tvCreditStatus.setText(getListData().get(position).getRequestStatus());
        }
        if (getListData().get(position).getDisbursableDate() == null || getListData().get(position).getDisbursableDate().isEmpty()) {
            viewHolder.tvDisburseDate.setText("NULL");
        } else {
            viewHolder.tvDisburseDate.setText(getListData().get(position).getDisbursableDate());
        }


        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // handler.
        viewHolder.rlItem.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time rather than taken from the bind argument. It
                // can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Static, so holders keep no reference to the adapter; the views are filled by
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R.id.tv_disburse_amount)
        TextView tvDisburseAmount;
        @BindView(R.id.tv_balance)
        TextView tvBalance;
        @BindView(R.id.tv_credit_classification)
        TextView tvCreditClassification;
        @BindView(R.id.tv_credit_status)
        TextView tvCreditStatus;
        @BindView(R.id.tv_disburse_date)
        TextView tvDisburseDate;
        @BindView(R.id.deliver)
        View deliver;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the clicked row, which indexes getListData().
     */
    public interface OnItemClickListener {
        void onItemClick(final int position);
    }
}
