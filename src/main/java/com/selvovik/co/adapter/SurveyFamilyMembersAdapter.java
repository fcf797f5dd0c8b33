/*
 * Shows family members as a table whose first row is a header of column titles and whose other
 * rows each show one member: a running number, name, formatted birthday and relationship. A row at
 * position p above zero shows member p - 1. With no members the list has no rows at all, not even
 * the header. Every row uses the same holder, so binding resets visibility and text color for
 * either case, and the header titles are read from the freshly inflated layout before any binding
 * replaces them. Taps on a row's detail area go to the adapter's item click listener.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.utils.DateUtil;

import java.util.List;

public class SurveyFamilyMembersAdapter extends BaseRvAdapter<FamilyMembersBean> {

    public SurveyFamilyMembersAdapter(Context context, List<FamilyMembersBean> listData) {
        super(context, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_survey_family_members_item, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0
        int listSize = getListData2().size();
        // Example: three members give four rows, and an empty list gives zero, so no lone header
        // is shown.
        if (listSize > 0) {
            return listSize + 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        // Holders are reused across header and member rows, so each branch sets visibility and
        // color again rather than relying on the previous state.
        if (position == 0) {
            memberViewHolder.tvSerialNumber.setVisibility(View.INVISIBLE);
            memberViewHolder.tvName.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            memberViewHolder.tvBirthday.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            memberViewHolder.tvRelationship.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            memberViewHolder.tvName.setText(memberViewHolder.headerName);
            memberViewHolder.tvBirthday.setText(memberViewHolder.headerBirthday);
            memberViewHolder.tvRelationship.setText(memberViewHolder.headerRelationship);
            // INVISIBLE rather than GONE keeps the detail area's space, so header columns line up
            // with member rows.
            memberViewHolder.llDetail.setVisibility(View.INVISIBLE);
        } else {
            memberViewHolder.tvSerialNumber.setVisibility(View.VISIBLE);
            memberViewHolder.tvName.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            memberViewHolder.tvBirthday.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            memberViewHolder.tvRelationship.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            memberViewHolder.llDetail.setVisibility(View.VISIBLE);
            // Position 2, for example, shows the member at index 1 and the serial number text 2.
            FamilyMembersBean bean = getListData2().get(position - 1);
            memberViewHolder.tvSerialNumber.setText(String.valueOf(position));
            memberViewHolder.tvName.setText(bean.getName());
            memberViewHolder.tvBirthday.setText(DateUtil.parseAndFormat(bean.getBirthday()));
            memberViewHolder.tvRelationship.setText(bean.getRelation_name());
        }
    }

    class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_family_members_serial_number_item)
        TextView tvSerialNumber;
        @BindView(R.id.tv_family_members_name_item)
        TextView tvName;
        @BindView(R.id.tv_family_members_birthday_item)
        TextView tvBirthday;
        @BindView(R.id.tv_family_members_relationship_item)
        TextView tvRelationship;
        @BindView(R.id.ll_family_members_detail_item)
        LinearLayout llDetail;
        // Column titles as inflated from the layout, used when this holder shows the header.
        private CharSequence headerName;
        private CharSequence headerBirthday;
        private CharSequence headerRelationship;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are read right after binding, while the views still hold the layout's text,
            // because later binds overwrite these views with member data.
            headerName = tvName.getText();
            headerBirthday = tvBirthday.getText();
            headerRelationship = tvRelationship.getText();
            llDetail.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position passed on counts the header row, so the member index is this value
                // minus one.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
