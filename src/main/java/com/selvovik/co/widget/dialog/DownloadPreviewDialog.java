/*
 * Shows a simple message dialog with an optional title that carries an icon, and a single submit
 * button that closes it. Views are injected by ButterKnife in onCreate. Which constructor is used
 * decides whether a title is shown and whether a callback is reported. The first constructor sets
 * a title but no listener. The second sets a listener but leaves the title null, so the title view
 * is hidden.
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

public class DownloadPreviewDialog extends AlertDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;
    private String title, msg;
    private PromptDialogButtonListener promptDialogButtonListener;
    /**
     * A drawable resource id placed at the start of the title. It is only applied when the title
     * is non-empty.
     */
    private int titleIcon;

    public DownloadPreviewDialog(@NonNull Context context, String title, int titleIcon, String msg, boolean isCancel) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.title = title;
        this.titleIcon = titleIcon;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    /**
     * The title stays null here, so onCreate removes the title view with GONE.
     */
    public DownloadPreviewDialog(@NonNull Context context,
                                 String msg,
                                 boolean isCancel,
                                 PromptDialogButtonListener promptDialogButtonListener) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.promptDialogButtonListener = promptDialogButtonListener;
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_layout);
        ButterKnife.bind(this);
        tvMsg.setText(msg);
        // Both null and an empty title count as no title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(titleIcon, 0, 0, 0);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog closes first and the listener is called afterwards. The listener receives the
     * state 1 only when it was set through the second constructor.
     */
    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.btn_submit:
                if (promptDialogButtonListener != null)
                    promptDialogButtonListener.onResult(1);
                break;
        }
    }

    public interface PromptDialogButtonListener {
        void onResult(int state);
    }
}
