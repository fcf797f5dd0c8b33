/*
 * A menu of password options: each tap in onClick opens the setup activity for login, trading or
 * gesture passwords, the fingerprint row only shows a "Coming Soon" toast, and the back arrow
 * closes the screen. initData2 sets the title, and PasswordActivity_ViewBinding fills the view
 * fields and routes the taps. fingerprintPermission chooses between opening fingerprint password
 * input and showing a HintDialog, based on the Android version.
 */
package com.selvovik.co.module.ac.account.password;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.account.password.fingerprint.FingerprintSetInputPasswordActivity;
import com.selvovik.co.module.ac.account.password.gesturepassword.GesttureSetStartActivity;
import com.selvovik.co.module.ac.account.password.loginpassword.ResetLoginPasswordActivity;
import com.selvovik.co.module.ac.account.password.trading.TradingSetStartActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.HintDialog;

public class PasswordActivity extends NetworkBaseActivity{

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top of the stack instead of stacking
     * a duplicate; no extras are passed.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Only delegates to the base class; screen setup happens in initData2 and getLayoutId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.password));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.btn_topbar_left, R.id.tv_password_login,
            R.id.tv_password_trading, R.id.tv_password_gesture, R.id.tv_password_fingerprint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_password_login:
                ResetLoginPasswordActivity.launch(this);
                break;

            // The fingerprint row shows a toast here and does not call fingerprintPermission.
            case R.id.tv_password_fingerprint:
                ToastUtil.messageToast(this, "Coming Soon");
                break;

            case R.id.tv_password_trading:
                TradingSetStartActivity.launch(this);
                break;

            case R.id.tv_password_gesture:
                GesttureSetStartActivity.launch(this);
                break;
        }
    }

    /**
     * Lists the USE_FINGERPRINT permission as a one-element array.
     */
    private static final String[] FINPERMISSIONS={
            Manifest.permission.USE_FINGERPRINT,
    };

    private void fingerprintPermission() {
        // The framework fingerprint API starts at Marshmallow (API 23), so only those devices go
        // to fingerprint input.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            FingerprintSetInputPasswordActivity.launch(this);
        }else {
            // The result listener is empty, so the dialog only informs the user and triggers
            // nothing when dismissed.
            new HintDialog(this, getString(R.string.The_current_version_does_not_support_fingerprints), false, new HintDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int result) {

                }
            }).show();
        }
    }

}
