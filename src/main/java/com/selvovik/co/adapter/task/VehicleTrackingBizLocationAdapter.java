/*
 * Lists BizLocationBean entries, each showing a branch-based name, a coordinate code and a copy
 * button. An entry counts as located only when coord_x is nonzero. That single check chooses the
 * copy button's background and decides whether a tap on the code reaches the item listener and
 * whether the copy button puts the code on the clipboard.
 */
package com.selvovik.co.adapter.task;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.selvovik.co.bean.BizLocationBean;
import com.selvovik.co.utils.ToastUtil;

import java.util.List;

public class VehicleTrackingBizLocationAdapter extends BaseRvAdapter<BizLocationBean> {

    public VehicleTrackingBizLocationAdapter(Context context, List<BizLocationBean> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getLayoutInflater().inflate(R.layout.item_vehicle_tracking_biz_location, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        BizLocationBean bean = getListData2().get(position);
        // The name is the biz_name_ string resource followed directly by the branch code, with no
        // separator added.
        viewHolder.tvDetailBizName.setText(getContext().getString(R.string.biz_name_) + bean.getBranch_code());

        // A nonzero x coordinate gives the yellow background and zero gives the gray one. The
        // background therefore shows whether the taps below do anything.
        viewHolder.tvBizLocationCopy.setBackground(
                bean.getCoord_x() != 0 ?
                        getContext().getDrawable(R.drawable.round5_bg_yellow) :
                        getContext().getDrawable(R.drawable.round5_bg_gary));

        // The displayed text is the literal "(Y,X)" followed by the coordinate code.
        viewHolder.tvBizLocation.setText("(Y,X)" + bean.getCoord_code());
        viewHolder.tvBizLocation.setOnClickListener(view -> {
            // For an entry whose x is zero, the tap is ignored.
            if (bean.getCoord_x() != 0) {
                mOnItemClickListener.OnItemClickListener(position);
            }
        });
        viewHolder.tvBizLocationCopy.setOnClickListener(view -> {
            if (bean.getCoord_x() != 0) {
                ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the bare coordinate code is copied, without the "(Y,X)" prefix, under the
                // clip label "location".
                manager.setPrimaryClip(ClipData.newPlainText("location", bean.getCoord_code()));
                ToastUtil.messageToast(getContext(), getContext().getString(R.string.copy_success));
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields through
     * VehicleTrackingBizLocationAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vehicle_tracking_detail_biz_name)
        TextView tvDetailBizName;
        @BindView(R.id.tv_vehicle_tracking_detail_biz_location)
        TextView tvBizLocation;
        @BindView(R.id.tv_vehicle_tracking_detail_biz_location_copy)
        TextView tvBizLocationCopy;
        @BindView(R.id.ll_vehicle_tracking_detail_biz_location)
        LinearLayout llBizLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
