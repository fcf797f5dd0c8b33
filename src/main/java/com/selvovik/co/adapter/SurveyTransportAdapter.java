/*
 * Shows a family's transport list as a table in a RecyclerView, with a header row above the data
 * rows. getItemCount adds one row for the header, and getItemViewType keeps the header in its own
 * holder pool. onBindViewHolder styles row 0 as the header and fills each later row from the list
 * entry one position before it. Every row uses the same layout and holder, whose edit icon reports
 * its adapter position to the click listener held by the base adapter.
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
import com.selvovik.co.bean.FamilySurveyBean;

import java.util.List;

/**
 * 家庭交通工具
 */

public class SurveyTransportAdapter extends BaseRvAdapter<FamilySurveyBean.FamilyTransportBean> {

    public SurveyTransportAdapter(Context mContext, List<FamilySurveyBean.FamilyTransportBean> listData) {
        super(mContext, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View views = getLayoutInflater().inflate(R.layout.layout_survey_transport_item, parent, false);
        TransportViewHolder viewHolder = new TransportViewHolder(views);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no header appears. Otherwise three entries give four
        // rows: the header at 0 and the entries at 1 to 3.
        int size = getListData2().size();
        if (size > 0) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The header gets its own view type, so its holder keeps the layout's column labels.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final TransportViewHolder itemViewHolder = (TransportViewHolder) viewHolder;
        // The header row hides the serial number and edit icon and switches its columns to the
        // header text color. It sets no text, so its labels come from the layout itself.
        if (i == 0) {
            itemViewHolder.tvSerialNumber.setVisibility(View.INVISIBLE);

            itemViewHolder.tvType.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            itemViewHolder.tvBrand.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));
            itemViewHolder.tvNumber.setTextColor(getContext().getResources().getColor(R.color.colorTextColor4));


            itemViewHolder.ivEdit.setVisibility(View.INVISIBLE);
        } else {
            itemViewHolder.tvSerialNumber.setVisibility(View.VISIBLE);

            itemViewHolder.tvType.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            itemViewHolder.tvBrand.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
            itemViewHolder.tvNumber.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));

            itemViewHolder.ivEdit.setVisibility(View.VISIBLE);
            // Row i reads entry i - 1 and shows i as its serial number, so row 3 shows entry 2
            // numbered 3.
            FamilySurveyBean.FamilyTransportBean item = getListData2().get(i - 1);
            itemViewHolder.tvSerialNumber.setText(String.valueOf(i));

            itemViewHolder.tvType.setText(item.getTransport_name());
            itemViewHolder.tvBrand.setText(item.getBrand());
            itemViewHolder.tvNumber.setText(item.getLicense_number());
        }
    }

    class TransportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_transport_serial_number_item)
        TextView tvSerialNumber;
        @BindView(R.id.tv_transport_type_item)
        TextView tvType;
        @BindView(R.id.tv_transport_brand_item)
        TextView tvBrand;
        @BindView(R.id.tv_transport_number_item)
        TextView tvNumber;
        @BindView(R.id.iv_transport_edit_item)
        ImageView ivEdit;

        public TransportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the edit icon gets the click listener, so taps elsewhere on the row are not
            // reported.
            ivEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The reported value is the adapter position, which counts the header row. The
                // first list entry therefore arrives as 1, and the list index is that value minus
                // one.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }

        }
    }
}
