/*
 * Attaches the history screen's back button, title, list, empty text and load-more text to the
 * activity's fields, and routes back clicks to onBack through a debouncing listener. The back view
 * is also kept here so unbind can remove its listener and then clear every bound field and the
 * target; a second unbind throws.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouContractHistoryActivity_ViewBinding<T extends MemberMouContractHistoryActivity> implements Unbinder {
    protected T target;

    private View topbarLeftView;

    @UiThread
    public MemberMouContractHistoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back button is found once and serves as both a field and a click target.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onBack'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        topbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack(clicked);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.rvContractHistory = Utils.findRequiredViewAsType(source, R.id.rv_contract_history, "field 'rvContractHistory'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // tvLoadMore gets no listener here because the activity sets its own in initData2, which
        // needs this binding to have run first.
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.rvContractHistory = null;
        target.tvEmpty = null;
        target.tvLoadMore = null;

        // The listener references the target, so it is detached before the view is dropped.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;

        this.target = null;
    }
}
