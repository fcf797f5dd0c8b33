/*
 * Connects a MemberMouMemberEditActivity to its inflated layout in the Butter Knife style. The
 * constructor looks up each required view by id under source, casts it to the field's declared
 * type and stores it on the target. Clicks on the back, clear and submit views are routed to the
 * target's onViewClicked. unbind undoes all of this: it nulls the target's view fields, detaches
 * the three listeners and drops the target. It must run after the constructor, and a second call
 * throws.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class MemberMouMemberEditActivity_ViewBinding<T extends MemberMouMemberEditActivity> implements Unbinder {
    protected T target;
    /**
     * The three click-wired views are held here only so unbind can detach their listeners; the
     * other views need no such handle.
     */
    private View viewBtnTopbarLeft;
    private View viewIvClearMember;
    private View viewBtnSubmit;

    @UiThread
    public MemberMouMemberEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A view that carries both a field and a click handler is found once as a plain View and
        // then cast, so one reference serves both the field and the listener. The description
        // string is what the error names if a required id is absent.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        viewBtnTopbarLeft = view;
        // The debouncing listener drops any click that arrives before the re-enable it posts to
        // the main thread has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.llMemberSearch = Utils.findRequiredViewAsType(source, R.id.ll_member_search, "field 'llMemberSearch'", LinearLayout.class);
        target.downMember = Utils.findRequiredViewAsType(source, R.id.down_member, "field 'downMember'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_clear_member, "field 'ivClearMember' and method 'onViewClicked'");
        target.ivClearMember = Utils.castView(view, R.id.iv_clear_member, "field 'ivClearMember'", ImageView.class);
        viewIvClearMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.downType = Utils.findRequiredViewAsType(source, R.id.down_type, "field 'downType'", DownSelectEditor.class);
        target.downRelation = Utils.findRequiredViewAsType(source, R.id.down_relation, "field 'downRelation'", DownSelectEditor.class);
        target.etSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'etSort'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: target is cleared at the end of the first call, so a
        // repeat call throws instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.llMemberSearch = null;
        target.downMember = null;
        target.ivClearMember = null;
        target.downType = null;
        target.downRelation = null;
        target.etSort = null;
        target.btnSubmit = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable after unbind.
        viewBtnTopbarLeft.setOnClickListener(null);
        viewBtnTopbarLeft = null;
        viewIvClearMember.setOnClickListener(null);
        viewIvClearMember = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        this.target = null;
    }
}
