/*
 * Lists contracts, one row each, showing product, phone, overdue days, start date, formatted
 * amount with its currency, and a state text. The phone section is hidden unless the contract is
 * overdue. Tapping a row builds a report URL from that row's contract id and the current user's id
 * and token held by GlobalModel, then opens it in WebViewActivity. Rows read their beans from
 * mListData, the same list object that was passed to the base adapter.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class ContactRvAdatper extends BaseRvAdapter {

    private String TAG = "ContactRvAdapter";
    /**
     * Typed reference to the constructor's list; both binding and row clicks index it by adapter
     * position.
     */
    private List<ContactBean> mListData;

    public ContactRvAdatper(@NonNull Context context, List<ContactBean> listData) {
        super(context, listData);
        this.mListData = listData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_contact_item, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;
        ContactBean bean = mListData.get(position);
        viewHodler.mTvAmount.setText(AppUtil.formatAmountString(bean.getAmount()));
        viewHodler.mTvPhone.setText(bean.getPhone());
        viewHodler.mTvOverDays.setText(bean.getOverdue_days());
        viewHodler.mTvProduct.setText(bean.getCategory_name());
        viewHodler.mTvStartdate.setText(bean.getStart_date());
        viewHodler.mTvState.setText(bean.getState_des());
        // Joins the amount string and the currency; for example, "Amount" and "USD" give
        // "Amount(USD)".
        viewHodler.mTvAmountTips.setText(getContext().getString(R.string.amount) + "(" + bean.getCurrency() + ")");

        // Overdue days must be a decimal integer string, because parseInt throws otherwise. For
        // example, "0" or "-3" hide the phone row and its view, and "5" shows them.
        if (Integer.parseInt(bean.getOverdue_days()) <= 0) {
            viewHodler.mLayoutPhone.setVisibility(View.GONE);
            viewHodler.mViewPhone.setVisibility(View.GONE);
        } else {
            // recycled holders may have been hidden before
            viewHodler.mLayoutPhone.setVisibility(View.VISIBLE);
            viewHodler.mViewPhone.setVisibility(View.VISIBLE);
        }
    }

    class ViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_product)
        TextView mTvProduct;
        @BindView(R.id.tv_phone_number)
        TextView mTvPhone;
        @BindView(R.id.tv_over_days)
        TextView mTvOverDays;
        @BindView(R.id.tv_contact_start_date)
        TextView mTvStartdate;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_state)
        TextView mTvState;

        @BindView(R.id.ll_phone_number)
        LinearLayout mLayoutPhone;
        @BindView(R.id.view_phone_number)
        View mViewPhone;
        @BindView(R.id.tv_amount_tips)
        TextView mTvAmountTips;

        public ViewHodler(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The whole row is the click target, handled by onClick below.
            v.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            String curl = "";
            // A holder not currently tied to an item reports NO_POSITION (-1), which is not a
            // valid list index, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            String contract_id = mListData.get(getAdapterPosition()).getContract_id();
            curl = "https://app.example/microbank/wap_operator/index.php?";
            // Appends this contract's query string to the fixed base URL.
            curl = curl + urlParameter(contract_id);
            WebViewActivity.launch(getContext(), curl, "", "", 1);
        }

        private String urlParameter(String contract_id) {
            // For example, contract id "88" and user id "7" give
            // "act=report&op=showContractDetail&contract_id=88&officer_id=7&token=" followed by
            // the user's token. getCurUser is dereferenced twice, so it must return a user both
            // times.
            return "act=report&op=showContractDetail&contract_id=" + contract_id + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken();
        }
    }
}
