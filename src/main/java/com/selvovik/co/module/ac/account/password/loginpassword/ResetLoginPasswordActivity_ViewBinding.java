/*
 * Connects the reset-login-password activity's fields to layout views and routes clicks on the
 * back button, three eye icons and the confirm button to its onClick. The constructor runs on the
 * UI thread and fails immediately on a missing or mistyped view. unbind clears every field,
 * detaches the five listeners and can be called only once.
 */
package com.selvovik.co.module.ac.account.password.loginpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class ResetLoginPasswordActivity_ViewBinding<T extends ResetLoginPasswordActivity> implements Unbinder {
	/**
	 * The activity being bound; it is null after unbind, which guards against a second call.
	 */
	protected T target;

	/**
	 * Clickable views are kept only so that unbind can detach their listeners.
	 */
	private View view2131296556;

	private View view2131297259;

	private View view2131297256;

	private View view2131297204;

	private View view2131296520;

	@UiThread
	public ResetLoginPasswordActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Each lookup throws IllegalStateException naming the field when the id is missing or the
		// view type differs, so a layout mismatch shows up during binding.
		target.mRlResetLoginPassword = Utils.findRequiredViewAsType(source, R.id.rl_reset_login_password, "field 'mRlResetLoginPassword'", RelativeLayout.class);
		// Views that are both fields and click sources are found once, cast to the field's type,
		// stored, and given a listener.
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		view2131296556 = view;
		// Debounced: a second click is dropped until the main thread has handled the first, so a
		// double tap on confirm produces one reset request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		target.mEditOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mEditOldPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_old_password, "field 'mIvOldPassword' and method 'onClick'");
		target.mIvOldPassword = Utils.castView(view, R.id.iv_old_password, "field 'mIvOldPassword'", ImageView.class);
		view2131297259 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mEditNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_new_password, "field 'mIvNewPassword' and method 'onClick'");
		target.mIvNewPassword = Utils.castView(view, R.id.iv_new_password, "field 'mIvNewPassword'", ImageView.class);
		view2131297256 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_confirm_password, "field 'mIvConfirmPassword' and method 'onClick'");
		target.mIvConfirmPassword = Utils.castView(view, R.id.iv_confirm_password, "field 'mIvConfirmPassword'", ImageView.class);
		view2131297204 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Confirm has no field in the activity, so only its listener reference is stored.
		view = Utils.findRequiredView(source, R.id.btn_reset_login_password_confirm, "method 'onClick'");
		view2131296520 = view;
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
		T target = this.target;
		// A second unbind throws here instead of touching references that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRlResetLoginPassword = null;
		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvTitle = null;
		target.mEditOldPassword = null;
		target.mIvOldPassword = null;
		target.mEditNewPassword = null;
		target.mIvNewPassword = null;
		target.mEditConfirmPassword = null;
		target.mIvConfirmPassword = null;

		// Removing the listeners stops the views from reaching the activity through target.
		view2131296556.setOnClickListener(null);
		view2131296556 = null;
		view2131297259.setOnClickListener(null);
		view2131297259 = null;
		view2131297256.setOnClickListener(null);
		view2131297256 = null;
		view2131297204.setOnClickListener(null);
		view2131297204 = null;
		view2131296520.setOnClickListener(null);
		view2131296520 = null;

		this.target = null;
	}
}
