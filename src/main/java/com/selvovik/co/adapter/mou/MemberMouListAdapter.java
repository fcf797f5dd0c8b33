/*
 * Feeds a RecyclerView with MOU list items, with an optional summary row before them and an
 * optional empty-state row after them. Two flags, showTotal and showNoData, shape the adapter
 * positions. getItemCount adds one row for each flag that is on, and getItemViewType picks the row
 * kind from the position. onBindViewHolder shifts positions back by one when the summary row is
 * present, then indexes the data list. Each setter that changes a flag or the summary text calls
 * notifyDataSetChanged so the list is laid out again. Item rows show dashes for empty text and
 * format amounts with two decimals; taps go out through two listeners.
 */
package com.selvovik.co.adapter.mou;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouListItemBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;

import java.util.List;
import java.util.Locale;

public class MemberMouListAdapter extends BaseRvAdapter<MouListItemBean> {

    /**
     * View type codes. The values only need to differ from each other, since only this adapter
     * compares them.
     */
    private static final int TYPE_TOTAL = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_NO_DATA = 2;

    private boolean showTotal;
    private boolean showNoData;
    /**
     * The summary row shows these defaults until setTotalInfo supplies values. setTotalInfo also
     * falls back to the same strings when its input is empty.
     */
    private String totalLocation = "0";
    private String totalPawn = "0 | 0.00";

    /**
     * Receives taps on the primary-client detail link. It may stay null, in which case those taps
     * do nothing.
     */
    private OnClientClickListener mOnClientClickListener;

    public interface OnClientClickListener {
        void onClientClick(int position, String memberId);
    }

    public MemberMouListAdapter(Context context, List<MouListItemBean> data) {
        super(context, data);
    }

    public void setOnClientClickListener(OnClientClickListener listener) {
        this.mOnClientClickListener = listener;
    }

    /**
     * Empty or null arguments are replaced by the defaults, e.g. setTotalInfo("", null) shows "0"
     * and "0 | 0.00". Turning showTotal on also inserts the summary row at position 0, which moves
     * every item down by one.
     */
    public void setTotalInfo(String totalLocation, String totalPawn) {
        this.totalLocation = TextUtils.isEmpty(totalLocation) ? "0" : totalLocation;
        this.totalPawn = TextUtils.isEmpty(totalPawn) ? "0 | 0.00" : totalPawn;
        this.showTotal = true;
        notifyDataSetChanged();
    }

    public void hideTotalInfo() {
        this.showTotal = false;
        notifyDataSetChanged();
    }

