/*
 * Shows the task menu with a pending count beside each category, and opens the matching screen
 * when a row is tapped. Every time the screen resumes, getTaskNum asks TaskPresenter for fresh
 * counts, and the success callback writes them into the bound TextViews. The loading and failure
 * callbacks are passed on to this activity's own onShowing, onHideing and onFailed handlers. Taps
 * from the bound views all arrive at onClick, which switches on the view id. initData2 sets the
 * title and decides from the package name whether the old write-off row is shown.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.Task;
import com.selvovik.co.module.ac.task.advancetracking.AdvanceTrackingIndexActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueActivity;
import com.selvovik.co.module.ac.task.oldwriteoff.OldWriteOffCheckActivity;
import com.selvovik.co.module.ac.task.supportingtask.SupportingTaskActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffCheckActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;

public class TaskActivity extends NetworkBaseActivity {
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView    mTvTitle;
    @BindView(R.id.tv_task_check_overdue)
    TextView mTvCheckOverdue;
    @BindView(R.id.tv_task_falling_due_add_log)
    TextView mTvFallingDueAddLog;
    @BindView(R.id.tv_task_check_write_off)
    TextView mTvCheckWriteOff;
    @BindView(R.id.tv_task_check_old_write_off)
    TextView mTvCheckOldWriteOff;
    @BindView(R.id.tv_task_check_vehicle_tracking_log)
    TextView mTvCheckVehicleTracking;
    @BindView(R.id.tv_task_audit_tracking_log)
    TextView mTvAuditTracking;
    @BindView(R.id.ll_task_audit_tracking_log)
    LinearLayout llAuditTracking;
    @BindView(R.id.ll_task_check_old_write_off)
    LinearLayout mLlOldWriteOff;
    @BindView(R.id.ll_task_request_portfolio)
    LinearLayout llPortfolio;
    @BindView(R.id.tv_fg_task_request_portfolio)
    TextView mTvPortfolioCount;
    @BindView(R.id.ll_task_supporting_task)
    LinearLayout llSupportingTask;
    @BindView(R.id.tv_task_supporting_task)
    TextView mTvSupportingTask;
    @BindView(R.id.ll_task_advance_tracking)
    LinearLayout llAdvanceTracking;
    @BindView(R.id.tv_task_advance_tracking)
    TextView mTvAdvanceTracking;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the existing instance when this screen is already on top of
     * the task, so repeated launches do not stack copies.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(R.string.task);
        String packageName = getPackageName();
        if ("com.selvovik.co".equals(packageName) ||
                "com.khbuy.operator".equals(packageName)) {
            mLlOldWriteOff.setVisibility(View.GONE);
        }else {
            mLlOldWriteOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTaskNum();
    }

    /**
     * A new presenter is built for each request. The callback runs its UI updates on the
     * activity's views, and those views are only set while the bindings exist.
     */
    private void getTaskNum() {
        new TaskPresenter().getCheckApplicationTaskNum(new IHttpBeanCallback<Task>() {
            @Override
            public void onSuccess(Task task) {
                // These four counts are always shown as numbers, so a count of 0 appears as "0".
                mTvCheckOverdue.setText(String.valueOf(task.getTaskOverContract()));
                mTvFallingDueAddLog.setText(String.valueOf(task.getTaskFallingDue()));
                mTvCheckWriteOff.setText(String.valueOf(task.getTaskWriteOffCount()));
                mTvCheckOldWriteOff.setText(String.valueOf(task.getTaskOldWritOffCount()));
                // The portfolio and supporting-task counts show only when positive. For example, 3
                // shows "3", while 0 leaves the text empty so the badge looks blank.
                mTvPortfolioCount.setText(task.getTaskPmsProtfolio() > 0 ? String.valueOf(task.getTaskPmsProtfolio()) : "");
                mTvSupportingTask.setText(task.getSupportTask() > 0 ? String.valueOf(task.getSupportTask()) : "");
            }

            @Override
            public void onShowing() {
                TaskActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                TaskActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                TaskActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * Each id listed here gets a click listener that calls this method. An id added here without a
     * matching case below produces a click that does nothing.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_task_check_overdue, R.id.ll_task_check_write_off
            , R.id.ll_task_check_vehicle_tracking_log, R.id.ll_task_falling_due_add_log
            , R.id.ll_task_audit_tracking_log, R.id.ll_task_check_old_write_off,R.id.ll_task_request_portfolio
            ,R.id.ll_task_supporting_task,R.id.ll_task_advance_tracking})
    public void onClick(final View view) {
        // The top-bar left button closes this screen. Each row id launches its own screen with
        // this activity as the Context.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_task_check_overdue:
                OverdueCheckActivity.launch(this);
                break;
            case R.id.ll_task_falling_due_add_log:
                FallingDueActivity.launch(this);
                break;
            case R.id.ll_task_audit_tracking_log:
                AuditTrackingActivity.launch(this);
                break;
            case R.id.ll_task_check_old_write_off:
                OldWriteOffCheckActivity.launch(this);
                break;
            case R.id.ll_task_check_write_off:
                WriteOffCheckActivity.launch(this);
                break;
            case R.id.ll_task_check_vehicle_tracking_log:
                VehicleTrackingActivity.launch(this);
                break;
            case R.id.ll_task_request_portfolio:
                PortfolioClientListActivity.launch(this);
                break;
            case R.id.ll_task_supporting_task:
                SupportingTaskActivity.launch(this);
                break;
            case R.id.ll_task_advance_tracking:
                AdvanceTrackingIndexActivity.launch(this);
                break;
        }
    }
}
