/*
 * Shows a list of interest fee beans as numbered rows, each inflated from one layout and filled
 * from the bean at the same position. Holders get their views through ButterKnife binding. Taps on
 * a row or its delete icon go to one optional listener as the row's position. The listener is read
 * only while rows are bound, so it must be set before binding to reach them.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.InterestFeeBean;

import java.util.List;

public class InterestFeeRvAdapter extends BaseRvAdapter<InterestFeeBean> {

    /**
     * Rows bound while this is null get no click handlers from this adapter.
     */
    private OnInterestFeeClickListener onInterestFeeClickListener;

    public void setInterestFeeClickListener(OnInterestFeeClickListener onInterestFeeClickListener) {
        this.onInterestFeeClickListener = onInterestFeeClickListener;
    }

    public InterestFeeRvAdapter(Context context, List<InterestFeeBean> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.interest_fee_item, parent, false);
        return new InterestFeeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InterestFeeHolder interestFeeHolder = (InterestFeeHolder) holder;

        // Numbers start at one: position 0 shows No.1, position 4 shows No.5.
        interestFeeHolder.tvNo.setText(String.format("No.%s", position + 1));
        interestFeeHolder.tvFeeType.setText(getListData().get(position).getIfcTitle());
        interestFeeHolder.tvCurrency.setText(getListData().get(position).getCurrency());
        interestFeeHolder.tvAmount.setText(getListData().get(position).getAmount());
        interestFeeHolder.tvRemark.setText(getListData().get(position).getRemark());

        // Both lambdas capture the position passed to this bind, so the listener receives the
        // index the row had when it was last bound.
        if (onInterestFeeClickListener != null) {
            interestFeeHolder.rlItem.setOnClickListener(view ->
                    onInterestFeeClickListener.onInterestFeeEditClick(position));
            interestFeeHolder.ivDelete.setOnClickListener(view ->
                    onInterestFeeClickListener.onInterestFeeDeleteClick(position));
        }
    }

    static class InterestFeeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_fee_type)
        TextView tvFeeType;
        @BindView(R.id.tv_currency)
        TextView tvCurrency;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        InterestFeeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the zero-based row index captured at bind time, unlike the one-based
     * No. label.
     */
    public interface OnInterestFeeClickListener {
        void onInterestFeeDeleteClick(int position);

        void onInterestFeeEditClick(int position);
    }
}
