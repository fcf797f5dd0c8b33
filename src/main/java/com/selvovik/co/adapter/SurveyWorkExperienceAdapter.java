/*
 * Lists one person's work history as a table with a header row, reusing the member-row layout for
 * every row. getItemCount adds the header row. onBindViewHolder writes the position and company
 * column labels into row 0 and fills each later row from the entry one position before it. The
 * edit icon on each row reports its adapter position to the listener the base adapter holds.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.FamilyMembersBean;

import java.util.List;

/**
 * 个人工作经历
 */

public class SurveyWorkExperienceAdapter extends BaseRvAdapter<FamilyMembersBean.WorkListBean> {

    public SurveyWorkExperienceAdapter(Context mContext, List<FamilyMembersBean.WorkListBean> listData) {
        super(mContext, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views = getLayoutInflater().inflate(R.layout.layout_survey_add_member_item, parent, false);
        WorkViewHolder viewHolder = new WorkViewHolder(views);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Zero entries give zero rows, with no header, while two entries give three rows.
        int size = getListData2().size();
        if (size > 0) {
            size++;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final WorkViewHolder itemViewHolder = (WorkViewHolder) viewHolder;
        // Without a getItemViewType override, every row shares one view type, so a holder may move
        // between the header and data rows. Each branch therefore sets visibility, color and text
        // itself rather than relying on what the holder showed before.
        if (i == 0) {
            itemViewHolder.tvSerialNumber.setVisibility(View.INVISIBLE);

            itemViewHolder.tvPosition.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            itemViewHolder.tvCompany.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));

            itemViewHolder.ivEdit.setVisibility(View.INVISIBLE);

            itemViewHolder.tvPosition.setText(getContext().getResources().getString(R.string.work_position));
            itemViewHolder.tvCompany.setText(getContext().getResources().getString(R.string.company));
        } else {
            itemViewHolder.tvSerialNumber.setVisibility(View.VISIBLE);

            itemViewHolder.tvPosition.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            itemViewHolder.tvCompany.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));

            itemViewHolder.ivEdit.setVisibility(View.VISIBLE);
            // Row i shows entry i - 1 numbered i; for example, row 1 shows entry 0 as 1.
            FamilyMembersBean.WorkListBean item = getListData2().get(i - 1);
            itemViewHolder.tvSerialNumber.setText(String.valueOf(i));

            itemViewHolder.tvPosition.setText(item.getPosition());
            itemViewHolder.tvCompany.setText(item.getCompany_name());
        }
    }

    class WorkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_add_family_member_serial_number_item)
        TextView tvSerialNumber;
        @BindView(R.id.tv_add_family_member_name_item)
        TextView tvPosition;
        @BindView(R.id.tv_add_family_member_content_item)
        TextView tvCompany;
        @BindView(R.id.iv_add_family_member_edit_item)
        ImageView ivEdit;

        public WorkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position counts the header row, so the entry index is that value minus one.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
