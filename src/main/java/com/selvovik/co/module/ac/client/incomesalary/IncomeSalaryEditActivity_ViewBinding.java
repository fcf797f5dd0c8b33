/*
 * Wires an IncomeSalaryEditActivity's layout to the activity: it fills thirteen view fields from
 * the given root view and sends clicks on five views to the activity's single onClick(View). The
 * constructor looks up each view by id, casts it to the field's type, and keeps the five click
 * sources in private fields. unbind reverses this. It nulls the activity's view fields, removes
 * the five listeners, then drops target, so it must be called at most once per instance.
 */
package com.selvovik.co.module.ac.client.incomesalary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.editor.DownSelectEditor;

/**
 * T accepts any subclass of IncomeSalaryEditActivity; the fields are assigned directly on it, so
 * they cannot be private.
 */
public class IncomeSalaryEditActivity_ViewBinding<T extends IncomeSalaryEditActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards is how unbind detects a second
     * call.
     */
    protected T target;

    /**
     * These five references exist only so unbind can detach listeners; three of the views (top bar
     * left, submit, delete) have no field on the activity.
     */
    private View viewLocations;
    private View viewAddress;
    private View viewTopbarLeft;
    private View viewSubmit;
    private View viewDelete;

    @UiThread
    public IncomeSalaryEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mEditCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_income_salary_company_name, "field 'mEditCompanyName'", EditText.class);
        target.mEditCompanyPhone = Utils.findRequiredViewAsType(source, R.id.edit_income_salary_company_phone, "field 'mEditCompanyPhone'", EditText.class);
        target.mEditCompanyPosition = Utils.findRequiredViewAsType(source, R.id.edit_income_salary_company_position, "field 'mEditCompanyPosition'", EditText.class);
        target.mEditCompanySalary = Utils.findRequiredViewAsType(source, R.id.edit_income_salary_company_salary, "field 'mEditCompanySalary'", EditText.class);
        target.mEditServiceMonth = Utils.findRequiredViewAsType(source, R.id.edit_income_salary_company_service_month, "field 'mEditServiceMonth'", EditText.class);
        target.mLlImcomeSalaryRelative = Utils.findRequiredViewAsType(source, R.id.ll_income_salary_relative, "field 'mLlImcomeSalaryRelative'", LinearLayout.class);
        target.mDownRelative = Utils.findRequiredViewAsType(source, R.id.tv_income_salary_relative, "field 'mDownRelative'", DownSelectEditor.class);
        // This view is both a field and a click source, so it is found once as a plain View, then
        // cast separately for the field.
        view = Utils.findRequiredView(source, R.id.tv_income_salary_locations, "field 'mTvLocation' and method 'onClick'");
        target.mTvLocation = Utils.castView(view, R.id.tv_income_salary_locations, "field 'mTvLocation'", TextView.class);
        viewLocations = view;
        // All five listeners forward to the same target.onClick, which must tell the views apart
        // by id; the debouncing base class drops a repeat click that arrives before the previous
        // one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_income_salary_address, "field 'mTvAddress' and method 'onClick'");
        target.mTvAddress = Utils.castView(view, R.id.tv_income_salary_address, "field 'mTvAddress'", TextView.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRvPhotoShow = Utils.findRequiredViewAsType(source, R.id.rv_income_salary_photo_show, "field 'mRvPhotoShow'", CustomRecyclerView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_income_salary_photo, "field 'mRvPhoto'", CustomRecyclerView.class);
        // Only the click is bound here, with no field assignment.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        viewTopbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_income_salary_sub, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_income_salary_delete, "method 'onClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the null check and the field clearing read one value; a second
        // unbind throws IllegalStateException here.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTvTitle = null;
        target.mScrollView = null;
        target.mEditCompanyName = null;
        target.mEditCompanyPhone = null;
        target.mEditCompanyPosition = null;
        target.mEditCompanySalary = null;
        target.mEditServiceMonth = null;
        target.mLlImcomeSalaryRelative = null;
        target.mDownRelative = null;
        target.mTvLocation = null;
        target.mTvAddress = null;
        target.mRvPhotoShow = null;
        target.mRvPhoto = null;

        // Removing each listener drops the view's reference to the anonymous class, which holds
        // the captured target.
        viewLocations.setOnClickListener(null);
        viewLocations = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        // Cleared last, so the guard above only passes once every field and listener has been
        // released.
        this.target = null;
    }
}
