/*
 * Shows a network-unavailable screen with a refresh control that reruns app initialisation through
 * InitPresenter, passing this activity as the callback. The presenter's callbacks drive the
 * screen: onShowing and onHideing toggle a progress dialog. onSuccess opens MainActivity when
 * logged in, or the login flow otherwise, and closes this screen; onFailed shows an error hint
 * against the root layout. Back is intercepted so the app exits only on a second press within two
 * seconds.
 */
package com.selvovik.co.module.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.presenter.InitPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.ProgressDialog;

public class NetworkDisActivity extends BaseActivity implements IHttpEmptyCallback {

    /**
     * This holds the time of the last back press that showed the exit hint. Because it starts at
     * 0, the first press always shows the hint.
     */
    private long mExitTime = 0;
    /**
     * The dialog is created on the first onShowing and reused for later refreshes.
     */
    private ProgressDialog mProgressDialog;

    @BindView(R.id.rl_network)
    RelativeLayout mRelativeLayout;

    /**
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a second
     * one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NetworkDisActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_network_dis;
    }

    @Override
    protected void initData2() {
    }

    @OnClick({R.id.tv_network_click_refresh})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_network_click_refresh:
                // A new presenter is made per click, so each tap that gets past the debounce
                // starts its own initialisation.
                InitPresenter initPresenter = new InitPresenter();
                initPresenter.initData(this);
                break;
        }
    }

    // A second back press within two seconds closes all activities
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500
            // differs by 1500, so it exits; a press at 13000 would differ by 3000, so the hint
            // shows again and the timer resets.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtil.messageToast(this, getString(R.string.click_again_exit));
            } else {
                ActivityCollector.finishAllActivity();
            }
            // Back is consumed in both branches, so the default back handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess() {
        if (GlobalModel.getInstance().isLogined()) {
            MainActivity.launch(this);
        } else {
            AppUtil.login(this, false);
        }
        // finish runs after either launch, removing the disconnected screen from the back stack.
        finish();
    }

    @Override
    public void onFailed(int errCode, String note) {
        AppUtil.errorHint(this, errCode, note, mRelativeLayout);
    }

    @Override
    public void onShowing() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, getString(R.string.init_data));
        }
        mProgressDialog.show();
    }

    @Override
    public void onHideing() {
        // Checking both conditions lets onHideing run before any onShowing, or twice, without
        // effect.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
