/*
 * Shows a client's identity file that was uploaded before, using the PersonalFile passed in the
 * intent. initData2 turns member_cert_result into a hint text and a seal image, writes the expiry
 * and a list of "label: value" lines, and hides the re-upload button for a file that has passed
 * review. onClick handles three views: back, history for this file type, and re-upload. Re-upload
 * opens the add form with the same PersonalFile and an empty cert text.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.widget.SimpleButton;

/**
 * One identity file of a client that was uploaded before: its review state, expiry and the
 * values entered. "Upload again" opens the add form filled with them; the top-right text opens
 * the file's upload history.
 */
public class PersonalFileDetailActivity extends NetworkBaseActivity {

    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvSeal;
    TextView mTvUploadHint;
    TextView mTvRemaek;
    SimpleButton mBtnUploadOrEdit;
    TextView mTvExpire;

    private String mMemberId;
    private PersonalFile mPersonalFile;

    public static void launch(Context context, String memberId, PersonalFile personalFile) {
        Intent intent = new Intent(context, PersonalFileDetailActivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, launching while this screen is on top reuses it instead
        // of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("personalFile", personalFile);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_personal_file_detail;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mPersonalFile = (PersonalFile) getIntent().getSerializableExtra("personalFile");
        mTvTitle.setText(mPersonalFile.getType_name());
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.history));

        int state = mPersonalFile.getMember_cert_result();
        int hint, seal;
        // Four codes have their own hint and seal: 10, -1, 11 and 100. Any other value, such as 0,
        // gets the waiting hint and seal.
        switch (state) {
            case 10:
                hint = R.string.photos_upload_success_pass;
                seal = R.drawable.credit_home_check_sure;
                break;
            case -1:
                hint = R.string.photos_upload_success_chenking;
                seal = R.drawable.credit_home_check_checking;
                break;
            case 11:
                hint = R.string.photos_upload_success_time;
                seal = R.drawable.credit_home_check_time;
                break;
            case 100:
                hint = R.string.photos_upload_success_unchenk;
                seal = R.drawable.credit_home_check_unsure;
                break;
            default:
                hint = R.string.photos_upload_success_wait;
                seal = R.drawable.credit_home_check_wait;
                break;
        }
        mTvUploadHint.setText(getString(hint));
        mIvSeal.setImageResource(seal);

        String expire = mPersonalFile.getCert_expire_time();
        mTvExpire.setText(getString(R.string.files_expire_time) + ": "
                + (TextUtils.isEmpty(expire) || "null".equals(expire) ? "-" : expire));
        StringBuilder values = new StringBuilder();
        if (mPersonalFile.getInput_field_list() != null) {
            for (PersonalFile.InputFieldListBean f : mPersonalFile.getInput_field_list()) {
                // One line per field, for example "Name: -" when the value is empty. The trim
                // below removes the last newline.
                values.append(f.getField_label()).append(": ")
                        .append(TextUtils.isEmpty(f.getField_value()) ? "-" : f.getField_value()).append("\n");
            }
        }
        mTvRemaek.setText(values.toString().trim());
        // a file that passed review is not uploaded again
        mBtnUploadOrEdit.setVisibility(state == 10 ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // History is looked up by the file's type, not by this one upload.
                PersonalFileHistoryActivity.launch(this, mMemberId, mPersonalFile.getType());
                break;
            case R.id.btn_file_info_again_upload:
                // The add form gets an empty cert text, so it submits as a new upload with the old
                // values filled in.
                PersonalFileAddActivity.launch(this, mMemberId, "", mPersonalFile);
                // Closing here means going back from the add form skips this detail, which would
                // be out of date after a new upload.
                finish();
                break;
        }
    }
}
