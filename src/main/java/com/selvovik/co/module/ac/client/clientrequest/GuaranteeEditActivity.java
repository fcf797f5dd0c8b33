/*
 * Loads one relative's detail and profile-file list by relative id, fills the form from it, and
 * writes the edited fields back into that same RelativeDetail before sending it to the presenter's
 * edit call. Picking and uploading the head photo come from RelativeHeadActivity, which fills
 * headUrl, and submit refuses to run while that upload is still in flight. mDetail stays null
 * until the first load succeeds, so submit does nothing before then. A successful save and a
 * successful delete both end in changed(), which finishes the screen with a result for the caller
 * that started it with request code 889.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.bean.GuaranteeDetailBean;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.RelativeDetail;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impupload.IAddFramilyMemberCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.dialog.DownDialog;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * One relative (guarantor) of a client: relationship, type, civil status, gender, order, name,
 * phone and head photo, saved with member.relative.edit.info.php. Delete takes the relative off
 * the request (or, with no request, off the client). The top-right button opens the relative's
 * profile files. A change returns RESULT_OK with flag 888 and IsFresh 1.
 */
public class GuaranteeEditActivity extends RelativeHeadActivity {

    TextView mTvTitle;
    ImageButton mBtnRight;
    LinearLayout mLinearLayout;
    LinearLayout mLinearVerType;
    DownSelectEditor mDownRelationType;
    DownSelectEditor mDownType;
    DownSelectEditor mDownCivilType;
    RadioButton mBtnMale;
    RadioButton mBtnFemale;
    EditText mEditSort;
    EditText mEditName;
    TextView mTvPhoneCode;
    EditText mEditPhoneNumber;
    LinearLayout mLayoutAddress;
    TextView mTvAddressEdit;
    ProgressImageView mBtnHead;
    SimpleButton mBtnSubmit;
    SimpleButton mBtnDelete;

    /**
     * The three ids come from the launch extras; request_id may be empty or "0" when there is no
     * request.
     */
    private String mMemberId;
    private String mRelativeId;
    private String mRequestId;
    /**
     * The loaded detail, later reused as the edit request body; it is null until getData succeeds.
     */
    private RelativeDetail mDetail;
    /**
     * Profile file types from the detail response, replaced on every load; openFiles offers them
     * by type name.
     */
    private final List<PersonalFile> mFiles = new ArrayList<>();
    private final UpLoadFilePresenter mUpLoadFilePresenter = new UpLoadFilePresenter();

