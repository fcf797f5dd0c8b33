/*
 * Shows a screen with the top bar from activity_layout_test1 and nothing to load; initData2 is
 * empty, and the left top-bar button closes the screen.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * Starts the screen with no extras; SINGLE_TOP avoids a second copy when the screen is already
     * on top.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context,TestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_test1;
    }

    @Override
    protected void initData2() {

    }

    /**
     * Clicks reach here from the binding's listener on the left button, and finish closes the
     * screen.
     */
    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
}
