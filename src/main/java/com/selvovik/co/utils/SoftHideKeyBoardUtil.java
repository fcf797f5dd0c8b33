package com.selvovik.co.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the focused field of a full-screen page (where adjustResize does not work, e.g. a WebView
 * page with a translucent status bar) above the soft keyboard: the page content is shortened to
 * the part of the window the keyboard leaves visible, and given back its height when the keyboard
 * goes.
 */
public class SoftHideKeyBoardUtil {

    private final View mChild;
    private final FrameLayout.LayoutParams mParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            new SoftHideKeyBoardUtil(content.getChildAt(0));
        }
    }

    private SoftHideKeyBoardUtil(View child) {
        mChild = child;
        mParams = (FrameLayout.LayoutParams) mChild.getLayoutParams();
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious && usableHeightNow > 0) {
            int fullHeight = mChild.getRootView().getHeight();
            int hidden = fullHeight - usableHeightNow;
            if (hidden > fullHeight / 4) {
                // the keyboard shows
                mParams.height = usableHeightNow;
            } else {
                mParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChild.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
