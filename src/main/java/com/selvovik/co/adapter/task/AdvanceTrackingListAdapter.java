/*
 * Feeds a RecyclerView with up to two total header rows, then one row per tracking item, then an
 * optional no-data row at the end. Positions follow that order: item rows are offset by the number
 * of visible headers, and the no-data row always takes the last position. setTotalData and
 * setShowNoData only change the header texts and the visibility flags, then call
 * notifyDataSetChanged so that counts and view types are recomputed. Binding an item row writes
 * each field with a dash in place of empty values. It also attaches click handlers that pass the
 * item's data index and ids to OnLinkClickListener or to the base item click listener.
 */
package com.selvovik.co.adapter.task;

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
import com.selvovik.co.bean.task.AdvanceTrackingListItemBean;
import com.selvovik.co.bean.task.AdvanceTrackingRepayContractBean;
import com.selvovik.co.bean.task.AdvanceTrackingTotalBean;
import com.selvovik.co.utils.AppUtil;

import java.util.List;
import java.util.Map;

/**
 * Advance tracking list adapter.
 */
public class AdvanceTrackingListAdapter extends BaseRvAdapter<AdvanceTrackingListItemBean> {

    /**
     * View type codes returned by getItemViewType; both total codes share one layout and holder
     * and differ only in which title and text are bound.
     */
    private static final int TYPE_TOTAL_ADVANCE_DISBURSED = 0;
    private static final int TYPE_TOTAL_PENDING_DOC = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_NO_DATA = 3;

    /**
     * Every callback receives the index into the data list (adapter position minus header count),
     * not the adapter position.
     */
    public interface OnLinkClickListener {
        void onContractClick(int position, String loanContractId);

        void onClientClick(int position, String memberId);

        void onClientRequestClick(int position, String memberId, String objGuid, String loginCode, String creditRequestId);
    }

    private OnLinkClickListener mLinkClickListener;
    /**
     * Start empty, so no header row appears until setTotalData supplies non-empty text.
     */
    private String advanceDisbursedText = "";
    private String pendingDocText = "";
    private boolean showAdvanceDisbursedTotal;
    private boolean showPendingDocTotal;
    private boolean showNoData;

    public AdvanceTrackingListAdapter(Context context, List<AdvanceTrackingListItemBean> data) {
        super(context, data);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.mLinkClickListener = listener;
    }

    /**
     * Builds the total texts and shows the total headers that have text.
     */
    public void setTotalData(Map<String, AdvanceTrackingTotalBean> totalDisbAdv,
                             Map<String, AdvanceTrackingTotalBean> totalPendingDocApp) {
        advanceDisbursedText = buildTotalText(totalDisbAdv);
        pendingDocText = buildTotalText(totalPendingDocApp);
        // A header is shown only when its text is non-empty; a map holding only null values
        // therefore also hides it.
        showAdvanceDisbursedTotal = !TextUtils.isEmpty(advanceDisbursedText);
        showPendingDocTotal = !TextUtils.isEmpty(pendingDocText);
        notifyDataSetChanged();
    }

