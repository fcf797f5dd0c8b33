/*
 * Startup screen that waits 1.5 seconds, runs initialisation through InitPresenter with itself as
 * the callback, then routes the user onward and finishes. On success it reads the stored app
 * state: a closed app goes to ClosedActivity, otherwise the version is checked and either the
 * update screen or login routing follows. A failed initialisation goes to NetworkDisActivity. The
 * progress dialog opens and closes through onShowing and onHideing as the presenter reports.
 */
package com.selvovik.co.module.ac;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selvovik.co.R;
import com.selvovik.co.bean.COAppState;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.api.UpdataAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.presenter.InitPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.ProgressDialog;

/*
 * 程序初始化
 */
public class WelcomeActivity extends BaseActivity implements IHttpEmptyCallback {
	
	@BindView(R.id.rl_welcome)
	RelativeLayout mRelativeLayout;
	
	/**
	 * Created on the first onShowing only; the field is never reset, so a later onShowing after
	 * dismissal does not show it again.
	 */
	private ProgressDialog mProgressDialog;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_layout_welcome;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	protected void initData2() {
		// Initialisation starts 1500 ms after this call, on the thread that created the Handler.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
                new InitPresenter().initData(WelcomeActivity.this);
			}
		}, 1500);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key presses are swallowed; this screen is left only through the routing below.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onSuccess() {
		InitAPI initAPI = new InitAPI(this);
		// Reads the state that initialisation stored; a null state is treated as a load failure.
		COAppState coAppState = initAPI.jsonSystemDataInit().getCoAppState();
		
		if (coAppState != null) {
			// An is_closed value of 1 opens ClosedActivity with the closed reason; any other value
			// goes on to the version check.
			if (coAppState.getIs_closed() == 1) {
				ClosedActivity.launch(WelcomeActivity.this, coAppState.getClosed_reason(), "1");
			} else { // 没有关闭链接
                checkAppVersion(AppUtil.getAppVersion(this)); // 检测版本更新
			}
		} else {
			ToastUtil.messageToast(this, getString(R.string.loading_failure));
			finish();
		}
	}

	@Override
	public void onShowing() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this, getString(R.string.init_data));
			mProgressDialog.show();
		}
	}

	@Override
	public void onHideing() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	@Override
	public void onFailed(int errorCode, String message) {
		AppUtil.errorHint(this, errorCode, message, mRelativeLayout);
		NetworkDisActivity.launch(this);
		finish();
	}

	/** 版本更新检测 */
	private void checkAppVersion(String version) {
		//---------------------------------------------网络请求-------------------------------------------------
		new UpdataAPI().checkAppVersion(version, new OnHttpBeanListener<UpdateBean>() {
			@Override
			public void onSuccess(UpdateBean newBean) {
				if (newBean != null) {
					// Both versions are reduced to integers before comparing; only a strictly
					// greater server version opens UpdateActivity, while equal or lower falls
					// through to login.
					int lastVersion = AppUtil.formatVersionString(AppUtil.formatVersion(AppUtil.getAppVersion(getApplicationContext())));
					int newVersion = AppUtil.formatVersionString(newBean.getVersion());
					if (newVersion > lastVersion) {
						Intent intent = new Intent();
						intent.setClass(getApplicationContext(), UpdateActivity.class);
						// The bean travels as an intent extra, so UpdateBean must be Parcelable or
						// Serializable.
						intent.putExtra("newBean", newBean);
						startActivity(intent);
						finish();
					} else {
						login();
					}
				} else {
					login();
				}
			}

			@Override
			public void onFailed(int errorCode, String message) {
				// A failed version check does not block startup; it routes to login as if no
				// update existed.
				login();
			}
		});
	}
	/** 登录判断 */
	private void login() {
		// 是否是静默登录
		String token = GlobalModel.getInstance().getCurUser().getToken();
		// A stored token that is empty or the literal text null counts as missing, sending even a
		// user marked logged in back into the login flow.
		if (GlobalModel.getInstance().isLogined()) {
			if (TextUtils.isEmpty(token) || "null".equalsIgnoreCase(token)) {
				AppUtil.login(this, false);
			} else {
				// With a gesture password array saved, the user goes to gesture login instead of
				// straight to MainActivity.
				if (PreferenceUtil.getInstance().getGesturePasswordArr() != null) {
					GestureLoginActivity.launch(this, GestureLoginActivity.GESTURE_PASSWORD_PROTECTION);
				}else{
					MainActivity.launch(this);
				}
			}
		} else {
			AppUtil.login(this, false);
		}
		// Finishes in every branch, so the welcome screen does not stay on the back stack.
		finish();
	}

}
