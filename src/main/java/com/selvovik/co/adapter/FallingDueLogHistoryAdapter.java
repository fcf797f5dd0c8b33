/*
 * Shows the follow-up log history of a falling-due record in a RecyclerView. Each row gives one
 * FallingDueLogDetailBean's late reason, promise, promised amount and date, possibility as a
 * percentage, remark and creation time. Views are looked up once in each holder's constructor and
 * values are set on every bind. A tap on a row sends the holder's adapter position to the item
 * click listener inherited from BaseRvAdapter.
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

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.task.FallingDueLogHistoryWrapper;
import com.selvovik.co.utils.DateUtil;

import java.util.List;

public class FallingDueLogHistoryAdapter extends BaseRvAdapter<FallingDueLogHistoryWrapper.FallingDueLogDetailBean> {

    private Context context;
    private List<FallingDueLogHistoryWrapper.FallingDueLogDetailBean>mDataList;

    public FallingDueLogHistoryAdapter(Context context, List<FallingDueLogHistoryWrapper.FallingDueLogDetailBean> listData) {
        super(context, listData);
        this.context = context;
        this.mDataList = listData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the RecyclerView applies its layout params
        // and adds the row itself.
        View view = getLayoutInflater().inflate(R.layout.item_falling_due_log_history, parent,  false);
        return new FallingDueLogHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;

        /**
         * 延期原因
         */
        mViewHolder.tvReasonLate.setText(getListData().get(position).getReason_late());

        /**
         * 承諾
         */
        mViewHolder.tvPromise.setText(getListData().get(position).getPromise());

        /**
         * 承諾金額
         */
        mViewHolder.tvPromiseAmount.setText(getListData().get(position).getPromise_paid_amount());

        /**
         * 承諾日期
         */
        String promise_paid_date = getListData().get(position).getPromise_paid_date();
        // An empty or null date shows as blank text instead of going to DateUtil.parseAndFormat;
        // any other value is reformatted by it.
        mViewHolder.tvPayDate.setText(TextUtils.isEmpty(promise_paid_date)?"":DateUtil.parseAndFormat(promise_paid_date));

        /**
         * 可能性
         */
        mViewHolder.tvPossibility.setText(getListData().get(position).getPossibility() + "%");

        /**
         * 追踪纪录备注
         */
        mViewHolder.tvLogRemark.setText(getListData().get(position).getRemark());

        /**
         * 创建时间
         */
        mViewHolder.tvCreateTime.setText(getListData().get(position).getCreate_time());
    }

    /**
     * Each holder is itself the click listener, registered once on the row layout, so binding
     * creates no listener objects.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvReasonLate;//延期原因
        TextView tvPromise;//承諾
        TextView tvPromiseAmount;//承諾金額
        TextView tvPayDate;//承諾日期
        TextView tvPossibility;//可能性
        TextView tvLogRemark;//追踪纪录备注
        TextView tvCreateTime;//创建时间
        LinearLayout llLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvReasonLate = itemView.findViewById(R.id.tv_reason_late);
            tvPromise = itemView.findViewById(R.id.tv_promise);
            tvPromiseAmount = itemView.findViewById(R.id.tv_promise_amount);
            tvPayDate = itemView.findViewById(R.id.tv_pay_date);
            tvPossibility = itemView.findViewById(R.id.tv_possibility);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvLogRemark = itemView.findViewById(R.id.tv_log_remark);
            llLayout = itemView.findViewById(R.id.ll_falling_due_log_history_item);
            // The listener is set once per holder, and the position is read only when a click
            // arrives, so binding the holder to another item needs no new listener.
            llLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition reflects pending list changes. It can return
                // RecyclerView.NO_POSITION (-1) while the holder is being removed, and that value
                // is passed on unchanged.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
