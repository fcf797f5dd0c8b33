/*
 * Shows loan product rows in one of two modes set by a flag: an editable row with a product
 * selector and credit field, or a read-only row with two texts. Edits flow back into the beans:
 * choosing a product sets the bound bean's member category id, and typing a credit sets the credit
 * of the bean at the holder's adapter position. The flag is read when holders are created.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class LoanSlaveProductRvAdapter extends BaseRvAdapter<LoanSlaveProductBean> {

    private String TAG = "LoanSlaveProductRvAdapter";
    /**
     * Defaults to edit mode; existing holders keep the layout they were inflated with, so a change
     * reaches only holders created afterwards.
     */
    private boolean isEdit = true;

    public LoanSlaveProductRvAdapter(Context context, List<LoanSlaveProductBean> listData) {
        super(context, listData);
    }

    public void setIsEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder class records the mode, and binding later branches on that class rather than
        // on this flag.
        if (getIsEdit()){
            View viewEdit = getLayoutInflater().inflate(R.layout.layout_loan_slave_product_edit_rv_item, parent, false);
            return new ViewHolder(viewEdit);
        }else {
            View viewShow = getLayoutInflater().inflate(R.layout.layout_loan_slave_product_show_rv_item, parent, false);
            return new ViewHolder1(viewShow);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoanSlaveProductBean item = getListData().get(position);
        if (holder instanceof ViewHolder1) {
            ViewHolder1 showHolder = (ViewHolder1) holder;
            showHolder.mTvLoanSPProduct.setText(item.getCategory_name());
            showHolder.mTvLoanSPCredit.setText(item.getCredit());
        } else {
            ViewHolder editHolder = (ViewHolder) holder;
            // The list's elements must implement ISelectItem or toArray throws
            // ArrayStoreException. A null list skips this block, leaving the selector with the
            // items of the row it showed before.
            List<?> productBeanList = item.getLoanProductBeanList();
            if (productBeanList != null) {
                ISelectItem[] products = productBeanList.toArray(new ISelectItem[0]);
                editHolder.mDownLoanSPProduct.setTitle(getContext().getString(R.string.loan_product));
                // With an empty product list, the editor gets an empty item set for this row.
                editHolder.mDownLoanSPProduct.setItems(products);
            }
            // Unlinking the bean while the texts are reset keeps the selection listener from
            // writing into any bean during the reset; the link is restored once both fields show
            // this item.
            editHolder.mBoundItem = null;
            editHolder.mDownLoanSPProduct.setText(item.getCategory_name());
            editHolder.mEditSPCredit.setText(item.getCredit());
            editHolder.mBoundItem = item;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.down_client_request_add_sp_loan_product_item)
        DownSelectEditor mDownLoanSPProduct;
        @BindView(R.id.edit_client_request_sp_add_credit_item)
        EditText mEditSPCredit;
        /**
         * The bean this holder shows, or null while binding; read only by the selector's change
         * listener.
         */
        LoanSlaveProductBean mBoundItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mDownLoanSPProduct.addChangedListener(new DownSelectEditor.ChangedListener() {
                @Override
                public void onChanged(int start, int count) {
                    if (mBoundItem != null) {
                        mBoundItem.setMember_category_id(mDownLoanSPProduct.getSelectedValue());
                    }
                }
            });
        }

        @OnTextChanged(value = R.id.edit_client_request_sp_add_credit_item, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Writes go to the bean at the holder's current adapter position, not to mBoundItem.
            LoanSlaveProductBean item = getListData().get(getAdapterPosition());
            String credit = mEditSPCredit.getText().toString().trim();
            // Empty text and the literal text null are ignored, so deleting the digits of 500 one
            // by one leaves 5 stored, since the final empty text never reaches the bean.
            if (!TextUtils.isEmpty(credit) && !"null".equals(credit)) {
                item.setCredit(credit);
            }
        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_client_request_sp_loan_item)
        TextView mTvLoanSPProduct;
        @BindView(R.id.tv_client_request_sp_credit_item)
        TextView mTvLoanSPCredit;

        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRvItemAmountListeners {
        void OnItemExpenseClickListener(String s);

        void OnItemDescriptionClickListener(String s, int p);

        void OnItemIncomeClickListener(String s);
    }
}
