/*
 * Shows a request list split into four states (new, checking, approved, rejected) as four
 * fragments in one container, switched by buttons. Each page method hides every known fragment,
 * creates and adds its own only when it is absent, shows it, commits, and then asks it to load
 * data. Tagging each fragment with its class name lets initData2 find fragments that survived a
 * recreation, so they are reused rather than added twice. The screen opens on the new page.
 */
package com.selvovik.co.module.ac.task;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.fg.task.RequestRegisterApprovedFragment;
import com.selvovik.co.module.fg.task.RequestRegisterCheckingFragment;
import com.selvovik.co.module.fg.task.RequestRegisterNewFragment;
import com.selvovik.co.module.fg.task.RequestRegisterRejectedFragment;

public class RequestRegisterActivity extends BaseActivity {
	@BindView(R.id.btn_topbar_left)
	ImageButton mBtnLeft;
	@BindView(R.id.btn_topbar_right)
	ImageButton mBtnRight;
	@BindView(R.id.tv_topbar_title)
	TextView mTvTitle;
	/**
	 * The framework FragmentManager (android.app), so the fragments must be android.app fragments
	 * as well.
	 */
	private FragmentManager mFragmentManager;
	private RequestRegisterNewFragment mRequestRegisterNewFragment;
	private RequestRegisterCheckingFragment mRequestRegisterCheckingFragment;
	private RequestRegisterApprovedFragment mRequestRegisterApprovedFragment;
	private RequestRegisterRejectedFragment mRequestRegisterRejectedFragment;

	public static void launch(Context context) {
		Intent intent = new Intent(context, RequestRegisterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData2() {
		mTvTitle.setText(getString(R.string.request_register));
		mFragmentManager = getFragmentManager();
		// Uses the same tag that the page methods add with; on first launch each lookup returns
		// null.
		mRequestRegisterNewFragment = (RequestRegisterNewFragment) mFragmentManager.findFragmentByTag(RequestRegisterNewFragment.class.getName());
		mRequestRegisterCheckingFragment = (RequestRegisterCheckingFragment) mFragmentManager.findFragmentByTag(RequestRegisterCheckingFragment.class.getName());
		mRequestRegisterApprovedFragment = (RequestRegisterApprovedFragment) mFragmentManager.findFragmentByTag(RequestRegisterApprovedFragment.class.getName());
		mRequestRegisterRejectedFragment = (RequestRegisterRejectedFragment) mFragmentManager.findFragmentByTag(RequestRegisterRejectedFragment.class.getName());
		newPage();
	}

	private void newPage() {
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		// Hiding every fragment first means only the one shown below stays visible.
		hideFragment(fragmentTransaction);
		if (mRequestRegisterNewFragment == null) {
			mRequestRegisterNewFragment = RequestRegisterNewFragment.getInstance();
			// The tag must match the lookup in initData2 for reuse after recreation to work.
			fragmentTransaction.add(R.id.fl_request_register, mRequestRegisterNewFragment, RequestRegisterNewFragment.class.getName());
		}
		fragmentTransaction.show(mRequestRegisterNewFragment);
		// Unlike commit, this does not throw if called after state is saved; such a change may
		// then be lost when the activity is restored.
		fragmentTransaction.commitAllowingStateLoss();
		// getData runs on every switch, so tapping the page that is already visible also reloads
		// it.
		mRequestRegisterNewFragment.getData();
	}

	private void checkingPage() {
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		hideFragment(fragmentTransaction);
		if (mRequestRegisterCheckingFragment == null) {
			mRequestRegisterCheckingFragment = RequestRegisterCheckingFragment.getInstance();
			fragmentTransaction.add(R.id.fl_request_register, mRequestRegisterCheckingFragment, RequestRegisterCheckingFragment.class.getName());
		}
		fragmentTransaction.show(mRequestRegisterCheckingFragment);
		fragmentTransaction.commitAllowingStateLoss();
		// As in newPage, each visit reloads this page's data.
		mRequestRegisterCheckingFragment.getData();
	}

	private void approvedPage() {
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		hideFragment(fragmentTransaction);
		if (mRequestRegisterApprovedFragment == null) {
			mRequestRegisterApprovedFragment = RequestRegisterApprovedFragment.getInstance();
			fragmentTransaction.add(R.id.fl_request_register, mRequestRegisterApprovedFragment, RequestRegisterApprovedFragment.class.getName());
		}
		fragmentTransaction.show(mRequestRegisterApprovedFragment);
		fragmentTransaction.commitAllowingStateLoss();
		// As in newPage, each visit reloads this page's data.
		mRequestRegisterApprovedFragment.getData();
	}

	private void rejectedPage() {
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		hideFragment(fragmentTransaction);
		if (mRequestRegisterRejectedFragment == null) {
			mRequestRegisterRejectedFragment = RequestRegisterRejectedFragment.getInstance();
			fragmentTransaction.add(R.id.fl_request_register, mRequestRegisterRejectedFragment, RequestRegisterRejectedFragment.class.getName());
		}
		fragmentTransaction.show(mRequestRegisterRejectedFragment);
		fragmentTransaction.commitAllowingStateLoss();
		// As in newPage, each visit reloads this page's data.
		mRequestRegisterRejectedFragment.getData();
	}

	/**
	 * This also hides the fragment about to be shown; the show call that follows in the same
	 * transaction makes it visible again.
	 */
	private void hideFragment(FragmentTransaction fragmentTransaction) {
		if (mRequestRegisterNewFragment != null) {
			fragmentTransaction.hide(mRequestRegisterNewFragment);
		}
		if (mRequestRegisterCheckingFragment != null) {
			fragmentTransaction.hide(mRequestRegisterCheckingFragment);
		}
		if (mRequestRegisterApprovedFragment != null) {
			fragmentTransaction.hide(mRequestRegisterApprovedFragment);
		}
		if (mRequestRegisterRejectedFragment != null) {
			fragmentTransaction.hide(mRequestRegisterRejectedFragment);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_layout_request_register;
	}

	@OnClick({R.id.btn_topbar_left, R.id.btn_request_register_new, R.id.btn_request_register_checking,
			R.id.btn_request_register_approved, R.id.btn_request_register_rejected})
	public void onClick(View view) {
		// Each tab button calls one page method; the back button closes the screen.
		switch (view.getId()) {
			case R.id.btn_topbar_left:
				finish();
				break;
			case R.id.btn_request_register_new:
				newPage();
				break;
			case R.id.btn_request_register_checking:
				checkingPage();
				break;
			case R.id.btn_request_register_approved:
				approvedPage();
				break;
			case R.id.btn_request_register_rejected:
				rejectedPage();
				break;
		}
	}
}
