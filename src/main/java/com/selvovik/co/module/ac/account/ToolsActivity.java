/*
 * Tools screen that sets its title in initData2, finishes on the back button and opens a fixed
 * loan installment schema page in WebViewActivity when that row is tapped.
 */
package com.selvovik.co.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.base.BaseActivity;

/**
 * tools
 *
 */
public class ToolsActivity extends BaseActivity {
    private String TAG = "TestActivity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * The single-top flag avoids a duplicate instance when this screen is already on top.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ToolsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.tools));
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_tool_loan_installment_schema})
    public void onClick(View view) {
        // Only the two IDs listed in @OnClick reach this switch, and any other ID would simply be
        // ignored.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_tool_loan_installment_schema:
                WebViewActivity.launch(this, "http://app.example/microbank/wap_operator/index.php?act=report&op=loanInstallmentSchema&source=app", "", "", 0);
                break;
        }
    }

    /**
     * This layout must contain every ID that ToolsActivity_ViewBinding looks up, or binding
     * throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_tools;
    }
}
