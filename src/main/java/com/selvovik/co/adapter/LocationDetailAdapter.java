/*
 * Shows location groups as rows, each with a title and a nested vertical list of that group's
 * entries that the pull-down icon shows or hides. Each bind gives the row a fresh
 * LocationDetailListAdapter and layout manager fed with the group's list, so nested rows are
 * rebuilt every time. setData replaces the whole list and refreshes every row.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.utils.MeasureUtils;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LocationDetailAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so the count is zero before setData. setData keeps the caller's list itself and
     * needs it non-null, since getItemCount reads its size.
     */
    List<LocationDetailBean> data = new ArrayList<>();

    Context context;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_pull_down)
        ImageView ivPullDown;
        @BindView(R.id.crcv_location_detail)
        CustomRecyclerView crcvLocationDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LocationDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LocationDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(data.get(position).getTitle());
        // Rows after the first get a 1 dp top margin as a gap. The first row resets its margin to
        // 0, which matters when a recycled holder that had a margin lands at position 0.
        if (position != 0) {
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.topMargin = (int) MeasureUtils.dp2px(context, 1f);
            viewHolder.llTitle.setLayoutParams(llParams);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.llTitle.getLayoutParams();
            params.topMargin = 0;
            viewHolder.llTitle.setLayoutParams(params);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.crcvLocationDetail.setLayoutManager(linearLayoutManager);
        LocationDetailListAdapter listAdapter = new LocationDetailListAdapter(context);
        viewHolder.crcvLocationDetail.setAdapter(listAdapter);
        listAdapter.setData(data.get(position).getList());

        // The icon shows only when the group has at least one entry; a null or empty list hides
        // it.
        viewHolder.ivPullDown.setVisibility(data.get(position).getList() != null && data.get(position).getList().size() > 0 ? View.VISIBLE : View.GONE);

        // Each tap flips the nested list between shown and hidden and between 0 and 90 degrees of
        // rotation. These states live on the views and bind never resets them, so a recycled
        // holder keeps them.
        viewHolder.ivPullDown.setOnClickListener(v -> {
            viewHolder.crcvLocationDetail.setRotation(viewHolder.crcvLocationDetail.getRotation() == 90f ? 0f : 90f);
            viewHolder.crcvLocationDetail.setVisibility(viewHolder.crcvLocationDetail.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
