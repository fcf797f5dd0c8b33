/*
 * Collects renter, monthly rent, remark and photos for one asset and submits them with the request
 * id through ClientPresenter. Photos come from selectPictures into photoList, whose adapter
 * uploads them; an upload success redraws that cell and failures go to onUploadFailed. Submit
 * refuses to send while any upload runs, then hands the whole photoList to the presenter, toasts
 * on success and closes.
 */
package com.selvovik.co.module.ac.client.rental;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;
import com.selvovik.co.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A new rental record of an asset (renter, monthly rent, remark, photos); AssetsRentalEditActivity
 * edits or deletes it afterwards. Shares that screen's layout, without its delete button.
 */
public class AssetsRentalSubActivity extends NetworkBaseUploadActivity {

    /**
     * Request code passed to the picker for this screen's photo selection.
     */
    private static final int PHOTOS = 1000;

    private EditText mEditRentals;
    private EditText mEditMonthRentals;
    private EditText mEditRemark;
    private final List<ImageListBean> photoList = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    private String mAssetId;
    private String mMemberId;
    private String mRequestId;

    /** From an asset file (AssetsFileDetailsActivity); requestId may be empty. */
    public static void launch(Context context, VerAllAssetsFile assetsFile, String requestId, String certId) {
        // The asset uid and member id are turned into strings for the other overload.
        launch(context, String.valueOf(assetsFile.getUid()), String.valueOf(assetsFile.getMember_id()), requestId);
    }

    /** From an asset of a credit request (ClientRequestAssetsDetailActivity). */
    public static void launch(Context context, String assetId, String memberId, String requestId) {
        Intent intent = new Intent(context, AssetsRentalSubActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("asset_id", assetId);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_rental_edit;
    }

    @Override
    protected void initData2() {
        mAssetId = getIntent().getStringExtra("asset_id");
        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.rentals);
        mEditRentals = findViewById(R.id.edit_rental_edit_rentals);
        mEditMonthRentals = findViewById(R.id.edit_rental_edit_month_rentals);
        mEditRemark = findViewById(R.id.edit_rental_edit_remark);
        // Parts of the shared edit layout hidden here: the right top button, the saved-photo grid
        // and the photo delete button.
        findViewById(R.id.btn_topbar_right).setVisibility(View.GONE);
        findViewById(R.id.rv_rental_edit_photo_show).setVisibility(View.GONE);
        findViewById(R.id.btn_rental_edit_photo_delete).setVisibility(View.GONE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        // In this layout the button with id btn_rental_edit_photo submits the form.
        findViewById(R.id.btn_rental_edit_photo).setOnClickListener(v -> submit());

        RecyclerView recyclerView = findViewById(R.id.rv_rental_edit_photo);
        // Nested scrolling is turned off, so the grid moves with the page instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, photoList, recyclerView);
        // Each photo cell shows a cancel control, handled below by removing the photo.
        mPhotoAdapter.setIsShowCancal(true);
        recyclerView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Only the index one past the last photo opens the picker, and clicks on photos do
                // nothing; with 2 photos, position 2 opens it.
                if (position == photoList.size()) {
                    selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_ASSET, true, mMemberId, "0", PHOTOS, mPickCallback);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Removes the local entry only, and the whole grid is redrawn because the later
                // positions shift.
                photoList.remove(position);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Redraws just the uploaded cell.
                mPhotoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String error) {
                onUploadFailed(code, error);
            }
        });
    }

    private final GalleryFinal.OnHanlderResultCallback mPickCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result changes nothing, and so does a picker failure below.
            if (resultList == null) {
                return;
            }
            // Each picked photo becomes an entry tagged "member_assets_rental" and is appended, so
            // a second pick adds to the first batch.
            for (PhotoInfo info : resultList) {
                ImageListBean photo = new ImageListBean();
                photo.setImageLocalPath(info.getPhotoPath());
                photo.setOrientation(info.getOrientation());
                photo.setUploadSource(uploadSource);
                photo.setFileType("member_assets_rental");
                photoList.add(photo);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    private void submit() {
        String renter = mEditRentals.getText().toString().trim();
        String monthly = mEditMonthRentals.getText().toString().trim();
        // The remark may be empty; the renter and monthly rent may not.
        if (TextUtils.isEmpty(renter) || TextUtils.isEmpty(monthly)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Stops with a toast, so the user must press submit again after the uploads finish.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        // A new presenter is made per submit, and the whole photoList goes along. Progress updates
        // are ignored, and the loading callbacks map to the base activity's onShowing and
        // onHideing.
        new ClientPresenter().subClientAssetsRental(mRequestId, mAssetId, renter, monthly,
                mEditRemark.getText().toString().trim(), photoList, new IUpLoadFileCallback() {
                    @Override
                    public void onLoadSuccess() {
                        ToastUtil.messageToast(AssetsRentalSubActivity.this, getString(R.string.success));
                        // Finishes without a result, since this screen is started with
                        // startActivity.
                        finish();
                    }

                    @Override
                    public void onUploadFailed(int code, String error) {
                        AssetsRentalSubActivity.this.onUploadFailed(code, error);
                    }

                    @Override
                    public void onUploadProgress(long current, long total) {
                    }

                    @Override
                    public void onShowProgressLoading() {
                        AssetsRentalSubActivity.this.onShowing();
                    }

                    @Override
                    public void onHideProgressLoading() {
                        AssetsRentalSubActivity.this.onHideing();
                    }
                });
    }
}
