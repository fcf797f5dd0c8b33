/*
 * Changes the officer's phone number in two steps. sendCode asks SignUpPresenter to text a code to
 * the chosen country code and number, and keeps the verify id that comes back in mVerifyId. save
 * sends the country code, number, verify id and typed code to AccountPresenter.editCoPhone, with
 * the activity as the callback. One click listener serves four views. Choosing another country
 * clears mVerifyId, so save refuses until a new code has been requested.
 */
package com.selvovik.co.module.ac.account.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.AccountPresenter;
import com.selvovik.co.presenter.SignUpPresenter;
import com.selvovik.co.presenter.imp.IGetCodeCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.CountryDialog;

/**
 * 个人资料 - 手机号: a new number is confirmed with the SMS code sent to it, then saved.
 */
public class EditAccountInfoPhoneActivity extends NetworkBaseActivity implements IHttpEmptyCallback {
    private TextView mTvCountryCode;
    private EditText mEditPhone;
    private EditText mEditCode;
    private View mRootView;
    /** The verify_id of the code sent (phone.code.send.php); null until one is sent. */
    private String mVerifyId;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, EditAccountInfoPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_edit_account_phone;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.phone);
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        mRootView = findViewById(R.id.ll_edit_account_phone);
        mTvCountryCode = findViewById(R.id.tv_edit_account_phone_country);
        mEditPhone = findViewById(R.id.edit_edit_account_phone);
        mEditCode = findViewById(R.id.edit_edit_account_phone_code);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_topbar_left:
                        finish();
                        break;
                    case R.id.tv_edit_account_phone_country:
                        new CountryDialog(EditAccountInfoPhoneActivity.this, new CountryDialog.selecterCountryListener() {
                            @Override
                            public void onResult(String countryCode) {
                                mTvCountryCode.setText(countryCode);
                                // The code already sent belongs to the number under the old
                                // country code, so the id is dropped and save asks for a new code.
                                mVerifyId = null;
                            }
                        }).show();
                        break;
                    case R.id.btn_edit_account_phone_get_code:
                        sendCode();
                        break;
                    case R.id.btn_edit_account_phone_save:
                        save();
                        break;
                }
            }
        };
        // All four views share the listener; its switch on the view id decides the action.
        for (int id : new int[]{R.id.btn_topbar_left, R.id.tv_edit_account_phone_country,
                R.id.btn_edit_account_phone_get_code, R.id.btn_edit_account_phone_save}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    private String countryCode() {
        // The country code is sent without the plus sign, so " +855 " becomes "855".
        return mTvCountryCode.getText().toString().trim().replace("+", "");
    }

    private String phone() {
        return mEditPhone.getText().toString().trim();
    }

    private void sendCode() {
        // Only the number is checked before sending; the country code is taken as the view shows
        // it.
        if (TextUtils.isEmpty(phone())) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_phone));
            return;
        }
        // same call as SignUp1Activity: (0, "", country code, phone)
        new SignUpPresenter().getCode(0, "", countryCode(), phone(), new IGetCodeCallback() {
            @Override
            public void onSuccess(String verifyId, String phoneId) {
                // A later successful send replaces the id, so only the most recent code can be
                // used to save.
                mVerifyId = verifyId;
                ToastUtil.messageToast(EditAccountInfoPhoneActivity.this, getString(R.string.account_code_sent));
            }

            @Override
            public void onShowing() {
                EditAccountInfoPhoneActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                EditAccountInfoPhoneActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errmsg) {
                // Send errors go through the activity's own onFailed, so they appear on mRootView
                // like save errors.
                EditAccountInfoPhoneActivity.this.onFailed(code, errmsg);
            }
        });
    }

    private void save() {
        String code = mEditCode.getText().toString().trim();
        // Both the number and the code must be filled in before the verify id is checked.
        if (TextUtils.isEmpty(phone()) || TextUtils.isEmpty(code)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
        } else if (mVerifyId == null) {
            // This branch is reached when no code has been sent yet, or when the country was
            // changed after sending.
            ToastUtil.messageToast(this, getString(R.string.account_get_code_first));
        } else {
            new AccountPresenter().editCoPhone(countryCode(), phone(), mVerifyId, code, this);
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.messageToast(this, getString(R.string.update_success));
        // Success shows a toast, sets RESULT_OK and closes the screen; a failure keeps the typed
        // values in place.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        AppUtil.errorHint(this, code, msg, mRootView);
    }
}
