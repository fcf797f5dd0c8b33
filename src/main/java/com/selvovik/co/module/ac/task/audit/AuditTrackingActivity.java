/*
 * Shows the audit task menu: it sets the top-bar title to the task string, finishes when the
 * top-bar back button is tapped, and opens the vehicle spot check index screen when that row is
 * tapped, with views and clicks wired by AuditTrackingActivity_ViewBinding.
 */
package com.selvovik.co.module.ac.task.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;

public class AuditTrackingActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.ll_audit_vehicle_spot_check)
    LinearLayout llVehicleSportCheck;


    /**
     * Uses an explicit intent with no extras and no new-task flag, so the context passed in should
     * be an Activity.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AuditTrackingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_audit_tracking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(R.string.task);
    }

    /**
     * Both ids here match the views the binding wires to this method; any other id falls through
     * the switch and is ignored.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_audit_vehicle_spot_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_audit_vehicle_spot_check:
                AuditTrackingPostCheckIndexActivity.launch(this);
                break;
        }
    }
}
