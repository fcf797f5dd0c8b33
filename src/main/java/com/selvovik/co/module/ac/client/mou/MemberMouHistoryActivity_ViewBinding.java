/*
 * Connects MemberMouHistoryActivity's view fields to views found in the inflated layout. It
 * attaches debounced click listeners to the back button and both date fields, and those listeners
 * forward to onBack, onDateStartClick and onDateEndClick. unbind reverses this by nulling the
 * fields and removing those listeners. The tvSearch and tvLoadMore listeners are set by the
 * activity itself, not here.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouHistoryActivity_ViewBinding<T extends MemberMouHistoryActivity> implements Unbinder {

    protected T target;

    /**
     * Keep the three clickable views so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View view2131296556;
    private View view2131298664;
    private View view2131298663;

    @UiThread
    public MemberMouHistoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message thrown when the required view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onBack'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        view2131296556 = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled, so a double tap opens one dialog or finishes once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });

        // Views without click handlers are found and cast in one step, with no kept reference.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onDateStartClick'");
        target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        view2131298664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateStartClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onDateEndClick'");
        target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        view2131298663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateEndClick(p0);
            }
        });

        target.llFilterChips = Utils.findRequiredViewAsType(source, R.id.ll_filter_chips, "field 'llFilterChips'", LinearLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rvMouHistory = Utils.findRequiredViewAsType(source, R.id.rv_mou_history, "field 'rvMouHistory'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target marks the binding as already released, so a second unbind fails instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.tvDateStart   = null;
        target.tvDateEnd     = null;
        target.llFilterChips = null;
        target.tvSearch      = null;
        target.rvMouHistory  = null;
        target.tvEmpty       = null;
        target.tvLoadMore    = null;

        // Removing the listeners drops the anonymous listeners, and with them the captured target,
        // from views that may outlive the activity.
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131298664.setOnClickListener(null);
        view2131298664 = null;
        view2131298663.setOnClickListener(null);
        view2131298663 = null;

        // Nulling target last is what makes the check at the top of unbind reject a second call.
        this.target = null;
    }
}
