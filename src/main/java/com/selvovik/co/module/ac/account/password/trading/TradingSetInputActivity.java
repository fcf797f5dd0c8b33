/*
 * Collects the current login password and a new trading password typed twice, then submits them
 * through PasswordPresenter. The two code-input widgets report a value only once complete, so
 * their listeners cache each code in a field, and the confirm tap reads those fields rather than
 * the widgets. Submission needs all three values non-empty and the two codes equal. The login
 * password and confirmed code are then sent, and the shared callback passes progress to the
 * activity's own onShowing and onHideing, closes the screen on success, or shows an error hint on
 * failure.
 */
package com.selvovik.co.module.ac.account.password.trading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.ITradingSetInputmember;
import com.selvovik.co.presenter.PasswordPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.VerificationCodeInput;

/**
 * 交易密码修改或设置
 */

public class TradingSetInputActivity extends NetworkBaseActivity implements ITradingSetInputmember {
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_old_password)
    EditText mEditLoginCode;
    @BindView(R.id.edit_new_password)
    VerificationCodeInput mEditNewPassword;
    @BindView(R.id.edit_confirm_password)
    VerificationCodeInput mEditConfirmPassword;
    /**
     * Set only by the new-password input's completion listener, so it stays null until that input
     * has been filled once, and afterwards holds the last completed code.
     */
    private String mTradingPassword;
    private String mConfirmTradingPassword;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.ll_trading_set_input)
    LinearLayout mLinearLayout;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top of the task instead of stacking a
     * second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TradingSetInputActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.trading_password));
        setListeners();
    }

    private void setListeners() {
        mEditNewPassword.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                mTradingPassword = code;
            }
        });
        mEditConfirmPassword.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                mConfirmTradingPassword = code;
            }
        });
    }


    @OnClick({R.id.btn_topbar_left, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_confirm:
                // TextUtils.isEmpty is true for null as well as "", so an unfinished code input,
                // whose field is still null, gets the same prompt as a blank login password.
                if (TextUtils.isEmpty(loginPassword()) || TextUtils.isEmpty(mTradingPassword) || TextUtils.isEmpty(mConfirmTradingPassword)) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }
                // Example: new "123456" and confirm "123465" differ, so only the mismatch toast
                // shows and no request is made.
                if (mTradingPassword.equals(mConfirmTradingPassword)) {
                    setTradingPassword();
                } else {
                    ToastUtil.messageToast(this, getString(R.string.password_inconsistency));
                }
                break;
        }
    }

    /*
    设置交易密码
     */
    private void setTradingPassword() {
        PasswordPresenter presenter = new PasswordPresenter();
        // Sends the confirm code, which equals mTradingPassword after the check in onClick; the
        // result arrives through callback.
        presenter.setTradingPassword(loginPassword(), mConfirmTradingPassword, callback);
    }

    @Override
    public String loginPassword() {
        // Trimmed, so "  abc " is sent as "abc" and a field of only spaces counts as empty.
        return mEditLoginCode.getText().toString().trim();
    }

    private IHttpEmptyCallback callback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(TradingSetInputActivity.this, getString(R.string.success));
            // Closing on success returns the user to whichever screen launched this one.
            finish();
        }

        @Override
        public void onShowing() {
            TradingSetInputActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            TradingSetInputActivity.this.onHideing();
        }

        @Override
        public void onFailed(int error, String msg) {
            // Error feedback is anchored on mLinearLayout, the layout bound from
            // ll_trading_set_input.
            AppUtil.errorHint(TradingSetInputActivity.this, error, msg, mLinearLayout);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_trading_set_input;
    }
}
