/*
 * Looks up the add-picture screen's views in a source view and stores them in the target
 * activity's fields, and sends clicks on the left top-bar button and the submit button to the
 * target's onClick. The constructor does all lookups and listener wiring at once, and unbind
 * undoes both and then drops the target, so it can run only once per binding.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PictureLibAddActivity_ViewBinding<T extends PictureLibAddActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept so unbind can detach the click listener from the left top-bar button, which is also
	 * stored in mBtnLeft.
	 */
	private View view2131296556;

	private View view2131296466;

	@UiThread
	public PictureLibAddActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A required lookup fails at once if the id is missing from source; the text names the
		// field and method for that error.
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		view2131296556 = view;
		// DebouncingOnClickListener ignores a second click that arrives before the first one has
		// been handled, so a quick double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_lib_picture_add_list, "field 'mRvPhoto'", RecyclerView.class);
		// The submit button has no field in the target, so this reference is the only handle
		// unbind has for clearing its listener.
		view = Utils.findRequiredView(source, R.id.btn_lib_picture_add_sub, "method 'onClick'");
		view2131296466 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// The target is nulled at the end of the first call, so a second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvTitle = null;
		target.mRvPhoto = null;

		// Clearing the listeners means the views no longer hold listeners that reference the
		// target.
		view2131296556.setOnClickListener(null);
		view2131296556 = null;
		view2131296466.setOnClickListener(null);
		view2131296466 = null;

		this.target = null;
	}
}
