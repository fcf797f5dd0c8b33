/*
 * Shows assets grouped by type. Each row has a type title and a nested RecyclerView that lists the
 * group's assets through a new ClientRequestAssetsRvAdapter. Tapping an asset in a nested list
 * launches ClientRequestAssetsDetailActivity with the request id and member id given to the
 * constructor, plus that asset's id. Every bind replaces the nested layout manager and adapter,
 * but adds the divider only once per holder.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IAssetsGroup;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestAssetsDetailActivity;

import java.util.List;

public class AssetsGroupRvAdapter extends BaseRvAdapter<IAssetsGroup> {

    /**
     * Passed on unchanged to every detail screen launched from any group.
     */
    private String mRequestId;
    private String mMemberId;

    public AssetsGroupRvAdapter(Context context, List<IAssetsGroup> iAssetsGroups, String mRequestId, String mMemberId) {
        super(context, iAssetsGroups);
        this.mRequestId = mRequestId;
        this.mMemberId = mMemberId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = getLayoutInflater().inflate(R.layout.item_assets_group, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.tvAssetGroupType.setText(getListData2().get(position).getTypeName());
        ClientRequestAssetsRvAdapter clientRequestAssetsRvAdapter =
                new ClientRequestAssetsRvAdapter(getContext(), getListData2().get(position).getAssetList());
        // A new layout manager is set on each bind, replacing whatever a recycled holder had.
        mViewHolder.rvAssetsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // recycled holders already carry the divider from an earlier bind
        if (mViewHolder.rvAssetsList.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            // The divider uses the divider_white drawable instead of the decoration's default one.
            Drawable drawable =
                    getContext().getResources().getDrawable(R.drawable.divider_white);
            dividerItemDecoration.setDrawable(drawable);
            mViewHolder.rvAssetsList.addItemDecoration(dividerItemDecoration);
        }
        // The lambda captures this bind's position and reads the list again when clicked. For
        // example, a tap on asset 0 in the group at position 2 resolves to
        // getListData2().get(2).getAssetList().get(0).getAssetId().
        clientRequestAssetsRvAdapter.setOnItemClickListener(assetPosition ->
                ClientRequestAssetsDetailActivity.launch(getContext(),
                        mRequestId,
                        getListData2().get(position).getAssetList().get(assetPosition).getAssetId(),
                        mMemberId)
        );
        // The nested adapter is set only after its click listener is in place.
        mViewHolder.rvAssetsList.setAdapter(clientRequestAssetsRvAdapter);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_asset_group_type)
        TextView tvAssetGroupType;
        @BindView(R.id.rv_assets_list)
        RecyclerView rvAssetsList;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The generated binding routes debounced clicks on the group title to this method.
         */
        @OnClick(R.id.ll_group_title)
        public void onViewClicked() {
        }
    }

}
