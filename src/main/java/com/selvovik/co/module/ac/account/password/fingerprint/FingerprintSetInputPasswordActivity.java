/*
 * Checks the login password with PasswordPresenter.verifyLoginPassword, with the activity as the
 * IHttpBeanCallback<Boolean>. The confirm button refuses empty input and otherwise sends the
 * request. A false or missing answer shows a long toast and keeps the screen open for another try.
 * A match opens a HintDialog whose button closes the screen.
 */
package com.selvovik.co.module.ac.account.password.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.PasswordPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.HintDialog;

/**
 * 密码 - 指纹: the login password is checked before a fingerprint may be enrolled. No fingerprint
 * endpoint exists in the app, so after the check the officer is told fingerprints are not
 * supported and the screen closes (PasswordActivity shows "Coming Soon" instead of opening this).
 */
public class FingerprintSetInputPasswordActivity extends NetworkBaseActivity implements IHttpBeanCallback<Boolean> {
    private EditText mEditPassword;

    public static void launch(Context context) {
        Intent intent = new Intent(context, FingerprintSetInputPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_fingerprint_input;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.password);
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        mEditPassword = findViewById(R.id.edit_fingerprint_login_password);
        findViewById(R.id.btn_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_fingerprint_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is trimmed, so input made only of spaces counts as empty and no
                // request is sent.
                String password = mEditPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.messageToast(FingerprintSetInputPasswordActivity.this, getString(R.string.plese_input_password));
                } else {
                    new PasswordPresenter().verifyLoginPassword(password, FingerprintSetInputPasswordActivity.this);
                }
            }
        });
    }

    @Override
    public void onSuccess(Boolean isMatch) {
        // Boolean.TRUE.equals treats both false and null as a wrong password.
        if (!Boolean.TRUE.equals(isMatch)) {
            ToastUtil.messageToastLong(this, getString(R.string.password_error_try));
            return;
        }
        new HintDialog(this, getString(R.string.The_current_version_does_not_support_fingerprints), false,
                new HintDialog.PromptDialogButtonListener() {
                    @Override
                    public void onResult(int result) {
                        // Whatever result the dialog reports, the screen closes.
                        finish();
                    }
                }).show();
    }
}
