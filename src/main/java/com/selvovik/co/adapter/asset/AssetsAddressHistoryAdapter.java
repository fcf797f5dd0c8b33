/*
 * Lists the recorded addresses of an asset, each row with its location text, a grid of photos and
 * an edit button. onBindViewHolder fills a row from an AssetAdditionAddressBean and gives it a
 * fresh photo adapter. Taps on a photo open ImageShowActivity for that photo's url. The ViewHolder
 * sends edit-button taps to the listener held by the base adapter, passing the row's current
 * position.
 */
package com.selvovik.co.adapter.asset;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvCommonShowAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.asset.AssetAdditionAddressBean;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class AssetsAddressHistoryAdapter extends BaseRvAdapter<AssetAdditionAddressBean> {

    private List<String> showPathList = new ArrayList<>();

    public AssetsAddressHistoryAdapter(Context mContext, List<AssetAdditionAddressBean> listData) {
        super(mContext, listData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_assets_address_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        final AssetAdditionAddressBean bean = getListData().get(position);
        itemHolder.tvLocation.setText(bean.getExtend_location());

        // A new three-column layout manager and a new photo adapter are made on every bind, so a
        // recycled row shows only this bean's images.
        itemHolder.rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final PhotosRvCommonShowAdapter adapter = new PhotosRvCommonShowAdapter(getContext(), bean.getImage_list());
        itemHolder.rvImage.setAdapter(adapter);
        // clickPosition indexes the bean's own image list, which is the same list given to the
        // photo adapter. An empty or null url does nothing. Otherwise getContext() must be an
        // Activity, because it is cast to one for the launch.
        adapter.setOnItemClickListener(clickPosition -> {
            String image_url = bean.getImage_list().get(clickPosition).getImage_url();
            if (!TextUtils.isEmpty(image_url)) {
                ImageShowActivity.launch(
                        (Activity) getContext(),
                        0,
                        false,
                        AppUtil.loadPictureUrlOrSize(image_url, ""),
                        0,
                        false
                );
            }

        });
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rv_item_asset_address_history_image)
        CustomRecyclerView rvImage;
        @BindView(R.id.tv_item_asset_address_history_location)
        TextView tvLocation;
        @BindView(R.id.btn_item_asset_address_history_edit_location)
        SimpleButton btnEdit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Added once here rather than in onBindViewHolder, so rebinding a recycled row does
            // not stack decorations on the grid.
            rvImage.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
            btnEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
