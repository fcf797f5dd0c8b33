package com.selvovik.co.utils;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * WebView housekeeping.
 */
public class WebUtil {

    /**
     * Drops what the web pages left behind: the page cache (memory and disk), the history, the
     * form data, web storage and cookies. A null view clears only storage and cookies.
     */
    public static void clearWebViewCache(WebView webView) {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
        }
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
