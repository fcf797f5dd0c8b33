/*
 * Shows the phone number a verification code was sent to, and reports the code once the input view
 * signals completion. The constructor records the number, country code and listener, and also
 * writes the box value into a shared static field. onCreate inflates and binds the views, formats
 * the number and forwards the input's completion to the listener. The back key dismisses the
 * dialog, while touches outside it are ignored.
 */
package com.selvovik.co.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.widget.VerificationCodeInput;

public class VerCodeDialog extends AlertDialog {

    @BindView(R.id.tv_code_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code_time)
    TextView tvTime;
    @BindView(R.id.view_code_input)
    VerificationCodeInput viewCode;

    private VerCodeInputListener verificationCodeInputListener;
    private String countryCode;
    private String phoneNum;
    private int mBox;

    public interface VerCodeInputListener {
        void onResult(String code);
    }

    /**
     * The bound views are exposed so callers can change them after onCreate. Before binding they
     * are null.
     */
    public TextView getTvTime() {
        return tvTime;
    }

    public void setTvTime(TextView tvTime) {
        this.tvTime = tvTime;
    }

    public VerificationCodeInput getViewCode() {
        return viewCode;
    }

    public void setViewCode(VerificationCodeInput viewCode) {
        this.viewCode = viewCode;
    }

    /**
     * Delegates to the input view, so it works only after onCreate has bound viewCode.
     */
    public void reSet() {
        viewCode.reSet();
    }

    public VerCodeDialog(@NonNull Context context, String countryCode, int box, String phoneNum, VerCodeInputListener verificationCodeInputListener) {
        super(context, R.style.dialog);
        // This is a static field, so each new dialog replaces the value that any other code
        // reading it sees.
        Constants.VERIFICATION_CODE = box;
        this.mBox = box;
        this.countryCode = countryCode;
        this.phoneNum = phoneNum;
        this.verificationCodeInputListener = verificationCodeInputListener;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_verification_code);
        ButterKnife.bind(this);

        setTvTime(tvTime);
        setViewCode(viewCode);

        // Example: countryCode "86" and phoneNum "123456" are shown as "+86 123456".
        tvPhone.setText("+" + countryCode + " " + phoneNum);
        viewCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                // The dialog stays open after a code is entered. Closing it is left to the
                // listener or the back key.
                verificationCodeInputListener.onResult(code);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyId, KeyEvent event) {
        // Only the press of the back key is consumed. Key releases and all other keys fall through
        // to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyId) {
                case KeyEvent.KEYCODE_BACK:
                    dismiss();
                    return true;
                default:
                    return super.onKeyDown(keyId, event);
            }
        } else {
            return super.onKeyDown(keyId, event);
        }
    }
}
