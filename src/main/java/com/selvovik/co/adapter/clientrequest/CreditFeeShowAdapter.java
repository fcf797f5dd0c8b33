/*
 * Shows one row per suggested product, listing five charges (loan, admin, interest, operation and
 * annual), each as a title carrying the currency sign plus a value. The currency sign given at
 * construction picks which set of bean getters fills the values: the plain set when it equals
 * "USD", the _khr set otherwise. Rows are inflated from one item layout and their text views are
 * bound by ButterKnife inside the holder. A tap anywhere on a row reports its adapter position to
 * the listener field mOnItemClickListener, if one is set.
 */
package com.selvovik.co.adapter.clientrequest;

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
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;

import java.util.List;

public class CreditFeeShowAdapter extends BaseRvAdapter<ClientSuggestProductBean> {

    /**
     * Fixed for the adapter's life; it is compared against "USD" on every bind to choose the
     * getter set and is also shown in each title.
     */
    private String currencySign;

    public CreditFeeShowAdapter(Context mContext, String currencySign, List<ClientSuggestProductBean> mDates) {
        super(mContext, mDates);
        this.currencySign = currencySign;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself adds the row to parent.
        View view = getLayoutInflater().inflate(R.layout.item_credit_fee_show, parent, false);

        return new FeeShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a FeeShowViewHolder for every viewType.
        FeeShowViewHolder feeShowViewHolder = (FeeShowViewHolder) holder;

        ClientSuggestProductBean productBean = getListData2().get(position);

        // Titles only embed the sign, so with "USD" this one reads "Loan-Fee(USD)".
        feeShowViewHolder.tvLoanFeeTitle.setText(String.format("Loan-Fee(%s)", currencySign));
        feeShowViewHolder.tvAdminFeeTitle.setText(String.format("Admin-Fee(%s)", currencySign));
        feeShowViewHolder.tvInterestFeeTitle.setText(String.format("Interest(%s)", currencySign));
        feeShowViewHolder.tvOperationFeeTitle.setText(String.format("OP-Fee(%s)", currencySign));
        feeShowViewHolder.tvAnnualFeeTitle.setText(String.format("Annual-Fee(%s)", currencySign));

        // Exact, case-sensitive match: any other sign, including "usd", takes the _khr getters.
        if ("USD".equals(currencySign)) {
            // A type above zero means a flat amount followed by the lowercased sign, otherwise a
            // percentage: loan fee 5 with type 1 reads "5usd", and with type 0 reads "5%".
            feeShowViewHolder.tvLoanFeeValue.setText(String.format("%s%s", productBean.getLoan_fee(),
                            productBean.getLoan_fee_type() > 0 ? currencySign.toLowerCase() : "%"));
            feeShowViewHolder.tvAdminFeeValue.setText(String.format("%s%s", productBean.getAdmin_fee(),
                            productBean.getAdmin_fee_type() > 0 ? currencySign.toLowerCase() : "%"));
            // Interest is always a percentage because "%%" emits a literal percent sign; a
            // non-empty unit is appended in brackets, so rate 2 with unit "month" reads
            // "2%(month)", and with an empty or null unit just "2%".
            feeShowViewHolder.tvInterestFeeValue.setText(String.format("%s%%%s", productBean.getInterest_rate(),
                            TextUtils.isEmpty(productBean.getInterest_rate_unit()) ? "" : "(" + productBean.getInterest_rate_unit() + ")"));
            feeShowViewHolder.tvOperationFeeValue.setText(String.format("%s%%%s", productBean.getOperation_fee(),
                            TextUtils.isEmpty(productBean.getOperation_fee_unit()) ? "" : "(" + productBean.getOperation_fee_unit() + ")"));
            feeShowViewHolder.tvAnnualFeeValue.setText(String.format("%s%s", productBean.getAnnual_fee(),
                            productBean.getAnnual_fee_type() > 0 ? currencySign.toLowerCase() : "%"));
        } else {
            // Same five formats as the USD branch, but read from the _khr fields, including their
            // own type and unit values.
            feeShowViewHolder.tvLoanFeeValue.setText(String.format("%s%s", productBean.getLoan_fee_khr(),
                            productBean.getLoan_fee_type_khr() > 0 ? currencySign.toLowerCase() : "%"));
            feeShowViewHolder.tvAdminFeeValue.setText(String.format("%s%s", productBean.getAdmin_fee_khr(),
                            productBean.getAdmin_fee_type_khr() > 0 ? currencySign.toLowerCase() : "%"));
            feeShowViewHolder.tvInterestFeeValue.setText(String.format("%s%%%s", productBean.getInterest_rate_khr(),
                            TextUtils.isEmpty(productBean.getInterest_rate_unit_khr()) ? "" : "(" + productBean.getInterest_rate_unit_khr() + ")"));
            feeShowViewHolder.tvOperationFeeValue.setText(String.format("%s%%%s", productBean.getOperation_fee_khr(),
                            TextUtils.isEmpty(productBean.getOperation_fee_unit_khr()) ? "" : "(" + productBean.getOperation_fee_unit_khr() + ")"));
            feeShowViewHolder.tvAnnualFeeValue.setText(String.format("%s%s", productBean.getAnnual_fee_khr(),
                            productBean.getAnnual_fee_type_khr() > 0 ? currencySign.toLowerCase() : "%"));
        }
    }

    /**
     * Inner, non-static class so that onClick can reach the adapter's listener field.
     */
    class FeeShowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_credit_fee_show_item_loan_fee_title)
        TextView tvLoanFeeTitle;
        @BindView(R.id.tv_credit_fee_show_item_loan_fee_value)
        TextView tvLoanFeeValue;
        @BindView(R.id.tv_credit_fee_show_item_admin_fee_title)
        TextView tvAdminFeeTitle;
        @BindView(R.id.tv_credit_fee_show_item_admin_fee_value)
        TextView tvAdminFeeValue;
        @BindView(R.id.tv_credit_fee_show_item_interest_fee_title)
        TextView tvInterestFeeTitle;
        @BindView(R.id.tv_credit_fee_show_item_interest_fee_value)
        TextView tvInterestFeeValue;
        @BindView(R.id.tv_credit_fee_show_item_operation_fee_title)
        TextView tvOperationFeeTitle;
        @BindView(R.id.tv_credit_fee_show_item_operation_fee_value)
        TextView tvOperationFeeValue;
        @BindView(R.id.tv_credit_fee_show_item_annual_fee_title)
        TextView tvAnnualFeeTitle;
        @BindView(R.id.tv_credit_fee_show_item_annual_fee_value)
        TextView tvAnnualFeeValue;

        FeeShowViewHolder(View itemView) {
            super(itemView);
            // Binding must run before any bind call reads the fields; it fills them through the
            // generated ViewBinding class.
            ButterKnife.bind(this, itemView);

            // The whole row is the click target, not any single text view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while a row is being removed, and that
            // value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
