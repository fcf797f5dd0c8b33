/*
 * Shows the officer's current photo from the "imageUrl" extra and replaces it with one picked
 * through GalleryFinal's selectPictures. The chosen photo appears at once and is uploaded with
 * AccountPresenter.editCoPhotos. The activity itself is the IUpLoadFileCallback: the presenter
 * drives the loading indicator through it and reports failure, which is shown on mRootView.
 * Success shows a toast, sets RESULT_OK and closes the screen.
 */
package com.selvovik.co.module.ac.account.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.AccountPresenter;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;

import java.util.List;

/**
 * 个人资料 - 头像: shows the officer's photo; a new one is taken or chosen and uploaded at once.
 */
public class EditAccountInfoImageActivity extends NetworkBaseActivity implements IUpLoadFileCallback {
    /**
     * The picker returns this request code to photoCallback.
     */
    private static final int REQUEST_PHOTO = 1101;

    private ImageView mIvPhoto;
    private View mRootView;

    public static void launch(Activity activity, String imageUrl) {
        Intent intent = new Intent(activity, EditAccountInfoImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("imageUrl", imageUrl);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_edit_account_image;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.account_edit_photo);
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        mRootView = findViewById(R.id.ll_edit_account_image);
        mIvPhoto = findViewById(R.id.iv_edit_account_image);
        String url = getIntent().getStringExtra("imageUrl");
        // An empty URL, or the text "null" in any case, loads nothing and leaves the view as the
        // layout draws it. Otherwise the 240 size variant of the URL is loaded.
        if (!TextUtils.isEmpty(url) && !"null".equalsIgnoreCase(url)) {
            Glide.with(this).load(AppUtil.loadPictureUrlOrSize(url, Constants.PHOTO_SIZE_240)).into(mIvPhoto);
        }
        findViewById(R.id.btn_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_edit_account_image_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3: camera, offline library or album, one photo
                selectPictures(3, false, "", "", REQUEST_PHOTO, photoCallback);
            }
        });
    }

    private GalleryFinal.OnHanlderResultCallback photoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null or empty list does nothing. When several photos come back, only the first is
            // shown and uploaded.
            if (resultList == null || resultList.isEmpty()) {
                return;
            }
            PhotoInfo photo = resultList.get(0);
            // The preview comes from the local file before the upload finishes, so it already
            // shows the new photo while the request runs.
            Glide.with(EditAccountInfoImageActivity.this).load(photo.getPhotoPath()).into(mIvPhoto);
            // The presenter reports back through this activity's IUpLoadFileCallback methods
            // below.
            new AccountPresenter().editCoPhotos(photo, EditAccountInfoImageActivity.this);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(EditAccountInfoImageActivity.this, errorMsg);
        }
    };

    @Override
    public void onLoadSuccess() {
        ToastUtil.messageToast(this, getString(R.string.update_success));
        // RESULT_OK follows only a successful upload; a failure keeps the screen open.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onShowProgressLoading() {
        onShowing();
    }

    @Override
    public void onHideProgressLoading() {
        onHideing();
    }

    @Override
    public void onUploadFailed(int code, String errmsg) {
        AppUtil.errorHint(this, code, errmsg, mRootView);
    }

    @Override
    public void onUploadProgress(long progress, long total) {
    }
}
