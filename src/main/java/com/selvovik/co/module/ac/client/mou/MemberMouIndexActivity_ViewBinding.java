/*
 * Connects MemberMouIndexActivity to its layout. The constructor finds each view by id in the
 * source view, casts it and stores it in the activity's field, and Utils throws an error naming
 * the field when a view is missing or of the wrong type. Back, search toggle and search button all
 * call onViewClicked through DebouncingOnClickListener, which ignores rapid repeated clicks.
 * unbind clears the fields and listeners and may be called only once.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberMouIndexActivity_ViewBinding<T extends MemberMouIndexActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listeners it set.
     */
    private View btnTopbarLeftView;
    private View llSearchToggleView;
    private View btnMemberMouSearchView;

    @UiThread
    public MemberMouIndexActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // The back button is both a bound field and a click source, so its view is also kept for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnTopbarRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'btnTopbarRight'", ImageButton.class);

        target.llSearchPanel = Utils.findRequiredViewAsType(source, R.id.ll_member_mou_search_panel, "field 'llSearchPanel'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_member_mou_search, "field 'etSearch'", EditText.class);
        target.selectMouState = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_state, "field 'selectMouState'", DownMultiSelectEditor.class);
        target.selectDateState = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_date_state, "field 'selectDateState'", DownMultiSelectEditor.class);
        target.selectBranch = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_branch, "field 'selectBranch'", DownMultiSelectEditor.class);
        target.selectUser = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_user, "field 'selectUser'", DownMultiSelectEditor.class);

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_member_mou_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_member_mou, "field 'refreshLayout'", SmartRefreshLayout.class);

        // The toggle has no field, so only its view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.ll_member_mou_search_toggle, "method 'onViewClicked'");
        llSearchToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_member_mou_search, "method 'onViewClicked'");
        btnMemberMouSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.btnTopbarLeft = null;
        target.btnTopbarRight = null;
        target.llSearchPanel = null;
        target.etSearch = null;
        target.selectMouState = null;
        target.selectDateState = null;
        target.selectBranch = null;
        target.selectUser = null;
        target.rvList = null;
        target.refreshLayout = null;

        // Removing the listeners leaves the views holding no reference back to the activity once
        // unbound.
        btnTopbarLeftView.setOnClickListener((View.OnClickListener) null);
        btnTopbarLeftView = null;
        llSearchToggleView.setOnClickListener((View.OnClickListener) null);
        llSearchToggleView = null;
        btnMemberMouSearchView.setOnClickListener((View.OnClickListener) null);
        btnMemberMouSearchView = null;

        this.target = null;
    }
}
