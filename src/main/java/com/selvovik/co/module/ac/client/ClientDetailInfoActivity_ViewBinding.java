/*
 * Wires a ClientDetailInfoActivity to its inflated layout using ButterKnife. The constructor looks
 * up each required view under source, assigns the typed views into the activity's fields, and
 * attaches debounced click listeners that all forward to the activity's single onClick method. The
 * views that carry listeners are also kept in this object's own fields so unbind can detach them
 * later. The constructor must run once on the UI thread before the activity touches its view
 * fields. After that, unbind may run at most once; it leaves the activity's fields null, and a
 * second call throws.
 */
package com.selvovik.co.module.ac.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;

public class ClientDetailInfoActivity_ViewBinding<T extends ClientDetailInfoActivity> implements Unbinder {
    /**
     * The activity being bound; set by the constructor and reset to null by unbind, which uses
     * that null as its already-unbound marker.
     */
    protected T target;

    /**
     * Views holding click listeners, kept only so unbind can clear each listener; views bound
     * purely as fields are not tracked here.
     */
    private View btnTopbarLeftView;
    private View btnTopbarRightView;
    private View llCustomContractCodeView;
    private View llClientDetailProfileView;
    private View llClientDetailPersonalFileView;
    private View llClientDetailFamilySurveyView;
    private View llClientDetailClientRequestView;
    private View llClientDetailAssetsInfoView;
    private View tvClientDetailCreditReportView;
    private View rvClientInfoView;
    private View llCustomCodeView;
    private View llClientDetailRelativeView;

    /**
     * Runs on the UI thread. A missing id or a view of the wrong class makes the Utils lookups
     * throw, with the quoted field or method description naming what could not be bound, so every
     * id here must exist in the layout given as source.
     */
    @UiThread
    public ClientDetailInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvCustomContractCount = Utils.findRequiredViewAsType(source, R.id.tv_custom_contract_count, "field 'tvCustomContractCount'", TextView.class);
        target.mScContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mScContent'", NestedScrollView.class);
        View view;
        // One lookup serves both the mBtnLeft field and the click handler, so the description
        // names both; castView then checks that the found view is an ImageButton before it is
        // stored.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a double tap
        // does not call onClick twice in a row. Each listener passes the clicked view itself, for
        // example the top-left button, to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        btnTopbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings with no listener: each view is looked up, checked against the named
        // class, and assigned straight into the activity. mTvBanlance must be an
        // AutoMarqueeTextView and mRvContactList a CustomRecyclerView, not just any TextView or
        // other view.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_client_detail_head, "field 'mIvHead'", ImageView.class);
        target.mTvLoginCodeOrId = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_login_code_or_id, "field 'mTvLoginCodeOrId'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_phone, "field 'mTvPhone'", TextView.class);
        target.mTvNameEnKh = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_name_en_kh, "field 'mTvNameEnKh'", TextView.class);
        target.mTvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_credit_banlance, "field 'mTvBanlance'", AutoMarqueeTextView.class);
        target.mIvInformation = Utils.findRequiredViewAsType(source, R.id.iv_client_detail_profile, "field 'mIvInformation'", ImageView.class);
        target.mTvProfileRight = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_profile_right, "field 'mTvProfileRight'", TextView.class);
        target.mTvPersonalFile = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_credit_personal_file, "field 'mTvPersonalFile'", TextView.class);
        target.mTvClientRequest = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_client_request, "field 'mTvClientRequest'", TextView.class);
        target.mTvAssets = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_credit_assets_number, "field 'mTvAssets'", TextView.class);
        target.mTvRelative = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_credit_relative, "field 'mTvRelative'", TextView.class);
        target.mRvContactList = Utils.findRequiredViewAsType(source, R.id.rv_contact_list, "field 'mRvContactList'", CustomRecyclerView.class);
        target.mTvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_state, "field 'mTvMemberState'", TextView.class);
        target.mTvFamilySurvey = Utils.findRequiredViewAsType(source, R.id.tv_client_detail_family_survey, "field 'mTvFamilySurvey'", TextView.class);
        // From here on the views are bound only for clicks. No activity field receives them, so
        // the holder field here is the sole reference this binding keeps, and it is what unbind
        // later uses.
        view = Utils.findRequiredView(source, R.id.ll_custom_contract_code, "method 'onClick'");
        llCustomContractCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_detail_profile, "method 'onClick'");
        llClientDetailProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_detail_personal_file, "method 'onClick'");
        llClientDetailPersonalFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_detail_family_survey, "method 'onClick'");
        llClientDetailFamilySurveyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_detail_client_request, "method 'onClick'");
        llClientDetailClientRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_detail_assets_info, "method 'onClick'");
        llClientDetailAssetsInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_detail_credit_report, "method 'onClick'");
        tvClientDetailCreditReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rv_client_info is handled like the other rows: the whole view gets one debounced
        // listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.rv_client_info, "method 'onClick'");
        rvClientInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_custom_code, "method 'onClick'");
        llCustomCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_detail_relative, "method 'onClick'");
        llClientDetailRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor in order: activity fields are nulled, then each tracked view loses
     * its listener, then the target is dropped. Call it once; the null target left by the first
     * call makes a second call throw IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local lets the null check and the later clearing work on one
        // snapshot of the target.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvCustomContractCount = null;
        target.mScContent = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mIvHead = null;
        target.mTvLoginCodeOrId = null;
        target.mTvPhone = null;
        target.mTvNameEnKh = null;
        target.mTvBanlance = null;
        target.mIvInformation = null;
        target.mTvProfileRight = null;
        target.mTvPersonalFile = null;
        target.mTvClientRequest = null;
        target.mTvAssets = null;
        target.mTvRelative = null;
        target.mRvContactList = null;
        target.mTvMemberState = null;
        target.mTvFamilySurvey = null;

        // Removing each listener drops the anonymous listener object, which holds the final
        // target, so the views no longer keep the activity reachable; the holder fields are then
        // nulled too.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnTopbarRightView.setOnClickListener(null);
        btnTopbarRightView = null;
        llCustomContractCodeView.setOnClickListener(null);
        llCustomContractCodeView = null;
        llClientDetailProfileView.setOnClickListener(null);
        llClientDetailProfileView = null;
        llClientDetailPersonalFileView.setOnClickListener(null);
        llClientDetailPersonalFileView = null;
        llClientDetailFamilySurveyView.setOnClickListener(null);
        llClientDetailFamilySurveyView = null;
        llClientDetailClientRequestView.setOnClickListener(null);
        llClientDetailClientRequestView = null;
        llClientDetailAssetsInfoView.setOnClickListener(null);
        llClientDetailAssetsInfoView = null;
        tvClientDetailCreditReportView.setOnClickListener(null);
        tvClientDetailCreditReportView = null;
        rvClientInfoView.setOnClickListener(null);
        rvClientInfoView = null;
        llCustomCodeView.setOnClickListener(null);
        llCustomCodeView = null;
        llClientDetailRelativeView.setOnClickListener(null);
        llClientDetailRelativeView = null;

        // Clearing target last marks this binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
