/*
 * Shows a list of fee rows with a title, a default value with a sign and unit, and an editable new
 * value that is written back into the row's bean as the user types. Holders are recycled, so each
 * bind first detaches the watcher left from the previous item, then sets the texts, then attaches
 * a fresh watcher bound to the current bean.
 */
package com.selvovik.co.adapter.clientrequest;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.clientrequest.CreditFeeBean;

import java.util.List;

public class CreditFeeAdapter extends BaseRvAdapter<CreditFeeBean> {

    /**
     * Appended in lower case after the default value of fixed-amount fees.
     */
    private String currencySign;

    public CreditFeeAdapter(Context context, String currencySign, List<CreditFeeBean> listData) {
        super(context, listData);
        this.currencySign = currencySign;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = getLayoutInflater().inflate(R.layout.item_credit_fee, parent, false);
        return new FeeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FeeViewHolder feeHolder = (FeeViewHolder) holder;

        final CreditFeeBean bean = getListData().get(position);
        Log.i("onBindViewHolderRRR: ", bean.getKey());
        // A recycled holder still carries the watcher of the item it showed before
        if (feeHolder.newValueWatcher != null) {
            feeHolder.tvNewValue.removeTextChangedListener(feeHolder.newValueWatcher);
        }
        feeHolder.tvTitle.setText(bean.getTitle());
        // A feeType above 0 appends the lowercased currency sign, otherwise "%", and a non-empty
        // unit is added in parentheses: default 5, feeType 1, sign "USD", unit "month" gives
        // "5usd(month)"; feeType 0 with no unit gives "5%".
        feeHolder.tvDefaultValue.setText(bean.getDefaultValue() + (bean.getFeeType() > 0 ? currencySign.toLowerCase() : "%") + (TextUtils.isEmpty(bean.getUnit()) ? "" : ("(" + bean.getUnit() + ")")));
        // Set while no watcher is attached, so filling in this item's value doesn't write it into
        // the previous item's bean.
        feeHolder.tvNewValue.setText(bean.getNewValue());
        if (bean.isEditable()) {
            feeHolder.tvNewValue.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the field's space in the row layout, and the watcher below is still
            // attached.
            feeHolder.tvNewValue.setVisibility(View.INVISIBLE);
        }
        feeHolder.newValueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit goes straight into the bean captured for this position, so the list
                // keeps the typed value after the row scrolls away.
                bean.setNewValue(s.toString());
            }
        };
        feeHolder.tvNewValue.addTextChangedListener(feeHolder.newValueWatcher);

    }

    class FeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_credit_fee_item_title)
        TextView tvTitle;

        @BindView(R.id.tv_credit_fee_item_default_value)
        TextView tvDefaultValue;

        @BindView(R.id.tv_credit_fee_item_new_value)
        EditText tvNewValue;

        /**
         * Kept on the holder so the next bind can detach it before reusing the field.
         */
        TextWatcher newValueWatcher;


        FeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
