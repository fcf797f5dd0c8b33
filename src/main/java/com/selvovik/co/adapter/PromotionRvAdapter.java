/*
 * Lists promotions in a RecyclerView, showing each PromotionListBean's client name and phone
 * number. The detail text view is not filled at bind time. Tapping it reports the row's adapter
 * position to the item click listener held by BaseRvAdapter, if one is set.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PromotionListBean;

import java.util.List;

public class PromotionRvAdapter extends BaseRvAdapter<PromotionListBean> {

    private static final String TAG = "PromotionRvAdapter";

    public PromotionRvAdapter(Context context, List<PromotionListBean> data) {

        super(context, data);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.item_promotion, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvClientName.setText(getListData2().get(position).getClient_name());
        viewHolder.tvClientPhone.setText(getListData2().get(position).getPhone_number());

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_client_name)
        TextView tvClientName;

        @BindView(R.id.tv_client_phone)
        TextView tvClientPhone;

        @BindView(R.id.tv_promotion_detail)
        TextView tvDetail;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            // The click listener is attached once per holder, and the holder itself answers
            // clicks, so rebinding needs no new listener.
            tvDetail.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            if (mOnItemClickListener != null) {

                // The position is read when the click happens, so it matches the row the holder
                // shows now, not the one it was created for.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());

            }
        }
    }
}
