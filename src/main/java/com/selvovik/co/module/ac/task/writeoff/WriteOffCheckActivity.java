/*
 * Hosts three write-off tabs (checking, done and promise) as fragments stacked in one container,
 * shows one at a time, and colours the active tab's label and underline blue. On creation it
 * requests the staff (CO) list asynchronously and keeps it for the search dialog. The search
 * button opens SearchWriteOffDialog with the last used filters, stores the filters the dialog
 * returns, and passes them to whichever tab fragment is visible. A badge on the promise tab shows
 * a count supplied through setNotifyNum.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.readystatesoftware.viewbadger.BadgeView;
import com.selvovik.co.R;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.fg.task.writeoff.WriteOffCheckingFragment;
import com.selvovik.co.module.fg.task.writeoff.WriteOffDoneFragment;
import com.selvovik.co.module.fg.task.writeoff.WriteOffPromiseFragment;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class WriteOffCheckActivity extends NetworkBaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_checking)
    TextView tvChecking;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.view_checking)
    View viewChecking;
    @BindView(R.id.view_done)
    View viewDone;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.view_promise)
    View viewPromise;
    @BindView(R.id.tv_promise)
    TextView tvPromise;

    /**
     * Badge attached to the promise tab label; it is created in initData2, so setNotifyNum must
     * not be called before that runs.
     */
    private BadgeView notifyView;
    /**
     * Last search filters, kept here so that reopening the dialog pre-fills them.
     */
    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    /**
     * Holds the CO display text returned by the dialog, not an id.
     */
    private String coNameID = "";
    /**
     * Starts empty and is filled only when getStaffList succeeds with a non-empty list; a search
     * opened before then offers only "ALL" for COs.
     */
    private List<CoListBean> coList=new ArrayList<>();
    private FragmentManager mFragmentManager;
    private WriteOffCheckingFragment writeOffCheckingFragment;
    private WriteOffDoneFragment writeOffDoneFragment;
    private WriteOffPromiseFragment writeOffPromiseFragment;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WriteOffCheckActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_check;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.write_off_add_log);
        tvTopbarRight.setText(R.string.search);
        mFragmentManager = getFragmentManager();
        // Looking fragments up by tag picks up instances the fragment manager restored after
        // recreation, so the show methods reuse them instead of adding duplicates under the same
        // tag.
        writeOffCheckingFragment = (WriteOffCheckingFragment) mFragmentManager.findFragmentByTag(WriteOffCheckingFragment.class.getName());
        writeOffDoneFragment = (WriteOffDoneFragment) mFragmentManager.findFragmentByTag(WriteOffDoneFragment.class.getName());
        writeOffPromiseFragment = (WriteOffPromiseFragment) mFragmentManager.findFragmentByTag(WriteOffPromiseFragment.class.getName());
        if (notifyView == null) {
            notifyView = new BadgeView(this, tvPromise);
            notifyView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            notifyView.setBadgeBackgroundColor(Color.RED);
        }
        // Checking is the default tab each time this runs.
        showCheckingFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading, hide and failure callbacks are forwarded to the base activity's handlers;
        // success replaces coList only when data arrived, so a null or empty result keeps the
        // previous list.
        new ClientPresenter().getStaffList(new IHttpListCallback<CoListBean>() {
            @Override
            public void onSuccess(List<CoListBean> object) {
                if(object!=null && object.size()>0){
                    coList.clear();
                    coList.addAll(object);
                }
            }

            @Override
            public void onShowing() {
                WriteOffCheckActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffCheckActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                WriteOffCheckActivity.this.onFailed(code, msg);
            }
        });
    }

    private void showCheckingFragment() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // Hides every existing tab first, so after commit only the fragment shown below is
        // visible.
        hideFragment(mTransaction);
        if (writeOffCheckingFragment == null) {
            writeOffCheckingFragment = new WriteOffCheckingFragment();
            // Created lazily and tagged with its class name, matching the lookup in initData2.
            mTransaction.add(R.id.fl_write_off, writeOffCheckingFragment, WriteOffCheckingFragment.class.getName());
        }
        mTransaction.show(writeOffCheckingFragment);
        // Allowing state loss lets the tab switch commit even after the activity's state has been
        // saved, though that change may not be restored.
        mTransaction.commitAllowingStateLoss();
        tvChecking.setTextColor(getResources().getColor(R.color.btn_blue));
        viewChecking.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvDone.setTextColor(getResources().getColor(R.color.black));
        viewDone.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvPromise.setTextColor(getResources().getColor(R.color.black));
        viewPromise.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    private void showDoneFragment() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);
        if (writeOffDoneFragment == null) {
            writeOffDoneFragment = new WriteOffDoneFragment();
            mTransaction.add(R.id.fl_write_off, writeOffDoneFragment, WriteOffDoneFragment.class.getName());
        }
        mTransaction.show(writeOffDoneFragment);
        mTransaction.commitAllowingStateLoss();
        tvChecking.setTextColor(getResources().getColor(R.color.black));
        viewChecking.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvDone.setTextColor(getResources().getColor(R.color.btn_blue));
        viewDone.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvPromise.setTextColor(getResources().getColor(R.color.black));
        viewPromise.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    private void showPromiseFragment(){
        FragmentTransaction mTransaction=mFragmentManager.beginTransaction();
        hideFragment(mTransaction);
        if(writeOffPromiseFragment==null){
            writeOffPromiseFragment=new WriteOffPromiseFragment();
            mTransaction.add(R.id.fl_write_off,writeOffPromiseFragment, WriteOffPromiseFragment.class.getName());
        }
        mTransaction.show(writeOffPromiseFragment);
        mTransaction.commitAllowingStateLoss();
        tvPromise.setTextColor(getResources().getColor(R.color.btn_blue));
        viewPromise.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvDone.setTextColor(getResources().getColor(R.color.black));
        viewDone.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvChecking.setTextColor(getResources().getColor(R.color.black));
        viewChecking.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    /**
     * The null checks are needed because each tab fragment exists only after it has been shown
     * once.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (writeOffCheckingFragment != null)
            transaction.hide(writeOffCheckingFragment);
        if (writeOffPromiseFragment!=null)
            transaction.hide(writeOffPromiseFragment);
        if (writeOffDoneFragment != null)
            transaction.hide(writeOffDoneFragment);
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_topbar_right, R.id.tv_checking, R.id.tv_promise,R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // Each press builds a fresh dialog from the current coList contents and the last
                // filters.
                new SearchWriteOffDialog(WriteOffCheckActivity.this,coNameID, coList,branchName, clientName,phone,cid,cno, new SearchWriteOffDialog.SearchDialogListener() {
                    @Override
                    public void onResult(String coName,String branch, String clientName, String phone,String cid,String cno) {
                        WriteOffCheckActivity.this.branchName = branch;
                        WriteOffCheckActivity.this.clientName = clientName;
                        WriteOffCheckActivity.this.coNameID=coName;
                        WriteOffCheckActivity.this.phone = phone;
                        WriteOffCheckActivity.this.cid=cid;
                        WriteOffCheckActivity.this.cno=cno;
                        // forward the search to whichever tab is currently visible
                        if (writeOffCheckingFragment != null && writeOffCheckingFragment.isVisible()) {
                            writeOffCheckingFragment.search(coName, branch, clientName, phone,cid,cno);
                        }else
                        if (writeOffPromiseFragment != null && writeOffPromiseFragment.isVisible())
                            writeOffPromiseFragment.outerSearch(coName,"","",branch,clientName,phone,cid,cno);
                        else
                        if (writeOffDoneFragment != null && writeOffDoneFragment.isVisible()) {
                            writeOffDoneFragment.search( coName, branch, clientName, phone,cid,cno);
                        }
                    }
                }).show();
                break;
            case R.id.tv_checking:
                showCheckingFragment();
                break;
            case R.id.tv_done:
                showDoneFragment();
                break;
            case R.id.tv_promise:
                showPromiseFragment();
                break;
        }
    }

    private void changeNotifyNum(String num) {
        // A null, empty or "0" value hides the badge; any other value must parse as an int, so "5"
        // shows 5 and "05" shows the text "05".
        if (num == null || TextUtils.isEmpty(num) || Integer.parseInt(num) == 0)
            notifyView.hide();
        else {
            notifyView.setText(num);
            notifyView.show();
        }
    }

    /**
     * Public entry point for other components to update the badge, delegating to changeNotifyNum.
     */
    public void setNotifyNum(String num) {
        changeNotifyNum(num);
    }
}
