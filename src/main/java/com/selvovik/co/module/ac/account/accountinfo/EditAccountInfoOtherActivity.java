/*
 * Edits one text value of the account: the e-mail, or the login account. initData2 decides which
 * by comparing the "type" extra with the R.string.email text and fills the field from the
 * AccountInfo extra. save() validates the value and sends it with editCoEmail or
 * editCoLoginAccount, with the activity itself as the callback. After a login-account change,
 * onSuccess also rewrites the user stored in PreferenceUtil before closing.
 */
package com.selvovik.co.module.ac.account.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.AccountInfo;
import com.selvovik.co.bean.User;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.AccountPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

/**
 * 个人资料 - one text field: the e-mail (type is the "email" label CoAccountInfoActivity passes) or,
 * for any other type, the login account.
 */
public class EditAccountInfoOtherActivity extends NetworkBaseActivity implements IHttpEmptyCallback {
    private EditText mEditValue;
    private View mRootView;
    private boolean mIsEmail;

    public static void launch(Activity activity, String type, AccountInfo accountInfo) {
        Intent intent = new Intent(activity, EditAccountInfoOtherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        intent.putExtra("accountInfo", accountInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_edit_account_other;
    }

    @Override
    protected void initData2() {
        String type = getIntent().getStringExtra("type");
        AccountInfo info = (AccountInfo) getIntent().getSerializableExtra("accountInfo");
        // The comparison is with the localized label, so the caller must pass exactly that text.
        // Any other value, null included, makes this a login-account edit.
        mIsEmail = getString(R.string.email).equals(type);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(mIsEmail ? type : getString(R.string.account_login_account));
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        mRootView = findViewById(R.id.ll_edit_account_other);
        mEditValue = findViewById(R.id.edit_edit_account_other);
        // Without the accountInfo extra, the field starts empty.
        if (info != null) {
            mEditValue.setText(mIsEmail ? info.getEmail() : info.getUser_code());
        }
        findViewById(R.id.btn_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_edit_account_other_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private String value() {
        return mEditValue.getText().toString().trim();
    }

    private void save() {
        // The checks run in order: empty input stops first, the e-mail format is checked only for
        // e-mail, and only then is a request sent.
        if (TextUtils.isEmpty(value())) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
        } else if (mIsEmail && !Patterns.EMAIL_ADDRESS.matcher(value()).matches()) {
            // Patterns.EMAIL_ADDRESS needs a whole address, so "a@b" or "ab.co" are refused here
            // without a request.
            ToastUtil.messageToast(this, getString(R.string.account_email_invalid));
        } else if (mIsEmail) {
            new AccountPresenter().editCoEmail(value(), this);
        } else {
            new AccountPresenter().editCoLoginAccount(value(), this);
        }
    }

    @Override
    public void onSuccess() {
        if (!mIsEmail) {
            // the Account tab shows the login account from the stored user
            User user = PreferenceUtil.getInstance().getUser();
            user.setUserCode(value());
            // The stored user is saved again together with the gesture code currently held in
            // preferences, so the rewrite carries the gesture along with the new user code.
            user.setGesturePwdCode(PreferenceUtil.getInstance().getGesturePasswordString());
            PreferenceUtil.getInstance().saveUser(user);
        }
        ToastUtil.messageToast(this, getString(R.string.update_success));
        // The toast and RESULT_OK come only after the server confirms. A failure leaves the screen
        // open with the typed value.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        AppUtil.errorHint(this, code, msg, mRootView);
    }
}
