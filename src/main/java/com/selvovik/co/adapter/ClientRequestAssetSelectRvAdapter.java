/*
 * Lists IClientRequestAsset rows with a checkbox that is checked when the asset id is in the
 * adapter's own list of selected ids. Clicks on the checkbox and on the row are reported by
 * position to OnSelectItemListener, and the adapter never changes the selection itself. The
 * listener owner updates it through setSelectedAssets or the list from getSelectedAssets, then
 * refreshes rows to show it. A clicked CheckBox toggles its own look, and the next bind resets it
 * from selectedAssets.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IClientRequestAsset;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestAssetSelectRvAdapter extends BaseRvAdapter<IClientRequestAsset> {

    private OnSelectItemListener mOnSelectItemListener;
    /**
     * Selected asset ids owned by the adapter; it is never null after construction.
     */
    private List<String> selectedAssets;

    /**
     * Returns the live list, so changes made by the caller affect the next bind directly.
     */
    public List<String> getSelectedAssets() {
        return selectedAssets;
    }

    public ClientRequestAssetSelectRvAdapter(Context context, List<IClientRequestAsset> listData, List<String> selectedAssets) {
        // A null list is replaced by an empty one so getListData is never null here.
        super(context, listData==null?new ArrayList<IClientRequestAsset>():listData);
        // Copies the ids so later changes to the caller's list do not reach the adapter.
        this.selectedAssets = new ArrayList<>();
        if (selectedAssets != null && selectedAssets.size() > 0) {
            this.selectedAssets.addAll(selectedAssets);
        }
    }

    /**
     * Replaces the contents in place without notifying, so rows show the new selection only after
     * they are rebound.
     */
    public void setSelectedAssets(List<String> selectedAssets) {
        this.selectedAssets.clear();
        if (selectedAssets != null && selectedAssets.size() > 0) {
            this.selectedAssets.addAll(selectedAssets);
        }
    }

    public List<IClientRequestAsset> getAssetList() {
        return getListData();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_client_request_select_asset, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.tvAssetsName.setText(getListData().get(position).getAssetName());
        mViewHolder.tvAssetsSn.setText(getListData().get(position).getAssetSn());
        // Reset first because the holder may be recycled from a checked row. For example, with
        // selected ["a","b"] and asset id "b", the loop checks the box on the second pass. Asset
        // ids must be non-null, since equals is called on them.
        mViewHolder.checkSelect.setChecked(false);
        for (String selectedAssetId : selectedAssets) {
            if (getListData().get(position).getAssetId().equals(selectedAssetId)) {
                mViewHolder.checkSelect.setChecked(true);
                break;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_select)
        CheckBox checkSelect;
        @BindView(R.id.tv_assets_name)
        TextView tvAssetsName;
        @BindView(R.id.tv_assets_sn)
        TextView tvAssetsSn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both ids lead here through the binding class; the switch tells the checkbox from the row
         * by view id.
         */
        @OnClick({R.id.check_select, R.id.ll_select_request_asset,})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.check_select:
                    // setmOnSelectItemListener must be called before any click, because there is
                    // no null check.
                    mOnSelectItemListener.onItemCheckboxClickListener(getAdapterPosition());
                    break;
                case R.id.ll_select_request_asset:
                    mOnSelectItemListener.onItemClickListener(getAdapterPosition());
                    break;
            }
        }
    }

    public void setmOnSelectItemListener(OnSelectItemListener mOnSelectItemListener) {
        this.mOnSelectItemListener = mOnSelectItemListener;
    }

    /**
     * Callbacks with the adapter position of the clicked row; one is for the row, one for its
     * checkbox.
     */
    public interface OnSelectItemListener {

        void onItemClickListener(int position);

        void onItemCheckboxClickListener(int position);
    }
}
