/*
 * Shows a read-only history list of post-check records. Each row shows asset details, the visit
 * result, the remark and the creation time, plus a pair of take-out rows for one result code only.
 * Rows are read from the base adapter's list through getListData2. A tap anywhere on a row reports
 * the row's current position to the base adapter's item click listener.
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
import com.selvovik.co.bean.task.AuditPostCheckBean;

import java.util.List;

public class AuditPostCheckHistoryAdapter extends BaseRvAdapter<AuditPostCheckBean> {

    /**
     * Set from the constructor; the bind code below reads rows through getListData2 rather than
     * this list.
     */
    private Context context;

    private List<AuditPostCheckBean> mDataList;

    public AuditPostCheckHistoryAdapter(Context context, List<AuditPostCheckBean> lists) {
        super(context, lists);
        this.context = context;
        this.mDataList = lists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = getLayoutInflater().inflate(R.layout.item_vehicle_tracking_log_history, parent, false);
        return new AuditPostCheckHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        AuditPostCheckBean bean = getListData2().get(position);

        viewHolder.tvAssetSn.setText(bean.getAsset_sn());
        viewHolder.tvAssetName.setText(bean.getAsset_name());
        // Each setText copies one bean value straight into its text view, with no formatting or
        // empty check.
        viewHolder.tvYear.setText(bean.getYear());
        viewHolder.tvCertificationType.setText(bean.getAsset_cert_type_msg());
        viewHolder.tvVehicleLocation.setText(bean.getLocation_address_detail());
        viewHolder.tvVehicleResult.setText(bean.getVehicle_result_msg());
        viewHolder.tvVisitRemark.setText(bean.getRemark());
        viewHolder.tvCreateTime.setText(bean.getCreate_time());

        // Take-out rows are shown only when vehicle_result is "3"
        if ("3".equals(bean.getVehicle_result())) {
            viewHolder.llTakeOutByContract.setVisibility(View.VISIBLE);
            viewHolder.llTakeOutByVehicle.setVisibility(View.VISIBLE);
            viewHolder.tvTakeOutByContract.setText(bean.getTake_out_contract());
            viewHolder.tvTakeOutByVehicle.setText(bean.getTake_out_vehicle());
        } else {
            // The else branch is needed because holders are recycled. A holder last bound to a
            // result-3 row would otherwise keep both take-out rows visible. Their texts keep the
            // old values but stay hidden.
            viewHolder.llTakeOutByContract.setVisibility(View.GONE);
            viewHolder.llTakeOutByVehicle.setVisibility(View.GONE);
        }
    }

    /**
     * Registers its click handler once per holder in the constructor, not on each bind.
     */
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
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
