/*
 * Attaches the advance tracking list screen's views to fields of the target activity and sends
 * clicks on five of them to its onViewClicked, then reverses both in unbind. The constructor looks
 * up each view by id under source, casts it where the field needs a specific type, and writes it
 * into the target. Each view that gets a listener is also kept in a private field of this class.
 * Construct it on the UI thread once the layout exists, and call unbind exactly once afterwards,
 * since a second call throws.
 */
package com.selvovik.co.module.ac.task.advancetracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdvanceTrackingIndexActivity_ViewBinding<T extends AdvanceTrackingIndexActivity> implements Unbinder {

    /**
     * Set in the constructor and cleared at the end of unbind, so a null value marks this binding
     * as already released.
     */
    protected T target;

    /**
     * This field and the four after it keep the views that received click listeners, so unbind can
     * detach them, including the search button, which has no field on the target.
     */
    private View btnTopbarLeftView;

    private View searchToggleView;

    private View dateStartView;

    private View dateEndView;

    private View searchButtonView;

    /**
     * Every lookup is required: if an id is absent from source, the Butterknife lookup fails with
     * an exception whose message includes the quoted description, and fields assigned before that
     * point stay set on the target.
     */
    @UiThread
    public AdvanceTrackingIndexActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // Found as a plain View and cast in a separate step because the same instance is needed
        // for the typed field, for the listener and for the private field below.
        View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        btnTopbarLeftView = view;

        // The debouncing listener suppresses rapid repeat taps; every wired view calls the same
        // onViewClicked with itself, so the target tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        View view2 = Utils.findRequiredView(source, R.id.ll_advance_tracking_search_toggle, "field 'llSearchToggle' and method 'onViewClicked'");
        target.llSearchToggle = Utils.castView(view2, R.id.ll_advance_tracking_search_toggle, "field 'llSearchToggle'", LinearLayout.class);
        searchToggleView = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        // No cast step here, so the field receives the view as a plain View.
        target.llSearchPanel = Utils.findRequiredView(source, R.id.ll_advance_tracking_search_panel, "field 'llSearchPanel'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_advance_tracking_search, "field 'etSearch'", EditText.class);
        target.selectBranch = Utils.findRequiredViewAsType(source, R.id.dmse_advance_tracking_branch, "field 'selectBranch'", DownMultiSelectEditor.class);
        target.selectUser = Utils.findRequiredViewAsType(source, R.id.dmse_advance_tracking_user, "field 'selectUser'", DownMultiSelectEditor.class);
        target.selectCurrency = Utils.findRequiredViewAsType(source, R.id.dse_advance_tracking_currency, "field 'selectCurrency'", DownSelectEditor.class);
        target.selectOrderBy = Utils.findRequiredViewAsType(source, R.id.dse_advance_tracking_order_by, "field 'selectOrderBy'", DownSelectEditor.class);

        View view3 = Utils.findRequiredView(source, R.id.tv_advance_tracking_date_start, "field 'tvDateStart' and method 'onViewClicked'");
        target.tvDateStart = Utils.castView(view3, R.id.tv_advance_tracking_date_start, "field 'tvDateStart'", TextView.class);
        dateStartView = view3;

        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        View view4 = Utils.findRequiredView(source, R.id.tv_advance_tracking_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
        target.tvDateEnd = Utils.castView(view4, R.id.tv_advance_tracking_date_end, "field 'tvDateEnd'", TextView.class);
        dateEndView = view4;

        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.selectLoanType = Utils.findRequiredViewAsType(source, R.id.dmse_advance_tracking_loan_type, "field 'selectLoanType'", DownMultiSelectEditor.class);
        target.selectQuickState = Utils.findRequiredViewAsType(source, R.id.dmse_advance_tracking_quick_state, "field 'selectQuickState'", DownMultiSelectEditor.class);
        target.selectProcessState = Utils.findRequiredViewAsType(source, R.id.dmse_advance_tracking_process_state, "field 'selectProcessState'", DownMultiSelectEditor.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_advance_tracking, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_advance_tracking_list, "field 'rvList'", RecyclerView.class);

        // The search button is bound only for its click, so the View is kept here and nothing is
        // written to the target.
        View view5 = Utils.findRequiredView(source, R.id.btn_advance_tracking_search, "method 'onViewClicked'");
        searchButtonView = view5;

        view5.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

    }

    /**
     * Releases everything the constructor set up; the check below turns a repeated call into an
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target's fields drops its references to the view tree, so the views are no
        // longer reachable through the activity after unbinding.
        target.tvTopbarTitle = null;
        target.btnTopbarLeft = null;
        target.llSearchToggle = null;
        target.llSearchPanel = null;
        target.etSearch = null;
        target.selectBranch = null;
        target.selectUser = null;
        target.selectCurrency = null;
        target.selectOrderBy = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.selectLoanType = null;
        target.selectQuickState = null;
        target.selectProcessState = null;
        target.refreshLayout = null;
        target.rvList = null;
        // Each listener is removed before its view reference is dropped; the anonymous listeners
        // capture the target, so a view still holding one would keep the activity reachable.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        searchToggleView.setOnClickListener(null);
        searchToggleView = null;
        dateStartView.setOnClickListener(null);
        dateStartView = null;
        dateEndView.setOnClickListener(null);
        dateEndView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;

    }

}
