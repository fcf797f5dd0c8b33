/*
 * Changes the login password using three text fields: the old password, a new one and a
 * confirmation of the new one. Each eye icon toggles its own field between masked and plain text,
 * tracked by its own flag. A confirm tap compares the trimmed new and confirm values. When they
 * match, it sends the old and new values to the presenter and passes the activity itself as the
 * callback. A successful reply shows a toast and closes the screen. Every tap on a bound view
 * closes the soft keyboard before the switch runs.
 */
package com.selvovik.co.module.ac.account.password.loginpassword;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.IResetLoginPassword;
import com.selvovik.co.presenter.PasswordPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;

/**
 * 密码 - 登录密码 - 重置登陆密码
 */
public class ResetLoginPasswordActivity extends NetworkBaseActivity implements IResetLoginPassword, IHttpEmptyCallback {


    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_old_password)
    EditText mEditOldPassword;
    @BindView(R.id.iv_old_password)
    ImageView mIvOldPassword;
    @BindView(R.id.edit_new_password)
    EditText mEditNewPassword;
    @BindView(R.id.iv_new_password)
    ImageView mIvNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText mEditConfirmPassword;
    @BindView(R.id.iv_confirm_password)
    ImageView mIvConfirmPassword;
    @BindView(R.id.rl_reset_login_password)
    RelativeLayout mRlResetLoginPassword;


    /**
     * Three independent show flags, one per field, all starting false so they agree with masked
     * fields; toggling one never touches the others.
     */
    private boolean isShowYourPassword = false;
    private boolean isShowNewPassword = false;
    private boolean isShowConfirmPassword = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ResetLoginPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_reset_login_password;
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(R.string.reset_login_password);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying code 10001 closes this screen too; other codes leave it open.
        if (resultCode == 10001) {
            finish();
        }

    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_old_password, R.id.iv_new_password, R.id.iv_confirm_password,
            R.id.btn_reset_login_password_confirm})
    public void onClick(View view) {
        // Runs before the switch, so the keyboard also closes for the back button and the eye
        // icons.
        AppUtil.closeKeyboard(ResetLoginPasswordActivity.this, getWindow());
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_old_password:
                //隐藏显示密码
                if (isShowYourPassword) {
                    mEditOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowYourPassword = false;
                    mIvOldPassword.setImageResource(R.drawable.eye_on_gay);
                    mEditOldPassword.setSelection(mEditOldPassword.getText().length());
                } else {
                    mEditOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowYourPassword = true;
                    mIvOldPassword.setImageResource(R.drawable.eye_off_gay);
                    mEditOldPassword.setSelection(mEditOldPassword.getText().length());
                }
                break;
            case R.id.iv_new_password:
                //隐藏显示密码
                if (isShowNewPassword) {
                    mEditNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowNewPassword = false;
                    mIvNewPassword.setImageResource(R.drawable.eye_on_gay);
                    mEditNewPassword.setSelection(mEditNewPassword.getText().length());
                } else {
                    mEditNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowNewPassword = true;
                    mIvNewPassword.setImageResource(R.drawable.eye_off_gay);
                    mEditNewPassword.setSelection(mEditNewPassword.getText().length());
                }
                break;
            case R.id.iv_confirm_password:
                //隐藏显示密码
                if (isShowConfirmPassword) {
                    mEditConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowConfirmPassword = false;
                    mIvConfirmPassword.setImageResource(R.drawable.eye_on_gay);
                    mEditConfirmPassword.setSelection(mEditConfirmPassword.getText().length());
                } else {
                    mEditConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowConfirmPassword = true;
                    mIvConfirmPassword.setImageResource(R.drawable.eye_off_gay);
                    mEditConfirmPassword.setSelection(mEditConfirmPassword.getText().length());
                }
                break;
            case R.id.btn_reset_login_password_confirm:
                // Both sides are trimmed, so " abc" and "abc " match and "abc" is what gets sent;
                // on a mismatch no request is made and a long toast appears.
                if (newPassword().equals(confirmPassword())) {
                    new PasswordPresenter().resetLoginPassword(oldPassword(), newPassword(), ResetLoginPasswordActivity.this);
                } else {
                    ToastUtil.messageToastLong(ResetLoginPasswordActivity.this, getString(R.string.password_inconsistency));
                }
                break;

        }

    }


    /**
     * Toast, then finish, so the screen closes only when the presenter reports success.
     */
    @Override
    public void onSuccess() {
        ToastUtil.messageToastLong(ResetLoginPasswordActivity.this, getString(R.string.password_update_success));
        finish();
    }

    /**
     * These getters trim surrounding whitespace, and each call reads the field afresh, so the
     * values sent are those present at tap time.
     */
    @Override
    public String oldPassword() {
        return mEditOldPassword.getText().toString().trim();
    }

    @Override
    public String newPassword() {
        return mEditNewPassword.getText().toString().trim();
    }

    @Override
    public String confirmPassword() {
        return mEditConfirmPassword.getText().toString().trim();
    }
}
