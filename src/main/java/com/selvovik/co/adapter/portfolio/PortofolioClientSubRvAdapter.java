/*
 * Binds a portfolio client's CBC alert rows into a RecyclerView list built on BaseRvAdapter.
 * onCreateViewHolder inflates one row layout, and the ViewHolder finds its seven TextViews once.
 * onBindViewHolder then copies the item at that position into them. A tap on a row goes to
 * whatever listener is set when the tap happens.
 */
package com.selvovik.co.adapter.portfolio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.portfolio.PortfolioClientListSubItem;

import java.util.List;

/**
 * The CBC alerts under one portfolio client: who hit the enquiry, score and level, status and
 * dates. A tap on a row reports its index to the listener.
 */
public class PortofolioClientSubRvAdapter extends BaseRvAdapter<PortfolioClientListSubItem> {

    /**
     * Callback for a tap on a sub row; it receives the index the row had when it was bound.
     */
    public interface OnSubItemClickListener {
        void onSubItemClick(int position);
    }

    /**
     * Null until setListener is called; taps made while it is null are ignored.
     */
    private OnSubItemClickListener listener;

    public PortofolioClientSubRvAdapter(Context context, List<PortfolioClientListSubItem> listData) {
        super(context, listData);
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one on their next tap,
     * because the click lambda reads this field when the click happens.
     */
    public void setListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and false is passed so the row
        // is not attached; RecyclerView attaches the row itself.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_portfolio_client_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PortfolioClientListSubItem item = getListData2().get(position);
        viewHolder.tvHitBy.setText(item.getHitBy());
        viewHolder.tvCreditScore.setText(item.getCreditScore());
        viewHolder.tvCreditLevel.setText(item.getCreditLevel());
        viewHolder.tvQueryStatus.setText(item.getQueryStatus());
        viewHolder.tvEnquiryDate.setText(item.getEnquiryData());
        viewHolder.tvHitDate.setText(item.getHitDate());
        // Only an isMainBorrower value of exactly 1 shows the "yes" string; 0, 2 or any other
        // value shows "no".
        viewHolder.tvMainBorrower.setText(getContext().getString(item.getIsMainBorrower() == 1 ? R.string.shared_yes : R.string.shared_no));
        // A new click listener is set on every bind, so a recycled row never keeps the index of
        // the item it showed before.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubItemClick(position);
            }
        });
    }

    /**
     * Keeps the row's TextViews found once per inflated row, so binding does not search the view
     * tree again each time a row is reused.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHitBy;
        TextView tvCreditScore;
        TextView tvCreditLevel;
        TextView tvQueryStatus;
        TextView tvEnquiryDate;
        TextView tvHitDate;
        TextView tvMainBorrower;

        ViewHolder(View itemView) {
            super(itemView);
            tvHitBy = itemView.findViewById(R.id.tv_sub_hit_by);
            tvCreditScore = itemView.findViewById(R.id.tv_sub_credit_score);
            tvCreditLevel = itemView.findViewById(R.id.tv_sub_credit_level);
            tvQueryStatus = itemView.findViewById(R.id.tv_sub_query_status);
            tvEnquiryDate = itemView.findViewById(R.id.tv_sub_enquiry_date);
            tvHitDate = itemView.findViewById(R.id.tv_sub_hit_date);
            tvMainBorrower = itemView.findViewById(R.id.tv_sub_main_borrower);
        }
    }
}
