/*
 * Sets a new gesture by drawing it twice. onComplete keeps the first drawing in mFirst if it has
 * at least MIN_CELLS dots. A second drawing equal to it is joined into a digit string and sent
 * with PasswordPresenter.setGesturePassword, with the activity as callback. A mismatch, or a
 * failed request, clears mFirst, so the next drawing counts as the first again.
 */
package com.selvovik.co.module.ac.account.password.gesturepassword;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.PasswordPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GestureLockView;

import java.util.Arrays;

/**
 * 密码 - 手势密码 - 绘制: the new gesture is drawn twice; when both match it is sent to the server,
 * which keeps it (PasswordAPI stores the server's value on the device).
 */
public class GesttureSetInputActivity extends NetworkBaseActivity implements GestureLockView.OnGestureListener, IHttpEmptyCallback {
    /** Fewer dots than this are refused. */
    public static final int MIN_CELLS = 4;

    private GestureLockView mGestureLockView;
    private TextView mTvHint;
    private View mRootView;
    /** The first drawing, waiting for the repeat; null before it. */
    private int[] mFirst;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GesttureSetInputActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_password_gestture_input;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.gesture_password);
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRootView = findViewById(R.id.ll_gesture_input);
        mTvHint = findViewById(R.id.tv_gesture_input_hint);
        mGestureLockView = findViewById(R.id.glv_gesture_input);
        mGestureLockView.setOnGestureListener(this);
        mTvHint.setText(getString(R.string.account_gesture_draw, MIN_CELLS));
    }

    @Override
    public void onComplete(int[] cells) {
        // mFirst decides which pass this drawing is: null means the first, otherwise the repeat.
        if (mFirst == null) {
            // The length check applies only to the first pass. Three dots are refused and four are
            // accepted.
            if (cells.length < MIN_CELLS) {
                mGestureLockView.reset(true);
                mTvHint.setText(getString(R.string.account_gesture_too_short, MIN_CELLS));
                return;
            }
            mFirst = cells;
            mGestureLockView.reset(false);
            mTvHint.setText(R.string.account_gesture_again);
        } else if (Arrays.equals(mFirst, cells)) {
            StringBuilder gesture = new StringBuilder();
            // The cell numbers are joined with no separator, so cells {0, 4, 8, 5} are sent as
            // "0485".
            for (int cell : cells) {
                gesture.append(cell);
            }
            new PasswordPresenter().setGesturePassword(gesture.toString(), this);
        } else {
            // A mismatch throws away the first drawing too, so both drawings have to be made
            // again.
            mFirst = null;
            mGestureLockView.reset(true);
            mTvHint.setText(R.string.account_gesture_mismatch);
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.messageToast(this, getString(R.string.success));
        // The screen closes only after the server accepts the gesture.
        finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        // Clearing mFirst means the next drawing starts over as a first pass, checked for length
        // again.
        mFirst = null;
        mGestureLockView.reset(false);
        AppUtil.errorHint(this, code, msg, mRootView);
    }
}
