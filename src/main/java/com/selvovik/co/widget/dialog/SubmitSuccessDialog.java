/*
 * Shows a success message with an optional formatted amount, and tells a listener when the
 * completion text is tapped. The constructor sets up the window layout and stores the strings;
 * onCreate fills the views from them. The click does not dismiss the dialog; closing it is left to
 * the listener.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.utils.AppUtil;

public class SubmitSuccessDialog extends Dialog implements View.OnClickListener {
    public interface OnTransferComplete {
        void onTransferComplete();
    }
    private String mAmount;
    private String mCurrency;
    private String successHint;
    private OnTransferComplete onTransferComplete;
    public SubmitSuccessDialog(@NonNull Context context,String successHint,String amount,String currency,OnTransferComplete listener) {
        super(context, R.style.style_parent_dialog);
        // Runs right after super and before the fields are set; it only touches the window, which
        // the Dialog constructor has already created.
        setWindowAttributes();
        this.mAmount=amount;
        this.successHint=successHint;
        this.mCurrency=currency;
        this.onTransferComplete=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit_success);
        TextView mTransferingStatus= findViewById(R.id.tv_transfer_complete);
        TextView mSuccessHint= findViewById(R.id.tv_transfer_success);
        TextView mAmountTv= findViewById(R.id.tv_transfer_success_amount);
        // A null or empty amount leaves the amount view as the layout defines it. Otherwise the
        // currency is placed directly before the formatted amount, with no space between them.
        if(!TextUtils.isEmpty(mAmount)&&!"".equals(mAmount)) {
            mAmountTv.setText(mCurrency + AppUtil.formatAmountString(mAmount));
        }
        mSuccessHint.setText(successHint);
        mTransferingStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(onTransferComplete!=null)
        onTransferComplete.onTransferComplete();
    }
    /**
     * Centers a wrap-content window on a transparent background with no decor padding, so only the
     * layout's own content shows.
     */
    private void setWindowAttributes() {
        Window win=this.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.getDecorView().setPadding(0,0,0,0);
        android.view.WindowManager.LayoutParams lp=win.getAttributes();
        lp.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }
}