    /**
     * Started for a result with request code 889; FLAG_ACTIVITY_SINGLE_TOP reuses this screen
     * instead of stacking a copy when it is already on top.
     */
    public static void launch(Activity activity, String memberId, String relativeId, String requestId) {
        Intent intent = new Intent(activity, GuaranteeEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", memberId);
        intent.putExtra("relative_id", relativeId);
        intent.putExtra("request_id", requestId);
        activity.startActivityForResult(intent, 889);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee_edit;
    }

    @Override
    protected void initData2() {
        // The extras are read first because getData uses mRelativeId.
        mMemberId = getIntent().getStringExtra("member_id");
        mRelativeId = getIntent().getStringExtra("relative_id");
        mRequestId = getIntent().getStringExtra("request_id");
        mTvTitle.setText(R.string.relative);
        mLinearVerType.setVisibility(View.GONE);
        // The selectors get their items here, before the response in getData calls setDefaultValue
        // on them.
        RelativeForm.setUp(this, mDownRelationType, mDownType, mDownCivilType);
        getData();
    }

    @Override
    protected ProgressImageView headView() {
        return mBtnHead;
    }

    private void getData() {
        // The callback passes loading and failure on to the activity's own handlers.
        mUpLoadFilePresenter.getGuaranteeRelativeFileDetail(mRelativeId, new IHttpBeanCallback<GuaranteeDetailBean>() {
            @Override
            public void onSuccess(GuaranteeDetailBean bean) {
                // The list is cleared before refilling, so a reload never shows the file types
                // twice.
                mFiles.clear();
                // A null file list leaves mFiles empty, and openFiles then shows the no-data
                // toast.
                if (bean.getProfile_cert_result() != null) {
                    mFiles.addAll(bean.getProfile_cert_result());
                }
                // Without relative_detail the form stays blank and mDetail stays null, so submit
                // does nothing.
                if (bean.getRelative_detail() != null) {
                    show(bean.getRelative_detail());
                }
            }

            @Override
            public void onShowing() {
                GuaranteeEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                GuaranteeEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                onUploadFailed(code, msg);
            }
        });
    }

    private void show(RelativeDetail detail) {
        mDetail = detail;
        mDownRelationType.setDefaultValue(detail.getRelation_name_code(), false);
        mDownType.setDefaultValue(detail.getRelation_type(), false);
        mDownCivilType.setDefaultValue(detail.getCivil_status(), false);
        // Gender is matched case-insensitively. Any other value leaves both buttons unchecked, and
        // submit then saves "male" because it only tests the female button.
        mBtnMale.setChecked("male".equalsIgnoreCase(detail.getGender()));
        mBtnFemale.setChecked("female".equalsIgnoreCase(detail.getGender()));
        mEditSort.setText(detail.getSortIndex());
        mEditName.setText(detail.getName());
        // An empty country code shows "+855"; otherwise a plus is put in front, so "66" shows
        // "+66". submit strips the plus again.
        mTvPhoneCode.setText(TextUtils.isEmpty(detail.getCountry_code()) ? "+855" : "+" + detail.getCountry_code());
        mEditPhoneNumber.setText(detail.getPhone_number());
        // The address is only displayed here; submit sends the address fields of mDetail as they
        // were loaded.
        mTvAddressEdit.setText(join(detail.getHouse_number(), detail.getStreet(), detail.getAddress_group()));
        // headUrl starts as the stored headshot, so a submit without a new pick keeps the old
        // photo; a finished upload replaces it.
        headUrl = detail.getHeadshot();
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(this).load(headUrl).into(mBtnHead);
        }
    }

