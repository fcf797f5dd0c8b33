/*
 * Fills the seven view fields of an OldLoanContractAdapter.ViewHolder from an inflated row and
 * clears them again on unbind. The constructor resolves each id under the source view through
 * ButterKnife's Utils, which throws when a required view is absent or has the wrong class, naming
 * the quoted field in its message. unbind nulls the same fields and then drops the target, so each
 * binding can be cleared once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class OldLoanContractAdapter$ViewHolder_ViewBinding<T extends OldLoanContractAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public OldLoanContractAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_contract_sn, "field 'tvSn'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_contract_name, "field 'tvName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_old_loan_contract_balance, "field 'tvBalance'", TextView.class);
        target.llAssetList = Utils.findRequiredViewAsType(source, R.id.ll_old_loan_asset_list, "field 'llAssetList'", LinearLayout.class);
        // flAction is declared as a plain View, so it is looked up without a type check.
        target.flAction = Utils.findRequiredView(source, R.id.fl_old_loan_action, "field 'flAction'");
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_old_loan_contract, "field 'checkBox'", CheckBox.class);
        target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_old_loan_remove, "field 'ivRemove'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here because the target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSn = null;
        target.tvName = null;
        target.tvBalance = null;
        target.llAssetList = null;
        target.flAction = null;
        target.checkBox = null;
        target.ivRemove = null;

        // Cleared last, after the fields, so the null check above only trips on a later call.
        this.target = null;
    }
}
