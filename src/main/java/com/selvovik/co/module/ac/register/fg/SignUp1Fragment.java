/*
 * Drives the first sign-up step, in which the user enters a country code and phone number and then
 * confirms a verification code. Tapping next asks SignUpPresenter whether the number is
 * registered; if it is not, a code is requested, and on success a VerCodeDialog opens while a
 * CountDownTimer runs. The timer's ticks go through a Handler that updates the dialog's resend
 * label. The entered code is checked with judgeCode using the verify id from the send step, and
 * success is passed on to the SignUpListener. The fields mIsSendCode, mCodeDialog and mCountTime
 * are shared across these callbacks, and they are reset whenever the number or the country
 * changes.
 */
package com.selvovik.co.module.ac.register.fg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.register.SignUpListener;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.module.view.ISignUp1;
import com.selvovik.co.presenter.SignUpPresenter;
import com.selvovik.co.presenter.imp.IGetCodeCallback;
import com.selvovik.co.presenter.imp.IJudgeCodeCallback;
import com.selvovik.co.presenter.imp.IPhoneIsRegisteredCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.dialog.VerCodeDialog;

public class SignUp1Fragment extends NetworkBaseFragment implements View.OnFocusChangeListener, ISignUp1, IGetCodeCallback, IJudgeCodeCallback, IPhoneIsRegisteredCallback {

