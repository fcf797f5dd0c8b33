/*
 * Main tabbed screen that swaps four fragments (client, library, task, account) inside one
 * container by hiding and showing them, and keeps the top bar title, top-right button and radio
 * tabs in step with the shared indexPage value. The starting tab depends on the stored user's
 * position. A red badge on the task tab shows a count fetched from TaskPresenter, refreshed on
 * every resume and every activity result. It also configures a WebView, clears session cookies,
 * listens for language events to recreate itself, and exits the app on a second back press within
 * two seconds.
 */
package com.selvovik.co.module.ac;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.readystatesoftware.viewbadger.BadgeView;
import com.selvovik.co.R;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.LanguageEvent;
import com.selvovik.co.http.api.UpLoadFileAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.client.mou.MemberMouIndexActivity;
import com.selvovik.co.module.ac.register.SignUp1Activity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.fg.AccountFragment;
import com.selvovik.co.module.fg.ClientFragment;
import com.selvovik.co.module.fg.LibFragment;
import com.selvovik.co.module.fg.TaskFragment;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.utils.WebUtil;
import com.selvovik.co.widget.dialog.AddLibDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab state lives in the fragment fields, indexPage and the radio buttons, and every tab switch
 * must update all three together to keep the title, top-right action and checked tab consistent.
 */
public class MainActivity extends NetworkBaseActivity {
    @BindView(R.id.btn_main_client)
    RadioButton mBtnClient;

    @BindView(R.id.btn_main_lib)
    RadioButton mBtnLib;

    @BindView(R.id.btn_main_task)
    RadioButton mBtnTask;

    @BindView(R.id.btn_main_account)
    RadioButton mBtnAccount;

    @BindView(R.id.btn_main_mou)
    RadioButton mBtnMou;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * The ll_ buttons are second click targets for the same tabs; onClick routes each one to the
     * same work as its matching radio button.
     */
    @BindView(R.id.ll_main_mou)
    Button mBtnMouSub;

    @BindView(R.id.ll_account_client)
    Button mBtnAccountSub;

    @BindView(R.id.ll_main_client)
    Button mBtnClientSub;

    @BindView(R.id.ll_lib_client)
    Button mBtnLibSub;

    /**
     * The task badge is anchored to this button, not to the task radio button.
     */
    @BindView(R.id.ll_task_client)
    Button mBtnTaskSub;

    private String TAG = "MainActivity";
    private String taskSubInformation;
    private FragmentManager mFragmentManager;
    /**
     * Created at most once in initData2 and null before that, which is why the count callback
     * checks it before binding.
     */
    private BadgeView badgeView;
    /**
     * Each fragment is created on its first visit and then kept; hideFragment hides every one that
     * is non-null, so a fragment is never added twice to fl_main.
     */
    private TaskFragment mTaskFragment;
    private LibFragment mLibFragment;
    private ClientFragment mClientFragment;
    private AccountFragment mAccountFragment;
    /**
     * Built on first use and reused; its confirm listener is replaced on every show.
     */
    private AddLibDialog mAddLibDialog;
    /**
     * Read in initData2 and used by web() to put the token and uid into the page URL, so it must
     * be set before web() runs.
     */
    private User mUser;

    @BindView(R.id.web)
    WebView mWebView;

    interface SubInformationChangeListener {
        void informationChanged(BadgeView badgeView, String information);
    }

    /**
     * The visibility rule runs before the text is set, so both follow the same string: "0" hides
     * the badge, while "3" shows it with the text 3.
     */
    private void bindInformationToBadge(BadgeView badgeView, String information) {
        listener.informationChanged(badgeView, information);
        badgeView.setText(information);
    }

    /**
     * Empty or exactly "0" hides the badge; any other text, including "00" or "-1", shows it.
     */
    private SubInformationChangeListener listener = new SubInformationChangeListener() {
        @Override
        public void informationChanged(BadgeView badgeView, String information) {
            if (TextUtils.isEmpty(information) || TextUtils.equals(information, "0")) {
                badgeView.hide();
            } else {
                badgeView.show();
            }
        }
    };

