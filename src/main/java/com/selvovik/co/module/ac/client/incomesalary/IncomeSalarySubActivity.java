/*
 * Reuses the whole edit form with its address, map and relative handling, and changes only setup
 * and the save call. No income extra is passed, so the parent's initData2 leaves every field
 * empty, and this class then hides delete and the saved-photo grid. Saving sends the request id
 * with the new photos instead of an income uid and removed photo ids.
 */
package com.selvovik.co.module.ac.client.incomesalary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.utils.ToastUtil;

/**
 * Adds a salary income to a credit request: the form of IncomeSalaryEditActivity, empty, saved
 * through subClientIncomeSalary (co/submit.member.income.salary.v2.php).
 */
public class IncomeSalarySubActivity extends IncomeSalaryEditActivity {

    /**
     * Read only by save.
     */
    private String mRequestId;

    /**
     * Started without a result, so save just toasts and finishes.
     */
    public static void launch(Context context, String memberId, String requestId) {
        Intent intent = new Intent(context, IncomeSalarySubActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("requestId", requestId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        // Runs first so the parent sets up the photo grids and starts the relatives load;
        // mRequestId is needed only later, in save.
        super.initData2();
        mRequestId = getIntent().getStringExtra("requestId");
        findViewById(R.id.btn_income_salary_delete).setVisibility(View.GONE);
        mRvPhotoShow.setVisibility(View.GONE);
    }

    /** presenter order as ClientAPI.subClientIncomeSalary reads it. */
    @Override
    protected void save(String company, String phone, String position, String salary, String months,
                        String relativeId, String relativeName) {
        mClientPresenter.subClientIncomeSalary(mRequestId, months, mAddressIds, mGroup, mStreet, mHouseNo,
                mCoordX, mCoordY, mLocation, relativeId, relativeName, mMemberId, company, phone, position, salary,
                mNewPhotos.newPhotos(), new FileCallbacks.Upload(this) {
                    @Override
                    public void onLoadSuccess() {
                        ToastUtil.messageToast(IncomeSalarySubActivity.this, getString(R.string.success));
                        finish();
                    }
                });
    }
}
