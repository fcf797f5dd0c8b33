/*
 * Lists request register entries in a RecyclerView, optionally followed by one extra row for
 * adding a new entry. getItemCount adds that row when isShowAdd is set, and onBindViewHolder tells
 * it apart from data rows by its position. The holder routes taps on the row to the inherited item
 * listener, and taps on the delete text and submit button to an OnRequestRegisterLisener set
 * through the setter. The setter can be called after construction, because clicks read the
 * listener field at the moment they happen.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.SimpleButton;

import java.util.List;

public class RequestRegisterAdapter extends BaseRvAdapter<RequestRegisterBean> {
    /**
     * Set once in the constructor; it decides both whether the extra add row exists and whether
     * delete and submit are shown and handled.
     */
    private boolean isShowAdd;
    private OnRequestRegisterLisener onRequestRegisterLisener;

    public void setOnRequestRegisterLisener(OnRequestRegisterLisener onRequestRegisterLisener) {
        this.onRequestRegisterLisener = onRequestRegisterLisener;
    }

    public RequestRegisterAdapter(Context context, List<RequestRegisterBean> listData, boolean isShowAdd) {
        super(context, listData);
        this.isShowAdd = isShowAdd;
    }

    @Override
    public int getItemCount() {
        // With two entries and isShowAdd true the count is 3, and position 2 becomes the add row.
        if (isShowAdd) {
            return getListData2().size() + 1;
        } else {
            return getListData2().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_request_register_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder requestRegisterViewHolder = (ViewHolder) holder;
        // Only the add row has a position equal to the list size; without isShowAdd the count
        // stops before it, so this branch never runs.
        if (position == getListData2().size()) {
            requestRegisterViewHolder.mTvAdd.setVisibility(View.VISIBLE);
            requestRegisterViewHolder.mTvName.setVisibility(View.GONE);
            requestRegisterViewHolder.mTvAmount.setVisibility(View.GONE);
            requestRegisterViewHolder.mTvPurpose.setVisibility(View.GONE);
        } else {
            requestRegisterViewHolder.mTvAdd.setVisibility(View.GONE);
            requestRegisterViewHolder.mTvName.setVisibility(View.VISIBLE);
            requestRegisterViewHolder.mTvAmount.setVisibility(View.VISIBLE);
            requestRegisterViewHolder.mTvPurpose.setVisibility(View.VISIBLE);
            RequestRegisterBean requestRegisterBean = getListData2().get(position);
            // Each line is a localized label, a colon and the bean value; the amount goes through
            // AppUtil.formatAmountString and is followed by a space and the currency.
            requestRegisterViewHolder.mTvName.setText(getContext().getString(R.string.name) + ":" + requestRegisterBean.getClient_name());
            requestRegisterViewHolder.mTvAmount.setText(
                    AppUtil.formatAmountString(requestRegisterBean.getLoan_amount()) + " " + requestRegisterBean.getCurrency());
            requestRegisterViewHolder.mTvPurpose.setText(getContext().getString(R.string.purpose) + ":" + requestRegisterBean.getPurpose());
        }
        // Delete and submit appear only on data rows and only when isShowAdd is set; the else
        // branch resets them because holders are recycled between the add row and data rows.
        if (isShowAdd && position != getListData2().size()) {
            requestRegisterViewHolder.mTvDelete.setVisibility(View.VISIBLE);
            requestRegisterViewHolder.mBtnSubmit.setVisibility(View.VISIBLE);
        } else {
            requestRegisterViewHolder.mTvDelete.setVisibility(View.GONE);
            requestRegisterViewHolder.mBtnSubmit.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_request_register_name_item)
        TextView mTvName;
        @BindView(R.id.tv_request_register_amount_item)
        TextView mTvAmount;
        @BindView(R.id.tv_request_register_purpose_item)
        TextView mTvPurpose;
        @BindView(R.id.tv_request_register_add_item)
        TextView mTvAdd;
        @BindView(R.id.tv_request_register_delete)
        TextView mTvDelete;
        @BindView(R.id.btn_request_register_submit)
        SimpleButton mBtnSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * One handler serves all three ids; the binding class attaches it to each of these views.
         */
        @OnClick({R.id.tv_request_register_delete, R.id.rl_request_register_item, R.id.btn_request_register_submit})
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_request_register_item:
                    // Row taps pass the adapter position straight through; on the add row that
                    // position equals the data list size, so the receiver must not index the list
                    // with it.
                    mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    break;
                case R.id.tv_request_register_delete:
                    // Delete and submit are forwarded only when a listener has been set and
                    // isShowAdd is true, which matches the visibility rule in onBindViewHolder.
                    if (onRequestRegisterLisener != null && isShowAdd) {
                        onRequestRegisterLisener.onDeleteClickListener(getAdapterPosition());
                    }
                    break;
                case R.id.btn_request_register_submit:
                    if (onRequestRegisterLisener != null && isShowAdd) {
                        onRequestRegisterLisener.onSubmitListener(getAdapterPosition());
                    }
                    break;
                default:
                    break;

            }
        }
    }

    public interface OnRequestRegisterLisener {
        void onDeleteClickListener(int position);

        void onSubmitListener(int position);
    }
}
