/*
 * Shows WriteOffLogHistoryBean records in a RecyclerView, one row per bean, with no extra trailing
 * cell of its own. Each bind copies seven bean values into the row's text views. It also attaches
 * a row tap handler that reports through the inherited mOnItemClickListener.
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
import com.selvovik.co.bean.WriteOffLogHistoryBean;

import java.util.List;

public class WriteOffLogHistoryRvAdapter extends BaseRvAdapter<WriteOffLogHistoryBean> {

    public WriteOffLogHistoryRvAdapter(Context context, List<WriteOffLogHistoryBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_write_off_log_history, parent, false);
        return new WriteOffLogHistoryRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bind rewrites every text view and the tap handler, so a recycled holder keeps
        // nothing from its previous bean.
        WriteOffLogHistoryBean bean = getListData2().get(position);
        viewHolder.tvReasonLate.setText(bean.getReason());
        viewHolder.tvCreateTime.setText(bean.getUpdateTime());
        viewHolder.tvLogDetail.setText(bean.getRemark());
        viewHolder.tvPayDate.setText(bean.getDate());
        viewHolder.tvPromise.setText(bean.getPromise());
        viewHolder.tvPromiseAmount.setText(bean.getAmount());
        viewHolder.tvPossibility.setText(bean.getPossibility());
        // The listener is checked at click time, so one set after rows are bound still applies.
        viewHolder.llItem.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position passed here is the one captured when the row was bound, not one
                // read again at tap time.
                mOnItemClickListener.OnItemClickListener(position);
            }
        });
    }

    /**
     * Holds the eight views filled in by ButterKnife. llItem is the only tap target.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_reason_late)
        TextView tvReasonLate;
        @BindView(R.id.tv_promise)
        TextView tvPromise;
        @BindView(R.id.tv_promise_amount)
        TextView tvPromiseAmount;
        @BindView(R.id.tv_pay_date)
        TextView tvPayDate;
        @BindView(R.id.tv_log_detail)
        TextView tvLogDetail;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_possibility)
        TextView tvPossibility;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
