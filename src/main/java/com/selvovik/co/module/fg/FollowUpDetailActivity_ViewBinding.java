/*
 * Connects a FollowUpDetailActivity to its view hierarchy. The constructor fills thirty-three
 * target fields from required views found under source and wires six clickable views to
 * target.onViewClicked through debounced listeners, which leaves the activity to branch on the
 * clicked view's id. The six clickable views are kept in private fields so unbind can detach their
 * listeners after it clears every target field. Construction happens on the UI thread, and a
 * second unbind throws because the first one nulls target.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class FollowUpDetailActivity_ViewBinding<T extends FollowUpDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These six hold the views given click listeners; five of them also reach the target as typed
     * fields, while the top-bar left button is bound to the click handler only.
     */
    private View viewLocation;
    private View viewAddress;
    private View viewAddImage;
    private View viewEdit;
    private View viewSubmit;
    private View viewTopbarLeft;


    @UiThread
    public FollowUpDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // tvTopbarTitle is cast to AutoMarqueeTextView, so the layout must use that class for
        // tv_topbar_title, or binding throws an IllegalStateException naming the field.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        target.editContractSn = Utils.findRequiredViewAsType(source, R.id.edit_contract_sn, "field 'editContractSn'", EditText.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        // The follow-up type and the down_identity view use the single-choice DownSelectEditor,
        // while the four situation editors below use DownMultiSelectEditor; changing a class in
        // the layout without changing the type here fails at bind time.
        target.downSelectFollowUpType = Utils.findRequiredViewAsType(source, R.id.down_follow_up_type, "field 'downSelectFollowUpType'", DownSelectEditor.class);
        target.downSelectType = Utils.findRequiredViewAsType(source, R.id.down_identity, "field 'downSelectType'", DownSelectEditor.class);
        target.downFamilySituation = Utils.findRequiredViewAsType(source, R.id.down_family_situation, "field 'downFamilySituation'", DownMultiSelectEditor.class);
        target.downDebtSituation = Utils.findRequiredViewAsType(source, R.id.down_debt_situation, "field 'downDebtSituation'", DownMultiSelectEditor.class);
        target.downCollateralSituation = Utils.findRequiredViewAsType(source, R.id.down_collateral_situation, "field 'downCollateralSituation'", DownMultiSelectEditor.class);
        target.downIncomeSituation = Utils.findRequiredViewAsType(source, R.id.down_income_situation, "field 'downIncomeSituation'", DownMultiSelectEditor.class);
        // findRequiredView followed by castView gives one instance two roles: the typed tvLocation
        // field on the target and the listener holder viewLocation used by unbind.
        viewLocation = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(viewLocation, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // Every listener forwards the clicked view to the same onViewClicked, so adding a
        // clickable view means adding a case there by id; the debounce drops a rapid second tap
        // before it reaches the activity.
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewAddress = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(viewAddress, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewAddImage = Utils.findRequiredView(source, R.id.btn_add_image, "field 'btnAddImage' and method 'onViewClicked'");
        target.btnAddImage = Utils.castView(viewAddImage, R.id.btn_add_image, "field 'btnAddImage'", ImageView.class);
        viewAddImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
        viewEdit = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        // btnEdit and btnSubmit are cast to SimpleButton, so the layout must declare that widget
        // class for both ids.
        target.btnEdit = Utils.castView(viewEdit, R.id.btn_edit, "field 'btnEdit'", SimpleButton.class);
        viewEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(viewSubmit, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editFamily = Utils.findRequiredViewAsType(source, R.id.edit_family, "field 'editFamily'", EditText.class);
        target.editDebt = Utils.findRequiredViewAsType(source, R.id.edit_debt, "field 'editDebt'", EditText.class);
        target.editCollateral = Utils.findRequiredViewAsType(source, R.id.edit_collateral, "field 'editCollateral'", EditText.class);
        target.editIncome = Utils.findRequiredViewAsType(source, R.id.edit_income, "field 'editIncome'", EditText.class);
        // The ll containers and the view_family, view_debt and view_collateral views are bound as
        // fields only; no listener is attached to them here.
        target.llDownFollowUpType = Utils.findRequiredViewAsType(source, R.id.ll_down_follow_up_type, "field 'llDownFollowUpType'", LinearLayout.class);
        target.llDownFamilySituation = Utils.findRequiredViewAsType(source, R.id.ll_down_family_situation, "field 'llDownFamilySituation'", LinearLayout.class);
        target.llDownDebtSituation = Utils.findRequiredViewAsType(source, R.id.ll_down_debt_situation, "field 'llDownDebtSituation'", LinearLayout.class);
        target.llDownCollateralSituation = Utils.findRequiredViewAsType(source, R.id.ll_down_collateral_situation, "field 'llDownCollateralSituation'", LinearLayout.class);
        target.llDownIncomeSituation = Utils.findRequiredViewAsType(source, R.id.ll_down_income_situation, "field 'llDownIncomeSituation'", LinearLayout.class);
        // findRequiredView without a type returns a plain View, so these three ids accept any
        // widget class in the layout.
        target.viewFamily = Utils.findRequiredView(source, R.id.view_family, "field 'viewFamily'");
        target.viewDebt = Utils.findRequiredView(source, R.id.view_debt, "field 'viewDebt'");
        target.viewCollateral = Utils.findRequiredView(source, R.id.view_collateral, "field 'viewCollateral'");
        target.llFamily = Utils.findRequiredViewAsType(source, R.id.ll_family, "field 'llFamily'", LinearLayout.class);
        target.llDebt = Utils.findRequiredViewAsType(source, R.id.ll_debt, "field 'llDebt'", LinearLayout.class);
        target.llCollateral = Utils.findRequiredViewAsType(source, R.id.ll_collateral, "field 'llCollateral'", LinearLayout.class);
        target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        // The top-bar left button gets a listener but no target field, which is why unbind touches
        // it only among the listener removals.
        viewTopbarLeft = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        viewTopbarLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before the check keeps the guard and the field clearing on the
        // same reference; null means unbind already ran.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing all thirty-three fields releases the activity's hold on the view tree, so a
        // stale access after unbind sees null rather than a detached view.
        target.tvTopbarTitle = null;
        target.editContractSn = null;
        target.editName = null;
        target.downSelectFollowUpType = null;
        target.downSelectType = null;
        target.downFamilySituation = null;
        target.downDebtSituation = null;
        target.downCollateralSituation = null;
        target.downIncomeSituation = null;
        target.tvLocation = null;
        target.tvAddress = null;
        target.btnAddImage = null;
        target.rvImage = null;
        target.editRemark = null;
        target.btnEdit = null;
        target.btnSubmit = null;
        target.editFamily = null;
        target.editDebt = null;
        target.editCollateral = null;
        target.editIncome = null;
        target.llDownFollowUpType = null;
        target.llDownFamilySituation = null;
        target.llDownDebtSituation = null;
        target.llDownCollateralSituation = null;
        target.llDownIncomeSituation = null;
        target.viewFamily = null;
        target.viewDebt = null;
        target.viewCollateral = null;
        target.llFamily = null;
        target.llDebt = null;
        target.llCollateral = null;
        target.llIncome = null;
        target.llName = null;

        // Removing the listeners matters because each one captures target; without this step the
        // views would keep the activity reachable.
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewAddImage.setOnClickListener(null);
        viewAddImage = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;

        // Nulling target last arms the already-cleared check for any later unbind call.
        this.target = null;
    }
}
