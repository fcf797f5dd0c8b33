/*
 * Shows a message in a progress layout as a dialog whose back key and outside touch are blocked
 * unless the three-argument constructor passes cancelable true. The message given to a constructor
 * is set in onCreate, and setMsg changes it afterwards.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selvovik.co.R;

public class ProgressDialog extends Dialog {
    /**
     * Defaults to false, so the two-argument constructor makes the dialog non-cancelable.
     */
    private boolean mCancelable = false;
    private TextView mTextMsg;

    private String mDialogMsg;

    public ProgressDialog(Context context, String dialogMsg) {
        super(context, R.style.style_progress_dialog);
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
        mDialogMsg = dialogMsg;
    }

    /**
     * This constructor records and applies the flag, and onKeyDown also reads it.
     */
    public ProgressDialog(Context context, String dialogMsg, boolean cancelable) {
        super(context, R.style.style_progress_dialog);
        mDialogMsg = dialogMsg;
        mCancelable = cancelable;
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_layout);

        mTextMsg = findViewById(R.id.tv_message);
        mTextMsg.setText(mDialogMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When not cancelable, the back press is consumed here and never reaches the default
        // handling that would cancel the dialog.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && !mCancelable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setMsg(String msg) {
        // Before onCreate has run the text view is null and the new message is dropped; the
        // constructor's message is still shown.
        if(null != mTextMsg) {
            mTextMsg.setText(msg);
        }
    }
}
