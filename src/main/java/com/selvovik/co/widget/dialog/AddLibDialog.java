/*
 * Collects a name and a phone number with a selectable code and passes them to a listener supplied
 * by the caller. onCreate inflates the layout and binds the fields, and onClick then handles the
 * cancel icon, the code label and the confirm button by view id. Tapping the code label opens a
 * CountryDialog whose result is written back into the label. Confirming reads the trimmed fields,
 * strips "+" from the code and resets the form. A listener is expected to be set through
 * setDialogButtonListeners before the user confirms.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

public class AddLibDialog extends Dialog {
    private CountryDialog mCountryDialog;
    private Context mContext;
    private DialogButtonListeners mDialogButtonListeners;

    @BindView(R.id.tv_add_lib_title)
    TextView mTvTitle;
    @BindView(R.id.edit_add_lib_name)
    EditText mEditName;
    @BindView(R.id.tv_add_lib_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.edit_add_lib_phone_num)
    EditText mEditPhoneNum;
    @BindView(R.id.btn_add_lib_confirm)
    SimpleButton mBtnConfirm;

    public interface DialogButtonListeners {
        void onConfirmListeners(String name, String phoneCode, String phoneNum);
    }

    public void setDialogButtonListeners(DialogButtonListeners mDialogButtonListeners) {
        this.mDialogButtonListeners = mDialogButtonListeners;
    }

    /**
     * The back key cancels but outside touches do not, so the dialog closes only through back or
     * the cancel icon.
     */
    public AddLibDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_lib_layout);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_add_lib_cancel, R.id.tv_add_lib_phone_code, R.id.btn_add_lib_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_lib_cancel:
                this.dismiss();
                break;
            case R.id.tv_add_lib_phone_code:
                selecterPhoneCode();
                break;
            case R.id.btn_add_lib_confirm:
                // Only the name and the number must be non-empty after trimming; the code label is
                // not checked. Example: a label showing "+855" is passed on as "855".
                if (!TextUtils.isEmpty(memberName()) && !TextUtils.isEmpty(memberPhoneNum())) {
                    String phoneCode = mTvPhoneCode.getText().toString().trim();
                    phoneCode = phoneCode.replace("+", "");
                    mDialogButtonListeners.onConfirmListeners(memberName(), phoneCode, memberPhoneNum());
                    // Clearing the fields and restoring the label to "+855" after the callback
                    // leaves the form ready for another entry; the dialog is not dismissed on this
                    // path.
                    mEditName.setText("");
                    mEditPhoneNum.setText("");
                    mTvPhoneCode.setText("+855");
                } else {
                    ToastUtil.messageToast(mContext, mContext.getString(R.string.please_enter_content));
                }
                break;
            default:
                break;
        }
    }


    private void selecterPhoneCode() {
        // The CountryDialog is created once and reused, but its listener is set again on each open
        // so results always land in this dialog's label.
        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(mContext);
        }
        mCountryDialog.setButtonListener(new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String country) {
                mTvPhoneCode.setText(country);
            }
        });
        mCountryDialog.show();
    }


    /**
     * Both readers trim, so input made only of spaces counts as empty in the confirm check.
     */
    private String memberName() {
        return mEditName.getText().toString().trim();
    }

    private String memberPhoneNum() {
        return mEditPhoneNum.getText().toString().trim();
    }
}
