/*
 * Reuses the edit screen's loading and display of a stored lead, but disables the form fields,
 * hides submit and, through readOnly, turns off adding and removing photos and businesses; it then
 * shows the lead's state.
 */
package com.selvovik.co.module.ac.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvovik.co.R;
import com.selvovik.co.bean.RequestRegisterBean;

/** A request register that was submitted (checking, approved or rejected): shown, not changed. */
public class RequestRegisterDetailActivity extends RequestRegisterEditActivity {

    public static void launch(Activity activity, String uid) {
        Intent intent = new Intent(activity, RequestRegisterDetailActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    @Override
    protected void initData2() {
        // super runs first, so the views exist and the detail fetch has started before the fields
        // are disabled.
        super.initData2();
        for (View view : new View[]{mEditName, mTvCountryCode, mEditPhone, mEditAmount, mDownCurrency, mEditPurpose, mEditIdSn, mTvAddress}) {
            view.setEnabled(false);
        }
        mDownCurrency.setIsClickable(false);
        mBtnSubmit.setVisibility(View.GONE);
    }

    @Override
    protected boolean readOnly() {
        return true;
    }

    @Override
    protected int titleId() {
        return R.string.field_request_register_detail;
    }

    @Override
    protected void show(RequestRegisterBean bean) {
        super.show(bean);
        int state;
        // Any state other than the three mapped codes shows as new.
        switch (bean.getState()) {
            case 5:
                state = R.string.field_register_checking;
                break;
            case 21:
                state = R.string.field_register_approved;
                break;
            case 10:
                state = R.string.field_register_rejected;
                break;
            default:
                state = R.string.field_register_new;
        }
        mTvState.setText(getString(state));
        mTvState.setVisibility(View.VISIBLE);
    }
}
