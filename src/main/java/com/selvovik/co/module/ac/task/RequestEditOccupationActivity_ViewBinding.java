/*
 * Connects RequestEditOccupationActivity to its layout. It looks up three required views and
 * assigns them to the activity's fields. It sends clicks on the back and submit buttons to the
 * activity's onClick, which switches on the view id. unbind reverses all of this and may run only
 * once.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class RequestEditOccupationActivity_ViewBinding<T extends RequestEditOccupationActivity> implements Unbinder {
	protected T target;
	private View btnTopbarLeftView;
	private View btnAddRequestOccupationSubView;

	@UiThread
	public RequestEditOccupationActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Throws if the view is missing or has a different type; the quoted text names the field
		// in that error message.
		target.rlAddOccupation = Utils.findRequiredViewAsType(source, R.id.rl_add_request_occupation, "field 'rlAddOccupation'", RelativeLayout.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		target.mRvAddBusiness = Utils.findRequiredViewAsType(source, R.id.rv_add_request_occupation, "field 'mRvAddBusiness'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
		btnTopbarLeftView = view;
		// The debouncing listener drops a second click that comes right after the first, so a
		// double tap on submit does not send twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onClick(clickedView);
				}
			});
		view = Utils.findRequiredView(source, R.id.btn_add_request_occupation_sub, "method 'onClick'");
		btnAddRequestOccupationSubView = view;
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
		// A second unbind finds target already null and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rlAddOccupation = null;
		target.mTvTitle = null;
		target.mRvAddBusiness = null;

		// Listeners are removed before the references are dropped so the views no longer hold the
		// activity.
		btnTopbarLeftView.setOnClickListener(null);
		btnTopbarLeftView = null;
		btnAddRequestOccupationSubView.setOnClickListener(null);
		btnAddRequestOccupationSubView = null;

		this.target = null;
	}
}
