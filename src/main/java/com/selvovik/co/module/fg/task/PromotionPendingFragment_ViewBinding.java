/*
 * Binds the pending tab's RecyclerView and the add button to PromotionPendingFragment and routes
 * that button's clicks to the no-argument onViewClicked(). unbind() undoes this once and then
 * clears the target, so a second call throws.
 */
package com.selvovik.co.module.fg.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PromotionPendingFragment_ViewBinding<T extends PromotionPendingFragment> implements Unbinder {
    protected T target;

    private View addPromotionView;

    /**
     * Throws if either id is missing from source. The button is kept only so its listener can be
     * removed later.
     */
    @UiThread
    public PromotionPendingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rvPromotionPending = Utils.findRequiredViewAsType(source, R.id.rv_promotion_pending, "field 'rvPromotionPending'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_promotion, "method 'onViewClicked'");
        addPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Detaching the listener drops the anonymous listener's hold on the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvPromotionPending = null;

        addPromotionView.setOnClickListener(null);
        addPromotionView = null;

        this.target = null;
    }
}
