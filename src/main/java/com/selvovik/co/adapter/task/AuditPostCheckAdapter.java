/*
 * Displays post-check audit rows in a RecyclerView with per-row multi-select, a linked select-all
 * checkbox and a fold-out detail panel. Selection is kept as a set of contract and asset id keys
 * rather than positions. Every query therefore walks the current list from getListData2 and tests
 * each row's key. A row checkbox change goes through toggleSelection, which refreshes that row,
 * syncs the select-all box and reports the new count to the OnItemSelectListener. Clicks on the
 * select-all box go to selectAll or unselectAll, and taps on the add icon and the row body are
 * forwarded with the position from the last bind.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AuditPostCheckAdapter extends BaseRvAdapter<AuditPostCheckBean> {

    /**
     * Holds keys built by getItemId. Rows with equal keys share one entry, so toggling one of them
     * toggles them all and they are counted once.
     */
    private Set<String> mSelectedIds = new HashSet<>();

    /**
     * Null until bindSelectAllCheckBox is called, and every use checks for null.
     */
    private CheckBox mSelectAllCheckBox;

    private AuditPostCheckAdapter.OnAddClickListener mOnAddClickListener;

    private AuditPostCheckAdapter.OnItemSelectListener mOnItemSelectListener;

    public interface OnAddClickListener {

        void onAddClick(int position);
    }

    public interface OnItemSelectListener {

        /**
         * selectedCount is the size of the key set once the change has been applied.
         */
        void onItemSelectChanged(int selectedCount);
    }

    public AuditPostCheckAdapter(Context context, List<AuditPostCheckBean> lists) {
        super(context, lists);

    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.mOnAddClickListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mOnItemSelectListener = listener;
    }


    /**
     * Uses a click listener rather than a checked-change listener, because updateSelectAllCheckBox
     * calls setChecked, which fires no click. Syncing the box therefore never loops back into
     * selectAll or unselectAll. Inside the listener, isChecked already holds the state after the
     * user's click.
     */
    public void bindSelectAllCheckBox(CheckBox checkBox) {
        this.mSelectAllCheckBox = checkBox;
        if (mSelectAllCheckBox != null) {
            mSelectAllCheckBox.setOnClickListener(v -> {
                if (mSelectAllCheckBox.isChecked()) {
                    selectAll();
                } else {
                    unselectAll();
                }
            });
        }
    }

    /**
     * Called after single toggles and after clearSelection. selectAll and unselectAll skip it,
     * because when they run from the box's own click the box already shows the clicked state.
     */
    private void updateSelectAllCheckBox() {
        if (mSelectAllCheckBox != null) {
            mSelectAllCheckBox.setChecked(isAllSelected());
        }
    }

    /**
     * For example, contract 12 and asset 7 give "12_7". A null id becomes the text "null" through
     * string concatenation.
     */
    private String getItemId(AuditPostCheckBean bean) {
        return bean.getContract_id() + "_" + bean.getAsset_id();
    }

    /**
     * Rebuilds the set from scratch, so keys of rows no longer in the list are dropped.
     * notifyDataSetChanged rebinds every visible row so each checkbox picks up the new state.
     */
    public void selectAll() {
        mSelectedIds.clear();
        for (AuditPostCheckBean bean : getListData2()) {
            mSelectedIds.add(getItemId(bean));
        }
        notifyDataSetChanged();
        notifySelectChanged();
    }

    /**
     * Empties the set and rebinds all rows so every row checkbox shows unchecked, then reports a
     * count of 0.
     */
    public void unselectAll() {
        mSelectedIds.clear();
        notifyDataSetChanged();
        notifySelectChanged();
    }

    /**
     * Flips the key of the row at position; a position outside the list throws from get. The count
     * has already changed when the listener runs. Example: with 3 rows and rows 0 and 1 selected,
     * toggling row 2 makes isAllSelected true, checks the select-all box, and the listener
     * receives 3.
     */
    public void toggleSelection(int position) {
        AuditPostCheckBean bean = getListData2().get(position);
        String id = getItemId(bean);
        if (mSelectedIds.contains(id)) {
            mSelectedIds.remove(id);
        } else {
            mSelectedIds.add(id);
        }
        notifyItemChanged(position);
        updateSelectAllCheckBox();
        notifySelectChanged();
    }

    public boolean isSelected(int position) {
        AuditPostCheckBean bean = getListData2().get(position);
        return mSelectedIds.contains(getItemId(bean));
    }

    /**
     * Counts stored keys. This can differ from the number of checked rows on screen when rows
     * share a key or when keys remain from rows no longer in the list.
     */
    public int getSelectedCount() {
        return mSelectedIds.size();
    }

    /**
     * An empty list counts as not all selected, so the select-all box stays unchecked when there
     * are no rows. The loop returns false at the first row whose key is missing; with 3 rows and 2
     * selected, it stops at the unselected one.
     */
    public boolean isAllSelected() {
        if (getItemCount() == 0) return false;
        for (AuditPostCheckBean bean : getListData2()) {
            if (!mSelectedIds.contains(getItemId(bean))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new list each call, in list order rather than click order, and includes every row
     * whose key is in the set.
     */
    public List<AuditPostCheckBean> getSelectedItems() {
        List<AuditPostCheckBean> selected = new ArrayList<>();
        for (AuditPostCheckBean bean : getListData2()) {
            if (mSelectedIds.contains(getItemId(bean))) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * Unlike unselectAll, this neither notifies the adapter nor calls the select listener. Row
     * checkboxes keep their old state until they are next bound.
     */
    public void clearSelection() {
        mSelectedIds.clear();
        updateSelectAllCheckBox();
    }

    private void notifySelectChanged() {
        if (mOnItemSelectListener != null) {
            mOnItemSelectListener.onItemSelectChanged(getSelectedCount());
        }
    }

    @NonNull
    @Override
    public AuditPostCheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = getLayoutInflater().inflate(R.layout.activity_task_audit_post_check_index_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        AuditPostCheckBean bean = getListData2().get(position);

        viewHolder.tvContractSn.setText(bean.getContract_sn());

        viewHolder.tvClientName.setText(bean.getDisplay_name());

        viewHolder.tvAssetSn.setText(bean.getAsset_sn());

        viewHolder.tvBalance.setText(AppUtil.formatAmountString(bean.getPrincipal_balance()) + " (" + bean.getCurrency() + ")");

        viewHolder.tvVehicleResult.setText(bean.getVehicle_result_msg());

        String next_visit_date = bean.getNext_visit_date();
        // An empty or null date shows blank instead of being passed to the date parser.
        viewHolder.tvNextVisitDate.setText(TextUtils.isEmpty(next_visit_date) ? "" : DateUtil.parseAndFormat(next_visit_date));

        viewHolder.tvCertificationType.setText(bean.getAsset_cert_type_msg());

        viewHolder.tvBranchCo.setText(bean.getBranch_co());

        viewHolder.tvPhoneNumber.setText(bean.getPhone_number());

        viewHolder.tvDisburseDate.setText(bean.getLast_disbursed_time());

        viewHolder.tvDisburseAmt.setText(AppUtil.formatAmountString(bean.getDisbursed_principal()) + " (" + bean.getCurrency() + ")");

        viewHolder.tvAssetLocation.setText(bean.getAddress_detail());

        viewHolder.tvFrameNo.setText(bean.getAsset_frame_no());

        viewHolder.tvAssetName.setText(bean.getAsset_name());

        viewHolder.tvYear.setText(bean.getAsset_year());

        viewHolder.tvColor.setText(bean.getAsset_colour());

        viewHolder.tvSupportBy.setText(bean.getSupport_by());

        viewHolder.tvSupportExpired.setText(bean.getSupport_expired());

        // This listener and the add-icon listener capture the bind-time position, not
        // getAdapterPosition at click time as the history adapter does. mOnItemClickListener comes
        // from the base adapter.
        viewHolder.llLayout.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position);
            }
        });

        viewHolder.ivAdd.setOnClickListener(view -> {
            if (mOnAddClickListener != null) {
                mOnAddClickListener.onAddClick(position);
            }
        });

        // Clearing the listener first matters for recycled holders. Otherwise setChecked would
        // fire the previous bind's listener and toggle the selection of that earlier position. The
        // new listener ignores isChecked and just toggles, which relies on the box having been set
        // from isSelected just before.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        viewHolder.cbSelect.setChecked(isSelected(position));
        viewHolder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleSelection(position);
        });

        // Fold state lives only in the llMore tag, where 0 means folded and 1 means unfolded.
        // Every bind, including the one scheduled by notifyItemChanged after a checkbox toggle,
        // therefore resets the row to folded.
        viewHolder.llMore.setTag(0);
        viewHolder.ivShowOrHide.setImageResource(R.drawable.common_fold);
        viewHolder.llMore.setVisibility(View.GONE);
        viewHolder.ivShowOrHide.setOnClickListener(view -> {
            // The tag is the Integer set above; the cast unboxes it.
            if ((int) (viewHolder.llMore.getTag()) > 0) {
                viewHolder.ivShowOrHide.setImageResource(R.drawable.common_fold);
                viewHolder.llMore.setVisibility(View.GONE);
                viewHolder.llMore.setTag(0);
            } else {
                viewHolder.ivShowOrHide.setImageResource(R.drawable.common_unfold);
                viewHolder.llMore.setVisibility(View.VISIBLE);
                viewHolder.llMore.setTag(1);
            }
        });
    }


    /**
     * Its fields are filled by ButterKnife.bind through the binding class in this package and are
     * package-private so that class can write them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_audit_post_check_item_contract_sn)
        TextView tvContractSn;

        @BindView(R.id.tv_audit_post_check_item_client_name)
        TextView tvClientName;

        @BindView(R.id.tv_audit_post_check_item_asset_sn)
        TextView tvAssetSn;

        @BindView(R.id.tv_audit_post_check_item_balance)
        TextView tvBalance;

        @BindView(R.id.tv_audit_post_check_item_vehicle_result)
        TextView tvVehicleResult;

        @BindView(R.id.tv_audit_post_check_item_next_visit_date)
        TextView tvNextVisitDate;

        @BindView(R.id.tv_audit_post_check_item_certification_type)
        TextView tvCertificationType;

        @BindView(R.id.tv_audit_post_check_item_branch_co)
        TextView tvBranchCo;

        @BindView(R.id.tv_audit_post_check_item_phone_number)
        TextView tvPhoneNumber;

        @BindView(R.id.tv_audit_post_check_item_disburse_date)
        TextView tvDisburseDate;

        @BindView(R.id.tv_audit_post_check_item_disburse_amt)
        TextView tvDisburseAmt;

        @BindView(R.id.tv_audit_post_check_item_asset_location)
        TextView tvAssetLocation;

        @BindView(R.id.tv_audit_post_check_item_frame_no)
        TextView tvFrameNo;

        @BindView(R.id.tv_audit_post_check_item_asset_name)
        TextView tvAssetName;

        @BindView(R.id.tv_audit_post_check_item_year)
        TextView tvYear;

        @BindView(R.id.tv_audit_post_check_item_color)
        TextView tvColor;

        @BindView(R.id.iv_audit_post_check_item_show_or_hide)
        ImageView ivShowOrHide;

        @BindView(R.id.ll_audit_post_check_item_more)
        LinearLayout llMore;

        @BindView(R.id.ll_audit_post_check_item_layout)
        LinearLayout llLayout;

        @BindView(R.id.tv_audit_post_check_item_support_by)
        TextView tvSupportBy;

        @BindView(R.id.tv_audit_post_check_item_support_expired)
        TextView tvSupportExpired;

        @BindView(R.id.iv_audit_post_check_item_add)
        ImageView ivAdd;

        @BindView(R.id.tv_audit_post_check_item_select)
        CheckBox cbSelect;

        public ViewHolder(View itemView) {

            super(itemView);

            // Must follow super because it needs itemView; after it returns, every annotated field
            // holds its widget or binding has thrown.
            ButterKnife.bind(this, itemView);
        }
    }
}
