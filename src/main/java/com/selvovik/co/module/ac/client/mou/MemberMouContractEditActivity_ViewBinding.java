/*
 * Binds the contract edit screen's views onto the activity's fields, wires four click targets, and
 * undoes all of it in unbind. The constructor looks up each required view in the source hierarchy
 * and casts it to the widget class the field expects. It keeps the four clickable views in its own
 * fields so that unbind can detach their listeners later. The top-bar back button and submit both
 * forward the clicked view to onViewClicked, while the start-date and end-date rows call their own
 * no-argument handlers. unbind runs once on a binding built by the constructor, and a second call
 * throws.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

/**
 * target is held until unbind clears it, and its null state is what marks the binding as already
 * released.
 */
public class MemberMouContractEditActivity_ViewBinding<T extends MemberMouContractEditActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners; the two date rows have no
     * field on the target, so these are their only references.
     */
    private View topbarLeftView;
    private View submitView;
    private View startDateView;
    private View endDateView;

    /**
     * Runs on the UI thread after the layout has been inflated into source; the Butter Knife
     * lookups throw if an id is missing or the view has another type, and they name the quoted
     * description in the message.
     */
    @UiThread
    public MemberMouContractEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so it is found once, cast for the
        // field and reused for the listener rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        topbarLeftView = view;
        // The debouncing listener ignores a further click until it re-enables itself on the main
        // thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Back and submit share onViewClicked, and the passed view is what tells the two
                // clicks apart inside that call.
                target.onViewClicked(clicked);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.downType = Utils.findRequiredViewAsType(source, R.id.down_type, "field 'downType'", DownSelectEditor.class);
        target.downBranch = Utils.findRequiredViewAsType(source, R.id.down_branch, "field 'downBranch'", DownSelectEditor.class);
        target.downCo = Utils.findRequiredViewAsType(source, R.id.down_co, "field 'downCo'", DownSelectEditor.class);
        target.downState = Utils.findRequiredViewAsType(source, R.id.down_state, "field 'downState'", DownSelectEditor.class);
        target.etMouTitle = Utils.findRequiredViewAsType(source, R.id.et_mou_title, "field 'etMouTitle'", EditText.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
        target.etLimitAmount = Utils.findRequiredViewAsType(source, R.id.et_limit_amount, "field 'etLimitAmount'", EditText.class);
        target.tvLimitAmountDisplay = Utils.findRequiredViewAsType(source, R.id.tv_limit_amount_display, "field 'tvLimitAmountDisplay'", TextView.class);
        target.etInterestRate = Utils.findRequiredViewAsType(source, R.id.et_interest_rate, "field 'etInterestRate'", EditText.class);
        target.etLoanTerm = Utils.findRequiredViewAsType(source, R.id.et_loan_term, "field 'etLoanTerm'", EditText.class);
        target.etTotalInitVehicle = Utils.findRequiredViewAsType(source, R.id.et_total_init_vehicle, "field 'etTotalInitVehicle'", EditText.class);
        target.etTotalInitStaff = Utils.findRequiredViewAsType(source, R.id.et_total_init_staff, "field 'etTotalInitStaff'", EditText.class);
        // The submit button follows the same find-cast-listen steps as the back button and feeds
        // the same handler.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvCustomCode = Utils.findRequiredViewAsType(source, R.id.rv_custom_code, "field 'rvCustomCode'", CustomRecyclerView.class);
        // The date rows are click targets only; no field on the target is set for them.
        view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onStartDateClick'");
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onStartDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onEndDateClick'");
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onEndDateClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a second call fails here instead of
        // reaching the listener fields, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field stops the activity from holding on to the old view hierarchy
        // after unbind.
        target.btnTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.downType = null;
        target.downBranch = null;
        target.downCo = null;
        target.downState = null;
        target.etMouTitle = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTerm = null;
        target.etLimitAmount = null;
        target.tvLimitAmountDisplay = null;
        target.etInterestRate = null;
        target.etLoanTerm = null;
        target.etTotalInitVehicle = null;
        target.etTotalInitStaff = null;
        target.btnSubmit = null;
        target.rvCustomCode = null;

        // Each anonymous listener references the target, so it is removed before the view
        // reference is dropped; otherwise the view would keep the activity reachable.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        startDateView.setOnClickListener(null);
        startDateView = null;

        endDateView.setOnClickListener(null);
        endDateView = null;

        // Cleared last, so the null check above only trips after a full unbind.
        this.target = null;
    }
}
