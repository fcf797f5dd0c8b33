/*
 * Shows one row per audit asset bean, with text views found by id once in each holder. Optional
 * text fields that are null are shown as empty text. Coordinates appear as "(y,x)" only when both
 * are present. Each take-out section is visible only when its value is non-null and not "0". The
 * row click forwards the position captured at bind time, and it is attached only if a listener
 * exists at that moment.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.task.AuditAddAssetListBean;

import java.util.List;

public class AuditAddLogAssetInfoAdapter extends BaseRvAdapter<AuditAddAssetListBean> {


    public AuditAddLogAssetInfoAdapter(Context context, List<AuditAddAssetListBean> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.activity_task_audit_post_check_add_list_asset_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        // There are no header rows here, so the adapter position indexes the data list directly.
        AuditAddAssetListBean bean = getListData().get(position);

        vh.assetSn.setText(bean.getAsset_sn());
        vh.assetName.setText(bean.getAsset_name());
        vh.branch.setText(bean.getBranch_code());
        vh.certificationType.setText(bean.getAsset_cert_type_msg());

        vh.assetsLocation.setText(bean.getAddress_detail());
        // These optional fields fall back to empty text when null.
        vh.frameNo.setText(bean.getAsset_frame_no() != null ? bean.getAsset_frame_no() : "");
        vh.assetYear.setText(bean.getAsset_year() != null ? bean.getAsset_year() : "");
        vh.assetColour.setText(bean.getAsset_colour() != null ? bean.getAsset_colour() : "");
        vh.assetMile.setText(bean.getAsset_mile() != null ? bean.getAsset_mile() : "");
        if (bean.getCoord_x() != null && bean.getCoord_y() != null) {
            // Writes the y value first: coord_x "104.9" and coord_y "11.5" give "(11.5,104.9)".
            vh.longitudeAndLatitude.setText("(" + bean.getCoord_y() + "," + bean.getCoord_x() + ")");
        } else {
            vh.longitudeAndLatitude.setText("");
        }

        // A null value or the exact string "0" hides the whole take-out-by-contract layout; the
        // text view keeps its old text but is not seen.
        if (bean.getTake_out_by_contract() != null && !bean.getTake_out_by_contract().equals("0")) {
            vh.takeOutByContract.setText(bean.getTake_out_by_contract());
            vh.takeOutByContractLayout.setVisibility(View.VISIBLE);
        } else {
            vh.takeOutByContractLayout.setVisibility(View.GONE);
        }

        // Same rule for the vehicle section: hidden when the value is null or "0".
        if (bean.getTake_out_by_vehicle() != null && !bean.getTake_out_by_vehicle().equals("0")) {
            vh.takeOutByVehicle.setText(bean.getTake_out_by_vehicle());
            vh.takeOutByVehicleLayout.setVisibility(View.VISIBLE);
        } else {
            vh.takeOutByVehicleLayout.setVisibility(View.GONE);
        }

        // The listener is attached only if one is set at bind time, and the lambda uses the
        // position value from this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.OnItemClickListener(position));
        }
    }

    /**
     * View holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView assetSn, assetName, branch, certificationType, assetsLocation, frameNo, assetYear, assetColour, assetMile, longitudeAndLatitude, takeOutByContract, takeOutByVehicle;
        LinearLayout takeOutByContractLayout, takeOutByVehicleLayout;

        /**
         * Looks each view up once by id when the holder is created, so binding only sets text and
         * visibility.
         */
        ViewHolder(View view) {
            super(view);
            assetSn = view.findViewById(R.id.tv_asset_sn);
            assetName = view.findViewById(R.id.tv_asset_name);
            branch = view.findViewById(R.id.tv_branch);
            certificationType = view.findViewById(R.id.tv_certification_type);

            assetsLocation = view.findViewById(R.id.tv_assets_location);
            frameNo = view.findViewById(R.id.tv_frame_no);
            assetYear = view.findViewById(R.id.tv_asset_year);
            assetColour = view.findViewById(R.id.tv_asset_colour);
            assetMile = view.findViewById(R.id.tv_asset_mile);
            longitudeAndLatitude = view.findViewById(R.id.tv_longitude_and_latitude);
            takeOutByContract = view.findViewById(R.id.tv_take_out_by_contract);
            takeOutByVehicle = view.findViewById(R.id.tv_take_out_by_vehicle);

            takeOutByContractLayout = view.findViewById(R.id.ll_take_out_by_contract);
            takeOutByVehicleLayout = view.findViewById(R.id.ll_take_out_by_vehicle);
        }
    }
}
