package com.selvovik.co.module.ac.task.oldwriteoff;

import android.content.Context;
import android.content.Intent;

import com.selvovik.co.module.ac.task.writeoff.WriteOffDetailActivity;

/**
 * An old write-off whose balance is zero: the write-off detail with its own binding (no penalty
 * rows, no location link) and the co/...write.off.old... calls.
 */
public class OldWriteOffDetailActivity extends WriteOffDetailActivity {

    public static void launch(Context context, String contractId, boolean editable) {
        Intent intent = new Intent(context, OldWriteOffDetailActivity.class);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }

    @Override
    protected boolean isOld() {
        return true;
    }

    @Override
    protected void load() {
        mPresenter.getOldWriteOffDetail(mContractId, detailCallback());
    }
}
