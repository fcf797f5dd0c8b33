/*
 * Shows a vertical list of request progress steps in a RecyclerView. onCreateViewHolder inflates
 * one row layout per step, and the holder binds its views through ButterKnife. onBindViewHolder
 * then picks the step icon from the bean's process code, sets the step text and hides the
 * connector line under the last step, so the line only joins consecutive steps.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.RequestProgressBean;

import java.util.List;

public class RequestProgressAdapter extends BaseRvAdapter<RequestProgressBean> {

    public RequestProgressAdapter(Context context, List<RequestProgressBean> listData) {
        super(context, listData);
    }

    @Override
    public LoanProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_request_progress_item, parent, false);
        return new LoanProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestProgressBean progressBean = getListData2().get(position);
        LoanProgressViewHolder loanProgressViewHolder = (LoanProgressViewHolder) holder;
        // Only the four codes below change the icon; any other value leaves whatever image the
        // holder already shows.
        switch (progressBean.getProcess()) {
            case -10:
                //not started
                loanProgressViewHolder.ivProgressIcon.setImageResource(R.drawable.request_progress_not_start);
                break;
            case 10:
                //ongoing
                loanProgressViewHolder.ivProgressIcon.setImageResource(R.drawable.request__progress_processing);
                break;
            case 20:
                //reject
                loanProgressViewHolder.ivProgressIcon.setImageResource(R.drawable.request__progress_not_through);
                break;
            case 100:
                //all complete
                loanProgressViewHolder.ivProgressIcon.setImageResource(R.drawable.request__progress_through);
                break;
            default:
                break;
        }

        loanProgressViewHolder.tvProgressContent.setText(progressBean.getContent());

        // With three steps, positions 0 and 1 keep the line and position 2 hides it; both branches
        // set visibility because holders are reused across positions.
        if (getListData2().size() > 0 && position == getListData2().size() - 1) {
            loanProgressViewHolder.viewProgress.setVisibility(View.GONE);
        } else {
            loanProgressViewHolder.viewProgress.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Holds the icon, connector line and text of one step; the fields are filled by
     * ButterKnife.bind in the constructor and are null before it runs.
     */
    class LoanProgressViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_loan_progress_icon)
        ImageView ivProgressIcon;

        @BindView(R.id.view_loan_progress_line)
        View viewProgress;

        @BindView(R.id.tv_loan_progress_content)
        TextView tvProgressContent;

        public LoanProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
