/*
 * Connects RequestRegisterActivity to its layout. The back button is bound both to the mBtnLeft
 * field and to onClick, the right button and the title only to fields, and the four state buttons
 * only to onClick. Every click goes through the activity's single onClick, which switches on the
 * view id. unbind clears the fields and the listeners and throws if it is called again.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class RequestRegisterActivity_ViewBinding<T extends RequestRegisterActivity> implements Unbinder {
	protected T target;
	private View btnTopbarLeftView;
	private View btnRequestRegisterNewView;
	private View btnRequestRegisterCheckingView;
	private View btnRequestRegisterApprovedView;
	private View btnRequestRegisterRejectedView;

	@UiThread
	public RequestRegisterActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the click listener; castView then checks that the
		// view is an ImageButton.
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		btnTopbarLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onClick(clickedView);
				}
			});
		// The right button gets a field but no click handler, so unbind clears only its field.
		target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		// The four state buttons have no fields; the private references are kept only so unbind
		// can remove their listeners.
		view = Utils.findRequiredView(source, R.id.btn_request_register_new, "method 'onClick'");
		btnRequestRegisterNewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onClick(clickedView);
				}
			});
		view = Utils.findRequiredView(source, R.id.btn_request_register_checking, "method 'onClick'");
		btnRequestRegisterCheckingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onClick(clickedView);
				}
			});
		view = Utils.findRequiredView(source, R.id.btn_request_register_approved, "method 'onClick'");
		btnRequestRegisterApprovedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onClick(clickedView);
				}
			});
		view = Utils.findRequiredView(source, R.id.btn_request_register_rejected, "method 'onClick'");
		btnRequestRegisterRejectedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onClick(clickedView);
				}
			});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is set to null at the end, so a repeated unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvTitle = null;

		// Clearing each listener stops the views from still reaching the activity through target.
		btnTopbarLeftView.setOnClickListener(null);
		btnTopbarLeftView = null;
		btnRequestRegisterNewView.setOnClickListener(null);
		btnRequestRegisterNewView = null;
		btnRequestRegisterCheckingView.setOnClickListener(null);
		btnRequestRegisterCheckingView = null;
		btnRequestRegisterApprovedView.setOnClickListener(null);
		btnRequestRegisterApprovedView = null;
		btnRequestRegisterRejectedView.setOnClickListener(null);
		btnRequestRegisterRejectedView = null;

		this.target = null;
	}
}
