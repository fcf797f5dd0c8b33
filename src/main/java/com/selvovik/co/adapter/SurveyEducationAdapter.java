/*
 * Lists a family member's education entries in a RecyclerView under a header row. getItemCount
 * adds one row for the header, but only when there is at least one entry, so an empty list shows
 * nothing at all. onBindViewHolder draws position 0 as the header and maps later positions back to
 * list indexes. The holder forwards taps on the edit icon to the inherited item listener.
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

public class SurveyEducationAdapter extends BaseRvAdapter<FamilyMembersBean.EducationListBean> {


    public SurveyEducationAdapter(Context context, List<FamilyMembersBean.EducationListBean> listData) {
        super(context, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_survey_add_member_item, parent, false);
        return new EducationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Two entries give three rows; zero entries give zero rows instead of a lone header.
        return getListData2().size() > 0 ? getListData2().size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EducationViewHolder educationViewHolder = (EducationViewHolder) holder;
        // Header and data rows share one holder type, so every bind resets colour and visibility.
        // INVISIBLE keeps the space of the serial and edit views, so the header columns line up
        // with the rows below.
        if (position == 0) {
            educationViewHolder.tvSerialNumber.setVisibility(View.INVISIBLE);
            educationViewHolder.tvDegree.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            educationViewHolder.tvSchool.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            educationViewHolder.ivEdit.setVisibility(View.INVISIBLE);

            educationViewHolder.tvDegree.setText(getContext().getResources().getString(R.string.degree));
            educationViewHolder.tvSchool.setText(getContext().getResources().getString(R.string.school));
        } else {
            educationViewHolder.tvSerialNumber.setVisibility(View.VISIBLE);
            educationViewHolder.tvDegree.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            educationViewHolder.tvSchool.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            educationViewHolder.ivEdit.setVisibility(View.VISIBLE);

            // Position 1 reads list index 0 and shows serial 1, so the serial number is the
            // one-based entry number.
            FamilyMembersBean.EducationListBean educationListBean = getListData2().get(position - 1);

            educationViewHolder.tvSerialNumber.setText(String.valueOf(position));
            educationViewHolder.tvDegree.setText(educationListBean.getDegree_name());
            educationViewHolder.tvSchool.setText(educationListBean.getSchool_name());
        }
    }


    class EducationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_add_family_member_serial_number_item)
        TextView tvSerialNumber;
        @BindView(R.id.tv_add_family_member_name_item)
        TextView tvDegree;
        @BindView(R.id.tv_add_family_member_content_item)
        TextView tvSchool;
        @BindView(R.id.iv_add_family_member_edit_item)
        ImageView ivEdit;

        public EducationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position sent counts the header, so the first entry reports 1 and a receiver
                // must subtract one to reach its list index.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
