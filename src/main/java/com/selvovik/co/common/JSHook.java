package com.selvovik.co.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

/**
 * The "operator" object the app's web pages (wap_operator) reach in WebViewActivity: a page may
 * name the screen and close it. Calls come on the WebView's JavaScript thread and are handed to the
 * main thread.
 */
public class JSHook {
    private final Activity mActivity;
    private final TextView mTvTitle;

    public JSHook(Activity activity, TextView title) {
        mActivity = activity;
        mTvTitle = title;
    }

    /** operator.setTitle(text): the top bar shows the page's own title. */
    @JavascriptInterface
    public void setTitle(final String title) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTitle.setText(title);
            }
        });
    }

    /** operator.close(): the page is done; the web screen closes. */
    @JavascriptInterface
    public void close() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        });
    }
}
