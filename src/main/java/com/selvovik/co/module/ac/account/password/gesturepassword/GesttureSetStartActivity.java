/*
 * Lets the user start setting or resetting a gesture password, with a layout that depends on
 * whether a gesture is stored. onResume reads the stored gesture array, and that array decides
 * both whether the forgot link shows and where the set button leads. With no gesture stored, the
 * set button reveals a login-password box; with one stored, it opens the confirm screen in reset
 * mode. The forgot link asks the presenter first and reveals the same box on success. Confirming
 * the box sends the trimmed login password for verification, and a match opens the gesture input
 * screen and closes this one.
 */
package com.selvovik.co.module.ac.account.password.gesturepassword;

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
 * 密码 - 手势密码 - 设置手势密码
 */
public class GesttureSetStartActivity extends NetworkBaseActivity implements IGestureSetStart {


    private String TAG = "GesttureSet1Activity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_gesture_password_forgot)
    TextView mTvForgotPassword;
    @BindView(R.id.rl_gesture_password_login_password)
    RelativeLayout mRlLoginPassword;
    @BindView(R.id.edit_gesture_password_login_password)
    EditText mEditLoginPassword;
    @BindView(R.id.iv_gesture_password_login_password)
    ImageView mIvLoginPasssword;


    @BindView(R.id.genture_layout)
    LinearLayout mLinearLayout;

    /**
     * Stored gesture as read in onResume; null means none is stored, and that single null check
     * decides both the forgot link's visibility and which branch the set button takes.
     */
    private int[] mGesturePassword;
    /**
     * Whether the login password is shown as plain text; starts false to agree with a masked
     * field, and each eye tap flips it.
     */
    private boolean isShowPassword = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_gestture_set_start;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, GesttureSetStartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.gesture_password));

    }

    /**
     * Reading the gesture here rather than once at creation means a change made while another
     * screen was in front is picked up when this one comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mGesturePassword = PreferenceUtil.getInstance().getGesturePasswordArr();
        isSetGesturePassword();
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_gesture_password_set, R.id.tv_gesture_password_forgot,
            R.id.iv_gesture_password_login_password, R.id.btn_reset_login_password_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_gesture_password_forgot:
                // A new presenter per tap; the login box appears only if the callback's onSuccess
                // runs, and a failure goes to the error hint instead.
                new PasswordPresenter().forgotGesturePassword(forgotGesturePasswordCallback);
                break;
            case R.id.tv_gesture_password_set:
                // With no stored gesture the box is shown directly, and the forgot link is hidden
                // alongside it.
                if (mGesturePassword == null) {
                    mRlLoginPassword.setVisibility(View.VISIBLE);
                    mTvForgotPassword.setVisibility(View.GONE);
                } else {
                    // With a stored gesture, the old one must be confirmed first.
                    GesttureConfirmActivity.launch(GesttureSetStartActivity.this, GesttureConfirmActivity.TYPE_RESET);
                }
                break;
            case R.id.iv_gesture_password_login_password:
                //隐藏显示密码
                if (isShowPassword) {
                    mEditLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    mIvLoginPasssword.setImageResource(R.drawable.eye_on_gay);
                    mEditLoginPassword.setSelection(mEditLoginPassword.getText().length());

                } else {
                    mEditLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    mIvLoginPasssword.setImageResource(R.drawable.eye_off_gay);
                    mEditLoginPassword.setSelection(mEditLoginPassword.getText().length());

                }
                break;
            case R.id.btn_reset_login_password_confirm:
                // password() trims, so input made only of spaces counts as empty and gets the
                // toast without any request being sent.
                if (!TextUtils.isEmpty(password())) {
                    new PasswordPresenter().verifyLoginPassword(password(), verificationLoginPasswordCallback);

                } else {
                    ToastUtil.messageToast(GesttureSetStartActivity.this, getString(R.string.plese_input_password));
                }
                break;
        }
    }

    /**
     * With no stored gesture only the forgot link is hidden; the login box keeps whatever
     * visibility it had, so one opened by the set button stays open across a resume.
     */
    private void isSetGesturePassword() {
        if (mGesturePassword != null) {
            mTvForgotPassword.setVisibility(View.VISIBLE);
            mRlLoginPassword.setVisibility(View.GONE);

        } else {
            mTvForgotPassword.setVisibility(View.GONE);
        }

    }

    @Override
    public String password() {
        return mEditLoginPassword.getText().toString().trim();
    }

    /**
     * Forgot-flow result: success swaps the forgot link for the login-password box, leading into
     * the same verification as the set button. Progress showing and hiding are passed on to the
     * activity's own handlers.
     */
    private IHttpEmptyCallback forgotGesturePasswordCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            mRlLoginPassword.setVisibility(View.VISIBLE);
            mTvForgotPassword.setVisibility(View.GONE);
        }

        @Override
        public void onShowing() {
            GesttureSetStartActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            GesttureSetStartActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String failedMsg) {
            AppUtil.errorHint(GesttureSetStartActivity.this, code, failedMsg, mLinearLayout);
        }
    };

    /**
     * Verification result: true opens the gesture input screen and finishes this one, so back does
     * not return here; false keeps the screen open and shows a long toast.
     */
    private IHttpBeanCallback<Boolean> verificationLoginPasswordCallback = new IHttpBeanCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean isMatch) {
            if (isMatch) {
                GesttureSetInputActivity.launch(GesttureSetStartActivity.this);
                finish();
            } else {
                ToastUtil.messageToastLong(GesttureSetStartActivity.this, getString(R.string.password_error_try));
            }
        }

        @Override
        public void onShowing() {
            GesttureSetStartActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            GesttureSetStartActivity.this.onHideing();
        }

        // Failures show the error hint against the root layout, using the code and message passed
        // in.
        @Override
        public void onFailed(int code, String failedMsg) {
            AppUtil.errorHint(GesttureSetStartActivity.this, code, failedMsg, mLinearLayout);
        }
    };


}
