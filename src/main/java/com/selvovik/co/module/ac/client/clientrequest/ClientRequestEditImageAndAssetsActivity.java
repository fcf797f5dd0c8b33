/*
 * Shows a credit request's images in a three-column grid and its assets in a list, and lets the
 * user add to both before sending only the new entries. The gallery callback appends picked photos
 * to mPhotoList, and the photo adapter uploads them and reports each result so its cell is
 * redrawn. New assets come back from the add-assets screen through onActivityResult. submit waits
 * for uploads, keeps only entries without a uid and posts them through UpLoadFilePresenter. Submit
 * and the three tab rows leave through back, so the caller gets RESULT_OK with both extras, while
 * the top-bar back button finishes with no result.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetsRvAdapter;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The images and the new (not yet registered) assets of a credit request. Images picked here are
 * uploaded at once; submit adds the new images and assets to the request and returns flag 999
 * with IsFresh 1. The three tabs return 777/666/888 with IsFresh 0. isNotEdit 1 shows only.
 */
public class ClientRequestEditImageAndAssetsActivity extends NetworkBaseUploadActivity {

    /**
     * Request code passed to selectPictures for the credit-request image picker; the picked photos
     * arrive in mPickCallback.
     */
    private static final int PHOTOS = 1000;

    LinearLayout rlAddAssets;
    TextView mTvTitle;
    CustomRecyclerView mRvShowPhoto;
    ImageView mIvAddAssets;
    CustomRecyclerView mRvAddAssets;
    TextView mTvNotify;
    SimpleButton mBtnSubmit;

    private String mRequestId;
    private String mMemberId;
    /**
     * 1 makes the screen view-only: the add tile, add-assets button and submit button are hidden,
     * and the assets adapter gets mode 1. Any other value, including a missing extra (read as 0),
     * makes it editable.
     */
    private int isNotEdit;
    /**
     * Handed to the photo adapter at construction; each change here is followed by a notify call
     * so the grid stays in step.
     */
    private final List<ImageListBean> mPhotoList = new ArrayList<>();
    /**
     * Starts with the assets the caller passed and grows by one for each asset returned from the
     * add screen; entries without a uid are the ones submit sends.
     */
    private final List<AssetsAddRequset> mAssetsList = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    private AssetsRvAdapter mAssetsAdapter;