    /**
     * Skips null or empty parts and separates the rest with ", ". For example ("12", null, "Block
     * A") gives "12, Block A", and all-empty parts give "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) {
                sb.append(sb.length() == 0 ? "" : ", ").append(p);
            }
        }
        return sb.toString();
    }

    private void submit() {
        if (mDetail == null) {
            return;
        }
        String name = mEditName.getText().toString().trim();
        String phone = mEditPhoneNumber.getText().toString().trim();
        // Name and phone are trimmed first, so input of only spaces fails this check. A
        // relationship must also be selected.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || mDownRelationType.getSelectedValue() == null) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Sending now would save the old headUrl, since the new URL arrives only when the upload
        // finishes.
        if (isHeadUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        // The fields are copied onto mDetail in place. After a failed edit they stay there, and
        // the next submit overwrites them again from the form.
        mDetail.setUid(mRelativeId);
        mDetail.setRelation_name_code(mDownRelationType.getSelectedValue());
        // When the relationship selector has no selected text, the relation name that was loaded
        // is kept.
        mDetail.setRelation_name(RelativeForm.text(this, mDownRelationType).isEmpty() ? mDetail.getRelation_name() : RelativeForm.text(this, mDownRelationType));
        mDetail.setRelation_type(mDownType.getSelectedValue());
        mDetail.setCivil_status(mDownCivilType.getSelectedValue());
        mDetail.setGender(mBtnFemale.isChecked() ? "female" : "male");
        mDetail.setSortIndex(mEditSort.getText().toString().trim());
        mDetail.setName(name);
        // The plus is removed, so "+855" is sent as "855".
        mDetail.setCountry_code(mTvPhoneCode.getText().toString().replace("+", "").trim());
        mDetail.setPhone_number(phone);
        mDetail.setHeadshot(headUrl);
        // Only a success finishes the screen; after a failure the form stays open for another try.
        mUpLoadFilePresenter.editGuaranteeRelativeInformation(mDetail, "", "", new IAddFramilyMemberCallback() {
            @Override
            public void onAddFramilySuccess() {
                ToastUtil.messageToast(GuaranteeEditActivity.this, getString(R.string.success));
                changed();
            }

            @Override
            public void onShowProgressLoading() {
                GuaranteeEditActivity.this.onShowing();
            }

            @Override
            public void onHideProgressLoading() {
                GuaranteeEditActivity.this.onHideing();
            }

            @Override
            public void onUploadFailed(int code, String errmsg) {
                GuaranteeEditActivity.this.onUploadFailed(code, errmsg);
            }

            @Override
            public void onUploadProgress(long progress, long total) {
            }
        });
    }

    /** Off the request when there is one, else the relative is deleted. */
    private void delete() {
        // Only result 1 from the prompt goes on; any other answer leaves the relative as it is.
        new PromptDialog(this, getString(R.string.sure_delete), true, result -> {
            if (result != 1) {
                return;
            }
            IHttpEmptyCallback callback = new IHttpEmptyCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.messageToast(GuaranteeEditActivity.this, getString(R.string.success));
                    changed();
                }

                @Override
                public void onShowing() {
                    GuaranteeEditActivity.this.onShowing();
                }

                @Override
                public void onHideing() {
                    GuaranteeEditActivity.this.onHideing();
                }

                @Override
                public void onFailed(int code, String msg) {
                    onUploadFailed(code, msg);
                }
            };
            // An empty request id, or the "0" that GuaranteeSelectActivity passes when it has no
            // request, deletes the relative itself. Any other id only takes the relative off that
            // request.
            if (TextUtils.isEmpty(mRequestId) || "0".equals(mRequestId)) {
                mUpLoadFilePresenter.deleteGuaranteeRelative(mRelativeId, callback);
            } else {
                mUpLoadFilePresenter.removeGuaranteeRelative(mRequestId, mRelativeId, callback);
            }
        }).show();
    }

    private void changed() {
        Intent intent = new Intent();
        // Flag 888 with IsFresh 1 is the same pair that GuaranteeSelectActivity returns after its
        // own submit.
        intent.putExtra("flag", 888);
        intent.putExtra("IsFresh", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The relative's profile files: pick a type, then fill it in. */
    private void openFiles() {
        if (mFiles.isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.no_data));
            return;
        }
        // The names are built in the order of mFiles, so the index the dialog returns picks the
        // matching file.
        List<String> names = new ArrayList<>();
        for (PersonalFile file : mFiles) {
            names.add(file.getType_name());
        }
        new DownDialog(this, getString(R.string.personal_file), names, true, index ->
                GuaranteeFileDetailActivity.launch(this, mMemberId, mRelativeId, mFiles.get(index), 0), false).show();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                openFiles();
                break;
            // Each gender button clears the other, so at most one stays checked.
            case R.id.btn_guarantee_gender_male:
                mBtnFemale.setChecked(false);
                break;
            case R.id.btn_guarantee_gender_female:
                mBtnMale.setChecked(false);
                break;
            case R.id.tv_guarantee_phone_code:
                // The chosen country text is shown as is; submit strips any "+" from it.
                new CountryDialog(this, country -> mTvPhoneCode.setText(country)).show();
                break;
            // Both the button and the image open the same picker, with mMemberId passed through to
            // it.
            case R.id.btn_guarantee_head:
            case R.id.iv_guarantee_head:
                pickHead(mMemberId);
                break;
            case R.id.btn_guarantee_submit:
                submit();
                break;
            case R.id.btn_guarantee_delete:
                delete();
                break;
            default:
                break;
        }
    }
}
