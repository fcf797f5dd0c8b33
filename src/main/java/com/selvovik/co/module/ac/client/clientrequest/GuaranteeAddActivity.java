/*
 * Collects a new relative and sends it, together with an optional profile file, in one presenter
 * call. Verification types are fetched at start. Picking one fills mFields and mImages from that
 * file type and shows their lists, and each field edit or image pick writes straight into those
 * beans. RelativeHeadActivity, the parent class, handles the head photo through headView,
 * pickHead, isHeadUploading and headUrl. submit checks the required entries and any pending
 * uploads, then forwards everything by position; on success the caller gets RESULT_OK.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AddPersonalFileCommonDataAdapter;
import com.selvovik.co.adapter.AddPersonalFileImageDataAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impupload.IAddFramilyMemberCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A new relative of a client (member.relative.add.v3.php): relationship, type, civil status,
 * gender, order, name, phone and head photo, and optionally one profile file (a verification
 * type with its fields and images) sent with it.
 */
public class GuaranteeAddActivity extends RelativeHeadActivity {

    /**
     * Request code for picking one image for a profile-file slot; the result goes to
     * mImageCallback.
     */
    private static final int FILE_IMAGE = 2002;

    LinearLayout mLinearLayout;
    TextView mTvTitle;
    DownSelectEditor mDownRelationType;
    DownSelectEditor mDownType;
    DownSelectEditor mDownCivilType;
    EditText mEditSort;
    EditText mEditName;
    TextView mTvPhoneCode;
    EditText mEditPhoneNumber;
    ProgressImageView mBtnHead;
    LinearLayout mLayoutAddress;
    TextView mTvAddress;
    CustomRecyclerView mRvCommonData;
    CustomRecyclerView mRvImageData;
    LinearLayout mLlVerType;
    LinearLayout mLlUploadFile;
    DownSelectEditor mDownVerType;
    SimpleButton mBtnSub;

    private String mMemberId;
    /**
     * Starts as male and changes only when a gender button is tapped, so a gender is always sent.
     */
    private String mGender = "male";
    /**
     * Verification types in selector order, so showFileType can index this list with the
     * selector's index.
     */
    private final List<PersonalFile> mFileTypes = new ArrayList<>();
    /**
     * Holds the chosen file type's beans, which the adapters edit in place; what submit sends is
     * whatever they hold then.
     */
    private final List<PersonalFile.InputFieldListBean> mFields = new ArrayList<>();
    private final List<PersonalFile.UploadImageListBean> mImages = new ArrayList<>();
    private AddPersonalFileCommonDataAdapter mFieldAdapter;
    private AddPersonalFileImageDataAdapter mImageAdapter;
    /**
     * Slot whose picker is open. It is set before selectPictures so the callback updates that
     * slot.
     */
    private int mImagePosition;
    private final UpLoadFilePresenter mUpLoadFilePresenter = new UpLoadFilePresenter();

