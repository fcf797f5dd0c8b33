/*
 * Shows the newer version passed in the "newBean" extra, downloads its APK into
 * Constants.CACHE_DIR through DownUtil and opens it in the system installer through a FileProvider
 * content URI. initData2 fills in the version and remark and wires up two buttons. Download runs
 * download(), whose listener drives the progress bar and calls install once the file is complete.
 * Skip runs goOn(), which carries on with start-up. isRequired() decides whether skipping is
 * offered, both by the skip button's visibility and by the back key.
 */
package com.selvovik.co.module.ac;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DownUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

import java.io.File;

/**
 * A newer version is out (WelcomeActivity, extra "newBean"): shows it, downloads the APK and hands
 * it to the installer. An update that is not required can be skipped; the start then goes on as
 * WelcomeActivity would.
 */
public class UpdateActivity extends BaseActivity {
    private UpdateBean mUpdateBean;
    private Button mBtnDownload;
    private ProgressBar mProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_update;
    }

    @Override
    protected void initData2() {
        // Every later method reads mUpdateBean, so the caller must put an UpdateBean under
        // "newBean"; without it the getVersion call on the next line fails at once.
        mUpdateBean = (UpdateBean) getIntent().getSerializableExtra("newBean");
        ((TextView) findViewById(R.id.tv_update_version)).setText(getString(R.string.start_update_version, mUpdateBean.getVersion()));
        ((TextView) findViewById(R.id.tv_update_remark)).setText(mUpdateBean.getRemark());
        mProgressBar = findViewById(R.id.pb_update);
        mBtnDownload = findViewById(R.id.btn_update_download);
        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        View skip = findViewById(R.id.btn_update_skip);
        // An optional update shows both buttons. A required one hides skip, leaving download as
        // the only action on the screen.
        skip.setVisibility(isRequired() ? View.GONE : View.VISIBLE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOn();
            }
        });
    }

    private boolean isRequired() {
        // Only the value 1 means required; 0 or any other number lets the officer skip.
        return mUpdateBean.getIsRequired() == 1;
    }

    private void download() {
        // The version is part of the file name, so version "1.2.0" is saved as
        // credit_officer_1.2.0.apk in the cache folder. The variable is final so the listener can
        // hand the same file to install.
        final File apk = new File(Constants.CACHE_DIR, "credit_officer_" + mUpdateBean.getVersion() + ".apk");
        DownUtil.startDownload(this, mUpdateBean.getDownloadUrl(), Constants.CACHE_DIR, apk.getAbsolutePath(), new DownUtil.downLoadListener() {
            @Override
            public void downloadStart() {
                // The button stays disabled until success or failure, so a second tap cannot start
                // another download into the same file.
                mBtnDownload.setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(0);
            }

            @Override
            public void downloadProgress(int percent) {
                mProgressBar.setProgress(percent);
            }

            @Override
            public void downloadSuccess() {
                // The button is enabled again after success as well, so the officer can download
                // and install again if the installer is closed.
                mBtnDownload.setEnabled(true);
                install(apk);
            }

            @Override
            public void downloadFailure(int code, String msg) {
                mBtnDownload.setEnabled(true);
                // A failed download hides the bar. A new tap starts again from 0 through
                // downloadStart.
                mProgressBar.setVisibility(View.GONE);
                ToastUtil.messageToast(UpdateActivity.this, getString(R.string.start_update_download_failed));
            }
        });
    }

    private void install(File apk) {
        // The authority must match the app's FileProvider declaration. The installer gets a
        // content URI for the cache file instead of a file path.
        Uri uri = FileProvider.getUriForFile(this, "com.selvovik.co.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open that URI. NEW_TASK starts the installer in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Skipping the update: log in, unlock or open the main screen, as WelcomeActivity.login does. */
    private void goOn() {
        String token = GlobalModel.getInstance().getCurUser().getToken();
        // A token that is empty, or that is the literal text "null" in any case, counts as not
        // logged in and leads to the login screen.
        if (GlobalModel.getInstance().isLogined() && !TextUtils.isEmpty(token) && !"null".equalsIgnoreCase(token)) {
            if (PreferenceUtil.getInstance().getGesturePasswordArr() != null) {
                GestureLoginActivity.launch(this, GestureLoginActivity.GESTURE_PASSWORD_PROTECTION);
            } else {
                MainActivity.launch(this);
            }
        } else {
            AppUtil.login(this, false);
        }
        // This screen closes after handing over, so pressing back on the next screen does not
        // return to the update prompt.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For an optional update, back acts like skip and the key is consumed. For a required
        // update, the key goes to the default handling.
        if (!isRequired() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            goOn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
