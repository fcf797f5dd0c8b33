/*
 * Lets the user fill in or replace one identity file of a client: input fields and photo slots
 * taken from the PersonalFile passed in. Each field's old value is copied into its upload string,
 * and the image beans are shared with the image adapter. Tapping a slot saves its position in
 * mImagePosition and opens the chooser, and mPicked writes the chosen photo into that slot's bean.
 * The adapter reports the upload result through its listener. submit() checks required fields and
 * photos, falls back to an earlier photo where no new one was picked, and then sends everything in
 * one call.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AddPersonalFileCommonDataAdapter;
import com.selvovik.co.adapter.AddPersonalFileImageDataAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Uploads one identity file of a client: the type's input fields and photo slots (the values
 * of an earlier upload are shown filled in). Submits through upLoadPersonalFile
 * (co/submit.member.profile.cert.v2.php) and closes; the list reloads on return.
 */
public class PersonalFileAddActivity extends NetworkBaseUploadActivity implements View.OnClickListener {

    /**
     * The request code given to the chooser for slot photos.
     */
    private static final int IMAGE_DATA = 1001;

    private String mMemberId, mCertText;
    private PersonalFile mPersonalFile;
    private final List<PersonalFile.InputFieldListBean> mFields = new ArrayList<>();
    private final List<PersonalFile.UploadImageListBean> mImages = new ArrayList<>();
    private AddPersonalFileImageDataAdapter mImageAdapter;
    private SimpleButton mBtnSub;
    /**
     * Stays at -1 until a slot is tapped. While it is negative, mPicked ignores results.
     */
    private int mImagePosition = -1;

