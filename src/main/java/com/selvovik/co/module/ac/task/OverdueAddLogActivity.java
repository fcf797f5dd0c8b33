/*
 * Collects a dun log for one overdue task and posts it through ClientPresenter. initData2 reads
 * the task, type, member and prefilled reason from the intent. It hands photos, files, location
 * and officer choices to a TaskLogForm, then loadTemplate fills the status and result selectors
 * and the additional-field list from the server. submit validates in a fixed order, and send posts
 * every value with a callback from sent, which closes with the type's result code. Activity
 * results are offered to the form first.
 */
package com.selvovik.co.module.ac.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.ResultBean;
import com.selvovik.co.bean.task.StatusBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a dun log to an overdue task (type 1) or closes the task with a last log (type 2). The
 * status, result and additional fields come from the log template (dun log detail without uid).
 * A log returns RESULT_OK; closing the task returns OverdueDetailActivity.TO_LIST_PAGE, so the
 * detail closes as well.
 */
public class OverdueAddLogActivity extends NetworkBaseActivity {
    protected AutoMarqueeTextView tvTopbarTitle;
    protected EditText editReason;
    protected EditText editPromise;
    protected EditText editPaidAmount;
    protected TextView tvPaidDate;
    protected EditText editPossibility;
    protected DownSelectEditor selectStatus;
    protected DownSelectEditor selectResult;
    protected EditText etRemark;
    protected TextView tvLocation;
    protected RecyclerView rvUploadFile;
    protected RecyclerView rvImageShowPhoto;
    protected DownMultiSelectEditor selectOfficer;
    protected RecyclerView rvAdditionalField;

    /**
     * One presenter serves both the template request and the submission.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();
    /**
     * The adapter is built around this same list instance, so loadTemplate only appends to it and
     * notifies the adapter.
     */
    private final List<CustomDataBean> mFields = new ArrayList<>();
    protected CustomContractInfoRvAdapter mFieldAdapter;
    /**
     * Owns the photos, files, coordinates and upload state that send and submit read, and gets
     * first refusal on activity results.
     */
    protected TaskLogForm mForm;
    private String mTaskId;
    private int mType;

