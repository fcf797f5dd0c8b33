/*
 * Shows saved LocationLib records in a RecyclerView, one row per record with longitude, latitude,
 * place text, remark and creation time. The adapter keeps one selected index in position, and
 * onBindViewHolder compares each row against it to draw the selected or unselected mark. Row taps
 * go through the holder to the item click listener. The delete text appears only when a delete
 * listener has been set, and that listener then receives the record's uid and row index.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.LocationLib;

import java.util.List;

public class LocationLibAdapter extends BaseRvAdapter<LocationLib> {
    private String TAG = "GuaranteeRvAdapter";
    /**
     * Index of the highlighted row. -1 matches no row, since adapter positions start at 0.
     */
    private int position = -1;
    private onLocationLibClickListeners onLocationLibClickListeners;

    public LocationLibAdapter(Context context, List<LocationLib> listData) {
        super(context, listData);
    }

    /**
     * Only stores the index. Rows already on screen change their mark only when they are bound
     * again.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 设置条目删除按钮的点击监听
     */
    public void setOnLocationLibClickListeners(onLocationLibClickListeners onLocationLibClickListeners) {
        this.onLocationLibClickListeners = onLocationLibClickListeners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_location_lib_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The record is fetched by the index RecyclerView passes. It is captured as final so the
        // delete callback below can read its uid.
        final LocationLib locationLib = getListData2().get(position);
        viewHolder.mTvCoordX.setText(getContext().getString(R.string.longitude) + ": " + locationLib.getCoord_x());
        viewHolder.mTvCoordY.setText(getContext().getString(R.string.latitude) + ": " + locationLib.getCoord_y());
        viewHolder.mTvCurrentLocation.setText(locationLib.getLocation());
        viewHolder.mTvRemark.setText(getContext().getString(R.string.remark) + ": " + locationLib.getRemark());
        viewHolder.mTvTime.setText("" + locationLib.getCreate_time());
        // Example: after setPosition(2), row 2 gets the yellow background and done_select image.
        // Every other row is reset to the theme's normal check colour and not_select, so a reused
        // holder never keeps an old highlight.
        if (position == getPosition()) {
            viewHolder.mIvSelect.setBackgroundColor(getContext().getResources().getColor(R.color.colorYellow3));
            // Context.getDrawable(int) exists only from API 21. Older devices keep whatever image
            // the layout or a previous bind left, and only the background colour changes.
            if (Build.VERSION.SDK_INT >= 21) {
                viewHolder.mIvSelect.setImageDrawable(getContext().getDrawable(R.drawable.done_select));
            }
        } else {
            viewHolder.mIvSelect.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckNornalColor());
            if (Build.VERSION.SDK_INT >= 21) {
                viewHolder.mIvSelect.setImageDrawable(getContext().getDrawable(R.drawable.not_select));
            }
        }
        // The listener is replaced on every bind because holders are reused. It passes the
        // position captured at this bind. Without a listener (the picker) there is no delete.
        viewHolder.mTvDelete.setVisibility(onLocationLibClickListeners == null ? View.GONE : View.VISIBLE);
        viewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocationLibClickListeners.onDeleteListerers(locationLib.getUid(), position);
            }
        });

    }

    public interface onLocationLibClickListeners {
        void onDeleteListerers(String id, int position);
    }

    /**
     * Holds one row's views and forwards taps on the whole row to the item click listener, which
     * this inner class reaches through the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_location_lib_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.tv_location_lib_coord_x_item)
        TextView mTvCoordX;
        @BindView(R.id.tv_location_lib_coord_y_item)
        TextView mTvCoordY;
        @BindView(R.id.tv_location_lib_current_location_item)
        TextView mTvCurrentLocation;
        @BindView(R.id.tv_location_lib_remark_item)
        TextView mTvRemark;
        @BindView(R.id.tv_location_lib_time_item)
        TextView mTvTime;
        @BindView(R.id.iv_location_lib_select_item)
        ImageView mIvSelect;
        @BindView(R.id.tv_location_lib_delete_item)
        TextView mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it reflects inserts or removals made
            // since the row was bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
