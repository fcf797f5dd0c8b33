/*
 * Lists a client's past places of residence in a RecyclerView. Each row shows the address,
 * coordinates and creation time from one PlaceOfResidenceHistory. Clicks anywhere on a row go to
 * the base adapter's mOnItemClickListener with the adapter position.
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
import com.selvovik.co.bean.PlaceOfResidenceHistory;

import java.util.List;

public class PlaceOfResidenceHistoryAdapter extends BaseRvAdapter<PlaceOfResidenceHistory> {
    private String TAG = "GuaranteeRvAdapter";

    public PlaceOfResidenceHistoryAdapter(Context context, List<PlaceOfResidenceHistory> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_place_of_residence_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        PlaceOfResidenceHistory mPlaceOfResidenceHistory = getListData2().get(position);
        viewHolder.mTvAddress.setText(mPlaceOfResidenceHistory.getFull_text());

        // The latitude row shows coord_x and the longitude row shows coord_y, each after a label
        // taken from string resources.
        viewHolder.mTvLatitude.setText(getContext().getString(R.string.language)+ ": " + mPlaceOfResidenceHistory.getCoord_x());
        viewHolder.mTvLongitude.setText(getContext().getString(R.string.longitude)+ ": " + mPlaceOfResidenceHistory.getCoord_y());
        // Concatenating with an empty string turns the creation time into text whatever its type.
        viewHolder.mTvTime.setText(""+mPlaceOfResidenceHistory.getCreate_time());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.ll_place_of_residence_history_item)
        LinearLayout mLinearLayout;
        @BindView(R.id.tv_place_of_residence_history_item_address)
        TextView mTvAddress;
        @BindView(R.id.tv_place_of_residence_history_item_latitude)
        TextView mTvLatitude;
        @BindView(R.id.tv_place_of_residence_history_item_longitude)
        TextView mTvLongitude;
        @BindView(R.id.tv_place_of_residence_history_item_time)
        TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder handles clicks on the whole row layout itself, since no click is bound
            // through annotations.
            mLinearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, row clicks are ignored.
            if(mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }

        }
    }
}
