/*
 * Shows a sign-in confirmation with the current time and a given location, and reports a tap on
 * the confirm button to a listener. onCreate binds the two text views and fills them once, so the
 * time shown is when the dialog was created, not when confirm is pressed. The isCancel flag
 * decides whether the back key and outside touches can close it.
 */
package com.selvovik.co.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignInDialog extends AlertDialog {
    private Context context;
    private String location;
    private SignInDialogButtonListener signInDialogButtonListener;
    @BindView(R.id.tv_sign_in_time)
    TextView tvTime;
    @BindView(R.id.tv_sign_in_location)
    TextView tvLocation;

    public SignInDialog(@NonNull Context context,String location ,boolean isCancel, SignInDialogButtonListener signInDialogButtonListener) {
        super(context, R.style.dialog);
        this.context=context;
        this.location=location;
        this.signInDialogButtonListener = signInDialogButtonListener;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_signin);
        ButterKnife.bind(this);
        tvTime.setText(context.getString(R.string.sign_in_time)+": "+getCurrentTime());
        tvLocation.setText(context.getString(R.string.sign_in_location)+": "+location);
    }

    @OnClick(R.id.btn_sign_in_confirm)
    public void onClick(View view) {
        // Dismisses before notifying, so the listener runs while the dialog is already closing; 1
        // is the only code sent from here.
        this.dismiss();
        switch (view.getId()) {
            case R.id.btn_sign_in_confirm:
                // A null listener is allowed; the dialog then only closes.
                if (signInDialogButtonListener != null) {
                    signInDialogButtonListener.onResult(1);
                }
                break;
        }
    }
    private String getCurrentTime(){
        // Uses the device's default locale and time zone, with a 24-hour clock and two-digit
        // month, day and time fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = format.format(new Date(System.currentTimeMillis()));
        return currentTime;
    }


    public interface SignInDialogButtonListener {
        void onResult(int code);
    }

}
