/*
 * Shows why the service is closed and leaves the officer no way on but closing every open screen,
 * from either the exit button or the back key.
 */
package com.selvovik.co.module.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;

/**
 * The service is closed: type "1" with the server's reason (system data is_closed, error 90000),
 * type "0" without one (error 11041). The only way on is out of the app.
 */
public class ClosedActivity extends BaseActivity {

    public static void launch(Context context, String reason, String type) {
        Intent intent = new Intent(context, ClosedActivity.class);
        // SINGLE_TOP reuses this screen if it is already on top instead of stacking a second one.
        // NEW_TASK is added because starting an activity from a context that is not an Activity
        // requires it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("reason", reason);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_closed;
    }

    @Override
    protected void initData2() {
        String reason = getIntent().getStringExtra("reason");
        // An empty reason, or the literal text "null", shows the default reason instead.
        if (TextUtils.isEmpty(reason) || "null".equalsIgnoreCase(reason)) {
            reason = getString(R.string.start_closed_default_reason);
        }
        ((TextView) findViewById(R.id.tv_closed_reason)).setText(reason);
        findViewById(R.id.btn_closed_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCollector.finishAllActivity();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it cannot return to the screen underneath.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityCollector.finishAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
