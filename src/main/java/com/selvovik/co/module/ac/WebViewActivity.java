/*
 * Shows a web page inside the app for a URL and type chosen by the caller, with a top bar whose
 * title follows the loaded page. launch packs the URL, member id, type and back mode into an
 * intent, and initData2 reads them back, configures the WebView and loads the first page. onResume
 * decides whether the right-hand history button shows. MWbViewClient records each started page in
 * mRefreshUrl, which onActivityResult reloads and back inspects. Leaving through finish wipes the
 * WebView's databases, cache folders, history and form data, and onDestroy tears the view down.
 */
package com.selvovik.co.module.ac;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selvovik.co.R;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.common.JSHook;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.SoftHideKeyBoardUtil;

import java.io.File;

/**
 * 描述：通用的网页加载的Activity
 *
 */
public class WebViewActivity extends BaseActivity {

    private String TAG = "WebViewActivity";

    /**
     * mRefreshUrl holds the URL of the most recently started page, set in onPageStarted; it stays
     * null until the first page starts, and loadPage ignores a reload of a null URL.
     */
    private String mUrl, mType, mMemberId, mRefreshUrl;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.credit_help_webView)
    WebView mWebView;

    @BindView(R.id.npb_credit_help_progress)
    NumberProgressBar mNumberProgressBar;

    @BindView(R.id.pb_credit_help_progress)
    ProgressBar mProgressBar;

    /**
     * Folder name appended to the app's files directory; the same path serves as database and
     * app-cache location and is deleted again in clearWebViewCache.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * Back mode read from the back_type extra, default 0; a value of 1 makes back close the screen
     * instead of stepping back through page history.
     */
    private int backType = 0;


    /**
     * @param context
     * @param url
     * @param memberId
     * @param type
     * @param backType
     */
    public static void launch(Context context, String url, String memberId, String type, int backType) {
        Intent mIntent = new Intent(context, WebViewActivity.class);
        // SINGLE_TOP reuses an instance already on top of the stack instead of stacking another;
        // the extra keys below must match the ones read in initData2.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("url", url);
        mIntent.putExtra("memberId", memberId);
        mIntent.putExtra("type", type);
        mIntent.putExtra("back_type", backType);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_credit_help;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isSetStatusBar = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        // An absent type extra leaves mType null, and initData, the page-load Runnable and
        // onPageStarted all call string methods on it, so callers must always pass a type.
        mUrl = getIntent().getStringExtra("url");
        mMemberId = getIntent().getStringExtra("memberId");
        mType = getIntent().getStringExtra("type");
        backType = getIntent().getIntExtra("back_type", 0);

        // initWebView builds the first URL from the fields just read, so they must be set before
        // it runs.
        initWebView();
        setCookie();

        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the history button is shown again after
        // returning from another screen; onPageStarted hides it while a history page is open.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(TAG, "-----requestCode----" + requestCode);
        Logger.d(TAG, "-----resultCode----" + resultCode);
        // Any of these request or result codes reloads the page started last; before any page has
        // started mRefreshUrl is null and loadPage drops the call.
        if (requestCode == 10001 || resultCode == 10001
                || resultCode == 10100) {
            loadPage(mRefreshUrl);
        }
    }


    /**
     * Removes session cookies, then enables cookie acceptance; Lollipop and later persist the
     * change with flush, older versions with CookieSyncManager.sync. Persistent cookies are kept.
     */
    private void setCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // only log whether a cookie is present, never its value
        Logger.d(TAG, "-----cookie----" + (cookieManager.getCookie(mUrl) != null));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
    }


    /**
     * Shows the history button with the history icon for the two report types; any other type
     * leaves the button as the layout defines it. A switch on a null string throws, so mType must
     * be set.
     */
    private void initData() {
        switch (mType) {
            case "Imcome research"://收入调查引导
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setImageResource(R.drawable.history);
                break;
            case "Suggest for credit": // 授信报告引导
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setImageResource(R.drawable.history);
                break;
        }
    }


    private void initWebView() {
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so inputs in
        // the page stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Raises the spinning bar above the WebView so it stays visible while a page loads.
        mProgressBar.bringToFront();
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale and uses the network
        // only on a miss; stored copies remain until clearWebViewCache removes them.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存:
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //的确使用本地缓存
        mWebView.getSettings().setDomStorageEnabled(true);
        //的确使用本地缓存
        mWebView.getSettings().setDatabaseEnabled(true);
        //得到本地缓存路径
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        // Databases and app cache share one folder under the files directory, the same path
        // clearWebViewCache deletes.
        mWebView.getSettings().setDatabasePath(cacheDirPath);
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        mWebView.getSettings().setAppCacheEnabled(true);

        //支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.requestFocus();
        // Exposes a JSHook, given this activity and the title view, to page scripts under the name
        // operator.
        mWebView.addJavascriptInterface(new JSHook(this, mTvTitle), "operator");
        mWebView.setWebViewClient(new MWbViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Drives the numeric bar from 0 to 100; onPageFinished hides both bars.
                mNumberProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title is taken in onPageFinished instead, so nothing extra is done here.
                super.onReceivedTitle(view, title);

            }
        });

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The URL is built by plain concatenation: for the loan report type the type
                // string comes first, then the member id, then source and lang. For example, a
                // non-report url ending in id= with member id 7 becomes ...id=7&source=app&lang=
                // plus the language value; mUrl itself keeps the form without source and lang.
                if (mType.equals("act=report&op=loanReportPage")) {
                    mUrl = mUrl + mType;
                }

                if (mMemberId != null) {
                    mUrl = mUrl + mMemberId;
                }

                loadPage(mUrl + "&source=app" + getCurLanguage());
            }
        });
    }

    /*清楚缓存*/
    public void clearWebViewCache() {

        //清理Webview缓存数据库
        try {
            // deleteDatabase works by name inside the app's database folder; failures are only
            // printed so the folder cleanup below still runs.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //WebView 缓存文件
        File appCacheDir = new File(getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        Logger.d(TAG, "appCacheDir path=" + appCacheDir.getAbsolutePath());

        // A second folder, under the cache directory, removed alongside the one under the files
        // directory.
        File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");

        Logger.d(TAG, "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);

        }
        //删除webview 缓存 缓存目录
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);

        }

        // clearCache(true) also drops disk files the WebView manages; history and form data are
        // cleared next, so no earlier page or entered value remains.
        mWebView.clearCache(true);

        mWebView.clearHistory();

        mWebView.clearFormData();

    }

    /**
     * Deletes depth-first: a folder's children go before the folder itself, since a non-empty
     * directory cannot be deleted. A plain file reaches delete twice, and the second call simply
     * returns false. A path that does not exist is only logged.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            Logger.e(TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }


    private String getCurLanguage() {
        // Returns the lang query fragment with its leading &, for example &lang= followed by the
        // current GlobalModel.LANGMODEL value, ready to append.
        return "&lang=" + GlobalModel.LANGMODEL;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is always consumed and routed to back(), so it never reaches the default
        // handling that would finish the activity directly.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left: // 返回
                Logger.d(TAG, "-----btn_topbar_left----");
                back();
                break;
            case R.id.btn_topbar_right: // 进入历史记录
                // Loads the history page for the current type in this same WebView; for any other
                // type getUrl returns an empty string, which loadPage ignores.
                loadPage(getUrl());
                break;
        }
    }

    /**
     * Picks the history page for the two report types and adds the member id, source and language;
     * any other type yields an empty string.
     */
    private String getUrl() {
        String url = "";
        switch (mType) {
            case "Imcome research":
                url = "http://app.example/microbank/wap_operator/index.php?act=home&op=incomeResearchHistory&id=" + mMemberId + "&source=app" + getCurLanguage();
                break;
            case "Suggest for credit":
                url = "http://app.example/microbank/wap_operator/index.php?act=home&op=suggestHistory&id=" + mMemberId + "&source=app" + getCurLanguage();
                break;
        }
        Log.e(TAG, "getUrl: " + url);
        return url;
    }

    public void back() {
        // && binds before ||, so the screen closes if backType is 1 or if the last started URL
        // contains back=search. Otherwise it steps back in history and closes only when no history
        // remains. Example: with backType 0 and a last URL holding back=search, it closes even
        // though history exists.
        if (!TextUtils.isEmpty(mRefreshUrl) && mRefreshUrl.contains("back=search") || backType == 1) {
            finish();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * 具体的加载页面方法
     *
     * @param url
     */
    public void loadPage(final String url) {
        Logger.d(TAG, "---loadPage---" + url);
        // A null or empty URL, or a WebView field already cleared, is skipped without a load.
        if (!TextUtils.isEmpty(url) && mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every exit through finish, back() included, and removes the
        // WebView's stored cache, history and form data, so a later launch starts without them.
        clearWebViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        mWebView.destroy();
    }

    /**
     * Keeps link navigation inside this WebView and tracks each started page to drive the progress
     * bars, the history button and the title.
     */
    public class MWbViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Below Android O, http and https links are reloaded here and consumed, with
            // source=app and lang appended when source is missing; other schemes, and every link
            // on O and later, return false so the WebView loads them unchanged. Example: a link
            // with ?x=1 becomes ?x=1&source=app&lang= plus the language value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                if (uri.getQueryParameter("source") == null) {
                    uri = uri.buildUpon()
                            .appendQueryParameter("source", "app")
                            .appendQueryParameter("lang", String.valueOf(GlobalModel.LANGMODEL))
                            .build();
                }
                view.loadUrl(uri.toString());
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Stored for reloads in onActivityResult and for the back=search check in back.
            mRefreshUrl = url;
            mNumberProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            // For the two report types the history button hides while a history page loads and
            // reappears on any other page.
            if (mType.equals("Imcome research") || mType.equals("Suggest for credit")) {
                if (url.contains("op=incomeResearchHistory") || url.contains("op=suggestHistory")) {
                    mBtnRight.setVisibility(View.GONE);
                } else {
                    mBtnRight.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The title bar shows the page's own title once loading ends.
            mTvTitle.setText((view).getTitle());
            mProgressBar.setVisibility(View.GONE);
            mNumberProgressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
