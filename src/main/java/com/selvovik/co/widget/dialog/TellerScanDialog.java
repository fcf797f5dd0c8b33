/*
 * Shows a QR code built from a given string, together with an amount and currency, and tells a
 * listener when the completion text is tapped. The constructor stores the data and sizes the
 * window. onCreate finds the views, and createQrCode then draws the code into the image view. The
 * click does not dismiss the dialog; that is left to the listener.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.qr.CodeCreator;
import com.selvovik.co.utils.ToastUtil;

public class TellerScanDialog extends Dialog implements View.OnClickListener {
    public interface OnTransferComplete {
        void onTransferComplete();
    }
    private Bitmap bitmapImage;
    private Bitmap userHeadBitmap;
    private String mQrCodeString;
    private String mAmount;
    private String mCurrency;
    private OnTransferComplete onTransferComplete;
    private ImageView mIvQr;
    private String userIconStr;
    private BaseActivity context;

    public TellerScanDialog(@NonNull BaseActivity context, String qrCodeString, String amount, String currency, OnTransferComplete listener) {
        super(context, R.style.style_parent_dialog);
        setWindowAttributes();
        this.context=context;
        this.mAmount = amount;
        this.mQrCodeString = qrCodeString;
        this.mCurrency = currency;
        this.onTransferComplete = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_teller);
        TextView mTransferingStatus = findViewById(R.id.tv_transfer_complete);
        mIvQr = findViewById(R.id.iv_tranfer_to_success_qr_code);
        TextView mAmountTv = findViewById(R.id.tv_transfer_success_content);
        mTransferingStatus.setOnClickListener(this);
        // Must run after mIvQr is looked up, because createQrCode writes into it.
        createQrCode();
        // Joins amount and currency with two spaces; for example, "100" and "USD" give "100  USD".
        mAmountTv.setText(mAmount+"  "+mCurrency);
    }

    private void createQrCode() {
        // A null or empty string leaves the image empty with no toast. If encoding fails, the
        // image stays empty and a toast is shown.
        if (!TextUtils.isEmpty(mQrCodeString)){
            bitmapImage = CodeCreator.createQRCode(mQrCodeString, userHeadBitmap);
            if(bitmapImage!=null) {
                mIvQr.setImageBitmap(bitmapImage);
            }else{
                ToastUtil.messageToast(context,"The qr code failed");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (onTransferComplete != null)
            onTransferComplete.onTransferComplete();
    }

    /**
     * Centers a wrap-content window on a transparent background with no decor padding, so only the
     * layout's content shows.
     */
    private void setWindowAttributes() {
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }
}
