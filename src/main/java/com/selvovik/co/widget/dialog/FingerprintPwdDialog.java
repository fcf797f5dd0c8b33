/*
 * Shows a fingerprint prompt that reads the stored encrypted password, runs a scanning animation
 * and a fingerprint authentication, and reports 1 to the caller's listener after a successful
 * scan. onCreate binds the views, starts the animation and then starts the helper, which calls
 * back into this dialog on success, failure, error or a fingerprint change. After a failure the
 * dialog briefly shows an error state, and the handler's message 1 restarts the animation two
 * seconds later. The succeeded flag is set only in the success callback, and it decides whether a
 * button click reports to the listener.
 */
package com.selvovik.co.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.fingerprint.FingerprintData;
import com.selvovik.co.fingerprint.FingerprintHelper;
import com.selvovik.co.utils.CommonAnimationUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

public class FingerprintPwdDialog extends AlertDialog implements FingerprintHelper.SimpleAuthenticationCallback {

    @BindView(R.id.tv_fingerprint_pwd_msg)
    TextView tvMsg;
    @BindView(R.id.iv_fingerprint_pwd)
    ImageView ivImage;
    @BindView(R.id.btn_fingerprint_pwd_confirm)
    SimpleButton btnConfirm;
    /**
     * Used for strings, colors and toasts, and as the context for the helper and the animation
     * utility.
     */
    private Context context;
    private FingerprintHelper fingerprint;
    private CommonAnimationUtil commonAnimationUtil;

    /**
     * Read from preferences in onCreate and passed to the helper before authenticate is called, so
     * it must be set before initFingerprint runs.
     */
    private String encrypted;
    private String msg;
    private String btnStr;
    private FingerprintPwdListener fingerprintPwdListener;
    /**
     * Stays false until a scan succeeds. Cancelling, or pressing the button before a success,
     * closes the dialog without calling the listener.
     */
    private boolean succeeded;

    public FingerprintPwdDialog(@NonNull Context context, String msg, String btnStr, boolean isCancel, FingerprintPwdListener fingerprintPwdListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.msg = msg;
        this.btnStr = btnStr;
        this.fingerprintPwdListener = fingerprintPwdListener;
        // The one flag controls both back-button cancelling and outside-touch cancelling. With
        // false, the user must press the button to close the dialog.
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fingerprint_pwd_layout);
        ButterKnife.bind(this);
        tvMsg.setText(msg);
        // The button starts out as cancel and is switched to confirm only in
        // onAuthenticationSucceeded.
        btnConfirm.setText(context.getString(R.string.cancel));

        encrypted = PreferenceUtil.getInstance().getFingerprintPassword();
        commonAnimationUtil = new CommonAnimationUtil(context);
        // The views must be bound before startScanning, since it writes into ivImage.
        // initFingerprint runs last, so callbacks find the views and the animation helper ready.
        startScanning();
        initFingerprint();
    }


    /**
     * Message 1 is the only code handled. It restarts the scanning animation and is queued with a
     * two-second delay after a failed scan.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startScanning();
            }
        }
    };

    /**
     * Sets up the fingerprint helper with the stored password and starts listening
     */
    private void initFingerprint() {
        // The callback and the stored password are handed to the helper before authenticate starts
        // listening.
        fingerprint = new FingerprintHelper(context, "KEY");
        fingerprint.setmCallBack(this);
        fingerprint.setDecrypt(encrypted);
        fingerprint.authenticate();
    }

    /**
     * Called when the fingerprint is recognized; shows the success state and stops listening
     */
    @Override
    public void onAuthenticationSucceeded(String value) {
        // On success the message turns green, the button becomes confirm, scanning stops and a
        // still image replaces the animation.
        tvMsg.setText(context.getString(R.string.fingerprint_recognition_succeeded));
        tvMsg.setTextColor(context.getResources().getColor(R.color.colorGreen1));
        btnConfirm.setText(context.getString(R.string.confirm));
        succeeded = true;
        fingerprint.stopAuthenticate();
        ivImage.setImageResource(R.drawable.common_scanning17);
    }

    /**
     * Called every time a fingerprint is not recognized
     */
    @Override
    public void onAuthenticationFail() {
        // The work is posted through the handler so the view changes run on the handler's thread,
        // which is also where the delayed restart message is queued.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Without retries left only a toast is shown; otherwise the message shakes and scanning restarts after two seconds
                if (!FingerprintData.canSettingRetry()) {
                    ToastUtil.messageToast(context, context.getString(R.string.fingerprint_retry_time_error));
                } else {
                    tvMsg.setTextColor(context.getResources().getColor(R.color.colorRed1));
                    tvMsg.setText(R.string.fingerprint_open_error_tip);
                    commonAnimationUtil.setShakeAnimation(tvMsg);
                    ivImage.setImageResource(R.drawable.common_scanning_result_success);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // Error codes that are not multiples of five are ignored and leave the dialog as it is.
        if (errMsgId % 5 == 0) {
            // Every fifth error code records the error time for the retry check
            FingerprintData.recordErrorTime();
            ToastUtil.messageToast(context, context.getString(R.string.fingerprint_retry_time_error));
        }
    }

    /**
     * Callback when the fingerprint changes
     */
    @Override
    public void onFingerprintChange() {
        ToastUtil.messageToast(context, context.getString(R.string.fingerprint_changed_tip_for_setting));
    }

    @Override
    public void cancel() {
        // fingerprint is still null if the dialog is cancelled before onCreate has run, hence the
        // null check.
        if (fingerprint != null) {
            fingerprint.stopAuthenticate();
        }
        super.cancel();
    }

    private void startScanning() {
        ivImage.setImageResource(R.drawable.common_fingerprint_scanning_animation);
        // The cast assumes the drawable resource is an animation list. Any other drawable type
        // makes this throw ClassCastException.
        AnimationDrawable anim = (AnimationDrawable) ivImage.getDrawable();
        anim.start();
    }

    @OnClick(R.id.btn_fingerprint_pwd_confirm)
    public void onClick(View view) {
        // Stopping authentication first makes sure no callback arrives after the dialog closes.
        if (view.getId() == R.id.btn_fingerprint_pwd_confirm) {
            if (fingerprint != null) {
                fingerprint.stopAuthenticate();
            }
        }
        // The dialog closes on every click, whether or not the scan succeeded; after a successful
        // scan the button is confirm and the listener gets 1.
        dismiss();
        if (succeeded) {
            // The listener is called after dismiss, so the dialog is already closing when the
            // callback runs. The listener must not be null once a scan has succeeded.
            fingerprintPwdListener.onResult(1);
        }
    }

    /**
     * Receives 1 when confirm is pressed after a successful scan. No other value is sent from this
     * dialog.
     */
    public interface FingerprintPwdListener {
        public void onResult(int i);
    }
}
