/*
 * Connects a ClientFragment to its inflated layout. The constructor finds each required view under
 * source by resource id, stores it in the matching field of the target, and attaches debounced
 * click listeners that all forward to target.onClick, so the fragment tells the clicks apart by
 * view id. Views that carry a listener are also kept in private fields here, because unbind needs
 * them to detach the listeners after it clears the target's fields. The constructor runs on the UI
 * thread, and unbind works only once.
 */
package com.selvovik.co.module.fg;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClientFragment_ViewBinding<T extends ClientFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value here marks the binding
     * as already released.
     */
    protected T target;

    /**
     * These six hold the views that received a click listener, so unbind can remove exactly those
     * listeners; the two text views also reach the target as fields, the four icons only through
     * this class.
     */
    private View viewSearchPhoneCode;
    private View viewSearchBranchCode;
    private View viewSearchAccountIcon;
    private View viewSearchPhoneIcon;
    private View viewSearchCidIcon;
    private View viewSearchBranchCodeIcon;
    @UiThread
    public ClientFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from source or the view has another type, so a layout that drops one of these
        // ids fails here at bind time.
        target.mLlClient = Utils.findRequiredViewAsType(source, R.id.ll_client, "field 'mLlClient'", LinearLayout.class);
        target.mRlSearchAmount = Utils.findRequiredViewAsType(source, R.id.ll_search_account, "field 'mRlSearchAmount'", LinearLayout.class);
        target.mRlSearchPhone = Utils.findRequiredViewAsType(source, R.id.ll_search_phone, "field 'mRlSearchPhone'", LinearLayout.class);
        target.mRlSearchCid = Utils.findRequiredViewAsType(source, R.id.ll_search_cid, "field 'mRlSearchCid'", LinearLayout.class);
        target.mRlSearchBranchCode = Utils.findRequiredViewAsType(source, R.id.ll_search_branch_code, "field 'mRlSearchBranchCode'", LinearLayout.class);
        target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_search_account, "field 'mEditAccount'", EditText.class);
        // The phone-code view is looked up once as a plain View and then cast, so the same
        // instance serves as both mTvCode and the listener holder kept for unbind.
        viewSearchPhoneCode = Utils.findRequiredView(source, R.id.tv_search_phone_code, "field 'mTvCode' and method 'onClick'");
        target.mTvCode = Utils.castView(viewSearchPhoneCode, R.id.tv_search_phone_code, "field 'mTvCode'", TextView.class);
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind sets the listener back to null.
        viewSearchPhoneCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_search_phone, "field 'mEditPhone'", EditText.class);
        target.mEditCid = Utils.findRequiredViewAsType(source, R.id.edit_search_cid, "field 'mEditCid'", EditText.class);
        viewSearchBranchCode = Utils.findRequiredView(source, R.id.tv_search_branch_code, "field 'mTvBranchCode' and method 'onClick'");
        target.mTvBranchCode = Utils.castView(viewSearchBranchCode, R.id.tv_search_branch_code, "field 'mTvBranchCode'", TextView.class);
        viewSearchBranchCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvNoContext = Utils.findRequiredViewAsType(source, R.id.tv_fg_client_no_context, "field 'mTvNoContext'", TextView.class);
        target.rvClient = Utils.findRequiredViewAsType(source, R.id.rv_fg_client, "field 'rvClient'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_fg_client, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The four search icons are bound to onClick only; the target gets no field for them.
        viewSearchAccountIcon = Utils.findRequiredView(source, R.id.iv_search_account, "method 'onClick'");
        viewSearchAccountIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewSearchPhoneIcon = Utils.findRequiredView(source, R.id.iv_search_phone, "method 'onClick'");
        viewSearchPhoneIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewSearchCidIcon = Utils.findRequiredView(source, R.id.iv_search_cid, "method 'onClick'");
        viewSearchCidIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewSearchBranchCodeIcon = Utils.findRequiredView(source, R.id.iv_search_branch_code, "method 'onClick'");
        viewSearchBranchCodeIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // If this.target is null, the first unbind has already run, and a repeat call throws here
        // instead of calling setOnClickListener on views that were already nulled.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields drops its references to the view tree while the fragment
        // instance lives on.
        target.mLlClient = null;
        target.mRlSearchAmount = null;
        target.mRlSearchPhone = null;
        target.mRlSearchCid = null;
        target.mRlSearchBranchCode = null;
        target.mEditAccount = null;
        target.mTvCode = null;
        target.mEditPhone = null;
        target.mEditCid = null;
        target.mTvBranchCode = null;
        target.mTvNoContext = null;
        target.rvClient = null;
        target.refreshLayout = null;

        // Detaching each listener breaks the view's link to the fragment held by the captured
        // target; the private reference is then dropped as well.
        viewSearchPhoneCode.setOnClickListener(null);
        viewSearchPhoneCode = null;
        viewSearchBranchCode.setOnClickListener(null);
        viewSearchBranchCode = null;
        viewSearchAccountIcon.setOnClickListener(null);
        viewSearchAccountIcon = null;
        viewSearchPhoneIcon.setOnClickListener(null);
        viewSearchPhoneIcon = null;
        viewSearchCidIcon.setOnClickListener(null);
        viewSearchCidIcon = null;
        viewSearchBranchCodeIcon.setOnClickListener(null);
        viewSearchBranchCodeIcon = null;

        this.target = null;
    }
}
