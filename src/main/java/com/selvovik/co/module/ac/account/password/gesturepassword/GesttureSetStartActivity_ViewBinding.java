/*
 * Connects the gesture-start activity's fields to views in its layout and routes clicks on five
 * views to the activity's single onClick method. The constructor looks each view up by id, failing
 * at once if one is missing or of the wrong type. It keeps references to the clickable views and
 * attaches debounced listeners. unbind reverses this and may run only once per binding.
 */
package com.selvovik.co.module.ac.account.password.gesturepassword;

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

public class GesttureSetStartActivity_ViewBinding<T extends GesttureSetStartActivity> implements Unbinder {
	/**
	 * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
	 */
	protected T target;

	/**
	 * Each of these keeps a clickable view so that unbind can remove its listener later.
	 */
	private View view2131296556;

	private View view2131298810;

	private View view2131297232;

	private View view2131298812;

	private View view2131296520;

	@UiThread
	public GesttureSetStartActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws IllegalStateException naming the field when the id is
		// absent or the view has another type, so a layout change surfaces at bind time rather
		// than as a later null.
		target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.genture_layout, "field 'mLinearLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		view2131296556 = view;
		// Debounced listener: a repeated click is ignored until the main thread has handled the
		// first, so one quick double tap cannot, for example, send two verification requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_gesture_password_forgot, "field 'mTvForgotPassword' and method 'onClick'");
		target.mTvForgotPassword = Utils.castView(view, R.id.tv_gesture_password_forgot, "field 'mTvForgotPassword'", TextView.class);
		view2131298810 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mRlLoginPassword = Utils.findRequiredViewAsType(source, R.id.rl_gesture_password_login_password, "field 'mRlLoginPassword'", RelativeLayout.class);
		target.mEditLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_gesture_password_login_password, "field 'mEditLoginPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_gesture_password_login_password, "field 'mIvLoginPasssword' and method 'onClick'");
		target.mIvLoginPasssword = Utils.castView(view, R.id.iv_gesture_password_login_password, "field 'mIvLoginPasssword'", ImageView.class);
		view2131297232 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// This view and the confirm button are only click sources; the activity holds no field for
		// them, so only the listener reference is stored.
		view = Utils.findRequiredView(source, R.id.tv_gesture_password_set, "method 'onClick'");
		view2131298812 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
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
		// A second call throws here rather than dereferencing views that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mLinearLayout = null;
		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvTitle = null;
		target.mTvForgotPassword = null;
		target.mRlLoginPassword = null;
		target.mEditLoginPassword = null;
		target.mIvLoginPasssword = null;

		// Detaching the listeners stops the views from reaching the activity through target.
		view2131296556.setOnClickListener(null);
		view2131296556 = null;
		view2131298810.setOnClickListener(null);
		view2131298810 = null;
		view2131297232.setOnClickListener(null);
		view2131297232 = null;
		view2131298812.setOnClickListener(null);
		view2131298812 = null;
		view2131296520.setOnClickListener(null);
		view2131296520 = null;

		this.target = null;
	}
}
