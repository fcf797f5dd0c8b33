/*
 * Signs the officer in with a user code and password. initData2 prefills the code kept in
 * PreferenceUtil and wires up login, forgot-password and change-password. login checks both
 * fields, closes the keyboard and calls UserPresenter, which answers through the callback. On
 * success MainActivity is started; in relogin mode ActivityCollector then finishes the collected
 * activities instead of only this screen, and Back does the same.
 */
package com.selvovik.co.module.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.User;
import com.selvovik.co.module.ac.account.password.ChangePasswordActivity;
import com.selvovik.co.module.ac.password.ForgotPasswordActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.ILogin;
import com.selvovik.co.presenter.UserPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

/**
 * Login with user code and password. isRelogin (the session expired, AppUtil.reLogin) shows a
 * notice and, on Back or after the login, closes the screens opened under the old session.
 */
public class LoginActivity extends NetworkBaseActivity implements ILogin {
    /** login_type of officer.login.php for a user code + password login. */
    public static final int LOGIN_TYPE_PASSWORD = 1;

    private EditText mEditUserCode;
    private EditText mEditPassword;
    private View mRootView;
    private boolean mIsRelogin;

    /**
     * SINGLE_TOP reuses a login screen already on top instead of stacking another. NEW_TASK is
     * added because starting an activity from a context that is not an Activity requires it.
     */
    public static void launch(Context context, boolean isRelogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("isRelogin", isRelogin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_login;
    }

    @Override
    protected void initData2() {
        mIsRelogin = getIntent().getBooleanExtra("isRelogin", false);
        mRootView = findViewById(R.id.ll_login);
        mEditUserCode = findViewById(R.id.edit_login_user_code);
        mEditPassword = findViewById(R.id.edit_login_password);
        findViewById(R.id.tv_login_relogin_notice).setVisibility(mIsRelogin ? View.VISIBLE : View.GONE);
        // After an expired session the officer is still known: keep the code typed in.
        String userCode = PreferenceUtil.getInstance().getUser().getUserCode();
        // The stored code may be empty or the text null in any letter case, and neither is shown.
        if (!TextUtils.isEmpty(userCode) && !"null".equalsIgnoreCase(userCode)) {
            mEditUserCode.setText(userCode);
        }
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_login_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordActivity.launch(LoginActivity.this);
            }
        });
        findViewById(R.id.tv_login_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes whatever code is typed at that moment, possibly empty.
                ChangePasswordActivity.launch(LoginActivity.this, userCode());
            }
        });
    }

    private void login() {
        // The code is checked before the password, so only one hint is shown at a time.
        if (TextUtils.isEmpty(userCode())) {
            ToastUtil.messageToast(this, getString(R.string.start_please_input_user_code));
            return;
        }
        if (TextUtils.isEmpty(password())) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_password));
            return;
        }
        // The keyboard is closed only once both fields pass.
        AppUtil.closeKeyboard(this, getWindow());
        new UserPresenter().login(LOGIN_TYPE_PASSWORD, userCode(), password(), "", "", new IHttpBeanCallback<User>() {
            @Override
            public void onSuccess(User user) {
                MainActivity.launch(LoginActivity.this);
                // Outside relogin only this screen closes, leaving the new main screen on top.
                if (mIsRelogin) {
                    ActivityCollector.finishAllActivity();
                } else {
                    finish();
                }
            }

            @Override
            public void onShowing() {
                LoginActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                LoginActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errmsg) {
                // Errors are shown against the root layout, and the fields keep their text for
                // another try.
                AppUtil.errorHint(LoginActivity.this, code, errmsg, mRootView);
            }
        });
    }

    @Override
    public String userCode() {
        // Trimmed, so spaces around the code neither count nor pass the empty check.
        return mEditUserCode.getText().toString().trim();
    }

    @Override
    public String password() {
        // Not trimmed: spaces are part of the password, and a password of only spaces passes the
        // empty check.
        return mEditPassword.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back in relogin mode is consumed; anything else goes to the normal
        // handling, which closes only this screen.
        if (mIsRelogin && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // the screens below belong to the expired session
            ActivityCollector.finishAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
