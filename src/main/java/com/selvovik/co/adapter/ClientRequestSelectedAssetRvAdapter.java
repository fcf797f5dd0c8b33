/*
 * Lists the assets chosen for a client request, one row per bean showing its name and serial. Rows
 * are inflated and bound here, while the bean list is held by the base adapter. Taps on a row or
 * on its remove view reach the holder's onViewClicked. That method reports the holder's current
 * adapter position to the listener set through setOnSelectedAssetListener, and the adapter changes
 * no data itself.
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
import com.selvovik.co.bean.ClientRequestAssetSelectBean;

import java.util.List;

public class ClientRequestSelectedAssetRvAdapter extends BaseRvAdapter<ClientRequestAssetSelectBean> {

    /**
     * Optional; while it is null, row and remove clicks are ignored.
     */
    private OnSelectedAssetListener onSelectedAssetListener;

    public ClientRequestSelectedAssetRvAdapter(Context context, List<ClientRequestAssetSelectBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_client_request_selected_asset, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads the bean at this position from the base adapter's list; only its name and serial
        // are shown.
        ClientRequestAssetSelectBean clientRequestAssetsBean = getListData().get(position);
        viewHolder.tvAssetsName.setText(clientRequestAssetsBean.getAssetName());
        viewHolder.tvAssetsSn.setText(clientRequestAssetsBean.getAssetSn());
    }

    public void setOnSelectedAssetListener(OnSelectedAssetListener onSelectedAssetListener) {
        this.onSelectedAssetListener = onSelectedAssetListener;
    }

    /**
     * Non-static so that onViewClicked can read the adapter's listener field; ButterKnife.bind
     * fills the two text views and hooks up the click handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_selected_asset_name)
        TextView tvAssetsName;
        @BindView(R.id.tv_selected_asset_sn)
        TextView tvAssetsSn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @OnClick({R.id.ll_selected_asset_root, R.id.tv_selected_asset_remove})
        public void onViewClicked(View view) {
            // With no listener set, the click does nothing.
            if (null == onSelectedAssetListener) return;
            int id = view.getId();
            if (id == R.id.ll_selected_asset_root) {// 选中的item
                // Reports the holder's position at click time, which can differ from the position
                // it was bound at if items have moved since.
                onSelectedAssetListener.onItemClick(getAdapterPosition());
            } else if (id == R.id.tv_selected_asset_remove) {//删除选中的item
                onSelectedAssetListener.onRemoveClick(getAdapterPosition());
            }
        }
    }


    /**
     * The adapter only reports positions; removing the item and notifying the adapter is left to
     * the implementation.
     */
    public interface OnSelectedAssetListener {
        /**
         * 删除某个元素
         *
         * @param position
         */
        void onRemoveClick(int position);

        /**
         * 点击选中的列表
         *
         * @param position
         */
        void onItemClick(int position);
    }


}
