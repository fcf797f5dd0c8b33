/*
 * Lists service fees by loan-size band, one row per interest list entry, using the currency sign
 * given at construction. Row zero is a header that shows the entry's own title texts instead of a
 * range and a fee. Every later row shows its band as "min~max" and its fee as a flat amount
 * followed by the lowercased sign when the fee type is above zero, or as a percentage otherwise.
 */
package com.selvovik.co.adapter.clientrequest;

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
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;

import java.util.List;
import java.util.Locale;

public class CreditServiceFeeAdapter extends BaseRvAdapter<CreditDefaultFeeBean.InterestListBean> {

    private String currencySign;

    public CreditServiceFeeAdapter(Context mContext, String currencySign, List<CreditDefaultFeeBean.InterestListBean> mDates) {
        super(mContext, mDates);
        this.currencySign = currencySign;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_credit_service_fee, parent, false);

        return new ServiceFeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceFeeViewHolder serviceFeeViewHolder = (ServiceFeeViewHolder) holder;

        CreditDefaultFeeBean.InterestListBean interestListBean = getListData2().get(position);
        // The first list entry must therefore carry the header titles; its range and fee fields
        // are never shown.
        if (position == 0) {
            serviceFeeViewHolder.tvTitle.setText(interestListBean.getLoanSizeTitle());
            serviceFeeViewHolder.tvValue.setText(interestListBean.getServiceFeeTitle());
        } else {
            // For example, min 100 and max 500 read "100~500".
            serviceFeeViewHolder.tvTitle.setText(String.format(Locale.getDefault(), "%s~%s",
                    interestListBean.getLoan_size_min(), interestListBean.getLoan_size_max()));
            // Fee 3 with type 1 and sign "USD" reads "3usd"; with type 0 it reads "3%".
            serviceFeeViewHolder.tvValue.setText(String.format(Locale.getDefault(), "%s%s",
                    interestListBean.getService_fee(),
                    interestListBean.getService_fee_type() > 0 ? currencySign.toLowerCase() : "%"));
        }
    }

    /**
     * Display only: unlike the fee-show holder, it sets no click listener.
     */
    class ServiceFeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_credit_service_fee_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_credit_service_fee_item_value)
        TextView tvValue;

        ServiceFeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
