/*
 * First step of setting or changing the trading password. Each onResume rereads a flag from
 * PreferenceUtil and adjusts visibility. With a zero flag, tapping the set option reveals the
 * login password row, and confirming sends that password to PasswordPresenter for verification; a
 * true result opens TradingSetInputActivity and closes this screen, while false shows a retry
 * toast. With a nonzero flag the login row is hidden and the set option opens the input screen
 * directly. An eye icon toggles whether the login password is masked.
 */
package com.selvovik.co.module.ac.account.password.trading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.IGestureSetStart;
import com.selvovik.co.presenter.PasswordPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

/**
 * 交易密码设置第一页，1.设置或者修改交易密码 2.忘记密码
 */

public class TradingSetStartActivity extends NetworkBaseActivity implements IGestureSetStart {

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_trading_password_forgot)
    TextView mTvForgotPassword;//忘记登录密码

    @BindView(R.id.rl_trading_password_login_password)
    RelativeLayout mRlLoginPassword;//登录密码
    @BindView(R.id.edit_trading_password_login_password)
    EditText mEditLoginPassword;
    @BindView(R.id.iv_trading_password_login_password)
    ImageView mIvLoginPasssword;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    private String TAG = "GesttureSet1Activity";
    /**
     * Refreshed from preferences on every onResume; 0 picks the verify-first path, and any other
     * value skips verification.
     */
    private int mIsSetTradingPassword;
    /**
     * False until the eye icon is first tapped; true while the login password is shown as plain
     * text.
     */
    private boolean isShowPassword = false;
    @BindView(R.id.trading_layout)
    LinearLayout mLinearLayout;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TradingSetStartActivity.class);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsSetTradingPassword = PreferenceUtil.getInstance().getIsSetTradingPassword();
        isSetTradingPassword();
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_trading_password_forgot, R.id.btn_reset_login_password_confirm, R.id.iv_trading_password_login_password, R.id.tv_trading_password_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_trading_password_set:
                // Example: flag 0 shows the login row for verification, while flag 1 launches the
                // input screen at once.
                if (mIsSetTradingPassword == 0) {
                    mRlLoginPassword.setVisibility(View.VISIBLE);
                    mTvForgotPassword.setVisibility(View.GONE);
                } else {
                    TradingSetInputActivity.launch(this);
                    // Finishing here keeps this screen out of the back stack, so going back from
                    // the input screen skips it.
                    finish();
                }
                break;
            case R.id.iv_trading_password_login_password:
                // Each branch flips the transformation, the flag and the icon together, so all
                // three stay in step.
                if (isShowPassword) {
                    mEditLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    mIvLoginPasssword.setImageResource(R.drawable.eye_on_gay);
                    // Moves the cursor to the end of the text, since swapping the transformation
                    // method can move it.
                    mEditLoginPassword.setSelection(mEditLoginPassword.getText().length());
                } else {
                    mEditLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    mIvLoginPasssword.setImageResource(R.drawable.eye_off_gay);
                    mEditLoginPassword.setSelection(mEditLoginPassword.getText().length());
                }
                break;
            case R.id.btn_reset_login_password_confirm:
                // password() trims, so input of only spaces counts as empty and gets the prompt
                // instead of a request.
                if (!TextUtils.isEmpty(password())) {
                    new PasswordPresenter().verifyLoginPassword(password(), verificationLoginPasswordCallback);
                } else {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_password));
                }
                break;
            default:
                break;
        }
    }


    /**
     * 忘记手势密码回调
     */
    private IHttpEmptyCallback forgotGesturePasswordCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            mRlLoginPassword.setVisibility(View.VISIBLE);
            mTvForgotPassword.setVisibility(View.GONE);
        }

        @Override
        public void onShowing() {
            TradingSetStartActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            TradingSetStartActivity.this.onHideing();
        }

        @Override
        public void onFailed(int error, String msg) {
            AppUtil.errorHint(TradingSetStartActivity.this, error, msg, mLinearLayout);
        }
    };

    /**
     * 校验登录密码
     */
    private IHttpBeanCallback<Boolean> verificationLoginPasswordCallback = new IHttpBeanCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean bean) {
            // The boolean says whether the typed login password was accepted; only true leads on
            // to the input screen.
            if (bean) {
                /*修改交易密码的
                 登录的密码是对的 跳去设置交易密码*/
                TradingSetInputActivity.launch(TradingSetStartActivity.this);
                finish();
            } else {
                // Stays on this screen so the user can retype; the field is not cleared.
                ToastUtil.messageToastLong(TradingSetStartActivity.this, getString(R.string.password_error_try));
            }
        }

        @Override
        public void onShowing() {
            TradingSetStartActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            TradingSetStartActivity.this.onHideing();
        }

        @Override
        public void onFailed(int error, String msg) {
            AppUtil.errorHint(TradingSetStartActivity.this, error, msg, mLinearLayout);
        }
    };

    /*
    是否设置交易密码
     */
    private void isSetTradingPassword() {
        // The forgot link is hidden in both branches; only a nonzero flag also hides the login
        // row, leaving its visibility under a zero flag to the layout or an earlier set tap.
        if (mIsSetTradingPassword != 0) {
            mTvForgotPassword.setVisibility(View.GONE);
            mRlLoginPassword.setVisibility(View.GONE);
        } else {
            mTvForgotPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public String password() {
        // Trimmed text of the login password field, used both for the emptiness check and for the
        // verification request.
        return mEditLoginPassword.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_trading_set_start;
    }
}
