/*
 * Connects the fields of a WriteOffRvAdapter row holder to the views of its row layout, and
 * releases them again. The constructor looks up each of the twelve views by resource id inside the
 * given row view and stores it in the matching holder field. unbind clears every field and then
 * the stored target. ButterKnife.bind in the holder finds this class by the holder's binary class
 * name with _ViewBinding appended, so this class name must stay in step with the holder.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class WriteOffRvAdapter$ViewHolder_ViewBinding<T extends WriteOffRvAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    protected T target;

    @UiThread
    public WriteOffRvAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the row
        // view or the view is not of the given class, so the layout and the holder must agree.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
        target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
        target.llWriteOffLayout = Utils.findRequiredViewAsType(source, R.id.ll_write_off_layout, "field 'llWriteOffLayout'", LinearLayout.class);
        target.llSupportBy = Utils.findRequiredViewAsType(source, R.id.ll_support_by, "field 'llSupportBy'", LinearLayout.class);
        target.tvSupportBy = Utils.findRequiredViewAsType(source, R.id.tv_support_by, "field 'tvSupportBy'", TextView.class);
        target.llSupportExpired = Utils.findRequiredViewAsType(source, R.id.ll_support_expired, "field 'llSupportExpired'", LinearLayout.class);
        target.tvSupportExpired = Utils.findRequiredViewAsType(source, R.id.tv_support_expired, "field 'tvSupportExpired'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvSubName = null;
        target.tvContractSn = null;
        target.tvBalance = null;
        target.tvDate = null;
        target.tvPhoneCode = null;
        target.tvStaffName = null;
        target.llWriteOffLayout = null;
        target.llSupportBy = null;
        target.tvSupportBy = null;
        target.llSupportExpired = null;
        target.tvSupportExpired = null;

        this.target = null;
    }
}
