/*
 * Settings screen for the signed-in officer. Butter Knife binds the views and sends taps from six
 * views to onClick, which either opens another screen or runs a private helper. Both the update
 * check and logout show NetworkBaseActivity's loading indicator through onShowing and onHideing.
 * Both report errors with AppUtil.errorHint, anchored on mSettingLayout. onResume, not initData2,
 * sets the language row, so the row is redrawn every time the screen comes back to the front.
 */
package com.selvovik.co.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.UpdataAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.module.ac.ActivityCollector;
import com.selvovik.co.module.ac.UpdateActivity;
import com.selvovik.co.module.ac.account.password.PasswordActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UserPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

import java.io.File;

/**
 * 设置: password menu, language, clear cache, check for updates (with the installed version) and
 * log out.
 */
public class SettingActivity extends NetworkBaseActivity {

    @BindView(R.id.setting_layout)
    LinearLayout mSettingLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_setting_langeuage)
    TextView mTvLangeuage;
    @BindView(R.id.tv_setting_check_for_updates_version)
    TextView mTvVersion;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // With SINGLE_TOP, a tap while this screen is already on top reuses it instead of stacking
        // a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_setting;
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.account_setting));
        // INVISIBLE hides the right top-bar button but keeps its space in the layout.
        mBtnRight.setVisibility(View.INVISIBLE);
        // The installed version gets a "V" in front, so "1.2.0" shows as "V1.2.0".
        mTvVersion.setText("V" + AppUtil.getAppVersion(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from LaguageActivity the row shows the language just chosen
        switch (PreferenceUtil.getInstance().getCurLanguageModel()) {
            case Constants.LANGUAGE_KHMER:
                mTvLangeuage.setText(R.string.account_language_khmer);
                break;
            case Constants.LANGUAGE_SIMPLE_CHINESE:
                mTvLangeuage.setText(R.string.account_language_chinese);
                break;
            // Any stored value other than the Khmer and simplified Chinese constants, including
            // one never set, shows English.
            default:
                mTvLangeuage.setText(R.string.account_language_english);
                break;
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_setting_password, R.id.ll_setting_langeuage, R.id.tv_setting_clear_cache,
            R.id.ll_setting_check_for_updates, R.id.tv_setting_Logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_setting_password:
                PasswordActivity.launch(this);
                break;
            case R.id.ll_setting_langeuage:
                LaguageActivity.launch(this);
                break;
            case R.id.tv_setting_clear_cache:
                clearCache();
                break;
            case R.id.ll_setting_check_for_updates:
                checkForUpdates();
                break;
            case R.id.tv_setting_Logout:
                // The result arrives in logoutCallback, which also drives the loading indicator.
                new UserPresenter().logout("", logoutCallback);
                break;
        }
    }

    /** Empties the app's cache folders and Glide's memory cache; the photo library stays. */
    private void clearCache() {
        // The internal and external cache folders are emptied but kept, because deleteContent
        // removes only what is inside the directory it is given.
        deleteContent(getCacheDir());
        deleteContent(getExternalCacheDir());
        // Only Glide's memory cache is cleared here. The files it kept on disk go with the cache
        // folders above.
        Glide.get(this).clearMemory();
        ToastUtil.messageToast(this, getString(R.string.account_cache_cleared));
    }

    private void deleteContent(File dir) {
        // getExternalCacheDir can return null when external storage is not available. listFiles
        // returns null for a plain file, which is where the recursion stops.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first so each directory is already empty when its own delete runs,
            // because File.delete does not remove a directory that still has content.
            deleteContent(file);
            file.delete();
        }
    }

    /** As at start-up (WelcomeActivity): a higher version on the server opens UpdateActivity. */
    private void checkForUpdates() {
        // The same version string is sent to the server and used in the comparison below.
        final String version = AppUtil.getAppVersion(this);
        // The indicator shown here is hidden as the first step of both onSuccess and onFailed.
        onShowing();
        new UpdataAPI().checkAppVersion(version, new OnHttpBeanListener<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean newBean) {
                onHideing();
                // Versions are compared as the numbers formatVersionString gives. A null bean, or
                // a server version that is equal or lower, ends in the "latest version" toast.
                if (newBean != null && AppUtil.formatVersionString(newBean.getVersion())
                        > AppUtil.formatVersionString(version)) {
                    Intent intent = new Intent(SettingActivity.this, UpdateActivity.class);
                    // UpdateActivity reads the bean under this key, the same key WelcomeActivity
                    // uses.
                    intent.putExtra("newBean", newBean);
                    startActivity(intent);
                } else {
                    ToastUtil.messageToast(SettingActivity.this, getString(R.string.account_latest_version));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                onHideing();
                // The error is shown against the screen's root layout, and the officer stays on
                // this screen.
                AppUtil.errorHint(SettingActivity.this, code, msg, mSettingLayout);
            }
        });
    }

    /** Logged out: the stored officer is forgotten, every screen closes and the login opens. */
    private IHttpEmptyCallback logoutCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            // Stored officer data is removed first, then the login screen is started, and only
            // then are the collected activities finished.
            PreferenceUtil.getInstance().removeUserAllData();
            AppUtil.login(SettingActivity.this, false);
            ActivityCollector.finishAllActivity();
        }

        @Override
        public void onShowing() {
            // The presenter switches this activity's loading indicator on and off through these
            // two calls.
            SettingActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            SettingActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String msg) {
            // A failed logout leaves the stored data untouched and only shows the error.
            AppUtil.errorHint(SettingActivity.this, code, msg, mSettingLayout);
        }
    };
}
