package com.selvovik.co.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that shows an HTML text and hands each link the user taps to a listener.
 */
public class HtmlView extends WebView {

    public interface OnUrlClickListener {
        /** Returns true when the link was handled, false to open it in this view. */
        boolean onUrlClick(String url);
    }

    private OnUrlClickListener mUrlClickListener;

    public HtmlView(Context context) {
        this(context, null);
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return mUrlClickListener != null && mUrlClickListener.onUrlClick(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
    }

    public HtmlView urlClick(OnUrlClickListener listener) {
        mUrlClickListener = listener;
        return this;
    }

    public HtmlView setHtml(String html) {
        loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        return this;
    }
}
