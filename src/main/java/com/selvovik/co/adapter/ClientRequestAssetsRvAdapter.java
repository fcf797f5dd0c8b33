/*
 * Lists assets read-only, numbering each row from 1 and showing its name and serial. A flag fixed
 * at construction picks one of two row layouts for every row. Row clicks are passed by position to
 * mOnItemClickListener.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IClientRequestAsset;

import java.util.List;

public class ClientRequestAssetsRvAdapter extends BaseRvAdapter<IClientRequestAsset> {
    /**
     * False uses item_client_request_assets and true uses the alternate layout; the flag applies
     * to all rows and never changes after construction.
     */
    private boolean type = false;

    public ClientRequestAssetsRvAdapter(Context context, List<IClientRequestAsset> listData) {
        super(context, listData);
    }

    public ClientRequestAssetsRvAdapter(Context context, List<IClientRequestAsset> listData, boolean type) {
        super(context, listData);
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both layouts must contain tv_count, tv_assets_name, tv_assets_sn and
        // ll_client_request_asset, or the binding fails.
        if (!type) {
            view = getLayoutInflater().inflate(R.layout.item_client_request_assets, parent,false);
        } else {
            view = getLayoutInflater().inflate(R.layout.item_client_request_assets_annother_appear, parent,false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.tvAssetsName.setText(getListData().get(position).getAssetName());
        mViewHolder.tvAssetsSn.setText(getListData().get(position).getAssetSn());
        // The number is the position plus one, so the first row shows "1".
        mViewHolder.tvCount.setText(String.valueOf(position + 1));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_assets_name)
        TextView tvAssetsName;
        @BindView(R.id.tv_assets_sn)
        TextView tvAssetsSn;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_client_request_asset)
        public void onViewClicked() {
            // There is no null check, so a row listener must be set before any row is clicked.
            mOnItemClickListener.OnItemClickListener(getAdapterPosition());
        }
    }

}