    /**
     * Ignores the map's keys and writes one formatted line per non-null value, in the map's
     * iteration order, joined by newlines; a null or empty map gives "".
     */
    private String buildTotalText(Map<String, AdvanceTrackingTotalBean> totalMap) {
        if (totalMap == null || totalMap.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (AdvanceTrackingTotalBean item : totalMap.values()) {
            if (item == null) {
                continue;
            }
            // Adds the newline only before the second and later entries, so there is no leading or
            // trailing break.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            // Fills the format resource with the currency (dash if empty), the count and the
            // amount formatted by AppUtil.formatAmount.
            builder.append(getContext().getString(R.string.advance_tracking_total_item,
                    emptyToDash(item.getCurrency()),
                    item.getNum(),
                    AppUtil.formatAmount(item.getCredit())));
        }
        return builder.toString();
    }

    /**
     * Shows or hides the no data row at the end of the list.
     */
    public void setShowNoData(boolean show) {
        showNoData = show;
        notifyDataSetChanged();
    }

    /**
     * Returns 0, 1 or 2, depending on which total headers currently have text.
     */
    private int getHeaderCount() {
        int count = 0;
        if (showAdvanceDisbursedTotal) {
            count++;
        }
        if (showPendingDocTotal) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items, both headers and the no-data row shown gives 5 + 2 + 1 = 8 rows.
        return getListData().size() + getHeaderCount() + (showNoData ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With both headers, position 0 is the disbursed total and position 1 the pending total;
        // with only the pending header, it moves to position 0.
        if (showAdvanceDisbursedTotal && position == 0) {
            return TYPE_TOTAL_ADVANCE_DISBURSED;
        }
        int pendingTotalPosition = showAdvanceDisbursedTotal ? 1 : 0;
        if (showPendingDocTotal && position == pendingTotalPosition) {
            return TYPE_TOTAL_PENDING_DOC;
        }
        // Checked after the headers, so with no items, one header and showNoData set, position 0
        // is the header and position 1 the no-data row.
        if (showNoData && position == getItemCount() - 1) {
            return TYPE_NO_DATA;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both total types inflate the same layout; onBindViewHolder chooses the title and text by
        // asking the view type again.
        if (viewType == TYPE_TOTAL_ADVANCE_DISBURSED || viewType == TYPE_TOTAL_PENDING_DOC) {
            View view = getLayoutInflater().inflate(R.layout.item_advance_tracking_total, parent, false);
            return new TotalViewHolder(view);
        }
        if (viewType == TYPE_NO_DATA) {
            View view = getLayoutInflater().inflate(R.layout.item_member_mou_no_data, parent, false);
            return new NoDataViewHolder(view);
        }
        View view = getLayoutInflater().inflate(R.layout.item_advance_tracking_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TotalViewHolder) {
            TotalViewHolder totalHolder = (TotalViewHolder) holder;
            // The holder class cannot tell the two totals apart, so the type is derived again from
            // the position.
            if (getItemViewType(position) == TYPE_TOTAL_ADVANCE_DISBURSED) {
                totalHolder.tvTotalTitle.setText(R.string.advance_disbursed_total);
                totalHolder.tvTotalText.setText(advanceDisbursedText);
            } else {
                totalHolder.tvTotalTitle.setText(R.string.pending_complete_info_total);
                totalHolder.tvTotalText.setText(pendingDocText);
            }
            return;
        }
        // The no-data row shows only its static layout and needs no binding.
        if (holder instanceof NoDataViewHolder) {
            return;
        }

        // Removes the header rows from the position; with both headers shown, adapter position 2
        // maps to data index 0.
        final int dataPosition = position - getHeaderCount();
        AdvanceTrackingListItemBean bean = getListData().get(dataPosition);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.tvContractSn.setText(emptyToDash(bean.getContract_sn()));
        itemHolder.tvBranch.setText(emptyToDash(bean.getBranch_code()));
        itemHolder.tvClientName.setText(emptyToDash(bean.getClient_name()));
        itemHolder.tvLoanType.setText(emptyToDash(bean.getLoan_cycle_type_desc()));

        // Holders are recycled, so the row is hidden and its text cleared whenever there are no
        // repay contracts; otherwise an earlier item's text could show.
        String repayContractText = buildRepayContractText(bean.getRepay_contract_json());
        if (TextUtils.isEmpty(repayContractText)) {
            itemHolder.tvRepayContracts.setVisibility(View.GONE);
            itemHolder.tvRepayContracts.setText("");
        } else {
            itemHolder.tvRepayContracts.setVisibility(View.VISIBLE);
            itemHolder.tvRepayContracts.setText(repayContractText);
        }

        // Listeners are set again on every bind and capture this item's values, so a recycled
        // holder never acts on the previous item.
        final String loanContractId = bean.getLoan_contract_id();
        final boolean hasContractLink = !TextUtils.isEmpty(loanContractId);
        // An empty loan contract id turns the click into a no-op, while the listener stays
        // attached.
        itemHolder.tvContractSn.setOnClickListener(v -> {
            if (mLinkClickListener != null && hasContractLink) {
                mLinkClickListener.onContractClick(dataPosition, loanContractId);
            }
        });

        final String memberId = bean.getMember_id();
        // The member id must parse as a number above zero: "12" gives a link, "0" or "abc" does
        // not.
        final boolean hasClientLink = isValidMemberId(memberId);
        itemHolder.tvClientName.setOnClickListener(v -> {
            if (mLinkClickListener != null && hasClientLink) {
                mLinkClickListener.onClientClick(dataPosition, memberId);
            }
        });

        final String creditRequestId = bean.getCredit_request_id();
        // The request link is visible only when credit_request_id parses above zero and
        // process_state is below 70; otherwise the view is gone.
        final boolean hasClientRequestLink = isValidIdGreaterThanZero(creditRequestId) && bean.getProcess_state() < 70;
        itemHolder.tvClientRequest.setVisibility(hasClientRequestLink ? View.VISIBLE : View.GONE);
        itemHolder.tvClientRequest.setOnClickListener(v -> {
            if (mLinkClickListener != null && hasClientRequestLink) {
                // Passes the memberId captured above, together with this bean's obj_guid and
                // login_code, read when the click happens.
                mLinkClickListener.onClientRequestClick(dataPosition, memberId, bean.getObj_guid(), bean.getLogin_code(), creditRequestId);
            }
        });

        // Each line is the label resource, a space, then the value; empty values become "-".
        itemHolder.tvAmount.setText(getContext().getString(R.string.credit_) + " "
                + emptyToDash(bean.getCurrency()) + " "
                + AppUtil.formatAmount(bean.getCredit()));
        itemHolder.tvDisbDate.setText(getContext().getString(R.string.disburse_date_) + " "
                + emptyToDash(bean.getLast_disbursed_time()));
        itemHolder.tvLastTrxDate.setText(getContext().getString(R.string.last_trx_date_) + " "
                + emptyToDash(bean.getLast_trx_date()));
        itemHolder.tvRemark.setText(getContext().getString(R.string.asset_and_remark_) + " "
                + emptyToDash(bean.getRemark()));
        itemHolder.tvQuickState.setText(getContext().getString(R.string.advance_disburse_state_) + " "
                + emptyToDash(bean.getState_msg()));
        itemHolder.tvPendingStep.setText(getContext().getString(R.string.current_pending_step_) + " "
                + emptyToDash(bean.getCredit_request_process_state_msg()));
        // The pending days value is appended as returned, without the dash fallback used for the
        // other fields.
        itemHolder.tvPendingDays.setText(getContext().getString(R.string.pending_days_) + " "
                + bean.getPending_days());

        // With an empty code only the name is shown; code "A1" and name "Ann" give "A1 / Ann".
        String coText = TextUtils.isEmpty(bean.getCo_code())
                ? bean.getCo_name()
                : bean.getCo_code() + " / " + bean.getCo_name();
        itemHolder.tvCo.setText(getContext().getString(R.string.co_) + " " + emptyToDash(coText));

        // Forwards the data index to the base class's item click listener, if one is set when the
        // click happens.
        itemHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(dataPosition);
            }
        });
    }

