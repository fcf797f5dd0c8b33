/*
 * Shows one expandable card per VehicleTrackingBean in a RecyclerView. onCreateViewHolder inflates
 * item_vehicle_tracking, and ViewHolder binds its views through ButterKnife. onBindViewHolder
 * copies bean fields into text views, formatting amounts with a currency suffix and dates through
 * DateUtil. A tap on the card passes the item position to the listener kept by BaseRvAdapter. The
 * arrow image folds or unfolds llMore, whose tag stores the fold state, and every bind resets the
 * card to folded.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;

import java.util.List;

public class VehicleTrackingAdapter extends BaseRvAdapter<VehicleTrackingBean> {

    /**
     * Passes the context and list to BaseRvAdapter. getListData2, getLayoutInflater and
     * mOnItemClickListener, used below, all come from it.
     */
    public VehicleTrackingAdapter(Context context, List<VehicleTrackingBean> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still lets the root's layout params be resolved.
        View itemView = getLayoutInflater().inflate(R.layout.item_vehicle_tracking, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position must be a valid index into the base adapter's list.
        VehicleTrackingBean bean = getListData2().get(position);

        viewHolder.tvContractSn.setText(bean.getContract_sn());
        viewHolder.tvClientName.setText(bean.getDisplay_name());
        viewHolder.tvAssetSn.setText(bean.getAsset_sn());
        // Builds the formatted principal balance followed by the currency in parentheses. For
        // example, a currency of USD gives "<formatted amount> (USD)".
        viewHolder.tvBalance.setText(AppUtil.formatAmountString(bean.getPrincipal_balance()) + " (" + bean.getCurrency() + ")");
        viewHolder.tvVehicleResult.setText(bean.getVehicle_result_msg());
        String next_visit_date = bean.getNext_visit_date();
        // A null or empty next visit date shows as blank text rather than being passed to
        // DateUtil.parseAndFormat.
        viewHolder.tvNextVisitDate.setText(TextUtils.isEmpty(next_visit_date) ? "" : DateUtil.parseAndFormat(next_visit_date));
        viewHolder.tvCertificationType.setText(bean.getAsset_cert_type_msg());
        viewHolder.tvBranchCo.setText(bean.getBranch_co());
        viewHolder.tvPhoneNumber.setText(bean.getPhone_number());
        viewHolder.tvDisburseDate.setText(DateUtil.parseAndFormat(bean.getLast_disbursed_time()));
        viewHolder.tvDisburseAmt.setText(AppUtil.formatAmountString(bean.getDisbursed_principal()) + " (" + bean.getCurrency() + ")");

        viewHolder.tvAssetLocation.setText(bean.getAddress_detail());
        viewHolder.tvFrameNo.setText(bean.getAsset_frame_no());
        viewHolder.tvAssetName.setText(bean.getAsset_name());
        viewHolder.tvYear.setText(bean.getAsset_year());
        viewHolder.tvColor.setText(bean.getAsset_colour());
        viewHolder.tvSupportBy.setText(bean.getSupport_by());
        viewHolder.tvSupportExpired.setText(bean.getSupport_expired());



        // The listener is replaced on every bind and captures that bind's position. It does
        // nothing until a listener has been set on the base adapter.
        viewHolder.llLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position);
            }
        });
        // The tag stores the fold state, 0 for folded and 1 for expanded. Resetting it here
        // matters because holders are reused, and without the reset a recycled card would keep the
        // previous item's expanded section.
        viewHolder.llMore.setTag(0);
        viewHolder.llMore.setVisibility(View.GONE);
        viewHolder.ivShowOrHide.setImageResource(R.drawable.common_fold);
        viewHolder.ivShowOrHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast unboxes the Integer tag. The tag is always set above before any click
                // can happen, so it is never null here.
                if ((int) viewHolder.llMore.getTag() > 0) {
                    // Collapsing shows the fold icon, hides llMore and sets the tag back to 0.
                    viewHolder.ivShowOrHide.setImageResource(R.drawable.common_fold);
                    viewHolder.llMore.setVisibility(View.GONE);
                    viewHolder.llMore.setTag(0);
                } else {
                    // Expanding shows the unfold icon, reveals llMore and sets the tag to 1, so
                    // the next tap collapses the card again.
                    viewHolder.ivShowOrHide.setImageResource(R.drawable.common_unfold);
                    viewHolder.llMore.setVisibility(View.VISIBLE);
                    viewHolder.llMore.setTag(1);
                }
            }
        });

    }

    /**
     * The fields are filled by the binding class when ButterKnife.bind runs in the constructor.
     * They stay null if that call fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vehicle_tracking_item_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_vehicle_tracking_item_client_name)
        TextView tvClientName;
        @BindView(R.id.tv_vehicle_tracking_item_asset_sn)
        TextView tvAssetSn;
        @BindView(R.id.tv_vehicle_tracking_item_balance)
        TextView tvBalance;
        @BindView(R.id.tv_vehicle_tracking_item_vehicle_result)
        TextView tvVehicleResult;
        @BindView(R.id.tv_vehicle_tracking_item_next_visit_date)
        TextView tvNextVisitDate;
        @BindView(R.id.tv_vehicle_tracking_item_certification_type)
        TextView tvCertificationType;
        @BindView(R.id.tv_vehicle_tracking_item_branch_co)
        TextView tvBranchCo;
        @BindView(R.id.tv_vehicle_tracking_item_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.tv_vehicle_tracking_item_disburse_date)
        TextView tvDisburseDate;
        @BindView(R.id.tv_vehicle_tracking_item_disburse_amt)
        TextView tvDisburseAmt;
        @BindView(R.id.tv_vehicle_tracking_item_asset_location)
        TextView tvAssetLocation;
        @BindView(R.id.tv_vehicle_tracking_item_frame_no)
        TextView tvFrameNo;
        @BindView(R.id.tv_vehicle_tracking_item_asset_name)
        TextView tvAssetName;
        @BindView(R.id.tv_vehicle_tracking_item_year)
        TextView tvYear;
        @BindView(R.id.tv_vehicle_tracking_item_color)
        TextView tvColor;
        @BindView(R.id.tv_support_by)
        TextView tvSupportBy;
        @BindView(R.id.tv_support_expired)
        TextView tvSupportExpired;
        @BindView(R.id.ll_support_by)
        LinearLayout llSupportBy;
        @BindView(R.id.ll_support_expired)
        LinearLayout llSupportExpired;

        @BindView(R.id.iv_vehicle_tracking_item_show_or_hide)
        ImageView ivShowOrHide;
        @BindView(R.id.ll_vehicle_tracking_item_more)
        LinearLayout llMore;
        @BindView(R.id.ll_vehicle_tracking_item_layout)
        LinearLayout llLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
