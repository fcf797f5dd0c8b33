/*
 * Connects an ActivateActivity to its layout through ButterKnife. The constructor assigns eleven
 * typed views into the activity's fields and gives seven clickable views debounced listeners that
 * all call onViewClicked with the clicked view. Those seven views are also held here so unbind can
 * take their listeners off. Binding happens once on the UI thread before the activity uses its
 * fields. unbind may then run once, after which the fields are null.
 */
package com.selvovik.co.module.ac.client.activate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class ActivateActivity_ViewBinding<T extends ActivateActivity> implements Unbinder {
    /**
     * Bound activity; unbind sets it to null and treats null as already unbound.
     */
    protected T target;

    /**
     * One holder per view that received a listener; none of these seven is also stored into an
     * activity field.
     */
    private View btnTopbarLeftView;
    private View llActivateAccountView;
    private View llActivateAvatarView;
    private View llActivateIdCardView;
    private View rlActivateTradingPwdView;
    private View rlActivatePhoneView;
    private View rlActivateFingerprintView;

    /**
     * Each lookup throws when the id is absent from source or the view has another class, naming
     * the quoted field or method in the message, so the layout must contain every id used here.
     */
    @UiThread
    public ActivateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fields are bound first, each with a type check: mRlActivate must be a RelativeLayout,
        // and the rest must be the TextView or ImageView their fields declare.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mRlActivate = Utils.findRequiredViewAsType(source, R.id.rl_activate_page, "field 'mRlActivate'", RelativeLayout.class);
        target.ivAccountState = Utils.findRequiredViewAsType(source, R.id.iv_activate_account_state, "field 'ivAccountState'", ImageView.class);
        target.ivAvatarState = Utils.findRequiredViewAsType(source, R.id.iv_activate_avatar_state, "field 'ivAvatarState'", ImageView.class);
        target.ivIdCardState = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_state, "field 'ivIdCardState'", ImageView.class);
        target.ivTradingPwdState = Utils.findRequiredViewAsType(source, R.id.iv_activate_trading_pwd_state, "field 'ivTradingPwdState'", ImageView.class);
        target.ivPhoneState = Utils.findRequiredViewAsType(source, R.id.iv_activate_phone_number_state, "field 'ivPhoneState'", ImageView.class);
        target.ivFingerprintState = Utils.findRequiredViewAsType(source, R.id.iv_activate_fingerprint_state, "field 'ivFingerprintState'", ImageView.class);
        target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_front, "field 'ivIdCardFront'", ImageView.class);
        target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_back, "field 'ivIdCardBack'", ImageView.class);
        target.ivIdCardHandheld = Utils.findRequiredViewAsType(source, R.id.iv_activate_id_card_handheld, "field 'ivIdCardHandheld'", ImageView.class);
        View view;
        // The click views are bound with method descriptions only, since the activity has no
        // fields for them; the local view variable is reused for each one.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        btnTopbarLeftView = view;
        // The debouncing listener drops rapid repeat taps before doClick runs, then hands the
        // tapped view, such as ll_activate_avatar, to onViewClicked, which tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activate_account, "method 'onViewClicked'");
        llActivateAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activate_avatar, "method 'onViewClicked'");
        llActivateAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activate_id_card, "method 'onViewClicked'");
        llActivateIdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_activate_trading_pwd, "method 'onViewClicked'");
        rlActivateTradingPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_activate_phone, "method 'onViewClicked'");
        rlActivatePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_activate_fingerprint, "method 'onViewClicked'");
        rlActivateFingerprintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor in order: nulls the eleven fields, removes and forgets each listener,
     * then clears target. A second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTvTitle = null;
        target.mRlActivate = null;
        target.ivAccountState = null;
        target.ivAvatarState = null;
        target.ivIdCardState = null;
        target.ivTradingPwdState = null;
        target.ivPhoneState = null;
        target.ivFingerprintState = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;
        target.ivIdCardHandheld = null;

        // Removing a listener releases the anonymous listener, which holds the final target, so
        // the views stop keeping the activity reachable.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        llActivateAccountView.setOnClickListener(null);
        llActivateAccountView = null;
        llActivateAvatarView.setOnClickListener(null);
        llActivateAvatarView = null;
        llActivateIdCardView.setOnClickListener(null);
        llActivateIdCardView = null;
        rlActivateTradingPwdView.setOnClickListener(null);
        rlActivateTradingPwdView = null;
        rlActivatePhoneView.setOnClickListener(null);
        rlActivatePhoneView = null;
        rlActivateFingerprintView.setOnClickListener(null);
        rlActivateFingerprintView = null;

        // Nulling target last is what the check at the top detects on a repeat call.
        this.target = null;
    }
}
