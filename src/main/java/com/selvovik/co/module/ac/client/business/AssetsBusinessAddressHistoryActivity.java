/*
 * Shows and saves the business-place address of one asset. `initData2` reads the member and asset
 * ids, wires the views and the photo helper, attaches the history list and calls `load`. `load`
 * sends two independent requests: one fills the business dropdown, the current location text and
 * `mAddressId`, and the other refills the history list. A tap on a history row copies that row's
 * location and images into the form. Submit sends the chosen business, the location and the photos
 * together with `mAddressId`, then clears the photos and calls `load` again. `mAddressId` and
 * `mHistory` are the state shared between these paths.
 */
package com.selvovik.co.module.ac.client.business;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.asset.AssetsAddressHistoryAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.AssetAdditionAddressBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.asset.BusinessBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.ac.client.verfication.PhotoGridHelper;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * The address of an asset that lies at one of the client's business places: which business it
 * is at, the extra location text and photos, and the earlier extra locations (tap "edit" on one
 * to take it up again). Save goes through submitAssetBusinessAddress and reloads.
 */
public class AssetsBusinessAddressHistoryActivity extends NetworkBaseUploadActivity implements View.OnClickListener {

    /**
     * Only `mAddressId` starts as `""`, so a submit before `load` succeeds, or when the response
     * has no `asset_info`, sends an empty address id. The other two ids stay null until
     * `initData2` runs.
     */
    private String mMemberId, mAssetId, mAddressId = "";
    private DownSelectEditor mDownBusiness;
    private EditText mEtLocation;
    private PhotoGridHelper mPhotos;
    /**
     * This same list instance is handed to the adapter, so it is always cleared and refilled in
     * place, never replaced.
     */
    private final List<AssetAdditionAddressBean> mHistory = new ArrayList<>();
    private AssetsAddressHistoryAdapter mHistoryAdapter;
    private TextView mTvNoHistory;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    /**
     * The extra keys here must match the ones `initData2` reads back.
     */
    public static void launch(Context context, String memberId, String assetId) {
        Intent intent = new Intent(context, AssetsBusinessAddressHistoryActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("assetId", assetId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_business_address;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mAssetId = getIntent().getStringExtra("assetId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.files_business_address));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_assets_business_address_submit).setOnClickListener(this);
        mDownBusiness = findViewById(R.id.down_assets_business_address);
        mEtLocation = findViewById(R.id.et_assets_business_address_location);
        mTvNoHistory = findViewById(R.id.tv_assets_business_address_no_history);
        // Built after `mMemberId` is read, because the helper takes the member id at construction.
        mPhotos = new PhotoGridHelper(this, (RecyclerView) findViewById(R.id.rv_assets_business_address_photo), true,
                Constants.CHOOSE_PICTURE_MODE_TYPE_ASSET, mMemberId, "member_assets");

        mHistoryAdapter = new AssetsAddressHistoryAdapter(this, mHistory);
        // Rows are looked up by position in `mHistory`, which `load` refills in place.
        mHistoryAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                AssetAdditionAddressBean bean = mHistory.get(position);
                mEtLocation.setText(bean.getExtend_location());
                List<ImageListBean> images = new ArrayList<>();
                if (bean.getImage_list() != null) {
                    for (ImageListBean image : bean.getImage_list()) {
                        // Each history image is copied, with the URL set as both image URL and
                        // path value and flagged as uploaded. Editing the grid then leaves the
                        // history beans untouched.
                        ImageListBean copy = new ImageListBean();
                        copy.setImage_url(image.getImage_url());
                        copy.setImageUrlPathValue(image.getImage_url());
                        copy.setIsUploadSuccess(true);
                        images.add(copy);
                    }
                }
                // Replaces the whole photo grid with the row's images (empty if the row has none);
                // the business selection is left as it is.
                mPhotos.setPhotos(images);
            }
        });
        RecyclerView rv = findViewById(R.id.rv_assets_business_address_history);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the history list scrolls with the page rather than on its
        // own.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mHistoryAdapter);
        load();
    }

    /**
     * The two requests are not chained: either callback may run first, and each touches only its
     * own views.
     */
    private void load() {
        // presenter order: (asset_id, asset_address_id) as ClientAPI reads them
        mClientPresenter.getAssetsBusinessAddressList(mAssetId, "", new FileCallbacks.Bean<AssetBusinessAddressBean>(this) {
            @Override
            public void onSuccess(AssetBusinessAddressBean bean) {
                // A null business list becomes an empty array, so the dropdown is cleared rather
                // than left with old items.
                List<BusinessBean> list = bean.getBusiness_list() == null ? new ArrayList<BusinessBean>() : bean.getBusiness_list();
                mDownBusiness.setItems(list.toArray(new BusinessBean[0]));
                AssetBusinessAddressBean.AssetInfoBean info = bean.getAsset_info();
                if (info != null) {
                    // The current address uid is kept for `onClick`, which sends it as
                    // `asset_address_id`.
                    mAddressId = info.getUid();
                    // The dropdown preselects the entry matching `address_ref_id`; the location is
                    // only overwritten when extra location info exists.
                    mDownBusiness.setDefaultValue(info.getAddress_ref_id());
                    if (info.getExtend_location_info() != null) {
                        mEtLocation.setText(info.getExtend_location_info().getExtend_location());
                    }
                }
            }
        });
        mClientPresenter.getAssetsBusinessAddressHistoryList(mAssetId, "1", new FileCallbacks.Bean<AssetAddressAdditionalWrapper>(this) {
            @Override
            public void onSuccess(AssetAddressAdditionalWrapper wrapper) {
                // Cleared first so that a reload never duplicates rows; a null wrapper or list
                // leaves the history empty and shows the no-history text.
                mHistory.clear();
                if (wrapper != null && wrapper.getList() != null) mHistory.addAll(wrapper.getList());
                mHistoryAdapter.notifyDataSetChanged();
                mTvNoHistory.setVisibility(mHistory.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back and submit buttons have this listener, so any id other than back is
        // treated as submit.
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
            return;
        }
        String business = mDownBusiness.getSelectedValue();
        String location = mEtLocation.getText().toString().trim();
        // Both a business and non-blank location text are required; whitespace-only text counts as
        // empty after `trim`.
        if (TextUtils.isEmpty(business) || TextUtils.isEmpty(location)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Submitting waits until no photo is still uploading, so every photo sent has finished its
        // upload.
        if (mPhotos.isUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        // presenter order: (asset_id, business_id, asset_address_id, asset_extend_location, images)
        mClientPresenter.submitAssetBusinessAddress(mAssetId, business, mAddressId, location, new ArrayList<>(mPhotos.photos),
                new FileCallbacks.Empty(this) {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(AssetsBusinessAddressHistoryActivity.this, getString(R.string.success));
                        // After a successful save the photo grid is emptied and `load` refetches
                        // the current address and history, so the saved entry shows up in the
                        // list.
                        mPhotos.setPhotos(null);
                        load();
                    }
                });
    }
}
