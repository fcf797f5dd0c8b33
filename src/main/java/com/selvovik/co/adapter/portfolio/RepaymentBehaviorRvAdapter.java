/*
 * Fills a grid of repayment-behaviour cells from a list of IRepaymentBehavior items. Each cell
 * shows the item's period and its numeric score as text. The adapter has no click handling.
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
import com.selvovik.co.bean.portfolio.IRepaymentBehavior;

import java.util.List;

/**
 * The repayment-behaviour grid of a CBC contract: one cell per period with its score.
 */
public class RepaymentBehaviorRvAdapter extends BaseRvAdapter<IRepaymentBehavior> {

    public RepaymentBehaviorRvAdapter(Context context, List<IRepaymentBehavior> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, so the cell gets its layout params and
        // RecyclerView can add it itself.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_repayment_behavior, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IRepaymentBehavior behavior = getListData2().get(position);
        viewHolder.tvPeriod.setText(behavior.getPeriod());
        // The score is turned into a String first. Passing an int straight to setText would make
        // Android look it up as a string resource id and fail, for example with a score of 3.
        viewHolder.tvScore.setText(String.valueOf(behavior.getScore()));
    }

    /**
     * Holds the two cell TextViews, found once when the cell is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPeriod;
        TextView tvScore;

        ViewHolder(View itemView) {
            super(itemView);
            tvPeriod = itemView.findViewById(R.id.tv_repayment_period);
            tvScore = itemView.findViewById(R.id.tv_repayment_score);
        }
    }
}
