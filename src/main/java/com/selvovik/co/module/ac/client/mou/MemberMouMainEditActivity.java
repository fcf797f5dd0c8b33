/*
 * Edits the logo of an MOU agreement. The screen is started with an MOU id and a primary member
 * id. It loads the saved logo through the presenter and lets the user preview it, replace it and
 * submit it. All logo state sits in one UploadBean, which three paths write: the server URL from
 * loading, a gallery pick that is uploaded through the base class's upyunLoadPicture, and a
 * picture-library pick that arrives in onActivityResult already marked as uploaded. submitData
 * sends the bean's URL value, and it waits while a local pick has not finished uploading. With no
 * MOU id, nothing is loaded or submitted.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;

import java.util.List;

/**
 * 客戶端 - MOU协议页面 - 编辑Logo
 */
public class MemberMouMainEditActivity extends NetworkBaseUploadActivity {

    private static final String EXTRA_MOU_ID = "extra_mou_id";
    private static final String EXTRA_MOU_PRIMARY_MEMBER_ID = "extra_mou_primary_member_id";
    /**
     * Shared by the preview launch and the picker, so onActivityResult can match what the preview
     * screen returns.
     */
    private static final int REQUEST_CODE_LOGO = 1001;
    /**
     * When the preview returns this code, the picker opens again to choose a replacement logo.
     */
    private static final int RESULT_CODE_IMAGE_EDIT = 12000;

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_mou_logo)
    ProgressImageView ivMouLogo;
    @BindView(R.id.btn_mou_main_submit)
    SimpleButton btnMouMainSubmit;

    private final ClientPresenter mPresenter = new ClientPresenter();

    private String mMouId;
    private String mMouPrimaryMemberId;
    /**
     * The only holder of logo state. A non-empty local path marks a new pick, and the URL value is
     * what submitData sends.
     */
    private final UploadBean mLogoBean = new UploadBean();

    /**
     * An empty mouId gives the add title, and it also turns loading and submitting into no-ops.
     */
    public static void launch(Context context, String mouId, String primaryMemberId) {
        Intent intent = new Intent(context, MemberMouMainEditActivity.class);
        intent.putExtra(EXTRA_MOU_ID, mouId);
        intent.putExtra(EXTRA_MOU_PRIMARY_MEMBER_ID, primaryMemberId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_main_edit;
    }

    @Override
    protected void initData2() {
        Intent intent = getIntent();
        mMouId = intent.getStringExtra(EXTRA_MOU_ID);
        mMouPrimaryMemberId = intent.getStringExtra(EXTRA_MOU_PRIMARY_MEMBER_ID);
        // The title depends only on whether an MOU id was passed in.
        boolean isEdit = !TextUtils.isEmpty(mMouId);
        tvTopbarTitle.setText(isEdit ? R.string.edit_mou : R.string.add_mou);
        tvTopbarRight.setVisibility(View.GONE);
        // The file type is tagged on the bean before any upload can start.
        mLogoBean.setFileType("mou_logo");
        // Replaces the base class's upload listener. A failed upload is shown as a toast, and a
        // successful one needs no action here.
        mOnUpyunUploadListener = new BaseRvAdapter.OnUpyunUploadListener() {
            @Override public void onUpyunUploadSuccess(int position) {}
            @Override public void onUpyunUploadFailure(int position, String failureMsg) {
                ToastUtil.messageToast(MemberMouMainEditActivity.this, failureMsg);
            }
        };
        loadEditData();
    }

    private void loadEditData() {
        // With no id there is no saved logo to fetch.
        if (TextUtils.isEmpty(mMouId)) return;
        mPresenter.getMouMainEditData(mMouId, new IHttpBeanCallback<MouMainEditWrapper>() {
            @Override
            public void onSuccess(MouMainEditWrapper result) {
                // A null result leaves the logo view and the bean empty.
                if (result == null) return;
                MouMainEditWrapper.InfoBean info = result.getInfo();
                // The stored path goes through loadPictureUrlOrSize with an empty size for
                // display. The raw path is kept as the URL value, so if nothing new is picked,
                // submitData resends it unchanged.
                if (info != null && !TextUtils.isEmpty(info.getMou_logo())) {
                    Glide.with(MemberMouMainEditActivity.this)
                            .load(AppUtil.loadPictureUrlOrSize(info.getMou_logo(), ""))
                            .placeholder(R.color.colorGapLine)
                            .error(R.color.colorGapLine)
                            .into(ivMouLogo);
                    mLogoBean.setImageUrlPathValue(info.getMou_logo());
                }
            }
            @Override public void onShowing() { MemberMouMainEditActivity.this.onShowing(); }
            @Override public void onHideing() { MemberMouMainEditActivity.this.onHideing(); }
            // A failed load shows the error and closes the screen.
            @Override public void onFailed(int failedCode, String errorMsg) {
                ToastUtil.messageToast(MemberMouMainEditActivity.this, errorMsg);
                finish();
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_mou_logo, R.id.btn_mou_main_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_mou_logo:
                openLogoPreviewOrPick();
                break;
            case R.id.btn_mou_main_submit:
                submitData();
                break;
        }
    }

    private void openLogoPreviewOrPick() {
        // The local path wins over the server URL. After a gallery pick the URL is cleared and the
        // local file is previewed; after loading only, the server path is previewed.
        String raw = !TextUtils.isEmpty(mLogoBean.getImageLocalPath()) ? mLogoBean.getImageLocalPath() : mLogoBean.getImageUrlPathValue();
        if (!TextUtils.isEmpty(raw)) {
            // The preview result comes back to onActivityResult under REQUEST_CODE_LOGO.
            ImageShowActivity.launch(this, REQUEST_CODE_LOGO, false, raw, 0, true);
        } else {
            // With no logo yet, a tap goes straight to the picker.
            selectLogo();
        }
    }

    private void selectLogo() {
        // Gallery results arrive in mOnHanlderResultCallback.
        getPicturePath(REQUEST_CODE_LOGO, 2, mMouPrimaryMemberId, "", REQUEST_CODE_LOGO, mOnHanlderResultCallback);
    }

    private final GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            // An empty selection changes nothing, and only the first photo is used.
            if (resultList == null || resultList.isEmpty()) return;
            PhotoInfo data = resultList.get(0);
            // Clearing the URL value stops the old server logo from being submitted. Resetting
            // both flags makes submitData block until the upload reports success.
            mLogoBean.setImageLocalPath(data.getPhotoPath());
            mLogoBean.setImageUrlPathValue("");
            mLogoBean.setOrientation(data.getOrientation());
            mLogoBean.setUploadSource(uploadSource);
            mLogoBean.setIsUploaded(false);
            mLogoBean.setIsUploadSuccess(false);
            Glide.with(MemberMouMainEditActivity.this)
                    .load(data.getPhotoPath())
                    .placeholder(R.color.colorGapLine)
                    .into(ivMouLogo);
            // Uploads the bean as position 0 and hands ivMouLogo to the upload.
            upyunLoadPicture(0, mLogoBean, ivMouLogo);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {}
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview screen asked for a replacement, so the picker opens again.
        if (requestCode == REQUEST_CODE_LOGO && resultCode == RESULT_CODE_IMAGE_EDIT) {
            selectLogo();
        } else if (requestCode == 60000 && resultCode == Constants.SELECT_PICTURE_LIB_RESULT_CODE) {
            // Picture picked from the picture library
            @SuppressWarnings("unchecked")
            List<PictureLib> selectPhotoList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
            if (selectPhotoList != null && !selectPhotoList.isEmpty()) {
                // A library picture is treated as already uploaded: the URL value takes the
                // library path, the local path gets a non-empty marker and both flags are true.
                // This lets submitData accept it without an upload.
                PictureLib lib = selectPhotoList.get(0);
                mLogoBean.setImageUrlPathValue(lib.getImg_path());
                mLogoBean.setImageLocalPath("-1");
                mLogoBean.setIsUploaded(true);
                mLogoBean.setIsUploadSuccess(true);
                Glide.with(this)
                        .load(AppUtil.loadPictureUrlOrSize(lib.getImg_path(), ""))
                        .placeholder(R.color.colorGapLine)
                        .into(ivMouLogo);
            }
        }
        // super is called after the local handling, so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void submitData() {
        // Without an MOU id, a tap on submit does nothing.
        if (TextUtils.isEmpty(mMouId)) return;
        // A gallery pick sets the local path and a false success flag, so submitting is blocked
        // until the upload succeeds. A library pick has its success flag set, so it passes at
        // once.
        if (!TextUtils.isEmpty(mLogoBean.getImageLocalPath()) && !mLogoBean.getIsUploadSuccess()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        String mou_logo = mLogoBean.getImageUrlPathValue();
        // On success the screen returns RESULT_OK and closes. A failure keeps the screen open so
        // the user can retry.
        mPresenter.submitMouMainInfo(mMouId, mou_logo, new IHttpBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.messageToast(MemberMouMainEditActivity.this, getString(R.string.save_success));
                setResult(RESULT_OK);
                finish();
            }
            @Override public void onShowing() { MemberMouMainEditActivity.this.onShowing(); }
            @Override public void onHideing() { MemberMouMainEditActivity.this.onHideing(); }
            // Submit failures are shown to the user.
            @Override public void onFailed(int failedCode, String errorMsg) {
                ToastUtil.messageToast(MemberMouMainEditActivity.this, errorMsg);
            }
        });
    }
}
