/*
 * Shows a list of write-off records as RecyclerView rows and reports row taps to the listener held
 * by the base adapter. onCreateViewHolder inflates the row layout and wraps it in a ViewHolder,
 * whose constructor binds its view fields. onBindViewHolder then copies the values of one
 * WriteOffBean from the base adapter's list into those fields. The two support lines are shown
 * only when their values are non-empty.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.WriteOffBean;

import java.util.List;

public class WriteOffRvAdapter extends BaseRvAdapter<WriteOffBean> {

    public WriteOffRvAdapter(Context context, List<WriteOffBean> listData) {
        super(context, listData);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_write_off, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final WriteOffBean bean = getListData().get(position);
        itemHolder.tvName.setText(bean.getDisplayName());
        itemHolder.tvSubName.setText(bean.getBranchName());
        itemHolder.tvContractSn.setText(bean.getContractSN());
        itemHolder.tvBalance.setText(bean.getBalance());
        itemHolder.tvDate.setText(bean.getDate());
        itemHolder.tvStaffName.setText(bean.getStaffName());
        itemHolder.tvPhoneCode.setText(bean.getPhoneCode());
        // TextUtils.isEmpty treats null and "" alike. A bean with no support_by value hides the
        // whole line with GONE, so the line takes no space, while a value such as "A" shows it.
        itemHolder.llSupportBy.setVisibility(TextUtils.isEmpty(bean.getSupport_by()) ? View.GONE : View.VISIBLE);
        itemHolder.llSupportExpired.setVisibility(TextUtils.isEmpty(bean.getSupport_expired()) ? View.GONE : View.VISIBLE);
        itemHolder.tvSupportBy.setText(bean.getSupport_by());
        itemHolder.tvSupportExpired.setText(bean.getSupport_expired());
        // setOnClickListener replaces the earlier listener, so a recycled row never keeps the
        // lambda of a previous item. The lambda reports the position captured at this bind, not
        // getAdapterPosition(). The listener is checked for null only at click time, so it may be
        // set after binding.
        itemHolder.llWriteOffLayout.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position);
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sub_name)
        TextView tvSubName;
        @BindView(R.id.tv_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_balance)
        TextView tvBalance;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_phone_code)
        TextView tvPhoneCode;
        @BindView(R.id.tv_staff_name)
        TextView tvStaffName;
        @BindView(R.id.ll_write_off_layout)
        LinearLayout llWriteOffLayout;
        @BindView(R.id.ll_support_by)
        LinearLayout llSupportBy;
        @BindView(R.id.tv_support_by)
        TextView tvSupportBy;
        @BindView(R.id.ll_support_expired)
        LinearLayout llSupportExpired;
        @BindView(R.id.tv_support_expired)
        TextView tvSupportExpired;

        /**
         * Binds the annotated fields to the views of the inflated row before any onBindViewHolder
         * call reads them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
