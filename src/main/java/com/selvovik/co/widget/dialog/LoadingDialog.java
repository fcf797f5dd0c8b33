/*
 * Shows a loading message in a dialog without a title, using a default string resource unless a
 * message is passed in. Both constructors apply the same flag to back-button and outside-touch
 * cancelling.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.selvovik.co.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private String message;

    public LoadingDialog(Context context, boolean canceledOnTouchOutside) {
        super(context, R.style.loading_dialog);
        this.context = context;
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
        this.message = context.getString(R.string.dialog_loading);
    }

    public LoadingDialog(Context context, String message, boolean canceledOnTouchOutside) {
        super(context, R.style.loading_dialog);
        this.context = context;
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_loading);
        // The layout must contain tv_message. If it does not, this lookup returns null and setText
        // throws.
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);
    }
}
