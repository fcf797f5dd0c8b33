/*
 * Shows VehicleTrackingLogDetailBean records as RecyclerView rows built from the
 * item_vehicle_tracking_log_history layout. onCreateViewHolder inflates a row and wraps it in a
 * ViewHolder, whose constructor binds the views and registers a click listener. onBindViewHolder
 * then fills those views from the bean at that position in the base adapter's list. Row clicks are
 * passed by adapter position to mOnItemClickListener when one is set.
 */
package com.selvovik.co.adapter.task;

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
import com.selvovik.co.bean.task.VehicleTrackingLogDetailBean;

import java.util.List;

public class VehicleTrackingLogHistoryAdapter extends BaseRvAdapter<VehicleTrackingLogDetailBean> {


    private Context context;
    /**
     * Keeps the list passed to the constructor, which is also handed to the base class; binding
     * reads rows through getListData2 rather than this field.
     */
    private List<VehicleTrackingLogDetailBean> mDataList;

    public VehicleTrackingLogHistoryAdapter(Context context, List<VehicleTrackingLogDetailBean> list) {
        super(context, list);
        this.context = context;
        this.mDataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes its layout params from the parent without being
        // added to it, since RecyclerView adds rows itself.
        View v = getLayoutInflater().inflate(R.layout.item_vehicle_tracking_log_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder vh = (ViewHolder) holder;
        VehicleTrackingLogDetailBean bean = getListData2().get(position);
        vh.tvAssetSn.setText(bean.getAsset_sn());
        vh.tvAssetName.setText(bean.getAsset_name());
        vh.tvYear.setText(bean.getYear());
        vh.tvCertificationType.setText(bean.getAsset_cert_type_msg());
        vh.tvVehicleLocation.setText(bean.getLocation_address_detail());
        vh.tvVehicleResult.setText(bean.getVehicle_result_msg());
        vh.tvVisitRemark.setText(bean.getRemark());
        vh.tvCreateTime.setText(bean.getCreate_time());
        // With the literal on the left, a null vehicle_result goes to the else branch instead of
        // throwing; only "3" shows the take-out rows, so "2" or null hides them.
        if ("3".equals(bean.getVehicle_result())) {
            vh.llTakeOutByContract.setVisibility(View.VISIBLE);
            vh.llTakeOutByVehicle.setVisibility(View.VISIBLE);
            vh.tvTakeOutByContract.setText(bean.getTake_out_contract());
            vh.tvTakeOutByVehicle.setText(bean.getTake_out_vehicle());
        } else {
            // Both rows are hidden explicitly because holders are recycled: a row last bound to a
            // "3" record would otherwise keep its take-out rows visible.
            vh.llTakeOutByContract.setVisibility(View.GONE);
            vh.llTakeOutByVehicle.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_item_vehicle_log_history_asset_sn)
        TextView tvAssetSn;
        @BindView(R.id.tv_item_vehicle_log_history_asset_name)
        TextView tvAssetName;
        @BindView(R.id.tv_item_vehicle_log_history_year)
        TextView tvYear;
        @BindView(R.id.tv_item_vehicle_log_history_certification_type)
        TextView tvCertificationType;
        @BindView(R.id.tv_item_vehicle_log_history_vehicle_location)
        TextView tvVehicleLocation;
        @BindView(R.id.tv_item_vehicle_log_history_vehicle_result)
        TextView tvVehicleResult;
        @BindView(R.id.tv_item_vehicle_log_history_visit_remark)
        TextView tvVisitRemark;
        @BindView(R.id.tv_item_vehicle_log_history_create_time)
        TextView tvCreateTime;
        @BindView(R.id.ll_item_vehicle_log_history_take_out_by_contract)
        LinearLayout llTakeOutByContract;
        @BindView(R.id.tv_item_vehicle_log_history_take_out_by_contract)
        TextView tvTakeOutByContract;
        @BindView(R.id.ll_item_vehicle_log_history_take_out_by_vehicle)
        LinearLayout llTakeOutByVehicle;
        @BindView(R.id.tv_item_vehicle_log_history_take_out_by_vehicle)
        TextView tvTakeOutByVehicle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
                // longer tied to an adapter item, and that value is passed on as it is.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