    /**
     * Both lists must be non-null, because the ArrayList copy constructor throws on null. The
     * copies are ArrayLists, so they can go in as Serializable extras. Started for a result with
     * request code 999; the caller reads the flag and IsFresh extras set by back.
     */
    public static void launch(Activity activity, String requestId, List<AssetsAddRequset> assetsList,
                              List<ImageListBean> imageList, int isNotEdit, String memberId) {
        Intent intent = new Intent(activity, ClientRequestEditImageAndAssetsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("request_id", requestId);
        intent.putExtra("assets_list", (Serializable) new ArrayList<>(assetsList));
        intent.putExtra("image_list", (Serializable) new ArrayList<>(imageList));
        intent.putExtra("isNotEdit", isNotEdit);
        intent.putExtra("member_id", memberId);
        activity.startActivityForResult(intent, 999);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_edit_image_and_assets;
    }

    @Override
    protected void initData2() {
        mRequestId = getIntent().getStringExtra("request_id");
        mMemberId = getIntent().getStringExtra("member_id");
        isNotEdit = getIntent().getIntExtra("isNotEdit", 0);
        // Either list extra may be absent; that list then stays empty. The unchecked casts rely on
        // launch having stored ArrayLists of these bean types.
        if (getIntent().getSerializableExtra("assets_list") != null) {
            mAssetsList.addAll((List<AssetsAddRequset>) getIntent().getSerializableExtra("assets_list"));
        }
        if (getIntent().getSerializableExtra("image_list") != null) {
            mPhotoList.addAll((List<ImageListBean>) getIntent().getSerializableExtra("image_list"));
        }
        mTvTitle.setText(R.string.image_and_assets);
        boolean editable = isNotEdit != 1;

        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotoList, mRvShowPhoto);
        // The add tile shows only when editable. Cancel buttons are always hidden, so no image can
        // be removed on this screen.
        mPhotoAdapter.setIsShowAdd(editable);
        mPhotoAdapter.setIsShowCancal(false);
        mRvShowPhoto.setNestedScrollingEnabled(false);
        mRvShowPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvShowPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // The add tile sits after the last image, at index mPhotoList.size(); with 4
                // images, a tap at position 4 opens the picker. Taps on images do nothing.
                if (position == mPhotoList.size()) {
                    selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST, true, mMemberId, "0", PHOTOS, mPickCallback);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
            }
        });
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            // The adapter does the uploading. On success only that cell is redrawn; on failure the
            // base activity's onUploadFailed reports the code and message.
            @Override
            public void onUpyunUploadSuccess(int position) {
                mPhotoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String error) {
                onUploadFailed(code, error);
            }
        });

        // Mode 0 when editable, 1 when view-only, matching isNotEdit.
        mAssetsAdapter = new AssetsRvAdapter(this, mAssetsList, mRequestId, editable ? 0 : 1);
        mAssetsAdapter.setListener(() -> {
        });
        mRvAddAssets.setNestedScrollingEnabled(false);
        mRvAddAssets.setLayoutManager(new LinearLayoutManager(this));
        mRvAddAssets.setAdapter(mAssetsAdapter);

        mIvAddAssets.setVisibility(editable ? View.VISIBLE : View.GONE);
        mBtnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        showNotify();
    }

    /**
     * The notice is visible exactly when there are no assets. It is called at start and after each
     * added asset.
     */
    private void showNotify() {
        mTvNotify.setVisibility(mAssetsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final GalleryFinal.OnHanlderResultCallback mPickCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result list is ignored, and the grid is left unchanged.
            if (resultList == null) {
                return;
            }
            // Each picked photo becomes a new ImageListBean with no uid, so submit will send it.
            // Its file type is always credit_request.
            for (PhotoInfo info : resultList) {
                ImageListBean image = new ImageListBean();
                image.setImageLocalPath(info.getPhotoPath());
                image.setOrientation(info.getOrientation());
                image.setUploadSource(uploadSource);
                image.setFileType("credit_request");
                mPhotoList.add(image);
            }
            // A full refresh, because several items may be added at once and the add tile moves to
            // the new end.
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /** The images and the assets not on the request yet (without a uid). */
    private void submit() {
        // Refuses to submit while any image is still uploading, so no unfinished image is sent.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        // Entries that already have a uid are left out. For example, 3 loaded images with uids
        // plus 2 newly picked ones give a list of 2.
        List<ImageListBean> images = new ArrayList<>();
        for (ImageListBean image : mPhotoList) {
            if (TextUtils.isEmpty(image.getUid())) {
                images.add(image);
            }
        }
        List<AssetsAddRequset> assets = new ArrayList<>();
        for (AssetsAddRequset asset : mAssetsList) {
            if (TextUtils.isEmpty(asset.getUid())) {
                assets.add(asset);
            }
        }
        // With nothing new, this returns flag 999 with IsFresh 0 and makes no network call.
        if (images.isEmpty() && assets.isEmpty()) {
            back(999, 0);
            return;
        }
        try {
            // On success the caller gets IsFresh 1. Loading states and failures are forwarded to
            // the base activity.
            new UpLoadFilePresenter().clientRequestAddAssetsAndImage(mRequestId, assets, images, new IHttpEmptyCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.messageToast(ClientRequestEditImageAndAssetsActivity.this, getString(R.string.success));
                    back(999, 1);
                }

                @Override
                public void onShowing() {
                    ClientRequestEditImageAndAssetsActivity.this.onShowing();
                }

                @Override
                public void onHideing() {
                    ClientRequestEditImageAndAssetsActivity.this.onHideing();
                }

                @Override
                public void onFailed(int code, String msg) {
                    onUploadFailed(code, msg);
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is reported like a failed upload,
            // with code 1 and the exception message.
            onUploadFailed(1, e.getMessage());
        }
    }

    /** RESULT_OK always carries flag and IsFresh: the edit screen reads both unchecked. */
    private void back(int flag, int isFresh) {
        Intent intent = new Intent();
        // Both extras are always set, and setResult runs before finish so the caller receives
        // them.
        intent.putExtra("flag", flag);
        intent.putExtra("IsFresh", isFresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the add-assets result: both codes must match the Constants values and data
        // must be non-null. A null assets extra is ignored.
        if (requestCode == Constants.ACTIVITY_REQUEST_CODE && resultCode == Constants.ACTIVITY_RESULT_CODE && data != null) {
            AssetsAddRequset asset = (AssetsAddRequset) data.getSerializableExtra("assets");
            if (asset != null) {
                mAssetsList.add(asset);
                mAssetsAdapter.notifyDataSetChanged();
                showNotify();
            }
        }
    }

    /**
     * Dispatches clicks by view id. Submit and the three tab rows leave through back; the top-bar
     * back button finishes with no result set.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.add_request_assets:
                ClientRequestAddAssetsActivity.launch(this);
                break;
            case R.id.btn_assets_and_image_add_sub:
                submit();
                break;
            case R.id.ll_edit_image_and_assets_information:
                back(777, 0);
                break;
            case R.id.ll_edit_image_and_assets_assets:
                back(666, 0);
                break;
            case R.id.ll_edit_image_and_assets_relative:
                back(888, 0);
                break;
            default:
                break;
        }
    }
}