    /**
     * type decides the title, whether a remark is required and which result code is returned.
     * reason prefills the reason field.
     */
    public static void launch(Activity activity, String memberId, String taskId, int type, int requestCode, String reason) {
        Intent intent = new Intent(activity, OverdueAddLogActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("task_id", taskId);
        intent.putExtra("type", type);
        intent.putExtra("reason", reason);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overdue_add_log;
    }

    @Override
    protected void initData2() {
        mTaskId = getIntent().getStringExtra("task_id");
        // Falls back to CHECKING_TYPE when the intent carries no type.
        mType = getIntent().getIntExtra("type", OverdueDetailActivity.CHECKING_TYPE);
        tvTopbarTitle.setText(mType == OverdueDetailActivity.DONE_TYPE ? R.string.tasks_done_task : R.string.lbl_add_overdue_log);
        String reason = getIntent().getStringExtra("reason");
        // A null reason and the literal text "null" both leave the field empty.
        editReason.setText(reason == null || "null".equals(reason) ? "" : reason);
        // The member id is used only to build the form.
        mForm = new TaskLogForm(this, getIntent().getStringExtra("member_id"));
        mForm.initPhotos(rvImageShowPhoto);
        mForm.initFiles(rvUploadFile);
        mForm.loadOfficers(selectOfficer);
        mFieldAdapter = new CustomContractInfoRvAdapter(this, mFields);
        rvAdditionalField.setLayoutManager(new LinearLayoutManager(this));
        rvAdditionalField.setAdapter(mFieldAdapter);
        loadTemplate();
    }

    protected void loadTemplate() {
        mPresenter.getOverdueLogDetail("", new IHttpBeanCallback<OverdueLogBean>() {
            @Override
            public void onSuccess(OverdueLogBean data) {
                // Each status and result bean becomes a key/title CommonSelectBean. A null list
                // from the server yields an empty array, so the selector ends up with no options.
                List<ISelectItem> status = new ArrayList<>();
                if (data.getStatus_list() != null) {
                    for (StatusBean s : data.getStatus_list()) {
                        status.add(new CommonSelectBean(s.getItem_key(), s.getItem_title()));
                    }
                }
                selectStatus.setItems(status.toArray(new ISelectItem[0]));
                List<ISelectItem> result = new ArrayList<>();
                if (data.getResult_list() != null) {
                    for (ResultBean r : data.getResult_list()) {
                        result.add(new CommonSelectBean(r.getItem_key(), r.getItem_title()));
                    }
                }
                selectResult.setItems(result.toArray(new ISelectItem[0]));
                if (data.getCustom_code_list() != null) {
                    // Fields are appended rather than replaced, so a second successful load would
                    // list each field twice.
                    mFields.addAll(data.getCustom_code_list());
                    mFieldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onShowing() {
                OverdueAddLogActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                OverdueAddLogActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                OverdueAddLogActivity.this.onFailed(code, msg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_paid_date:
                DateSelectDialog dialog = new DateSelectDialog(this, false, 0);
                dialog.setOnSelectDateComplete((date, unused) -> {
                    // The picked date is parsed and reformatted with DateUtil, so the label uses
                    // that format. The dialog is dismissed explicitly inside the callback.
                    tvPaidDate.setText(DateUtil.format(DateUtil.parse(date)));
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.tv_location:
                mForm.locate(tvLocation);
                break;
            case R.id.btn_overdue_add_log_add_file:
                mForm.addFile();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: non-empty reason, a
     * remark when closing the task, the additional fields' own check, then no upload still
     * running.
     */
    private void submit() {
        String reason = editReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.messageToast(this, getString(R.string.tasks_input_reason));
            return;
        }
        // A remark is required only when closing the task; an ordinary log may omit it.
        if (mType == OverdueDetailActivity.DONE_TYPE && TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            ToastUtil.messageToast(this, getString(R.string.tasks_input_remark));
            return;
        }
        if (!mFieldAdapter.valueCheck()) {
            ToastUtil.messageToast(this, getString(R.string.plese_add_info));
            return;
        }
        if (mForm.isUploading()) {
            ToastUtil.messageToast(this, "Wait upload finish, then try again.");
            return;
        }
        send(reason);
    }

    /** Sends the checked form. */
    protected void send(String reason) {
        // An index of -1 means nothing is selected, which is sent as "".
        String status = selectStatus.getSelectedIndex() == -1 ? "" : selectStatus.getSelectedValue();
        String result = selectResult.getSelectedIndex() == -1 ? "" : selectResult.getSelectedValue();
        // Positional: task, type, reason_late, client_promise, promise_paid_amount, paid_date, remark,
        // images, coord_x, coord_y, possibility, status_id, result_id, custom_code_info, files, staff.
        mPresenter.submitOverdueLog(mTaskId, mType, reason, editPromise.getText().toString().trim(),
                editPaidAmount.getText().toString().trim(), tvPaidDate.getText().toString(), etRemark.getText().toString().trim(),
                mForm.photos, mForm.coordX, mForm.coordY, editPossibility.getText().toString().trim(), status, result,
                mFieldAdapter.generateSubmit(), mForm.files, selectOfficer.getValueList(),
                sent(mType == OverdueDetailActivity.DONE_TYPE ? OverdueDetailActivity.TO_LIST_PAGE : RESULT_OK));
    }

    /** Closes the form with the result code once the server took the log. */
    protected IHttpEmptyCallback sent(int resultCode) {
        // The result code is captured when the callback is built. Success stores it and closes the
        // form; failure goes to the activity's onFailed and leaves the form open for another try.
        return new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                setResult(resultCode);
                finish();
            }

            @Override
            public void onShowing() {
                OverdueAddLogActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                OverdueAddLogActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                OverdueAddLogActivity.this.onFailed(code, msg);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The form returns true when the result belonged to it; only other results reach the base
        // class.
        if (!mForm.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