    /**
     * Each non-null contract with a non-empty contract_sn adds its number, followed by its asset
     * lines; others are skipped, and if all are skipped the result is "".
     */
    private String buildRepayContractText(List<AdvanceTrackingRepayContractBean> repayContracts) {
        if (repayContracts == null || repayContracts.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (AdvanceTrackingRepayContractBean contractBean : repayContracts) {
            if (contractBean == null || TextUtils.isEmpty(contractBean.getContract_sn())) {
                continue;
            }
            // Contracts are separated by a newline, so the first contract number starts the text
            // without a leading break.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(contractBean.getContract_sn());
            appendRepayContractAssetText(builder, contractBean.getAsset_list());
        }
        return builder.toString();
    }

    /**
     * Appends two lines per non-null asset, the asset id and the frame number, each after its
     * label; a null or empty list appends nothing.
     */
    private void appendRepayContractAssetText(StringBuilder builder,
                                              List<AdvanceTrackingRepayContractBean.RepayContractAssetBean> assets) {
        if (assets == null || assets.isEmpty()) {
            return;
        }
        for (AdvanceTrackingRepayContractBean.RepayContractAssetBean assetBean : assets) {
            if (assetBean == null) {
                continue;
            }
            builder.append("\n")
                    .append(getContext().getString(R.string.asset_id_)).append(" ")
                    .append(emptyToDash(assetBean.getAsset_sn()))
                    .append("\n")
                    .append(getContext().getString(R.string.frame_no_)).append(" ")
                    .append(emptyToDash(assetBean.getAsset_frame_no()));
        }
    }

    /**
     * Null and "" both map to "-".
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Trims the value and parses it as a double; "  5 " is valid, while blank, non-numeric or
     * non-positive values are not.
     */
    private boolean isValidMemberId(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Same check as isValidMemberId: the trimmed value must parse as a number greater than zero.
     */
    private boolean isValidIdGreaterThanZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static class TotalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_advance_tracking_total_title)
        TextView tvTotalTitle;

        @BindView(R.id.tv_advance_tracking_total_text)
        TextView tvTotalText;

        TotalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps no view references; the row only displays its inflated layout.
     */
    static class NoDataViewHolder extends RecyclerView.ViewHolder {
        NoDataViewHolder(View view) {
            super(view);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_advance_tracking_contract_sn)
        TextView tvContractSn;

        @BindView(R.id.tv_advance_tracking_branch)
        TextView tvBranch;

        @BindView(R.id.tv_advance_tracking_client_name)
        TextView tvClientName;

        @BindView(R.id.tv_advance_tracking_client_request)
        TextView tvClientRequest;

        @BindView(R.id.tv_advance_tracking_loan_type)
        TextView tvLoanType;

        @BindView(R.id.tv_advance_tracking_repay_contracts)
        TextView tvRepayContracts;

        @BindView(R.id.tv_advance_tracking_amount)
        TextView tvAmount;

        @BindView(R.id.tv_advance_tracking_disb_date)
        TextView tvDisbDate;

        @BindView(R.id.tv_advance_tracking_last_trx_date)
        TextView tvLastTrxDate;

        @BindView(R.id.tv_advance_tracking_remark)
        TextView tvRemark;

        @BindView(R.id.tv_advance_tracking_quick_state)
        TextView tvQuickState;

        @BindView(R.id.tv_advance_tracking_pending_step)
        TextView tvPendingStep;

        @BindView(R.id.tv_advance_tracking_pending_days)
        TextView tvPendingDays;

        @BindView(R.id.tv_advance_tracking_co)
        TextView tvCo;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