    /**
     * Started for a result with request code 886; success returns RESULT_OK with no data.
     */
    public static void launch(Activity activity, String memberId) {
        Intent intent = new Intent(activity, GuaranteeAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", memberId);
        activity.startActivityForResult(intent, 886);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee_add;
    }

    @Override
    protected ProgressImageView headView() {
        // Hands the head image view to RelativeHeadActivity.
        return mBtnHead;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("member_id");
        mTvTitle.setText(R.string.add_relative);
        // The address row is not used here. The profile-file area stays hidden until a
        // verification type is chosen.
        mLayoutAddress.setVisibility(View.GONE);
        mLlUploadFile.setVisibility(View.GONE);
        RelativeForm.setUp(this, mDownRelationType, mDownType, mDownCivilType);

        mFieldAdapter = new AddPersonalFileCommonDataAdapter(this, mFields, 0);
        mFieldAdapter.setOnCommonDateListener(new AddPersonalFileCommonDataAdapter.OnCommonDateListener() {
            @Override
            public void onInputDateListener(int position, String str) {
                // Typed and selected values both go into the field's upload string, which submit
                // checks for required fields and then sends.
                mFields.get(position).setUploadStr(str);
            }

            @Override
            public void onSelectDateListener(int position, String str) {
                mFields.get(position).setUploadStr(str);
            }
        });
        mRvCommonData.setNestedScrollingEnabled(false);
        mRvCommonData.setLayoutManager(new LinearLayoutManager(this));
        mRvCommonData.setAdapter(mFieldAdapter);

        mImageAdapter = new AddPersonalFileImageDataAdapter(this, mImages);
        mImageAdapter.setImageDateListener(new AddPersonalFileImageDataAdapter.OnImageDateListener() {
            @Override
            public void onSelectImageDateListener(int position) {
                // The tapped slot is remembered before the picker opens, because the callback only
                // gets the photo list.
                mImagePosition = position;
                selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_PERSONALfILE, false, mMemberId, "0", FILE_IMAGE, mImageCallback);
            }

            @Override
            public void onDisplayImageDateListener(int position) {
            }
        });
        mImageAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            // The adapter uploads each picked image. Success redraws that row; failure goes to the
            // parent's onUploadFailed.
            @Override
            public void onUpyunUploadSuccess(int position) {
                mImageAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String error) {
                onUploadFailed(code, error);
            }
        });
        mRvImageData.setNestedScrollingEnabled(false);
        mRvImageData.setLayoutManager(new LinearLayoutManager(this));
        mRvImageData.setAdapter(mImageAdapter);

        mDownVerType.setTitle(getString(R.string.verification_type));
        // Each change of verification type rebuilds both file lists from the newly chosen type.
        mDownVerType.addChangedListener((oldIndex, newIndex) -> showFileType(newIndex));
        loadFileTypes();
    }

    private void loadFileTypes() {
        // A failed fetch hides the verification-type row. No file type can then be chosen, so
        // submit sends type 0.
        mUpLoadFilePresenter.getGuaranteeRelativeFile("", new IHttpListCallback<PersonalFile>() {
            @Override
            public void onSuccess(List<PersonalFile> list) {
                mFileTypes.clear();
                if (list != null) {
                    mFileTypes.addAll(list);
                }
                // The PersonalFile items go into the selector as ISelectItem in the same order as
                // mFileTypes.
                mDownVerType.setItems(mFileTypes.toArray(new ISelectItem[0]));
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                mLlVerType.setVisibility(View.GONE);
            }
        });
    }

    private void showFileType(int index) {
        // Both lists are cleared first, so switching types never mixes old and new entries.
        mFields.clear();
        mImages.clear();
        // A negative index means no selection: both lists stay empty and the upload area is
        // hidden.
        PersonalFile file = index < 0 ? null : mFileTypes.get(index);
        if (file != null && file.getInput_field_list() != null) {
            mFields.addAll(file.getInput_field_list());
        }
        if (file != null && file.getUpload_image_list() != null) {
            mImages.addAll(file.getUpload_image_list());
        }
        mLlUploadFile.setVisibility(file == null ? View.GONE : View.VISIBLE);
        mFieldAdapter.notifyDataSetChanged();
        mImageAdapter.notifyDataSetChanged();
    }

    private final GalleryFinal.OnHanlderResultCallback mImageCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // Only the first picked photo is used. It replaces the local path of the slot at
            // mImagePosition and clears both upload flags, so submit waits until the adapter has
            // uploaded it again.
            if (resultList != null && !resultList.isEmpty()) {
                PersonalFile.UploadImageListBean image = mImages.get(mImagePosition);
                image.setImageLocalPath(resultList.get(0).getPhotoPath());
                image.setOrientation(resultList.get(0).getOrientation());
                image.setUploadSource(uploadSource);
                image.setFileType("member_profile");
                image.setIsUploaded(false);
                image.setIsUploadSuccess(false);
                mImageAdapter.notifyItemChanged(mImagePosition);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /** Name, phone and relationship are required, and so are a chosen file's required entries. */
    private void submit() {
        String name = mEditName.getText().toString().trim();
        String phone = mEditPhoneNumber.getText().toString().trim();
        String relation = mDownRelationType.getSelectedValue();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(relation)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // A field with is_required 1 and an empty upload string stops submit; optional fields may
        // stay empty.
        for (PersonalFile.InputFieldListBean field : mFields) {
            if (field.getIs_required() == 1 && TextUtils.isEmpty(field.getUploadStr())) {
                ToastUtil.messageToast(this, getString(R.string.plese_add_info));
                return;
            }
        }
        // The head and file images must finish uploading first. An image slot with no local path
        // was never picked and does not block submit.
        if (isHeadUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        for (PersonalFile.UploadImageListBean image : mImages) {
            if (!TextUtils.isEmpty(image.getImageLocalPath()) && !image.getIsUploadSuccess()) {
                ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
                return;
            }
        }
        UploadBean head = new UploadBean();
        // The head is sent as an UploadBean holding headUrl, which the parent class keeps.
        head.setImageUrlPathValue(headUrl);
        ISelectItem verType = mDownVerType.getSelectedItem();
        // With no verification type chosen, type is 0 and the profile-file flag sent below is 0.
        // Any positive type sends the file with flag 1.
        int type = verType == null ? 0 : ((PersonalFile) verType).getType();
        // The plus sign is stripped and the result trimmed, so "+63" gives "63".
        String code = mTvPhoneCode.getText().toString().replace("+", "").trim();
        // The presenter forwards by position: member, relation type, name, code, name, order,
        // gender, country code, phone, head, id1-id4, group, street, house, x, y, fields, images,
        // whether a profile file is sent, civil status, type.
        mUpLoadFilePresenter.addGuaranteeRelativeWithoutLoanRequest(mMemberId, mDownType.getSelectedValue(),
                RelativeForm.text(this, mDownRelationType), relation, name, mEditSort.getText().toString().trim(),
                mGender, code, phone, "", "", "", "", "", "", "", "", "",
                mFields, mImages, type > 0 ? 1 : 0, head, mDownCivilType.getSelectedValue(), type,
                new IAddFramilyMemberCallback() {
                    @Override
                    public void onAddFramilySuccess() {
                        ToastUtil.messageToast(GuaranteeAddActivity.this, getString(R.string.success));
                        // Signals the caller that a relative was added; no data is attached.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowProgressLoading() {
                        GuaranteeAddActivity.this.onShowing();
                    }

                    @Override
                    public void onHideProgressLoading() {
                        GuaranteeAddActivity.this.onHideing();
                    }

                    @Override
                    public void onUploadFailed(int code, String errmsg) {
                        // Upload failures from the add call are reported through the parent's
                        // onUploadFailed.
                        GuaranteeAddActivity.this.onUploadFailed(code, errmsg);
                    }

                    @Override
                    public void onUploadProgress(long progress, long total) {
                    }
                });
    }

    /**
     * Dispatches clicks by view id. The gender buttons only set mGender, and both head views open
     * the same picker through the parent.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_guarantee_gender_male:
                mGender = "male";
                break;
            case R.id.btn_guarantee_gender_female:
                mGender = "female";
                break;
            case R.id.tv_guarantee_phone_code:
                new CountryDialog(this, country -> mTvPhoneCode.setText(country)).show();
                break;
            case R.id.btn_guarantee_head:
            case R.id.iv_guarantee_head:
                pickHead(mMemberId);
                break;
            case R.id.btn_guarantee_submit:
                submit();
                break;
            default:
                break;
        }
    }
}
