/*
 * Shows MOU fees as RecyclerView rows with a title, a formatted amount, an optional remark, and
 * edit and delete actions. onBindViewHolder reads one MouFeeBean per row and builds the amount
 * text through formatAmountWithType and AppUtil.formatAmountString. Edit and delete taps go to a
 * listener that is checked on each tap, so it may be set after binding.
 */
package com.selvovik.co.adapter.mou;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class MemberMouDetailFeeAdapter extends BaseRvAdapter<MouFeeBean> {
    private OnFeeItemListener mListener;
    /**
     * Read at bind time to show or hide edit and delete, and shows them even before any listener
     * is registered. Toggling it needs a rebind to take effect.
     */
    private boolean mEditable = true;

    public interface OnFeeItemListener {
        void onEditClick(int position, MouFeeBean item);

        void onDeleteClick(int position, MouFeeBean item);
    }

    public MemberMouDetailFeeAdapter(Context context, List<MouFeeBean> list) {
        super(context, list);
    }

    public void setOnFeeItemListener(OnFeeItemListener listener) {
        mListener = listener;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_detail_fee, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        MouFeeBean item = getListData2().get(position);
        viewHolder.tvTitle.setText(emptyToDash(item.getIfc_title()));
        viewHolder.tvAmount.setText(formatAmountWithType(item.getCurrency(), item.getAmount(), item.getAmount_type()));
        if (TextUtils.isEmpty(item.getRemark())) {
            viewHolder.tvRemark.setVisibility(View.GONE);
        } else {
            viewHolder.tvRemark.setVisibility(View.VISIBLE);
            viewHolder.tvRemark.setText(item.getRemark());
        }
        // The meta line is hidden for every row, whatever the item holds.
        viewHolder.tvMeta.setVisibility(View.GONE);
        if (mEditable) {
            viewHolder.tvEdit.setVisibility(View.VISIBLE);
            viewHolder.tvDelete.setVisibility(View.VISIBLE);
            // The null check runs on each tap, so a listener set after binding is still reached.
            // The position passed is the one bound here.
            viewHolder.tvEdit.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onEditClick(position, item);
                }
            });
            viewHolder.tvDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDeleteClick(position, item);
                }
            });
        } else {
            viewHolder.tvEdit.setVisibility(View.GONE);
            viewHolder.tvDelete.setVisibility(View.GONE);
        }
    }

    // Amount type "0" is shown as a percentage
    private String formatAmountWithType(String currency, String amount, String amountType) {
        // TextUtils.equals handles null, so a null type is treated as a plain amount.
        boolean isPercentage = TextUtils.equals("0", amountType);
        // A null or empty currency gives no prefix; otherwise one space separates it from the
        // number.
        String prefix = TextUtils.isEmpty(currency) ? "" : (currency + " ");
        String amountText = AppUtil.formatAmountString(amount);
        // This runs before the type check, so a zero percentage also shows "-". It matches only
        // the exact text "0.00", so the result depends on how AppUtil formats zero.
        if (TextUtils.isEmpty(amountText) || TextUtils.equals("0.00", amountText)) {
            return "-";
        }
        if (isPercentage) {
            // For example, currency "USD" with formatted text "12.50" and type "0" gives "USD
            // 12.50 %".
            return prefix + amountText + " %";
        }
        return prefix + amountText;
    }

    private String emptyToDash(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_mou_fee_title)
        TextView tvTitle;
        @BindView(R.id.tv_member_mou_fee_amount)
        TextView tvAmount;
        @BindView(R.id.tv_member_mou_fee_remark)
        TextView tvRemark;
        @BindView(R.id.tv_member_mou_fee_meta)
        TextView tvMeta;
        @BindView(R.id.tv_member_mou_fee_edit)
        TextView tvEdit;
        @BindView(R.id.tv_member_mou_fee_delete)
        TextView tvDelete;

        Holder(View view) {
            super(view);
            // Any id missing from the fee row layout throws here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
