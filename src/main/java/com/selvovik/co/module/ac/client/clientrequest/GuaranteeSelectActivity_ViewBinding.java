/*
 * Wires the views of GuaranteeSelectActivity to its fields and click handlers, and tears that
 * wiring down again. The constructor looks up each id under source. It stores seven views into the
 * target's fields and attaches a debouncing listener to seven clickable views. Every one of those
 * listeners forwards to the single target.onClick(View), so the activity must tell the views apart
 * by id. The clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after nulling the target's fields. Construct this once per layout and call unbind
 * exactly once, because a second call throws.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class GuaranteeSelectActivity_ViewBinding<T extends GuaranteeSelectActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null as its already-cleared marker.
     */
    protected T target;

    /**
     * These hold every view that gets a listener, kept only so unbind can clear those listeners;
     * the target has no fields for the last four.
     */
    private View viewGoToEdit;
    private View viewSelectSubmit;
    private View viewReturn;
    private View viewTopbarLeft;
    private View viewSelectInfo;
    private View viewSelectAssets;
    private View viewSelectImages;

    @UiThread
    public GuaranteeSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the id is absent from source. It also casts to the given class. A layout missing
        // any of these ids therefore fails at bind time instead of leaving a null field.
        target.mSvGuaranteeList = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_client_guarantee_select_list, "field 'mSvGuaranteeList'", NestedScrollView.class);
        target.mRvGuaranteeSelected = Utils.findRequiredViewAsType(source, R.id.rv_client_request_recyclerView, "field 'mRvGuaranteeSelected'", CustomRecyclerView.class);
        target.mRvGuarantee = Utils.findRequiredViewAsType(source, R.id.rv_client_guarantee_select_recyclerView, "field 'mRvGuarantee'", CustomRecyclerView.class);
        // This view both fills mTvEditRelative and receives a click listener. It is looked up once
        // with findRequiredView and then cast, and the description string names both uses for the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_client_go_to_edit, "field 'mTvEditRelative' and method 'onClick'");
        target.mTvEditRelative = Utils.castView(view, R.id.tv_client_go_to_edit, "field 'mTvEditRelative'", TextView.class);
        viewGoToEdit = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables itself
        // on the next main-thread pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_client_select_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_client_select_submit, "field 'mTvSubmit'", TextView.class);
        viewSelectSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = Utils.castView(view, R.id.tv_client_return, "field 'mTvReturn'", TextView.class);
        viewReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views only get listeners; the target has no field for them, so only
        // this class's own field keeps them.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        viewTopbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guarantee_select_info, "method 'onClick'");
        viewSelectInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guarantee_select_assets, "method 'onClick'");
        viewSelectAssets = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guarantee_select_images, "method 'onClick'");
        viewSelectImages = view;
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
        // Copied to a local so the check and the clearing below work on one value, even though
        // this.target is nulled at the end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields stops them pointing into the old view tree, and any later
        // use of these fields shows up as a null.
        target.mSvGuaranteeList = null;
        target.mRvGuaranteeSelected = null;
        target.mRvGuarantee = null;
        target.mTvEditRelative = null;
        target.title = null;
        target.mTvSubmit = null;
        target.mTvReturn = null;

        // Removing each listener drops the anonymous listener's captured reference to the target,
        // which the view would otherwise keep holding.
        viewGoToEdit.setOnClickListener(null);
        viewGoToEdit = null;
        viewSelectSubmit.setOnClickListener(null);
        viewSelectSubmit = null;
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;
        viewSelectInfo.setOnClickListener(null);
        viewSelectInfo = null;
        viewSelectAssets.setOnClickListener(null);
        viewSelectAssets = null;
        viewSelectImages.setOnClickListener(null);
        viewSelectImages = null;

        // Set last, so a second unbind hits the check above and throws instead of dereferencing
        // the already-nulled view fields.
        this.target = null;
    }
}