    /**
     * Fetches a Task and shows its getTaskOverContract value on the badge via String.valueOf, so a
     * count of 5 shows "5" and 0 hides the badge. On failure the server message is toasted and the
     * badge keeps its previous text.
     */
    private void requestContractNum() {
        new TaskPresenter().getCheckApplicationTaskNum(new IHttpBeanCallback<Task>() {

            @Override
            public void onShowing() {

            }

            @Override
            public void onSuccess(Task task) {
                // The empty onHideing hook is called first, so anything later added there runs
                // before the badge is updated.
                onHideing();
                if (badgeView != null) {
                    bindInformationToBadge(badgeView, String.valueOf(task.getTaskOverContract()));
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                onHideing();
                ToastUtil.messageToast(MainActivity.this, msg);
            }

            @Override
            public void onHideing() {

            }
        });
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are added again by initData2 and onRestoreInstanceState, so the saved ones are not restored.
        super.onCreate(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Exposes the bound top-right button; its icon and visibility are otherwise set only by the
     * page methods.
     */
    public void setBtnRight(ImageButton mBtnRight) {
        this.mBtnRight = mBtnRight;
    }

    public ImageButton getBtnRight() {
        return mBtnRight;
    }

    /**
     * Picks the start tab from the user's position: a branch manager starts on the library tab
     * with the client tab hidden, while everyone else starts on the client tab. The task badge is
     * built in both branches, then the WebView cache is cleared, the WebView is configured,
     * session cookies are removed, and the activity registers with EventBus.
     */
    @Override
    protected void initData2() {
        setBtnRight(mBtnRight);
        mBtnLeft.setVisibility(View.GONE);
        mUser = PreferenceUtil.getInstance().getUser();
        // Must be assigned before libPage or clientPage, because both begin their transactions on
        // this manager.
        mFragmentManager = getFragmentManager();
        User user = PreferenceUtil.getInstance().getUser();
        // The constant's name is the receiver of equals, so a null stored position falls through
        // to the client branch instead of throwing.
        if(Constants.userPosition.branch_manager.toString().equals(user.getUser_position())) {
            libPage();
            mTvTitle.setText(getString(R.string.lib));
            // Index 2 makes the top-right button open the add-library dialog.
            indexPage = 2;
            mBtnClient.setVisibility(View.GONE);
            mBtnClientSub.setVisibility(View.GONE);
            if (badgeView == null) {
                badgeView = new BadgeView(this, mBtnTaskSub);
                badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
                badgeView.setBadgeMargin(30, 8);
                badgeView.setBadgeBackgroundColor(Color.RED);
            }
        } else {
            clientPage();
            indexPage = 1;
            mTvTitle.setText(getString(R.string.client));
            mBtnTask.setVisibility(View.VISIBLE);
            mBtnTaskSub.setVisibility(View.VISIBLE);
            mBtnClient.setVisibility(View.VISIBLE);
            mBtnClientSub.setVisibility(View.VISIBLE);
            if (badgeView == null) {
                badgeView = new BadgeView(this, mBtnTaskSub);
                badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
                badgeView.setBadgeMargin(30, 8);
                badgeView.setBadgeBackgroundColor(Color.RED);
            }
        }
        WebUtil.clearWebViewCache(mWebView);
        web();
        setCookie();
        EventBus.getDefault().register(this);

    }

    /**
     * Refreshes the badge whenever the screen returns to the foreground, including after the MOU
     * activity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestContractNum();
    }

    /**
     * Delivered on the main thread; only a success flag of 1 recreates. Recreating passes a saved
     * bundle back to the new instance, so onRestoreInstanceState then moves it to the account tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LanguageEvent languageEvent) {
        if (languageEvent.getIsSetSccess() == 1) {
            recreate();
        }
    }

    /**
     * Called after onStart only when there is saved state, and overrides the tab chosen in
     * initData2. With indexPage 4 the top-right button has no action, and accountPage hides it.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        accountPage();
        mTvTitle.setText(getString(R.string.account));
        indexPage = 4;
    }

    /**
     * Uploads the crash log only if it exists and deletes it only after a successful upload, so a
     * failed upload leaves the file for a later attempt.
     */
    private void uploadLogcat() {
        final File logFile = new File("/sdcard/crash/crash-creditco-credit-officer.log");
        if (logFile.exists()) {
            new UpLoadFileAPI().upLoadLogCat("", "/sdcard/crash/crash-creditco-credit-officer.log", new OnHttpEmptyListener() {
                @Override
                public void onSuccess() {
                    logFile.delete();
                }

                @Override
                public void onFailed(int errcode, String msg) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_main;
    }

    /**
     * 1 is client, 2 library, 3 task, 4 account. onClick reads it for the top-right action, and
     * syncMainTabRadioFromIndexPage reads it to restore the checked tab.
     */
    private int indexPage = 1;

    /**
     * Each tab switch sets Constants.IS_VALID_TOKEN to true, the flag web() checks before loading
     * its page. The home button does nothing.
     */
    @OnClick({R.id.btn_main_client, R.id.btn_main_lib, R.id.btn_main_account, R.id.btn_main_task,
            R.id.btn_main_mou, R.id.btn_topbar_right, R.id.btn_main_home, R.id.ll_main_mou, R.id.ll_account_client, R.id.ll_lib_client, R.id.ll_task_client, R.id.ll_main_client})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_main_home:
                break;
            case R.id.btn_main_client:
                clientPage();
                mTvTitle.setText(getString(R.string.client));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 1;
                break;
            case R.id.btn_main_lib:
                libPage();
                mTvTitle.setText(getString(R.string.lib));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 2;
                break;
            case R.id.btn_main_task:
                taskPage();
                mTvTitle.setText(getString(R.string.task));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 3;
                break;
            case R.id.btn_main_account:
                accountPage();
                mTvTitle.setText(getString(R.string.account));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 4;
                break;
            // MOU opens a separate activity instead of a tab, so the radio group is re-synced to
            // keep the current tab checked rather than the MOU button.
            case R.id.btn_main_mou:
                MemberMouIndexActivity.launch(MainActivity.this);
                syncMainTabRadioFromIndexPage();
                break;
            case R.id.btn_topbar_right:
                // Only the client and library pages have a top-right action; on task and account
                // the button is hidden, and indexes 3 and 4 fall through here.
                switch (indexPage) {
                    case 1:
                        Intent intent = new Intent(MainActivity.this, SignUp1Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The result comes back through onActivityResult, which refreshes the
                        // badge and may close this screen.
                        startActivityForResult(intent, 10002);
                        break;
                    case 2:
                        if (mAddLibDialog == null) {
                            mAddLibDialog = new AddLibDialog(this);
                        }
                        mAddLibDialog.setDialogButtonListeners(new AddLibDialog.DialogButtonListeners() {
                            @Override
                            public void onConfirmListeners(String name, String code, String remark) {
                                // mLibFragment is non-null here because indexPage becomes 2 only
                                // right after libPage has created it.
                                mLibFragment.creditDocumentLib(name, code, remark);
                                mAddLibDialog.dismiss();
                            }
                        });
                        mAddLibDialog.show();
                        break;
                }
                break;
            case R.id.ll_main_mou:
                MemberMouIndexActivity.launch(MainActivity.this);
                syncMainTabRadioFromIndexPage();
                break;
            case R.id.ll_main_client:
                clientPage();
                mTvTitle.setText(getString(R.string.client));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 1;
                break;
            case R.id.ll_lib_client:
                libPage();
                mTvTitle.setText(getString(R.string.lib));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 2;
                break;
            case R.id.ll_task_client:
                taskPage();
                mTvTitle.setText(getString(R.string.task));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 3;
                break;
            case R.id.ll_account_client:
                accountPage();
                mTvTitle.setText(getString(R.string.account));
                Constants.IS_VALID_TOKEN = true;
                indexPage = 4;
                break;
            default:
                break;
        }
    }

    /**
     * Checks exactly the radio button matching indexPage and unchecks MOU, since MOU never becomes
     * the current page.
     */
    private void syncMainTabRadioFromIndexPage() {
        mBtnClient.setChecked(indexPage == 1);
        mBtnLib.setChecked(indexPage == 2);
        mBtnTask.setChecked(indexPage == 3);
        mBtnAccount.setChecked(indexPage == 4);
        mBtnMou.setChecked(false);
    }


    /**
     * Every return refreshes the badge, whatever the request code. A result of
     * Constants.FINISH_ACTIVITY also closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requestContractNum();
        if(resultCode == Constants.FINISH_ACTIVITY) {
            finish();
        }
    }

    /**
     * Same sequence as the other page methods: hide all, add the fragment on first visit, show it,
     * then commit with commitAllowingStateLoss, which does not throw after state is saved, though
     * the change can then be lost. This page also unchecks the account radio button.
     */
    private void clientPage() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);
        if (mClientFragment == null) {
            mClientFragment = ClientFragment.getInstance();
            mTransaction.add(R.id.fl_main, mClientFragment);
        }
        mTransaction.show(mClientFragment);
        mTransaction.commitAllowingStateLoss();
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.top_add);
        mBtnClient.setChecked(true);
        mBtnAccount.setChecked(false);
    }

    /**
     * Shows the add icon on the top-right button, which opens the add-library dialog while
     * indexPage is 2.
     */
    private void libPage() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);
        if (mLibFragment == null) {
            mLibFragment = LibFragment.getInstance();
            mTransaction.add(R.id.fl_main, mLibFragment);
        }
        mTransaction.show(mLibFragment);
        mTransaction.commitAllowingStateLoss();
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.top_add);
        mBtnLib.setChecked(true);
    }

    /**
     * Hides the top-right button because the task page has no top-right action.
     */
    private void taskPage() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);
        if (mTaskFragment == null) {
            mTaskFragment = TaskFragment.getInstance();
            mTransaction.add(R.id.fl_main, mTaskFragment);
        }
        mTransaction.show(mTaskFragment);
        mTransaction.commitAllowingStateLoss();
        mBtnRight.setVisibility(View.GONE);
        mBtnTask.setChecked(true);
    }

    /**
     * Also run from onRestoreInstanceState, so a restored screen always lands here.
     */
    private void accountPage() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);
        if (mAccountFragment == null) {
            mAccountFragment = AccountFragment.getInstance();
            mTransaction.add(R.id.fl_main, mAccountFragment);
        }
        mTransaction.show(mAccountFragment);
        mTransaction.commitAllowingStateLoss();
        mBtnRight.setVisibility(View.GONE);
        mBtnAccount.setChecked(true);
    }

    /**
     * Only hides fragments that were already created, and never removes them, so each one keeps
     * its state between visits.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTaskFragment != null) {
            transaction.hide(mTaskFragment);
        }
        if (mLibFragment != null) {
            transaction.hide(mLibFragment);
        }
        if (mClientFragment != null) {
            transaction.hide(mClientFragment);
        }
        if (mAccountFragment != null) {
            transaction.hide(mAccountFragment);
        }
    }

    /**
     * The first back press records the time and shows a toast; a second press within 2000 ms
     * finishes all activities. With presses at 10000 and 11500 the gap is 1500, so the app exits;
     * with a second press at 12500 the gap is 2500, so it toasts again and resets the time.
     * Because mExitTime starts at 0, the first press always toasts.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtil.messageToast(this, getString(R.string.click_again_exit));
            } else {
                ActivityCollector.finishAllActivity();
            }
            return (true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the time of the last back press that showed the exit toast, in milliseconds.
     */
    private long mExitTime = 0;

    /**
     * On Lollipop and later, session cookies are removed asynchronously with no callback and then
     * flushed; older versions use the synchronous removal and CookieSyncManager. Cookies stay
     * accepted in both cases.
     */
    private void setCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
    }

    /**
     * The chrome client overrides only call super. The page is loaded only while IS_VALID_TOKEN is
     * false, with the URL built from mUser's token and uid, so mUser must be non-null here.
     */
    private void web() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        mWebView.requestFocus();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Called from the UI thread, the runnable runs at once instead of being queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!Constants.IS_VALID_TOKEN) {
                    String url = "https://srs.creditco.example/microbank/wap_operator/index.php?act=client&op=index&token=" + mUser.getToken() + "&id=" + mUser.getUid() + "&login=1";
                    loadPage(url);
                }

                Logger.d(TAG, "--isTaskToken--" + Constants.IS_VALID_TOKEN);
            }
        });
    }

    /**
     * Ignores an empty URL or a missing WebView rather than failing.
     */
    public void loadPage(String url) {
        if (!TextUtils.isEmpty(url) && mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Unregisters the subscription made in initData2, so no language event reaches a destroyed
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
