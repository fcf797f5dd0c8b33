package com.selvovik.co.module.ac.task.writeoff;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selvovik.co.R;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.module.ac.task.OverdueAddLogActivity;
import com.selvovik.co.module.ac.task.OverdueDetailActivity;
import com.selvovik.co.presenter.TaskPresenter;

/**
 * The trace log of a write-off contract (or, with old = true, of a zero-balance old write-off):
 * the overdue log form without status, result, files, staff and additional fields, sent to
 * co/submit.write.off(.old).contract.trace.log.php. RESULT_OK on success.
 */
public class WriteOffAddLogActivity extends OverdueAddLogActivity {
    private static final int[] UNUSED_ROWS = {R.id.ll_overdue_add_log_status, R.id.ll_overdue_add_log_result,
            R.id.ll_overdue_add_log_file, R.id.ll_overdue_add_log_staffs, R.id.rv_overdue_add_log_additional_field};

    public static void launch(Activity activity, String contractId, String reason, boolean old, int requestCode) {
        Intent intent = new Intent(activity, WriteOffAddLogActivity.class);
        intent.putExtra("task_id", contractId);
        intent.putExtra("type", OverdueDetailActivity.CHECKING_TYPE);
        intent.putExtra("reason", reason);
        intent.putExtra("old", old);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData2() {
        super.initData2();
        tvTopbarTitle.setText(R.string.add_log);
        for (int id : UNUSED_ROWS) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadTemplate() {
        // The write-off log has no status, result or additional fields.
    }

    @Override
    protected void send(String reason) {
        // The write-off calls send each photo's image_url; an uploaded photo holds its address in the path value.
        for (ImageListBean bean : mForm.photos) {
            if (TextUtils.isEmpty(bean.getImage_url())) {
                bean.setImage_url(bean.getImageUrlPathValue());
            }
        }
        String contractId = getIntent().getStringExtra("task_id");
        String promise = editPromise.getText().toString().trim();
        String amount = editPaidAmount.getText().toString().trim();
        String date = tvPaidDate.getText().toString();
        String remark = etRemark.getText().toString().trim();
        String possibility = editPossibility.getText().toString().trim();
        // Positional: contract_id, reason_late, promise, promise_paid_amount, promise_paid_date, remark,
        // coord_x, coord_y, possibility, image list.
        if (getIntent().getBooleanExtra("old", false)) {
            new TaskPresenter().addOldWriteOffLog(contractId, reason, promise, amount, date, remark, String.valueOf(mForm.coordX),
                    String.valueOf(mForm.coordY), possibility, mForm.photos, sent(RESULT_OK));
        } else {
            new TaskPresenter().addWriteOffLog(contractId, reason, promise, amount, date, remark, String.valueOf(mForm.coordX),
                    String.valueOf(mForm.coordY), possibility, mForm.photos, sent(RESULT_OK));
        }
    }
}
