/*
 * Hosts three tab fragments in one container and switches between them by hiding all and showing
 * the chosen one. Fragments are looked up by their class-name tag on start, so instances the
 * framework restored are reused rather than added a second time. The staff list is fetched once
 * for the search dialog, and the last search criteria are kept in fields so the dialog reopens
 * prefilled. setNotifyNum drives the badge on the promise tab.
 */
package com.selvovik.co.module.ac.task.oldwriteoff;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.readystatesoftware.viewbadger.BadgeView;
import com.selvovik.co.R;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.module.ac.task.writeoff.SearchWriteOffDialog;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.fg.task.oldwriteoff.OldWriteOffCheckingFragment;
import com.selvovik.co.module.fg.task.oldwriteoff.OldWriteOffDoneFragment;
import com.selvovik.co.module.fg.task.oldwriteoff.OldWriteOffPromiseFragment;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Old write-offs (balance zero) in checking / promise / done tabs, hosted like
 * WriteOffCheckActivity in the same layout: the tabs are kept and only shown or hidden, the
 * promise tab carries a badge with the fragments' notify count, and the top-right search dialog
 * is forwarded to the visible tab.
 */
public class OldWriteOffCheckActivity extends NetworkBaseActivity {
    private TextView tvChecking;
    private TextView tvDone;
    private TextView tvPromise;
    private BadgeView notifyView;
    /**
     * Staff list for the search dialog; stays empty until getStaffList returns a non-empty list,
     * and an empty or failed response leaves the earlier contents in place.
     */
    private final List<CoListBean> coList = new ArrayList<>();
    /**
     * These six criteria are prefilled into the search dialog and overwritten each time it
     * confirms.
     */
    private String coName = "";
    private String branch = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    /**
     * Each tab fragment is null until it is first shown or found restored under its tag.
     */
    private OldWriteOffCheckingFragment checkingFragment;
    private OldWriteOffPromiseFragment promiseFragment;
    private OldWriteOffDoneFragment doneFragment;

    public static void launch(Context context) {
        Intent intent = new Intent(context, OldWriteOffCheckActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_check;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.lbl_old_write_off);
        ((TextView) findViewById(R.id.tv_topbar_right)).setText(R.string.search);
        tvChecking = findViewById(R.id.tv_checking);
        tvDone = findViewById(R.id.tv_done);
        tvPromise = findViewById(R.id.tv_promise);
        // The badge is attached to the promise tab label.
        notifyView = new BadgeView(this, tvPromise);
        notifyView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        notifyView.setBadgeBackgroundColor(Color.RED);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_topbar_right).setOnClickListener(v -> search());
        tvChecking.setOnClickListener(v -> show(0));
        tvPromise.setOnClickListener(v -> show(1));
        tvDone.setOnClickListener(v -> show(2));
        // The tags match the ones show() uses when adding, so after recreation the existing
        // fragments are found here and not added again.
        checkingFragment = (OldWriteOffCheckingFragment) getFragmentManager().findFragmentByTag(OldWriteOffCheckingFragment.class.getName());
        promiseFragment = (OldWriteOffPromiseFragment) getFragmentManager().findFragmentByTag(OldWriteOffPromiseFragment.class.getName());
        doneFragment = (OldWriteOffDoneFragment) getFragmentManager().findFragmentByTag(OldWriteOffDoneFragment.class.getName());
        // The checking tab is shown first on every start.
        show(0);
        new ClientPresenter().getStaffList(new IHttpListCallback<CoListBean>() {
            @Override
            public void onSuccess(List<CoListBean> list) {
                if (list != null && list.size() > 0) {
                    coList.clear();
                    coList.addAll(list);
                }
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                OldWriteOffCheckActivity.this.onFailed(code, msg);
            }
        });
    }

    /** 0 checking, 1 promise, 2 done. */
    private void show(int tab) {
        // Runs as one transaction, so hiding the old tab and showing the new one take effect
        // together.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Hides every existing fragment, including the one about to be shown; the show call at the
        // end reverses that for the chosen tab.
        for (Fragment f : new Fragment[]{checkingFragment, promiseFragment, doneFragment}) {
            if (f != null) {
                transaction.hide(f);
            }
        }
        Fragment shown;
        if (tab == 0) {
            // Created lazily on first visit and added under its class name as tag.
            if (checkingFragment == null) {
                checkingFragment = new OldWriteOffCheckingFragment();
                transaction.add(R.id.fl_write_off, checkingFragment, OldWriteOffCheckingFragment.class.getName());
            }
            shown = checkingFragment;
        } else if (tab == 1) {
            if (promiseFragment == null) {
                promiseFragment = new OldWriteOffPromiseFragment();
                transaction.add(R.id.fl_write_off, promiseFragment, OldWriteOffPromiseFragment.class.getName());
            }
            shown = promiseFragment;
        } else {
            if (doneFragment == null) {
                doneFragment = new OldWriteOffDoneFragment();
                transaction.add(R.id.fl_write_off, doneFragment, OldWriteOffDoneFragment.class.getName());
            }
            shown = doneFragment;
        }
        transaction.show(shown);
        // commitAllowingStateLoss lets the switch run even after the activity state was saved, at
        // the cost that such a change is not kept across a restore.
        transaction.commitAllowingStateLoss();
        // The chosen tab gets blue text and a blue underline; the others get black text and the
        // null color underline.
        int blue = getResources().getColor(R.color.btn_blue);
        int black = getResources().getColor(R.color.black);
        int none = getResources().getColor(R.color.null_color);
        tvChecking.setTextColor(tab == 0 ? blue : black);
        findViewById(R.id.view_checking).setBackgroundColor(tab == 0 ? blue : none);
        tvPromise.setTextColor(tab == 1 ? blue : black);
        findViewById(R.id.view_promise).setBackgroundColor(tab == 1 ? blue : none);
        tvDone.setTextColor(tab == 2 ? blue : black);
        findViewById(R.id.view_done).setBackgroundColor(tab == 2 ? blue : none);
    }

    private void search() {
        // Opens prefilled with the stored criteria; on confirm it stores the new ones and forwards
        // them only to the fragment that is visible.
        new SearchWriteOffDialog(this, coName, coList, branch, clientName, phone, cid, cno, (co, br, name, ph, id, no) -> {
            coName = co;
            branch = br;
            clientName = name;
            phone = ph;
            cid = id;
            cno = no;
            // Only the visible tab searches; the hidden tabs are not told and keep their earlier
            // results.
            if (checkingFragment != null && checkingFragment.isVisible()) {
                checkingFragment.search(co, br, name, ph, id, no);
            } else if (promiseFragment != null && promiseFragment.isVisible()) {
                // The promise tab takes its criteria through outSearch with two extra empty
                // arguments.
                promiseFragment.outSearch(co, "", "", br, name, ph, id, no);
            } else if (doneFragment != null && doneFragment.isVisible()) {
                doneFragment.search(co, br, name, ph, id, no);
            }
        }).show();
    }

    /** The promise badge: hidden for an empty or zero count. */
    public void setNotifyNum(String num) {
        // Any other string is shown exactly as given, for example 3.
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            notifyView.hide();
        } else {
            notifyView.setText(num);
            notifyView.show();
        }
    }
}
