/*
 * Lets the user edit a name, a country dialling code and a phone number, then passes them to a
 * listener on confirm. The stored values are written into the fields in onStart, so each time the
 * dialog is shown it starts from the values given to init. Tapping the code text opens a shared
 * CountryDialog whose result replaces the code. On confirm, empty input only shows a toast.
 * Otherwise the "+" is stripped from the code before the callback, and the fields are cleared.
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

public class EditLibDialog extends Dialog {
    @BindView(R.id.edit_lib_name)
    EditText editLibName;
    @BindView(R.id.tv_edit_lib_phone_code)
    TextView tvEditLibPhoneCode;
    @BindView(R.id.edit_lib_phone_num)
    EditText editLibPhoneNum;
    private DialogButtonListeners mDialogButtonListeners;
    private Context mContext;
    private CountryDialog mCountryDialog;
    private String name, phone, countryCode;

    public void setDialogButtonListeners(DialogButtonListeners mListener) {
        this.mDialogButtonListeners = mListener;
    }

    /**
     * Stores values for the next onStart. The code gets a "+" prefix here, and confirm strips it
     * again, so passing "44" displays "+44" and reports "44".
     */
    public void init(String name, String phone, String countryCode) {
        this.name = name;
        this.phone = phone;
        this.countryCode = "+" + countryCode;
    }

    public EditLibDialog(@NonNull Context context, String name, String phone, String countryCode) {
        super(context, R.style.dialog);
        mContext = context;
        setCancelable(true);
        // Back closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        init(name, phone, countryCode);
    }

    @OnClick({R.id.iv_add_lib_cancel, R.id.tv_edit_lib_phone_code, R.id.btn_add_lib_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_lib_cancel:
                dismiss();
                break;
            case R.id.btn_add_lib_confirm:
                // Both fields are trimmed before the check, so whitespace-only input counts as
                // empty.
                if (TextUtils.isEmpty(memberName()) || TextUtils.isEmpty(memberPhoneNum())) {
                    ToastUtil.messageToast(mContext, mContext.getString(R.string.please_enter_content));
                } else {
                    String countryCode = tvEditLibPhoneCode.getText().toString().trim().replace("+", "");
                    mDialogButtonListeners.onConfirmListeners(memberName(), countryCode, memberPhoneNum());
                    // The fields are cleared and the code reset, but the dialog stays open. The
                    // next onStart refills them from the values last given to init.
                    editLibName.setText("");
                    editLibPhoneNum.setText("");
                    tvEditLibPhoneCode.setText("+855");
                }
                break;
            case R.id.tv_edit_lib_phone_code:
                selecterPhoneCode();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_lib_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every show, so it overwrites whatever the user left in the fields.
        editLibName.setText(name);
        editLibPhoneNum.setText(phone);
        tvEditLibPhoneCode.setText(countryCode);
    }

    /**
     * The CountryDialog is created once and reused. Its listener is reassigned on every open, but
     * it always writes into this dialog's code text.
     */
    private void selecterPhoneCode() {
        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(mContext);
        }
        mCountryDialog.setButtonListener(new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String code) {
                tvEditLibPhoneCode.setText(code);
            }
        });
        mCountryDialog.show();
    }


    private String memberName() {
        return editLibName.getText().toString().trim();
    }

    private String memberPhoneNum() {
        return editLibPhoneNum.getText().toString().trim();
    }


    public interface DialogButtonListeners {
        void onConfirmListeners(String memberName, String phoneCode, String phoneNum);
    }
}
