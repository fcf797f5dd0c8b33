/*
 * Shows a name and income form whose views ButterKnife binds once the layout is set in onCreate.
 * One handler serves both the cancel icon and the Next button. Next trims both fields, shows a
 * toast if either is empty, and only then calls the listener. Next never dismisses, so closing the
 * dialog after a valid entry is left to the listener.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.utils.ToastUtil;

/**
 * Asks for one business of the client: its name and its income. Next reports both (trimmed) with
 * isBusiness true once both are filled; the cancel icon reports false. The listener closes the
 * dialog; without a listener the cancel icon closes it.
 */
public class AddBusinessDialog extends Dialog {

    @BindView(R.id.rl_add_business_dialog)
    RelativeLayout rlAddBusinessDialog;
    @BindView(R.id.et_add_business_name)
    EditText mEtName;
    @BindView(R.id.et_add_business_income)
    EditText mEtIncome;

    private BusinessDialogListener mListener;

    public interface BusinessDialogListener {
        void onAddBusinessListener(boolean isBusiness, String business_name, String income);
    }

    /**
     * A single flag sets both back-press and outside-touch cancelling, so the two always match.
     */
    public AddBusinessDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.dialog);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void setBusinessDialogListener(BusinessDialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_business);
        // Must follow setContentView; binding earlier finds no views, which leaves the fields null
        // and the click handler unattached.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_add_business_cancel, R.id.btn_add_business_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_business_cancel:
                // A set listener replaces the default dismiss, so the listener must close the
                // dialog itself.
                if (mListener != null) {
                    mListener.onAddBusinessListener(false, "", "");
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_add_business_next:
                String name = mEtName.getText().toString().trim();
                String income = mEtIncome.getText().toString().trim();
                // Input of only spaces counts as empty, e.g. "  " trims to "" and shows the
                // prompt.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(income)) {
                    ToastUtil.messageToast(getContext(), getContext().getString(R.string.plese_input_content));
                } else if (mListener != null) {
                    mListener.onAddBusinessListener(true, name, income);
                }
                break;
            default:
                break;
        }
    }
}
