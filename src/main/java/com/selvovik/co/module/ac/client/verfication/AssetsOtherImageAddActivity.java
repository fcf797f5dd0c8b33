/*
 * Collects new photos in a PhotoGridHelper and sends the ones picked on this screen to the server
 * in one submit. The helper owns the picker and the uploads. This screen checks that no upload is
 * still pending and that at least one new photo exists, then turns off the submit button and calls
 * the presenter. On success it shows a toast and closes; on failure it shows the upload error hint
 * and turns the button back on.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.utils.ToastUtil;

/**
 * Adds photos to an asset's image library (the grid on the asset detail, keyed by its cert id).
 * Picked photos upload at once; submit links them through addAssetsLibImage
 * (co/user.picture.lib.add.image.asset.php) and closes.
 */
public class AssetsOtherImageAddActivity extends NetworkBaseUploadActivity implements View.OnClickListener {

    private String mCertId, mMemberId;
    private PhotoGridHelper mPhotos;

    /**
     * @param takeKind picture chooser mode (the detail passes 2)
     */
    public static void launch(Context context, String certId, String memberId, int takeKind) {
        Intent intent = new Intent(context, AssetsOtherImageAddActivity.class);
        intent.putExtra("certId", certId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("takeKind", takeKind);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_other_image_add;
    }

    @Override
    protected void initData2() {
        mCertId = getIntent().getStringExtra("certId");
        mMemberId = getIntent().getStringExtra("memberId");
        // If the caller left out takeKind, CHOOSE_PICTURE_MODE_TYPE_ASSET is used.
        int takeKind = getIntent().getIntExtra("takeKind", Constants.CHOOSE_PICTURE_MODE_TYPE_ASSET);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.image));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_assets_other_image_add_sub).setOnClickListener(this);
        // Adding is allowed, and every photo picked here is tagged with the file type
        // "member_assets".
        mPhotos = new PhotoGridHelper(this, (RecyclerView) findViewById(R.id.rv_assets_other_image_add), true,
                takeKind, mMemberId, "member_assets");
    }

    @Override
    public void onClick(final View v) {
        // Only two views use this listener, so any click other than the back button counts as
        // submit.
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
            return;
        }
        // This check must run before the empty check. newPhotos() skips photos that have no URL
        // yet, so a grid holding only pending uploads would otherwise show "add info" instead of
        // "please wait".
        if (mPhotos.isUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        if (mPhotos.newPhotos().isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.plese_add_info));
            return;
        }
        // Turned off to stop a double submit. Only the failure path turns it back on, because
        // success closes the screen.
        v.setEnabled(false);
        new UpLoadFilePresenter().addAssetsLibImage(mMemberId, mCertId, "", mPhotos.newPhotos(), new FileCallbacks.Upload(this) {
            @Override
            public void onLoadSuccess() {
                ToastUtil.messageToast(AssetsOtherImageAddActivity.this, getString(R.string.success));
                finish();
            }

            @Override
            public void onUploadFailed(int code, String msg) {
                // Calling super keeps the screen's own error hint; the button is then turned back
                // on so the user can retry.
                super.onUploadFailed(code, msg);
                v.setEnabled(true);
            }
        });
    }
}