    /**
     * @param certText sent as the file's id text (empty for a new upload)
     */
    public static void launch(Context context, String memberId, String certText, PersonalFile personalFile) {
        Intent intent = new Intent(context, PersonalFileAddActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("certText", certText);
        intent.putExtra("personalFile", personalFile);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_personal_file_add;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mCertText = getIntent().getStringExtra("certText");
        // This extra must be present, because the next line reads from it without a null check.
        mPersonalFile = (PersonalFile) getIntent().getSerializableExtra("personalFile");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(mPersonalFile.getType_name());
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        mBtnSub = findViewById(R.id.btn_personal_file_submit);
        mBtnSub.setOnClickListener(this);

        if (mPersonalFile.getInput_field_list() != null) {
            for (PersonalFile.InputFieldListBean f : mPersonalFile.getInput_field_list()) {
                // Copying the old value in lets an unchanged required field pass the check in
                // submit() and be sent again unchanged.
                f.setUploadStr(f.getField_value());
                mFields.add(f);
            }
        }
        if (mPersonalFile.getUpload_image_list() != null) {
            mImages.addAll(mPersonalFile.getUpload_image_list());
        }
        AddPersonalFileCommonDataAdapter fieldAdapter = new AddPersonalFileCommonDataAdapter(this, mFields, 0);
        fieldAdapter.setOnCommonDateListener(new AddPersonalFileCommonDataAdapter.OnCommonDateListener() {
            @Override
            public void onInputDateListener(int position, String uploadStr) {
                // A negative position from the adapter is ignored.
                if (position >= 0) mFields.get(position).setUploadStr(uploadStr);
            }

            @Override
            public void onSelectDateListener(int position, String uploadStr) {
            }
        });
        CustomRecyclerView rvFields = findViewById(R.id.rv_commonData);
        rvFields.setLayoutManager(new LinearLayoutManager(this));
        rvFields.setNestedScrollingEnabled(false);
        rvFields.setAdapter(fieldAdapter);

        mImageAdapter = new AddPersonalFileImageDataAdapter(this, mImages);
        mImageAdapter.setImageDateListener(new AddPersonalFileImageDataAdapter.OnImageDateListener() {
            @Override
            public void onSelectImageDateListener(int position) {
                mImagePosition = position;
                // One callback, mPicked, serves every slot. It can only tell which slot to fill
                // from mImagePosition, so that must be set before the chooser opens.
                selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_PERSONALfILE, false, mMemberId, "0", IMAGE_DATA, mPicked);
            }

            @Override
            public void onDisplayImageDateListener(int position) {
                // Opens the type's sample image, when there is one, so the user can see what photo
                // is expected.
                String sample = mImages.get(position).getSample_image();
                if (!TextUtils.isEmpty(sample)) {
                    ImageShowActivity.launch(PersonalFileAddActivity.this, 0, false, sample, 0, false);
                }
            }
        });
        mImageAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                mImageAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String message) {
                onUploadFailed(position, message);
            }
        });
        CustomRecyclerView rvImages = findViewById(R.id.rv_imageDate);
        rvImages.setLayoutManager(new LinearLayoutManager(this));
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setAdapter(mImageAdapter);
    }

    private final GalleryFinal.OnHanlderResultCallback mPicked = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // Only the first photo is used, because one slot holds one image.
            if (resultList == null || resultList.isEmpty() || mImagePosition < 0) {
                return;
            }
            PhotoInfo info = resultList.get(0);
            PersonalFile.UploadImageListBean bean = mImages.get(mImagePosition);
            bean.setImageLocalPath(info.getPhotoPath());
            bean.setOrientation(info.getOrientation());
            bean.setUploadSource(uploadSource);
            bean.setFileType("member_profile");
            // Both flags are reset so that submit() treats the slot as pending until its upload
            // reports success.
            bean.setIsUploaded(false);
            bean.setIsUploadSuccess(false);
            mImageAdapter.notifyItemChanged(mImagePosition);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        } else if (v.getId() == R.id.btn_personal_file_submit) {
            submit();
        }
    }

    /** Required fields and photo slots must be filled (an earlier photo counts) and every picked photo uploaded. */
    private void submit() {
        // Fields are checked in list order, and the toast names the first required field that is
        // still empty.
        for (PersonalFile.InputFieldListBean f : mFields) {
            if (f.getIs_required() == 1 && TextUtils.isEmpty(f.getUploadStr())) {
                ToastUtil.messageToast(this, getString(R.string.plese_add_info) + ": " + f.getField_label());
                return;
            }
        }
        for (PersonalFile.UploadImageListBean i : mImages) {
            // A photo picked on this screen that has not finished uploading blocks the submit.
            if (!TextUtils.isEmpty(i.getImageLocalPath()) && !i.getIsUploadSuccess()) {
                ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
                return;
            }
            // A slot with no new URL falls back to the earlier upload's fill_image. For example, a
            // required slot with fill_image "a.jpg" and no new pick passes the check and sends
            // "a.jpg". Empty values and the literal text "null" are skipped.
            if (TextUtils.isEmpty(i.getImageUrlPathValue()) && !TextUtils.isEmpty(i.getFill_image())
                    && !"null".equalsIgnoreCase(i.getFill_image())) {
                i.setImageUrlPathValue(i.getFill_image());
            }
            if (i.getIs_required() == 1 && TextUtils.isEmpty(i.getImageUrlPathValue())) {
                ToastUtil.messageToast(this, getString(R.string.plese_add_info) + ": " + i.getFiled_label());
                return;
            }
        }
        // Turned off until the call ends. Only the failure path turns it back on, because success
        // closes the screen.
        mBtnSub.setEnabled(false);
        // The type number is sent as a string, and mCertText is empty for a new upload.
        new UpLoadFilePresenter().upLoadPersonalFile(mMemberId, mPersonalFile.getType() + "", mCertText, mFields, mImages,
                new FileCallbacks.Upload(this) {
                    @Override
                    public void onLoadSuccess() {
                        ToastUtil.messageToastLong(PersonalFileAddActivity.this, getString(R.string.success));
                        finish();
                    }

                    @Override
                    public void onUploadFailed(int code, String msg) {
                        super.onUploadFailed(code, msg);
                        mBtnSub.setEnabled(true);
                    }
                });
    }
}
