/*
 * Shows a full-window progress dialog with a message and a numeric progress bar. The constructor
 * sizes the window and onCreate looks up the views; after that the caller updates the text and
 * progress through setMsg and setProgress. The flag passed to the constructor controls whether the
 * back key can close the dialog.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selvovik.co.R;

public class UploadProgressDialog extends Dialog {
    private boolean mCancelable = false;
    private String mDialogMsg = "";
    private TextView mTextMsg;
    private NumberProgressBar mNumberProgressBar;

    /**
     * dialog with message
     *
     * @param context  activity
     * @param msg      dialog message
     * @param isCancel whether the back key may close the dialog
     */
    public UploadProgressDialog(Context context, String msg, boolean isCancel) {
        super(context, R.style.style_progress_dialog);
        mDialogMsg = msg;
        mCancelable = isCancel;
        // getWindow can be used here because the Dialog constructor has already created the
        // window; MATCH_PARENT in both directions makes it fill its parent.
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_progress_layout);
        mTextMsg = findViewById(R.id.tv_update_progress);
        mTextMsg.setText(mDialogMsg);
        mNumberProgressBar = findViewById(R.id.pb_upload_progress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the dialog is not cancelable, a back key-down is consumed here and never reaches
        // the default handling, so the dialog stays open. Any other key, or back when cancelable,
        // goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!mCancelable) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * set loading tip
     *
     * @param msg text to show
     */
    public void setMsg(String msg) {
        // Before onCreate the view is null and this text is dropped; onCreate then shows the
        // constructor's message, not this one.
        if (null != mTextMsg) {
            mTextMsg.setText(msg);
        }
    }

    /**
     * Valid only after onCreate has run, because the bar is looked up there; calling it earlier
     * throws a NullPointerException.
     */
    public void setProgress(int progress) {
        mNumberProgressBar.setProgress(progress);
    }
}
