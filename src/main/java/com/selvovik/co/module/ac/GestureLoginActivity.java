/*
 * Checks a drawn gesture against the one stored in PreferenceUtil: a match opens the main screen,
 * and a miss is counted. The miss count lives in the activity instance. When it reaches
 * Constants.mastTryTime, the stored token is removed and the password login opens. The password
 * link leads to that login at any time.
 */
package com.selvovik.co.module.ac;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.widget.GestureLockView;

import java.util.Arrays;

/**
 * Start-up lock for a logged-in officer who has set a gesture: the drawn gesture must match the
 * stored one (PreferenceUtil), then the main screen opens. After Constants.mastTryTime wrong
 * gestures the session's token is dropped and the password login is required.
 */
public class GestureLoginActivity extends BaseActivity implements GestureLockView.OnGestureListener {
    /** Protects the app at start-up (WelcomeActivity). */
    public static final int GESTURE_PASSWORD_PROTECTION = 1;

    private GestureLockView mGestureLockView;
    private TextView mTvHint;
    private int mFailedTimes;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, GestureLoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_gesture_login;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_gesture_login_user_name)).setText(
                GlobalModel.getInstance().getCurUser().getUserName());
        mTvHint = findViewById(R.id.tv_gesture_login_hint);
        mGestureLockView = findViewById(R.id.glv_gesture_login);
        mGestureLockView.setOnGestureListener(this);
        findViewById(R.id.tv_gesture_login_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.login(GestureLoginActivity.this, false);
                finish();
            }
        });
    }

    @Override
    public void onComplete(int[] cells) {
        // Arrays.equals needs the same cells in the same order, so the right cells drawn in
        // another order do not match. If nothing is stored, the result is false for any drawn
        // gesture.
        if (Arrays.equals(cells, PreferenceUtil.getInstance().getGesturePasswordArr())) {
            mGestureLockView.reset(false);
            MainActivity.launch(this);
            finish();
            return;
        }
        mFailedTimes++;
        mGestureLockView.reset(true);
        // Reached on the miss that brings the count to mastTryTime, such as the fifth of five. The
        // count is not kept when the activity is recreated.
        if (mFailedTimes >= Constants.mastTryTime) {
            PreferenceUtil.getInstance().removeToken();
            AppUtil.login(this, true);
            finish();
        } else {
            // Shows the tries left; with mastTryTime 5, the second miss shows 3.
            mTvHint.setText(getString(R.string.start_gesture_wrong, Constants.mastTryTime - mFailedTimes));
        }
    }
}
