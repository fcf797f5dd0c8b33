/*
 * Hosts three follow-up list tabs (new, pending, agree) as fragments in one container and shows
 * one at a time. Each tab switch runs a single transaction that hides every fragment already
 * created, adds the chosen one on first use under its class-name tag, and shows it. It then
 * recolors the tab labels and underline views so only the active tab is blue. The right top-bar
 * button opens the add screen and the left one closes the activity.
 */
package com.selvovik.co.module;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.fg.AgreeFollowUpListFragment;
import com.selvovik.co.module.fg.FollowUpDetailActivity;
import com.selvovik.co.module.fg.NewFollowUpListFragment;
import com.selvovik.co.module.fg.PendingFollowUpListFragment;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class LoanFollowUpListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton btnTopbarRight;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_Agree)
    TextView tvAgree;
    @BindView(R.id.view_pending)
    View viewNew;
    @BindView(R.id.view_approve)
    View viewPending;
    @BindView(R.id.view_reject)
    View viewAgree;
    /**
     * Each fragment field stays null until its tab is first shown, or until initData2 finds that
     * fragment already in the manager by tag.
     */
    private FragmentManager mFragmentManager;
    private NewFollowUpListFragment newFollowUpListFragment;
    private PendingFollowUpListFragment pendingFollowUpListFragment;
    private AgreeFollowUpListFragment agreeFollowUpListFragment;

    public static void launch(Context c) {
        Intent i = new Intent(c, LoanFollowUpListActivity.class);
        // With SINGLE_TOP, an instance already on top of the task is reused instead of a second
        // one being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        c.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_follow_up_list;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(getString(R.string.follow_up));
        mFragmentManager = getFragmentManager();
        // Looking up by the same tag used when adding lets fragments the system restored after
        // recreation be reused, so a second copy is not added into fl_follow_up.
        newFollowUpListFragment = (NewFollowUpListFragment) mFragmentManager.findFragmentByTag(NewFollowUpListFragment.class.getName());
        pendingFollowUpListFragment = (PendingFollowUpListFragment) mFragmentManager.findFragmentByTag(PendingFollowUpListFragment.class.getName());
        agreeFollowUpListFragment = (AgreeFollowUpListFragment) mFragmentManager.findFragmentByTag(AgreeFollowUpListFragment.class.getName());
        btnTopbarRight.setImageDrawable(getResources().getDrawable(R.drawable.iocn_add));
        // The new tab is the one selected when the screen opens.
        showNewFragment();
    }

    private void showNewFragment() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // Hiding everything first keeps at most one fragment visible; a null fragment has not been
        // created yet and is skipped.
        hideFragment(mTransaction);

        if (newFollowUpListFragment == null) {
            newFollowUpListFragment = NewFollowUpListFragment.getInstance();
            mTransaction.add(R.id.fl_follow_up, newFollowUpListFragment, NewFollowUpListFragment.class.getName());
        }
        mTransaction.show(newFollowUpListFragment);
        // commitAllowingStateLoss does not throw if called after the activity's state is saved; in
        // that case the change can be lost on restore.
        mTransaction.commitAllowingStateLoss();

        // Active tab gets a btn_blue label and underline; the other two get black labels and
        // null_color underlines.
        tvNew.setTextColor(getResources().getColor(R.color.btn_blue));
        viewNew.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvPending.setTextColor(getResources().getColor(R.color.black));
        viewPending.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvAgree.setTextColor(getResources().getColor(R.color.black));
        viewAgree.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    private void showPendingFragment() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);

        if (pendingFollowUpListFragment == null) {
            pendingFollowUpListFragment = PendingFollowUpListFragment.getInstance();
            mTransaction.add(R.id.fl_follow_up, pendingFollowUpListFragment, PendingFollowUpListFragment.class.getName());
        }
        mTransaction.show(pendingFollowUpListFragment);
        mTransaction.commitAllowingStateLoss();

        // Same coloring pattern as showNewFragment, with pending as the active tab.
        tvPending.setTextColor(getResources().getColor(R.color.btn_blue));
        viewPending.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvNew.setTextColor(getResources().getColor(R.color.black));
        viewNew.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvAgree.setTextColor(getResources().getColor(R.color.black));
        viewAgree.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    private void showAgreeFragment() {
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        hideFragment(mTransaction);

        if (agreeFollowUpListFragment == null) {
            agreeFollowUpListFragment = AgreeFollowUpListFragment.getInstance();
            mTransaction.add(R.id.fl_follow_up, agreeFollowUpListFragment, AgreeFollowUpListFragment.class.getName());
        }
        mTransaction.show(agreeFollowUpListFragment);
        mTransaction.commitAllowingStateLoss();

        // Same coloring pattern again, with agree as the active tab.
        tvAgree.setTextColor(getResources().getColor(R.color.btn_blue));
        viewAgree.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvPending.setTextColor(getResources().getColor(R.color.black));
        viewPending.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvNew.setTextColor(getResources().getColor(R.color.black));
        viewNew.setBackgroundColor(getResources().getColor(R.color.null_color));

    }

    /**
     * Only hides; nothing is removed, so each fragment keeps its views and state between tab
     * switches.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (newFollowUpListFragment != null) {
            ft.hide(newFollowUpListFragment);
        }
        if (pendingFollowUpListFragment != null) {
            ft.hide(pendingFollowUpListFragment);
        }
        if (agreeFollowUpListFragment != null) {
            ft.hide(agreeFollowUpListFragment);
        }
    }


    /**
     * All five clickable views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.tv_pending, R.id.tv_Agree, R.id.tv_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                // Opens the add screen; this list activity stays underneath.
                FollowUpDetailActivity.launchAdd(this);
                break;
            case R.id.tv_new:
                showNewFragment();
                break;
            case R.id.tv_pending:
                showPendingFragment();
                break;
            case R.id.tv_Agree:
                showAgreeFragment();
                break;
        }
    }
}
