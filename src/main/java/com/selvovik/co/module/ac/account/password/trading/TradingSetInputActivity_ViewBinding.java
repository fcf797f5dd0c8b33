/*
 * Connects TradingSetInputActivity's annotated fields to views found by id inside the given root,
 * and routes clicks on the back and confirm buttons to its onClick. Each lookup is required, so a
 * missing id or a view of the wrong type fails in the constructor with the quoted field
 * description. The clickable views are also kept here so unbind can detach their listeners before
 * clearing the target's fields and the target itself.
 */
package com.selvovik.co.module.ac.account.password.trading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.VerificationCodeInput;

public class TradingSetInputActivity_ViewBinding<T extends TradingSetInputActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener set on this view.
     */
    private View topbarLeftView;

    private View confirmView;

    @UiThread
    public TradingSetInputActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(view, R.id.ll_trading_set_input, "field 'mLinearLayout'", LinearLayout.class);
        View view2;
        // Looked up once and then cast, because this view is both a bound field and a click
        // source.
        view2 = Utils.findRequiredView(view, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view2, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        topbarLeftView = view2;
        // DebouncingOnClickListener drops a second tap that arrives before its re-enable post
        // runs, so a quick double tap calls onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBtnRight = Utils.findRequiredViewAsType(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);

        target.mEditLoginCode = Utils.findRequiredViewAsType(view, R.id.edit_old_password, "field 'mEditLoginCode'", EditText.class);
        target.mEditNewPassword = Utils.findRequiredViewAsType(view, R.id.edit_new_password, "field 'mEditNewPassword'", VerificationCodeInput.class);
        target.mEditConfirmPassword = Utils.findRequiredViewAsType(view, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", VerificationCodeInput.class);
        // The confirm button has no field on the activity, only the click handler, so it is kept
        // as a plain View.
        view2 = Utils.findRequiredView(view, R.id.btn_confirm, "method 'onClick'");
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
        // A second call throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinearLayout = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;

        target.mEditLoginCode = null;
        target.mEditNewPassword = null;
        target.mEditConfirmPassword = null;

        // Listeners are removed before the references are dropped, so these views stop pointing
        // back to the activity through the anonymous listeners.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
