/*
 * Fills the list activity's six view fields from the root view and sends the top bar left button's
 * clicks to its onClick. unbind nulls those fields, detaches that one listener and drops target,
 * so a second call throws IllegalStateException.
 */
package com.selvovik.co.module.ac.client.incomesalary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class IncomeSalaryListActivity_ViewBinding<T extends IncomeSalaryListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener; the button has no field on the activity.
     */
    private View viewTopbarLeft;

    @UiThread
    public IncomeSalaryListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the stated type.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_income_salary, "field 'mLinearLayout'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_salary_total, "field 'mTvAmount'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_income_salary_listview, "field 'mListView'", ListView.class);
        target.mTvNotContent = Utils.findRequiredViewAsType(source, R.id.tv_income_salary_no_content, "field 'mTvNotContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        viewTopbarLeft = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, then forwards to target.onClick.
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
        // A null target means unbind already ran, so the call fails here instead of touching
        // cleared fields.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mLinearLayout = null;
        target.mTvTitle = null;
        target.swipeRefreshLayout = null;
        target.mTvAmount = null;
        target.mListView = null;
        target.mTvNotContent = null;

        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;
        this.target = null;
    }
}
