/*
 * Checks the stored gesture before it may be changed. The drawn cells are compared with
 * PreferenceUtil's stored array in onComplete. Each wrong drawing counts up mFailedTimes, clears
 * the pattern and lowers the count of tries shown, until the limit closes the screen. A correct
 * drawing closes the screen too, first opening GesttureSetInputActivity when the type is
 * TYPE_RESET.
 */
package com.selvovik.co.module.ac.account.password.gesturepassword;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GestureLockView;

import java.util.Arrays;

/**
 * 密码 - 手势密码 - 验证: the stored gesture must be drawn before it may be changed. Type
 * {@link #TYPE_RESET} then goes on to drawing the new one. After Constants.mastTryTime wrong
 * drawings the screen closes; "forgot" on the gesture screen is the way on.
 */
public class GesttureConfirmActivity extends BaseActivity implements GestureLockView.OnGestureListener {
    /** Confirm the old gesture, then draw a new one. */
    public static final int TYPE_RESET = 1;

    private GestureLockView mGestureLockView;
    private TextView mTvHint;
    private int mType;
    private int mFailedTimes;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, GesttureConfirmActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_gestture_input;
    }

    @Override
    protected void initData2() {
        // Without the "type" extra, the screen behaves as TYPE_RESET.
        mType = getIntent().getIntExtra("type", TYPE_RESET);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.gesture_password);
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvHint = findViewById(R.id.tv_gesture_input_hint);
        mTvHint.setText(R.string.account_gesture_old);
        mGestureLockView = findViewById(R.id.glv_gesture_input);
        mGestureLockView.setOnGestureListener(this);
    }

    @Override
    public void onComplete(int[] cells) {
        // Arrays.equals needs the same cells in the same order, so drawing the right dots in
        // another order fails. When no gesture is stored, no drawing matches.
        if (Arrays.equals(cells, PreferenceUtil.getInstance().getGesturePasswordArr())) {
            mGestureLockView.reset(false);
            if (mType == TYPE_RESET) {
                GesttureSetInputActivity.launch(this);
            }
            // After a match the screen always closes; with any type other than TYPE_RESET, nothing
            // else opens.
            finish();
            return;
        }
        mFailedTimes++;
        mGestureLockView.reset(true);
        // The hint shows the tries left. With a limit of 5, the second wrong drawing shows 3, and
        // the fifth closes the screen.
        if (mFailedTimes >= Constants.mastTryTime) {
            ToastUtil.messageToastLong(this, getString(R.string.account_gesture_use_forgot));
            finish();
        } else {
            mTvHint.setText(getString(R.string.start_gesture_wrong, Constants.mastTryTime - mFailedTimes));
        }
    }
}
