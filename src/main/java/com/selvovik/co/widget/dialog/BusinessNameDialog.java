/*
 * Asks for a business name in a dialog tied to a BaseActivity and reports the outcome through
 * BusinessDialogButtonListener. The fluent setters store a preset name and a button label, which
 * onCreate applies after binding, so they must be called before the dialog is first shown. onClick
 * reports cancel as id -1 with an empty string and a valid name as id 1 with the trimmed text. The
 * next path does not dismiss; closing is left to the listener.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

public class BusinessNameDialog extends Dialog {
    private BaseActivity mContext;
    private BusinessDialogButtonListener businessDialogButtonListener;

    private String name;

    public BusinessNameDialog setNextBtnStr(String nextBtnStr) {
        this.nextBtnStr = nextBtnStr;
        return this;
    }

    private String nextBtnStr;

    public BusinessNameDialog setCancelBtnStr(String cancelBtnStr) {
        this.cancelBtnStr = cancelBtnStr;
        return this;
    }

    private String cancelBtnStr;

    @BindView(R.id.edit_business_name)
    EditText mEditName;

    public void setEditName(EditText EditName) {
        mEditName = EditName;
    }

    public EditText getEditName() {
        return mEditName;
    }

    @BindView(R.id.btn_business_next)
    SimpleButton btnNext;

    public interface BusinessDialogButtonListener {
        void onResult(int id, String content);
    }

    public BusinessNameDialog setBusinessDialogButtonListener(BusinessDialogButtonListener listener) {
        businessDialogButtonListener = listener;
        return this;
    }

    /**
     * A BaseActivity is required so that clicks can close the keyboard through its window. Back
     * cancels the dialog, but outside touches do not.
     */
    public BusinessNameDialog(@NonNull BaseActivity context, boolean useBtnText) {
        super(context, R.style.dialog);
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(false);

    }

    public BusinessNameDialog setNameStr(String nameStr) {
        name = nameStr;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_name_layout);
        ButterKnife.bind(this);
        setEditName(mEditName);
        // Preset values override the layout text only when non-empty, so a null or "" name leaves
        // the field as inflated.
        if (!TextUtils.isEmpty(name)) {
            mEditName.setText(name);
        }
        if (!TextUtils.isEmpty(nextBtnStr)) {
            btnNext.setText(nextBtnStr);
        }

    }

    @OnClick({R.id.iv_business_cancel, R.id.btn_business_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_business_cancel:
                // Cancel acts only when a listener is set; without one the field is not cleared
                // and the dialog stays open.
                if (businessDialogButtonListener != null) {
                    businessDialogButtonListener.onResult(-1, "");
                    mEditName.setText("");
                    AppUtil.closeKeyboard(mContext, mContext.getWindow());
                    this.dismiss();
                }
                break;
            case R.id.btn_business_next:
                // Example: an input of "   " trims to "" and shows the prompt toast instead of
                // calling the listener.
                if (TextUtils.isEmpty(businessName())) {
                    ToastUtil.messageToast(mContext, mContext.getString(R.string.plese_input_content));
                } else {
                    if (businessDialogButtonListener != null) {
                        businessDialogButtonListener.onResult(1, businessName());
                        AppUtil.closeKeyboard(mContext, mContext.getWindow());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the field fresh on each call, so the check and the value sent on the next path see the
     * same trimmed text.
     */
    private String businessName() {
        return mEditName.getText().toString().trim();
    }
}
