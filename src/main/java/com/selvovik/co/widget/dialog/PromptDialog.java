/*
 * Shows a message with a negative and a positive button and reports the pressed one as -1 or 1
 * through PromptDialogButtonListener, then dismisses itself. Message, labels and listener are
 * stored by the constructors and chained setters. Labels are applied only in onCreate after
 * ButterKnife binds the views, so they must be set before the dialog is first shown. isCancel
 * controls both back-key and outside-touch cancellation.
 */
package com.selvovik.co.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class PromptDialog extends AlertDialog {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_negative)
    SimpleButton btnNegative;
    @BindView(R.id.btn_positive)
    SimpleButton btnPositive;

    /**
     * Null or empty labels keep the layout's default button text.
     */
    private String positiveBtnStr, negativeBtnStr;
    private String msg;
    private PromptDialogButtonListener promptDialogButtonListener;

    /**------------------isCancel设置是否让点击dialog外及按返回键是否关闭对话框-------------------**/
    public PromptDialog(@NonNull Context context, String msg, boolean isCancel, PromptDialogButtonListener promptDialogButtonListener) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.promptDialogButtonListener = promptDialogButtonListener;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Without a listener, either button only dismisses the dialog.
     */
    public PromptDialog(@NonNull Context context, String msg, boolean isCancel) {
        super(context, R.style.dialog);
        this.msg = msg;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Uses btnNegative directly, so it works only after onCreate has bound the views.
     */
    public void setVisibilityNegative(){
        this.btnNegative.setVisibility(View.GONE);
    }

    public PromptDialog setPositiveBtnStr(String positiveBtnStr) {
        this.positiveBtnStr = positiveBtnStr;
        return this;
    }

    public PromptDialog setNegativeBtnStr(String negativeBtnStr) {
        this.negativeBtnStr = negativeBtnStr;
        return this;
    }

    public PromptDialog setPromptDialogButtonListener(PromptDialogButtonListener promptDialogButtonListener) {
        this.promptDialogButtonListener = promptDialogButtonListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt_layout);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        tvMsg.setText(msg);
        if (!TextUtils.isEmpty(positiveBtnStr)) {
            btnPositive.setText(positiveBtnStr);
        }
        if (!TextUtils.isEmpty(negativeBtnStr)) {
            btnNegative.setText(negativeBtnStr);
        }
    }

    @OnClick({R.id.btn_negative, R.id.btn_positive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_negative:
                if (promptDialogButtonListener != null) {
                    promptDialogButtonListener.onResult(-1);
                }
                break;
            case R.id.btn_positive:
                if (promptDialogButtonListener != null) {
                    promptDialogButtonListener.onResult(1);
                }
                break;
            default:
                break;
        }
        // Dismissal happens for either button, whether or not a listener is set.
        dismiss();
    }

    /**
     * which is 1 for the positive button and -1 for the negative one.
     */
    public interface PromptDialogButtonListener {
        void onResult(int which);
    }
}
