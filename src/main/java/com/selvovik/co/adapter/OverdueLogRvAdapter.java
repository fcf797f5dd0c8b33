/*
 * Binds OverdueLogBean entries to item_overdue_logx_click rows showing the creation time, late
 * reason, promised amount, promise, paid date, dun response and possibility. Tapping a row opens
 * OverdueLogDetailActivity for that entry's uid. The holder finds its views with findViewById once
 * per created view, and each bind only sets text and the click listener.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.module.ac.task.OverdueLogDetailActivity;

import java.util.List;

public class OverdueLogRvAdapter extends BaseRvAdapter<OverdueLogBean> {

    boolean flag = false;
    private Context context;
    private List<OverdueLogBean> mDataList;

    public OverdueLogRvAdapter(Context context, List<OverdueLogBean> list) {
        super(context, list);
        this.context = context;
        this.mDataList = list;

    }

    public OverdueLogRvAdapter(Context context, List<OverdueLogBean> list, boolean flag) {
        super(context, list);
        this.context = context;
        this.mDataList = list;
        this.flag = flag;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_overdue_logx_click, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each field is read from the shared data list at this position; a null getter value
        // leaves the TextView empty.
        viewHolder.tvCreateTime.setText(getDataList().get(position).getCreate_time());
        viewHolder.tvReasonLate.setText(getDataList().get(position).getReason_late());
        viewHolder.tvPromiseAmount.setText(getDataList().get(position).getPromise_paid_amount());
        viewHolder.tvPromise.setText(getDataList().get(position).getClient_promise());
        viewHolder.tvPayDate.setText(getDataList().get(position).getPaid_date());
        viewHolder.tvLogDetail.setText(getDataList().get(position).getDun_response());
        viewHolder.tvPossibility.setText(getDataList().get(position).getPossibility());
        // The uid is read when the row is tapped, from the list index this row had at bind time,
        // so it reflects the list's contents at that moment.
        viewHolder.llItem.setOnClickListener(v -> OverdueLogDetailActivity.launch(getContext(), getDataList().get(position).getUid()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLogDetail;

        TextView tvReasonLate;

        TextView tvPromise;

        TextView tvPromiseAmount;

        TextView tvPayDate;

        TextView tvCreateTime;

        TextView tvPossibility;

        LinearLayout llItem;

        /**
         * Views are looked up by hand rather than through ButterKnife. The assignments throw
         * ClassCastException if a widget type in the layout changes.
         */
        public ViewHolder(View v) {
            super(v);
            // llItem is the whole-row click target used in onBindViewHolder.
            llItem = v.findViewById(R.id.ll_item);
            tvLogDetail = v.findViewById(R.id.tv_log_detail);
            tvReasonLate = v.findViewById(R.id.tv_reason_late);
            tvPromise = v.findViewById(R.id.tv_promise);
            tvPromiseAmount = v.findViewById(R.id.tv_promise_amount);
            tvPayDate = v.findViewById(R.id.tv_pay_date);
            tvCreateTime = v.findViewById(R.id.tv_create_time);
            tvPossibility = v.findViewById(R.id.tv_possibility);
        }
    }

}
