/*
 * Looks up the select-picture screen's views in a source view and stores them in seven fields of
 * the target activity, and sends clicks on the left top-bar button and the submit button to the
 * target's onClick. The constructor does all lookups and listener wiring, and unbind clears the
 * fields and listeners and then drops the target, so it works only once per binding.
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
import com.selvovik.co.widget.SimpleButton;

public class SelectPictureLibActivity_ViewBinding<T extends SelectPictureLibActivity> implements Unbinder {
	protected T target;

	/**
	 * This and the next reference let unbind reach the two clickable views and detach their
	 * listeners.
	 */
	private View view2131296556;

	private View view2131296535;

	@UiThread
	public SelectPictureLibActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A required lookup fails at once if the id is missing from source; the text names the
		// field and method for that error.
		view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
		target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
		view2131296556 = view;
		// DebouncingOnClickListener drops a second click that arrives before the first one has
		// been handled, so onClick is not run twice by a double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
		target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
		target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_select_lib_picture_no_data, "field 'mTvNoData'", TextView.class);
		target.mRvShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_select_lib_picture_list, "field 'mRvShowPhoto'", RecyclerView.class);
		// The submit button is both a field and a click target, so it is found once, cast for the
		// field and kept for unbind.
		view = Utils.findRequiredView(source, R.id.btn_select_lib_picture_sub, "field 'mBtnSelectPictureSub' and method 'onClick'");
		target.mBtnSelectPictureSub = Utils.castView(view, R.id.btn_select_lib_picture_sub, "field 'mBtnSelectPictureSub'", SimpleButton.class);
		view2131296535 = view;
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
		// A second unbind throws because the first one nulled the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mBtnLeft = null;
		target.mBtnRight = null;
		target.mTvRight = null;
		target.mTvTitle = null;
		target.mTvNoData = null;
		target.mRvShowPhoto = null;
		target.mBtnSelectPictureSub = null;

		// The listeners reference the target, so removing them breaks the views' link to the
		// activity.
		view2131296556.setOnClickListener(null);
		view2131296556 = null;
		view2131296535.setOnClickListener(null);
		view2131296535 = null;

		this.target = null;
	}
}