    public void setShowNoData(boolean showNoData) {
        this.showNoData = showNoData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 3 items and both flags on, the count is 5: the summary row at 0, items at 1 to 3,
        // and the empty-state row at 4.
        int count = getListData().size();
        if (showTotal) {
            count++;
        }
        if (showNoData) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The summary check runs first, so position 0 stays the summary row. Whenever showNoData
        // is on, the empty-state row takes the last position, whether or not the list holds items.
        if (showTotal && position == 0) {
            return TYPE_TOTAL;
        }
        if (showNoData && position == getItemCount() - 1) {
            return TYPE_NO_DATA;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than summary or empty-state inflates an item row.
        if (viewType == TYPE_TOTAL) {
            View view = getLayoutInflater().inflate(R.layout.item_member_mou_total, parent, false);
            return new TotalViewHolder(view);
        } else if (viewType == TYPE_NO_DATA) {
            View view = getLayoutInflater().inflate(R.layout.item_member_mou_no_data, parent, false);
            return new NoDataViewHolder(view);
        } else {
            View view = getLayoutInflater().inflate(R.layout.item_member_mou_index, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof TotalViewHolder) {
            TotalViewHolder viewHolder = (TotalViewHolder) holder;
            viewHolder.tvTotalLocation.setText(totalLocation);
            viewHolder.tvTotalPawn.setText(totalPawn);
        } else if (holder instanceof NoDataViewHolder) {
            // the no-data row has nothing to bind
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Undoes the summary row's offset, e.g. with showTotal on, adapter position 2 reads
            // data index 1. Both click callbacks report this value, so listeners receive a data
            // index, not an adapter position.
            final int position = showTotal ? (i - 1) : i;
            MouListItemBean item = getListData().get(position);

            String logoUrl = item.getMou_logo();
            // The colorGapLine color fills the image while the load is pending and also when it
            // fails.
            Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(logoUrl, Constants.PHOTO_SIZE_240)).placeholder(R.color.colorGapLine).error(R.color.colorGapLine).into(viewHolder.ivMouLogo);
            viewHolder.tvMouTitle.setText(emptyToDash(item.getMou_title()));
            // With no guid the line is left blank rather than dashed. Otherwise it shows the
            // mou_mid_ string, a space, then the guid.
            viewHolder.tvMouGuid.setText(TextUtils.isEmpty(item.getObj_guid()) ? "" : getContext().getString(R.string.mou_mid_) + " " + item.getObj_guid());

            viewHolder.tvPrimaryName.setText(emptyToDash(item.getPrimary_client_name()));
            viewHolder.tvPrimaryPhone.setText(emptyToDash(item.getPrimary_phone_id()));

            final String primaryMemberId = item.getPrimary_member_id();
            // The detail link is shown only for an id that parses as a number above zero. The
            // click handler checks the same flag again.
            boolean memberIdValid = isValidMemberId(primaryMemberId);
            viewHolder.tvPrimaryClientDetail.setVisibility(memberIdValid ? View.VISIBLE : View.GONE);
            // The lambda captures position and the member id at bind time. When a recycled view is
            // rebound, this listener is replaced with one for the new item.
            viewHolder.tvPrimaryClientDetail.setOnClickListener(v -> {
                OnClientClickListener listener = mOnClientClickListener;
                if (listener != null && memberIdValid) {
                    listener.onClientClick(position, primaryMemberId);
                }
            });

            viewHolder.tvUserName.setText(emptyToDash(item.getUser_name()));
            viewHolder.tvBranchCode.setText(emptyToDash(item.getBranch_code()));
            viewHolder.tvStartDate.setText(emptyToDash(item.getStart_date()));
            viewHolder.tvEndDate.setText(emptyToDash(item.getEnd_date()));
            viewHolder.tvStateMsg.setText(emptyToDash(item.getState_msg()));

            viewHolder.tvActiveLoanNum.setText(String.valueOf(item.getActive_loan_num()));
            // A missing amount shows as a dash; a numeric one gets grouping and two decimals.
            viewHolder.tvLimitOutstanding.setText(formatAmount(item.getLimit_outstanding()));
            viewHolder.tvLimitAmount.setText(formatAmount(item.getLimit_amount()));
            viewHolder.tvLimitBalance.setText(formatAmount(item.getLimit_amount_balance()));

            // The listener is read when the tap happens, so a listener set after binding still
            // receives the tap.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClickListener(position);
                }
            });
        }
    }

    /**
     * Summary row. ButterKnife fills its two views from the ids in the annotations.
     */
    static class TotalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_mou_total_location)
        TextView tvTotalLocation;
        @BindView(R.id.tv_member_mou_total_pawn)
        TextView tvTotalPawn;

        TotalViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Empty-state row with no views to fill; onBindViewHolder leaves it exactly as inflated.
     */
    static class NoDataViewHolder extends RecyclerView.ViewHolder {
        NoDataViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Null and "" both become "-".
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Accepts any numeric text above zero after trimming: "42" and " 7.5 " pass, while "0", "-3",
     * "abc" and null fail.
     */
    private boolean isValidMemberId(String memberId) {
        if (TextUtils.isEmpty(memberId)) return false;
        try {
            double val = Double.parseDouble(memberId.trim());
            return val > 0;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    /**
     * Strings that parse as numbers, and Number values, get US grouping and two decimals, e.g.
     * "1234.5" becomes "1,234.50". A string that does not parse is shown as it is. Null, or any
     * other type, becomes "-".
     */
    private String formatAmount(Object amount) {
        if (amount == null) return "-";
        if (amount instanceof String) {
            String str = (String) amount;
            try {
                double val = Double.parseDouble(str);
                return String.format(Locale.US, "%,.2f", val);
            } catch (NumberFormatException ignored) {
                return str;
            }
        }
        if (amount instanceof Number) {
            double val = ((Number) amount).doubleValue();
            return String.format(Locale.US, "%,.2f", val);
        }
        return "-";
    }

    /**
     * Item row holding the fifteen views that onBindViewHolder fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mou_logo)
        ImageView ivMouLogo;
        @BindView(R.id.tv_mou_title)
        TextView tvMouTitle;
        @BindView(R.id.tv_mou_guid)
        TextView tvMouGuid;
        @BindView(R.id.tv_primary_name)
        TextView tvPrimaryName;
        @BindView(R.id.tv_primary_phone)
        TextView tvPrimaryPhone;
        @BindView(R.id.tv_primary_client_detail)
        TextView tvPrimaryClientDetail;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_branch_code)
        TextView tvBranchCode;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.tv_state_msg)
        TextView tvStateMsg;
        @BindView(R.id.tv_active_loan_num)
        TextView tvActiveLoanNum;
        @BindView(R.id.tv_limit_outstanding)
        TextView tvLimitOutstanding;
        @BindView(R.id.tv_limit_amount)
        TextView tvLimitAmount;
        @BindView(R.id.tv_limit_balance)
        TextView tvLimitBalance;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
