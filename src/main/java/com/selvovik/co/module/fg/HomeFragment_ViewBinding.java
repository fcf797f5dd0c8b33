/*
 * Attaches debounced click listeners to four required views of a HomeFragment layout, each
 * forwarding the clicked view to target.onClick, and removes them again in unbind. No views are
 * stored on the target, so unbind only detaches listeners and releases its own references before
 * it clears target.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can reach the views whose listeners it installed.
     */
    private View llRegistry;
    private View llVerify;
    private View llReceive;
    private View llCheck;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;


        // findRequiredView throws an IllegalStateException naming onClick if the id is absent from
        // source, so the layout must contain all four entries.
        llRegistry = Utils.findRequiredView(source, R.id.ll_fg_home_registry, "method 'onClick'");
        llRegistry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        llVerify = Utils.findRequiredView(source, R.id.ll_fg_home_verify, "method 'onClick'");
        llVerify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        llReceive = Utils.findRequiredView(source, R.id.ll_fg_home_receive, "method 'onClick'");
        llReceive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        llCheck = Utils.findRequiredView(source, R.id.ll_fg_home_check, "method 'onClick'");
        llCheck.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, and the check stops a second call from
        // dereferencing the nulled view fields.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        llRegistry.setOnClickListener(null);
        llRegistry = null;
        llVerify.setOnClickListener(null);
        llVerify = null;
        llReceive.setOnClickListener(null);
        llReceive = null;
        llCheck.setOnClickListener(null);
        llCheck = null;

        this.target = null;
    }
}
