/*
 * Binds the list screen's views to fields of a ClientRequestListOrHistoryActivity and routes
 * clicks on the two top-bar buttons and the search button to its onClick, using ButterKnife's
 * Utils helpers. The constructor finds each view in source by id and checks its type, so every
 * listed id must exist in the inflated layout. It keeps references to the three clickable views.
 * unbind uses them to detach the listeners, then clears the activity's fields and this binding's
 * target.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class ClientRequestListOrHistoryActivity_ViewBinding<T extends ClientRequestListOrHistoryActivity>
        implements Unbinder {
    /**
     * Holds the activity from construction until unbind, which uses a null here to refuse a second
     * call.
     */
    protected T target;
    /**
     * Kept only so unbind can detach the three click listeners; the left and search buttons have
     * no field in the activity.
     */
    private View rightView;
    private View leftView;
    private View searchView;

    @UiThread
    public ClientRequestListOrHistoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_client_request_list, "field 'mLinearLayout'", LinearLayout.class);
        View view;
        // The right top-bar button needs both a typed field and a listener, so it is looked up
        // once as a View and then cast to ImageButton; a failed lookup or cast throws with the
        // quoted description.
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        rightView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap opens the add screen or starts a search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // The activity dereferences the swipe layout, list and footer text from its loading
        // callbacks, so these fields must be set before any request is made.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_client_request_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvNotContent = Utils.findRequiredViewAsType(source, R.id.tv_client_request_no_content, "field 'mTvNotContent'", TextView.class);
        target.selectState = Utils.findRequiredViewAsType(source, R.id.down_select_client_request_state, "field 'selectState'", DownSelectEditor.class);
        target.etRequestRemark = Utils.findRequiredViewAsType(source, R.id.et_client_request_remark, "field 'etRequestRemark'", EditText.class);
        target.cbOnlyAdvance = Utils.findRequiredViewAsType(source, R.id.cb_client_request_only_quick, "field 'cbOnlyAdvance'", CheckBox.class);
        target.tvLoadingMore = Utils.findRequiredViewAsType(source, R.id.tv_client_request_loading_more, "field 'tvLoadingMore'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        leftView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.btn_client_request_search, "method 'onClick'");
        searchView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated call rather than reaching the listener views, which the first call
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinearLayout = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.swipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvNotContent = null;
        target.selectState = null;
        target.etRequestRemark = null;
        target.cbOnlyAdvance = null;
        target.tvLoadingMore = null;

        // Removing each listener before dropping its view matters because the listener captures
        // target and would otherwise keep the activity reachable from the view.
        rightView.setOnClickListener(null);
        rightView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        searchView.setOnClickListener(null);
        searchView = null;

        this.target = null;
    }
}