    @BindView(R.id.ll_sign_up1)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.edit_sign_up1_phone)
    EditText mEditPhoneNumber;
    @BindView(R.id.tv_sign_up1_phone_user_text_hint)
    TextView mTvPhoneUserTextHint;
    @BindView(R.id.btn_sign_up1_next)
    SimpleButton mBtnNext;

    /**
     * Built lazily by startCodeDialog and reused while the number and country stay the same; set
     * back to null on a text change, a country change or a passed check, so the next dialog is
     * built with the current number.
     */
    private VerCodeDialog mCodeDialog = null;
    private SignUpListener mSignUpListener;
    private LoadingDialog mLoadingDialog;
    /**
     * Received from the getCode success callback and sent back with the typed code to judgeCode;
     * it stays null until a code has been sent.
     */
    private String mVerifyId;
    private String mVerifyCode;
    private boolean isShowPassword = false;
    /**
     * True once a code has been sent for the current number, so the next tap on next reopens the
     * dialog instead of checking the number and sending another code; timerFinish clears it.
     */
    private boolean mIsSendCode;
    public static SignUp1Fragment getInstance() {
        SignUp1Fragment fragment = new SignUp1Fragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up1;
    }

    @Override
    protected void initData() {
        mIsSendCode = false;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        handler.removeMessages(COUNT_DOWN_TIME);
        super.onDestroy();
    }

    /**
     * This field must stay above timer, because field initialisers run in textual order and the
     * timer reads mCountTime as its total duration when it is built.
     */
    private long mCountTime = Constants.COUNT_DOWN;
    private final int COUNT_DOWN_TIME = 100;
    private void setListener() {
        mEditPhoneNumber.setOnFocusChangeListener(this);
    }

    /**
     * The duration is fixed at construction, so the later resets of mCountTime only change the
     * label value, not the timer's length; it ticks once per second.
     */
    private CountDownTimer timer = new CountDownTimer(mCountTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Converts to whole seconds for the label, for example 59500 ms becomes 59, and posts
            // a message so the handler redraws the dialog.
            mCountTime = millisUntilFinished / 1000;
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            timerFinish();
        }
    };

    /**
     * On next with an empty number only a toast is shown; otherwise the registration check runs,
     * unless a code is already out, in which case the dialog reopens.
     */
    @OnClick({R.id.tv_phone_code, R.id.btn_sign_up1_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_up1_next:
                if(TextUtils.isEmpty(phoneNumber())) {
                    ToastUtil.messageToast(getActivity(), getString(R.string.plese_input_content));
                } else {
                    if(mIsSendCode) {
                        startCodeDialog();
                    } else {
                        new SignUpPresenter().phoneIsRegistered(countryCode(), phoneNumber(), this);
                    }
                }

                break;
            case R.id.tv_phone_code:
                selecterPhoneCode();
                break;
            default:
                break;
        }
    }

    public void setmSignUpListener(SignUpListener signUpListener) {
        mSignUpListener = signUpListener;
    }

    private void startCodeDialog() {
        // The dialog is created only once and gets its number and country when it is built, which
        // is why those changes null this field.
        if(mCodeDialog == null) {
            mCodeDialog = new VerCodeDialog(getActivity(), countryCode(), 4, phoneNumber(), new VerCodeDialog.VerCodeInputListener() {
                @Override
                public void onResult(String code) {
                    mVerifyCode = code;
                    // The dialog is cancelled right after the check is started; onJudgeFailed may
                    // show it again.
                    new SignUpPresenter().judgeCode(mVerifyId, code, 0, SignUp1Fragment.this);
                    mCodeDialog.cancel();
                }
            });
        }

        mCodeDialog.show();
        // let the dialog's input field take focus and bring up the soft keyboard
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The listener is set again on every show; tapping the time label requests a new code,
        // which restarts the timer through onSuccess.
        if (null != mCodeDialog) {
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendCode();
                }
            });
        }
    }
    /**
     * Any edit to the number stops the countdown, clears the sent flag and drops the dialog, so
     * the next tap on next checks and sends for the new number.
     */
    @OnTextChanged(value = R.id.edit_sign_up1_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s) {
        timerFinish();
        mCodeDialog = null;
    }
    /**
     * Resets the label value and the sent flag along with cancelling the timer; the timer's own
     * onFinish also calls this method.
     */
    private void timerFinish() {
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
        mIsSendCode = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request code 10000 comes back, the code is treated as already sent, so next reopens
        // the dialog.
        if (requestCode == 10000) {

            mIsSendCode = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void selecterPhoneCode() {
        // A country change invalidates any sent code and the cached dialog, just as a change to
        // the number does.
        timerFinish();
        mCodeDialog = null;
        CountryDialog codeDialog = new CountryDialog(getActivity(), new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String code) {
                mTvPhoneCode.setText(code);
            }
        });
        codeDialog.show();
    }


    @Override
    public String countryCode() {
        // Strips surrounding spaces and any plus sign, so " +44 " becomes "44".
        return mTvPhoneCode.getText().toString().trim().replace("+","");
    }

    @Override
    public String phoneNumber() {
        return mEditPhoneNumber.getText().toString().trim();
    }

    /**
     * Success callback of getCode: it stores the id needed by judgeCode, marks the code as sent,
     * shows the dialog and then starts the countdown that the handler writes into the dialog's
     * label.
     */
    @Override
    public void onSuccess(String verifyId, String desc) {
        mVerifyId = verifyId;
        mIsSendCode = true;
        startCodeDialog();
        timer.start();
    }

    @Override
    public void onSuccess(int phoneIsRegister) {
        // A result of 0 leads to requesting a code; any other value shows the phone_used toast and
        // reveals the hint under the field, which onFocusChange hides again.
        if(phoneIsRegister == 0) {
            sendCode();
        } else {
            ToastUtil.messageToast(getActivity(), getString(R.string.phone_used));
            mTvPhoneUserTextHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the countdown and the dialog before notifying the listener with the next button's id.
     */
    @Override
    public void onJudgeSuccess() {
        timerFinish();
        mCodeDialog = null;
        mSignUpListener.signUpClick(R.id.btn_sign_up1_next);
    }

    @Override
    public void onJudgeFailed(int code, String message) {
        AppUtil.errorHint(getActivity(), code, message, mLinearLayout);
        // For error code 11013 the same dialog is shown again and reset so the user can retype,
        // keeping the current verify id.
        if(code == 11013) {
            mCodeDialog.show();
            mCodeDialog.reSet();
        }
    }

    @Override
    public void onFailed(int code, String message) {
        AppUtil.errorHint(getActivity(), code, message, mLinearLayout);
    }

    /**
     * The loading dialog is created on first use and reused afterwards; onHideing dismisses it
     * only when it is showing.
     */
    @Override
    public void onShowing() {
        if(null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(getActivity(), false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void onHideing() {
        if ((mLoadingDialog != null) && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focusing the number field hides the already-used hint.
        if(hasFocus) {
            mTvPhoneUserTextHint.setVisibility(View.GONE);
        }
    }

    private void sendCode() {
        // Both getCode and the registration check read the current field values, so a code is
        // always requested for what is on screen at that moment.
        new SignUpPresenter().getCode(0, "", countryCode(), phoneNumber(), this);
    }

    /**
     * Receives the tick messages from the timer and updates the dialog's time label; nothing
     * happens when the dialog has been dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN_TIME) {
                if (null != mCodeDialog) {
                    String countTimeString;
                    countTimeString = "" + mCountTime;
                    // With 2 or more seconds left the label reads, for example, "59 s" and is
                    // disabled; at 1 or 0 it shows the again-get-code text and becomes clickable
                    // for a resend.
                    if (mCountTime < 2) {
                        mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                        mCodeDialog.getTvTime().setEnabled(true);
                    } else {
                        mCodeDialog.getTvTime().setText(countTimeString + " s");
                        mCodeDialog.getTvTime().setEnabled(false);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };
}
