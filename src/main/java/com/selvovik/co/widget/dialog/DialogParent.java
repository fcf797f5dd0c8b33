package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the bottom-sheet dialogs: full width at the bottom of the screen, closed by back or a
 * touch outside. mContent is the context the dialog was built with.
 */
public class DialogParent extends Dialog {

    protected Context mContent;

    public DialogParent(@NonNull Context context) {
        super(context, com.selvovik.co.R.style.style_down_dialog);
        mContent = context;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
