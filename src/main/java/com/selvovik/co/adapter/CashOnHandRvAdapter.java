/*
 * Shows one RecyclerView row per CashOnHandBalance. Each row has a title made from a localized
 * label plus the currency in parentheses, and the amount formatted by AppUtil.formatAmount.
 * Tapping a row's container reports the row's adapter position to the adapter's
 * mOnItemClickListener, if one is set.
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
import com.selvovik.co.bean.CashOnHandBalance;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class CashOnHandRvAdapter extends BaseRvAdapter<CashOnHandBalance> {

    public CashOnHandRvAdapter(Context context, List<CashOnHandBalance> listData) {
        super(context, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_cash_on_hand_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads entries through the base class's getListData2.
        CashOnHandBalance balance = getListData2().get(position);
        // The title joins the cash_on_hand string, two spaces, then the currency in parentheses
        // with spaces inside, for example "Cash on hand  ( X ) " for currency X.
        viewHolder.mTvTitle.setText(getContext().getString(R.string.cash_on_hand)+"  ( "+balance.getCurrency()+" ) ");
        viewHolder.mTvAmount.setText(AppUtil.formatAmount(balance.getAmount()));
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_cash_on_hand_amount_item)
        TextView mTvAmount;
        @BindView(R.id.tv_cash_on_hand_amount_title)
        TextView mTvTitle;
        @BindView(R.id.ll_cash_on_hand_item)
        LinearLayout mLinearLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the container layout is clickable, not the whole item view.
            mLinearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped when no listener is registered. getAdapterPosition can be
            // RecyclerView.NO_POSITION while the row is being removed or laid out.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

}
