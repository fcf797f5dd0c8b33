/*
 * Binds TradingSetStartActivity's annotated fields to views found by id in the given root and
 * sends clicks from five views to its onClick: the back button, forgot link, eye icon, set option
 * and confirm button. Every lookup is required, so a missing id or mismatched type fails in the
 * constructor with the quoted description. The five clickable views are kept so unbind can detach
 * their listeners and then clear the target's fields.
 */
package com.selvovik.co.module.ac.account.password.trading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class TradingSetStartActivity_ViewBinding<T extends TradingSetStartActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields exist only so unbind can reach the views whose listeners the constructor
     * set.
     */
    private View topbarLeftView;

    private View forgotView;

    private View eyeView;

    private View setView;

    private View confirmView;

    @UiThread
    public TradingSetStartActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(view, R.id.trading_layout, "field 'mLinearLayout'", LinearLayout.class);
        View view2;
        // Fetched as a View first and then cast, since it is both a bound field and a click
        // source; the forgot link and eye icon follow the same pattern.
        view2 = Utils.findRequiredView(view, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view2, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        topbarLeftView = view2;
        // DebouncingOnClickListener ignores a repeat tap that arrives before its re-enable post
        // runs on the main thread, so fast double taps reach onClick once. Every listener calls
        // the same onClick, which switches on the view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBtnRight = Utils.findRequiredViewAsType(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.tv_trading_password_forgot, "field 'mTvForgotPassword' and method 'onClick'");
        target.mTvForgotPassword = Utils.castView(view2, R.id.tv_trading_password_forgot, "field 'mTvForgotPassword'", TextView.class);
        forgotView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlLoginPassword = Utils.findRequiredViewAsType(view, R.id.rl_trading_password_login_password, "field 'mRlLoginPassword'", RelativeLayout.class);
        target.mEditLoginPassword = Utils.findRequiredViewAsType(view, R.id.edit_trading_password_login_password, "field 'mEditLoginPassword'", EditText.class);
        view2 = Utils.findRequiredView(view, R.id.iv_trading_password_login_password, "field 'mIvLoginPasssword' and method 'onClick'");
        target.mIvLoginPasssword = Utils.castView(view2, R.id.iv_trading_password_login_password, "field 'mIvLoginPasssword'", ImageView.class);
        eyeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The set option and confirm button have no fields on the activity, only the click
        // handler, so they stay plain Views.
        view2 = Utils.findRequiredView(view, R.id.tv_trading_password_set, "method 'onClick'");
        setView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.btn_reset_login_password_confirm, "method 'onClick'");
        confirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinearLayout = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mTvForgotPassword = null;
        target.mRlLoginPassword = null;
        target.mEditLoginPassword = null;
        target.mIvLoginPasssword = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // to the activity.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;

        forgotView.setOnClickListener(null);
        forgotView = null;

        eyeView.setOnClickListener(null);
        eyeView = null;

        setView.setOnClickListener(null);
        setView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        // Cleared last, so any later unbind hits the guard at the top.
        this.target = null;
    }
}
