/*
 * Lists AddBusiness entries showing each name and formatted income, optionally followed by one
 * extra add row. setIsShowAdd toggles that trailing row, and mType decides whether delete icons
 * appear. The holder sends delete taps to the base adapter's item listener and add taps to
 * OnAddOccupationListener, both by adapter position. Every position uses the same layout, and
 * binding switches between the add icon and the entry layout through visibility.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AddBusiness;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class AddBusinessAdapter extends BaseRvAdapter<AddBusiness> {
    private OnAddOccupationListener onAddOccupationListener;

    /**
     * Compared with BUSINESS_DETAIL during binding; any other value, including BUSINESS_ADD or
     * null, shows the delete icon.
     */
    private String mType;
    public static final String BUSINESS_DETAIL = "detail";
    public static final String BUSINESS_ADD = "add";
    /**
     * getItemCount and onBindViewHolder read this on every pass; changing it does not refresh the
     * list by itself.
     */
    private boolean isShowAdd = false;

    public AddBusinessAdapter(Context context, List<AddBusiness> listData, String businessType) {
        super(context, listData);
        mType = businessType;
    }

    public void setIsShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setOnAddOccupationListener(OnAddOccupationListener onAddOccupationListener) {
        this.onAddOccupationListener = onAddOccupationListener;
    }

    @Override
    public int getItemCount() {
        // With the add row on, 3 entries give a count of 4, and position 3 is the add row.
        if (isShowAdd) {
            return getListData2().size() + 1;
        } else {
            return getListData2().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_add_business_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The last position is the add row only while isShowAdd is set. Holders are reused, so
        // each branch sets both visibilities and a recycled row never keeps the other state.
        if (isShowAdd && position == getListData2().size()) {
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
            viewHolder.llAddBusiness.setVisibility(View.GONE);
        } else {
            viewHolder.ivAdd.setVisibility(View.GONE);
            viewHolder.llAddBusiness.setVisibility(View.VISIBLE);
            AddBusiness business = getListData2().get(position);
            // Detail mode hides the delete icon; any other mode shows it.
            if (BUSINESS_DETAIL.equals(mType)) {
                viewHolder.mIvDetele.setVisibility(View.GONE);
            } else {
                viewHolder.mIvDetele.setVisibility(View.VISIBLE);
            }
            viewHolder.mTvName.setText(business.getBusiness_name());
            // Income is shown through AppUtil.formatAmountString rather than as the raw value.
            viewHolder.mTvAmount.setText(AppUtil.formatAmountString(business.getBusiness_income()));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_add_income_name)
        TextView mTvName;// 名称

        @BindView(R.id.tv_add_business_income)
        TextView mTvAmount;// 收入金额

        @BindView(R.id.iv_add_income_delete)
        ImageView mIvDetele;// 删除

        @BindView(R.id.ll_add_business)
        LinearLayout llAddBusiness;// 添加的布局

        @BindView(R.id.iv_add_business)
        ImageView ivAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Delete taps go to mOnItemClickListener from the base adapter; add taps go to
         * onAddOccupationListener only when one is set.
         */
        @OnClick(value = {R.id.iv_add_income_delete, R.id.iv_add_business})
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_add_income_delete:
                    mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    break;
                case R.id.iv_add_business:
                    if (onAddOccupationListener != null) {
                        // On the add row the adapter position equals the entry count, one past the
                        // last entry.
                        onAddOccupationListener.onAddOccupationListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    public interface OnAddOccupationListener {
        void onAddOccupationListener(int position);
    }
}
