/*
 * Runs the first sign-up step: checks that the phone number is unused, requests a verification
 * code, takes it in a dialog and, once the server accepts it, opens SignUp2Activity with the
 * number and verification data. Next drives the chain phoneIsRegistered, onSuccess(int), sendCode,
 * onSuccess(String, String), startCodeDialog, and the dialog's input goes to judgeCode, answered
 * by onJudgeSuccess or onJudgeFailed. mIsSendCode, mCodeDialog and the countdown timer are shared
 * state: a sent code sets them, while an edit, the country picker or the timer's end clear
 * mIsSendCode so Next asks the server again. A Handler relays each timer tick to the dialog's
 * resend label.
 */
package com.selvovik.co.module.ac.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selvovik.co.R;
import com.selvovik.co.bean.SignUpMember;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.ISignUp1;
import com.selvovik.co.presenter.SignUpPresenter;
import com.selvovik.co.presenter.imp.IGetCodeCallback;
import com.selvovik.co.presenter.imp.IJudgeCodeCallback;
import com.selvovik.co.presenter.imp.IPhoneIsRegisteredCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.dialog.VerCodeDialog;

public class SignUp1Activity extends NetworkBaseActivity implements View.OnFocusChangeListener, ISignUp1,
        IGetCodeCallback,IJudgeCodeCallback, IPhoneIsRegisteredCallback {
    private String TAG = SignUp1Activity.class.getSimpleName();
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.edit_sign_up1_phone)
    EditText mEditPhoneNumber;
    @BindView(R.id.tv_sign_up1_phone_user_text_hint)
    TextView mTvPhoneUserTextHint;
    @BindView(R.id.btn_sign_up1_next)
    SimpleButton mBtnNext;
    @BindView(R.id.ll_sign_up1)
    LinearLayout mLlSignUp1;

    /**
     * Built lazily by startCodeDialog and reused across Next presses; nulling it after an edit, a
     * country pick or an accepted code makes the next dialog capture the current number and
     * country.
     */
    private VerCodeDialog mCodeDialog = null;

    /**
     * True from a successful send until timerFinish; while set, Next reopens the dialog without a
     * new request.
     */
    private boolean mIsSendCode;


    private LoadingDialog mLoadingDialog;

    /**
     * The caller gets result 10001 when the top-bar back is pressed, or
     * SignUp2Activity.REQUEST_SIGN_UP2 forwarded from onActivityResult when that value comes back.
     */
    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, SignUp1Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops queued tick messages so neither reaches the dialog after
        // destruction.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a code has been sent, back sends the app to the home screen instead of closing this screen
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsSendCode){
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData2() {
        mIsSendCode = false;
        mTvPhoneUserTextHint.setVisibility(View.GONE);
        mTvTitle.setText(getString(R.string.register));
        setListener();
    }

    private void setListener() {

        mEditPhoneNumber.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.tv_phone_code, R.id.btn_sign_up1_next, R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_code:
                selecterPhoneCode();
                break;
            case R.id.btn_sign_up1_next:
                // phoneNumber() trims, so a number of only spaces counts as empty and shows the
                // hint without a request.
                if (TextUtils.isEmpty(phoneNumber())) {
                    ToastUtil.messageToast(SignUp1Activity.this, getString(R.string.plese_input_content));
                    mTvPhoneUserTextHint.setVisibility(View.VISIBLE);
                } else {
                    Log.d(TAG,"-----mIsSendCode-----" + mIsSendCode);
                    if (mIsSendCode){
                        startCodeDialog();
                    }else {
                        // Next stays disabled until a code dialog opens, a request fails, or the
                        // number or country changes. A "number in use" reply leaves it off.
                        mBtnNext.setEnabled(false);
                        new SignUpPresenter().phoneIsRegistered(countryCode(), phoneNumber(),this);
                    }

                }
                break;
            case R.id.btn_topbar_left:
                setResult(10001);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Re-enables Next, builds the dialog only when none exists, then shows it. The dialog's
     * listener stores the typed code and sends it with mVerifyId to judgeCode. The resend label
     * gets a new listener on each call that runs sendCode, whose success calls this method and
     * timer.start again.
     */
    private void startCodeDialog() {
        mBtnNext.setEnabled(true);
        if (mCodeDialog == null){
            mCodeDialog = new VerCodeDialog(SignUp1Activity.this, countryCode(), 4, phoneNumber(), new VerCodeDialog.VerCodeInputListener() {
                @Override
                public void onResult(String verCode) {
                    Logger.d(TAG, "--mVerifyId--" + mVerifyId);
                    mVerifyCode = verCode;
                    new SignUpPresenter().judgeCode(mVerifyId, verCode,0,SignUp1Activity.this);
                    // Cancelled rather than dropped, so onJudgeFailed can show this same instance
                    // again.
                    mCodeDialog.cancel();
                }
            });
        }
        mCodeDialog.show();
        AppUtil.closeKeyboard(SignUp1Activity.this, getWindow());
        // Let the dialog take focus and show the soft keyboard
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (mCodeDialog != null) {
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendCode();
                }
            });
        }
    }
    @OnTextChanged(value = R.id.edit_sign_up1_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        mTvPhoneUserTextHint.setVisibility(View.GONE);
        timerFinish();
        mCodeDialog = null;
        mBtnNext.setEnabled(true);
    }


    private String mVerifyId;
    private String mVerifyCode;
    private final int COUNT_DOWN_TIME = 100;
    private boolean isShowPassword = false;
    /**
     * Constants.COUNT_DOWN seeds the timer's length below; each tick overwrites this with whole
     * seconds left, e.g. 59500 ms left gives 59.
     */
    private  long mCountTime = Constants.COUNT_DOWN;
    /**
     * Leaves mCodeDialog alone, so callers that need a dialog for new input also null it.
     */
    private void timerFinish(){
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
        mIsSendCode = false;
    }
    /**
     * Its length is read from mCountTime when this field initializes, which depends on mCountTime
     * being declared above; later changes to mCountTime don't alter the length.
     */
    private CountDownTimer timer = new CountDownTimer(mCountTime,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mCountTime = millisUntilFinished/1000;
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            // A run-out countdown clears mIsSendCode, so the next Next rechecks the number and
            // requests a new code; the dialog object is kept.
            timerFinish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10000 marks a code as sent. Otherwise SignUp2Activity's request code, arriving
        // as either request or result code, ends this step with that same result for this screen's
        // caller.
        if (requestCode == 10000){
            mIsSendCode = true;
        }else if (requestCode == SignUp2Activity.REQUEST_SIGN_UP2 || resultCode == SignUp2Activity.REQUEST_SIGN_UP2){
            setResult(SignUp2Activity.REQUEST_SIGN_UP2);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case COUNT_DOWN_TIME:
                    if (mCodeDialog != null) {
                        // Below 2 seconds the label shows the resend text and becomes clickable;
                        // e.g. 1 enables resend while 5 shows "5 s" disabled. Ticks with no dialog
                        // change nothing.
                        if (mCountTime < 2) {
                            mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                            mCodeDialog.getTvTime().setEnabled(true);
                        } else {
                            mCodeDialog.getTvTime().setText(mCountTime + " s");
                            mCodeDialog.getTvTime().setEnabled(false);
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The reset happens when the picker opens, even if no country is then chosen; Next is enabled
     * only on a pick.
     */
    private void selecterPhoneCode() {
        timerFinish();
        mCodeDialog = null;
        new CountryDialog(SignUp1Activity.this, new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String countryCode) {
                mTvPhoneCode.setText(countryCode);
                mTvPhoneUserTextHint.setVisibility(View.GONE);
                mBtnNext.setEnabled(true);
            }
        }).show();
    }

    @Override
    public String countryCode() {
        return mTvPhoneCode.getText().toString().trim().replace("+","");
    }

    @Override
    public String phoneNumber() {
        return mEditPhoneNumber.getText().toString().trim();
    }

    @Override
    public void onSuccess(String verifyId, String verifyCode) {
        mVerifyId = verifyId;
        mIsSendCode = true;
        startCodeDialog();
        timer.start();

    }

    @Override
    public void onJudgeSuccess() {
        // The member carries the trimmed number, the country code without '+', mVerifyId and the
        // code the user typed.
        timerFinish();
        mCodeDialog = null;
        SignUpMember member = new SignUpMember();
        member.setPhone(phoneNumber());
        member.setCountryCode(countryCode());
        member.setVerifyId(mVerifyId);
        member.setVerifyCode(mVerifyCode);
        SignUp2Activity.launch(this,member);
    }

    @Override
    public void onJudgeFailed(int errorCode, String errorMessage) {
        // 11013 reopens the same dialog, cleared by reSet, with its mapped message; other codes go
        // to AppUtil.errorHint with the root layout.
        if (errorCode==11013){
            mCodeDialog.show();
            mCodeDialog.reSet();
            ToastUtil.messageToastLong(SignUp1Activity.this, getString(AppUtil.getErrorMessageResId(SignUp1Activity.this, errorCode)));
        }else {
            AppUtil.errorHint(SignUp1Activity.this, errorCode, errorMessage,mLlSignUp1);
        }
    }

    @Override
    public void onFailed(int code, String error) {
        // Re-enables Next, which was turned off before phoneIsRegistered, so the user can retry.
        mBtnNext.setEnabled(true);
        AppUtil.errorHint(SignUp1Activity.this, code, error,mLlSignUp1);
    }

    @Override
    public void onShowing() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void onHideing() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus){
            mTvPhoneUserTextHint.setVisibility(View.GONE);
        }
    }

    private void sendCode(){
        // Both the check in onSuccess(int) and the resend label send through here; success lands
        // in onSuccess(String, String).
        new SignUpPresenter().getCode(0, "",countryCode(),phoneNumber(), this);
    }

    @Override
    public void onSuccess(int phoneIsRegister) {
        // Only 0 goes on to request a code; any other value shows the in-use toast and hint.
        if (phoneIsRegister==0){
            sendCode();
        }else {
            ToastUtil.messageToast(this,getString(R.string.phone_used));
            mTvPhoneUserTextHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_sign_up1;
    }

}
