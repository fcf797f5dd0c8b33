/*
 * Wires an OverdueCheckActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches click listeners that all forward to
 * the activity's single onViewClicked(View) handler. Ten clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. The object holds the target
 * between the two calls. unbind clears every field it assigned, removes the listeners and drops
 * the target, and it may run only once.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the binding accept OverdueCheckActivity or any subclass of it. target is
 * non-null from construction until unbind runs.
 */
public class OverdueCheckActivity_ViewBinding<T extends OverdueCheckActivity> implements Unbinder {
    protected T target;

    /**
     * These clickable views are held only so unbind can reach them to clear their listeners. The
     * last four (top-bar left, search, back, next) are not assigned to any activity field by this
     * code.
     */
    private View viewTvTopbarRight;

    private View viewTvChecking;

    private View viewTvDone;

    private View viewTvPromise;

    private View viewEditFrom;

    private View viewEditEnd;

    private View viewBtnTopbarLeft;

    private View viewBtnOverdueSearch;

    private View viewBtnBack;

    private View viewBtnNext;

    /**
     * Must run on the UI thread; source is the root that the ids are searched under. If an id is
     * missing or a view has the wrong type, the lookup throws at once with the quoted field
     * description in its message. A layout change that drops one of these ids therefore fails here
     * rather than later.
     */
    @UiThread
    public OverdueCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. Each view is looked up untyped first so
        // the same instance can be cast for the activity field, remembered for unbind, and given a
        // listener.
        View view;
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
        target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        viewTvTopbarRight = view;
        // A debouncing listener drops a second tap that arrives before the first has been handled,
        // so a double tap reaches onViewClicked only once. Every listener here calls the same
        // method, so the handler must tell views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_checking, "field 'tvChecking' and method 'onViewClicked'");
        target.tvChecking = Utils.castView(view, R.id.tv_checking, "field 'tvChecking'", TextView.class);
        viewTvChecking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
        viewTvDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The indicator views are bound as plain View, with no cast and no listener.
        target.viewChecking = Utils.findRequiredView(source, R.id.view_checking, "field 'viewChecking'");
        target.viewDone = Utils.findRequiredView(source, R.id.view_done, "field 'viewDone'");
        target.viewPromise = Utils.findRequiredView(source, R.id.view_promise, "field 'viewPromise'");
        view = Utils.findRequiredView(source, R.id.tv_promise, "field 'tvPromise' and method 'onViewClicked'");
        target.tvPromise = Utils.castView(view, R.id.tv_promise, "field 'tvPromise'", TextView.class);
        viewTvPromise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDateSearch = Utils.findRequiredViewAsType(source, R.id.ll_overdue_date_search, "field 'llDateSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_from, "field 'editFromDate' and method 'onViewClicked'");
        // editFromDate and editEndDate are bound as TextView, not EditText. Clicks on them go to
        // onViewClicked, like the tabs.
        target.editFromDate = Utils.castView(view, R.id.edit_from, "field 'editFromDate'", TextView.class);
        viewEditFrom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_end, "field 'editEndDate' and method 'onViewClicked'");
        target.editEndDate = Utils.castView(view, R.id.edit_end, "field 'editEndDate'", TextView.class);
        viewEditEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvOverdue = Utils.findRequiredViewAsType(source, R.id.rv_overdue_checking, "field 'rvOverdue'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.dseBranch = Utils.findRequiredViewAsType(source, R.id.dse_branch, "field 'dseBranch'", DownSelectEditor.class);
        target.dseDayLate = Utils.findRequiredViewAsType(source, R.id.dse_day_late, "field 'dseDayLate'", DownSelectEditor.class);
        target.dseFallingDueFullyPaid = Utils.findRequiredViewAsType(source, R.id.dse_falling_due_fully_paid, "field 'dseFallingDueFullyPaid'", DownMultiSelectEditor.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // From here on, the views only get a click handler and nothing is stored in the activity,
        // which is why the description names only the method.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        viewBtnTopbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_overdue_search, "method 'onViewClicked'");
        viewBtnOverdueSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Overrides must call super (CallSuper). Clearing runs in three steps: the activity fields,
     * then the listeners on the held views, then the target itself.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call, or any call after the target was cleared, throws here instead of failing
        // on null views further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.tvChecking = null;
        target.tvDone = null;
        target.viewChecking = null;
        target.viewDone = null;
        target.viewPromise = null;
        target.tvPromise = null;
        target.llDateSearch = null;
        target.editFromDate = null;
        target.editEndDate = null;
        target.rvOverdue = null;
        target.refreshLayout = null;
        target.tvNoData = null;
        target.dseBranch = null;
        target.dseDayLate = null;
        target.dseFallingDueFullyPaid = null;
        target.etSearch = null;

        // Removing each listener drops the anonymous class that captured target, so these views no
        // longer keep the activity reachable.
        viewTvTopbarRight.setOnClickListener(null);
        viewTvTopbarRight = null;
        viewTvChecking.setOnClickListener(null);
        viewTvChecking = null;
        viewTvDone.setOnClickListener(null);
        viewTvDone = null;
        viewTvPromise.setOnClickListener(null);
        viewTvPromise = null;
        viewEditFrom.setOnClickListener(null);
        viewEditFrom = null;
        viewEditEnd.setOnClickListener(null);
        viewEditEnd = null;
        viewBtnTopbarLeft.setOnClickListener(null);
        viewBtnTopbarLeft = null;
        viewBtnOverdueSearch.setOnClickListener(null);
        viewBtnOverdueSearch = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;

        // Nulling target last is what makes a repeat call hit the check at the top.
        this.target = null;
    }
}
