/*
 * Connects WriteOffLogHistoryActivity to its layout. The constructor finds the title and list
 * views by id and stores them in the activity's fields, and it sends back-button taps to
 * onViewClicked. unbind clears those fields and the listener, and it may be called only once.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

//回款历史
public class WriteOffLogHistoryActivity_ViewBinding<T extends WriteOffLogHistoryActivity> implements Unbinder {
    /**
     * unbind sets this to null, so a second call is caught.
     */
    protected T target;

    private View btnTopbarLeftView;

    @UiThread
    public WriteOffLogHistoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        target.rvWriteOffLog = Utils.findRequiredViewAsType(source, R.id.rv_write_off_log, "field 'rvWriteOffLog'", RecyclerView.class);
        // The back button has no field; its view is kept only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        btnTopbarLeftView = view;
        // Debouncing ignores a click that comes right after another, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws if an earlier unbind already cleared the bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.rvWriteOffLog = null;

        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;
    }
}
