/*
 * Binds the activity's views by id, wires its two buttons to onClick, and unbind undoes both. The
 * constructor must run before the activity touches any bound field, and unbind may run only once.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

public class DocumentRequiredDetailActivity_ViewBinding<T extends DocumentRequiredDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Views holding click listeners, kept so unbind can detach them after the target's fields are
     * cleared.
     */
    private View view2131296557;
    private View view2131296551;

    @UiThread
    public DocumentRequiredDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        view2131296557 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on
        // submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_spec_description, "field 'mTvDescription'", TextView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_spec_detail, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_spec_items, "field 'mRvItems'", CustomRecyclerView.class);
        target.mTvBottomTotal = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_required, "field 'mTvBottomTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_document, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit_document, "field 'mBtnSubmit'", SimpleButton.class);
        view2131296551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnLeft = null;
        target.mTvTitle = null;
        target.mTvDescription = null;
        target.mSwipeRefresh = null;
        target.mRvItems = null;
        target.mTvBottomTotal = null;
        target.mBtnSubmit = null;

        // The stored views are used here because the target's button fields were already set to
        // null above.
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296551.setOnClickListener(null);
        view2131296551 = null;

        this.target = null;
    }
}
