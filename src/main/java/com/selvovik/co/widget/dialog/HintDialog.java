/*
 * Shows a message with an optional title that carries an icon, plus one submit button that closes
 * the dialog and reports 1 if a listener is set. The first constructor takes the listener
 * directly. The second takes a title and icon and leaves the listener to the chained setter, which
 * must be called before the button is pressed for any result to arrive. onCreate hides the title
 * view when no title was given.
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

public class HintDialog extends AlertDialog {

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;
    private String msg;
    private PromptDialogButtonListener promptDialogButtonListener;

    private String title;
    /**
     * A drawable resource id drawn to the left of the title. 0 means no drawable, and the value is
     * used only when a title is set.
     */
    private int titleIcon;

    public HintDialog(@NonNull Context context, String msg, boolean isCancel, PromptDialogButtonListener promptDialogButtonListener) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.promptDialogButtonListener = promptDialogButtonListener;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    public HintDialog(@NonNull Context context, String title, int titleIcon, String msg, boolean isCancel) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.title = title;
        this.titleIcon = titleIcon;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    public HintDialog setPromptDialogButtonListener(PromptDialogButtonListener promptDialogButtonListener) {
        this.promptDialogButtonListener = promptDialogButtonListener;
        // Returns this so the call can be chained right after the constructor.
        return this;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_layout);
        ButterKnife.bind(this);
        tvMsg.setText(msg);

        // The first constructor never sets title, so dialogs built with it always hide the title
        // row.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleIcon, 0, 0, 0);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // The dialog is dismissed before the listener is called, so the callback sees it already
        // closing.
        dismiss();
        if (view.getId() == R.id.btn_submit) {
            // With a null listener the click only closes the dialog.
            if (promptDialogButtonListener != null)
                promptDialogButtonListener.onResult(1);
        }
    }

    /**
     * PromptDialogButtonListener
     */
    public interface PromptDialogButtonListener {
        public void onResult(int which);
    }
}
