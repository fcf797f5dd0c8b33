/*
 * Shows a cash-on-hand balance passed in by the launching intent and switches between three pages
 * (flows, cash in and cash out) inside one container. launch packs the balance as a serializable
 * extra. initData2 reads it back, fills in the title and balance text, picks up any pages the
 * fragment manager restored under their tags, and opens the flows page. Each page method hides
 * whichever pages exist, adds its own page once under a fixed tag and then shows it, so pages stay
 * alive and keep their state while hidden. Button clicks reach these page methods through onClick.
 */
package com.selvovik.co.module.ac.account;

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
import com.selvovik.co.bean.CashOnHandBalance;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.fg.cashonhand.CashInFragment;
import com.selvovik.co.module.fg.cashonhand.CashOutFragment;
import com.selvovik.co.module.fg.cashonhand.FlowsFragment;
import com.selvovik.co.utils.AppUtil;

public class CashOnHandActivity extends BaseActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_cash_on_hand_bnlance)
    TextView mTvBalance;

    /**
     * Each page stays null until it is first shown or found by tag after recreation, and
     * hideFragment skips the null ones.
     */
    private CashInFragment mCashInFragment;
    private CashOutFragment mCashOutFragment;
    private FlowsFragment mFlowFragment;

    private FragmentManager mFragmentManager;

    /**
     * Holds the balance taken from the launching intent in initData2, which getBanlance returns.
     */
    private CashOnHandBalance mBanlance;


    /**
     * Starts this activity showing the given cash-on-hand balance.
     */
    public static void launch(Context context, CashOnHandBalance banlance) {
        Intent intent = new Intent(context, CashOnHandActivity.class);
        // With SINGLE_TOP, launching while this activity is already on top reuses that instance
        // rather than stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The key must match the one initData2 reads, and the balance must be Serializable because
        // initData2 reads it back with getSerializableExtra.
        intent.putExtra("banlance", banlance);
        context.startActivity(intent);
    }

    public CashOnHandBalance getBanlance() {
        return mBanlance;
    }

    public void setBanlance(CashOnHandBalance banlance) {
        this.mBanlance = banlance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_cash_on_hand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        // Precondition: the intent carries this extra, since the next lines call getAmount and
        // getCurrency on it without a null check; the bound views must also already be in place.
        mBanlance = (CashOnHandBalance) getIntent().getSerializableExtra("banlance");
        setBanlance(mBanlance);
        mTvTitle.setText(getString(R.string.cash_on_hand));
        // The text is the formatted amount, a single space, then the currency, for example the
        // formatted amount followed by " USD".
        mTvBalance.setText(AppUtil.formatAmount(mBanlance.getAmount())+" "+mBanlance.getCurrency());
        mFragmentManager = getFragmentManager();
        // After recreation the restored pages are taken up again instead of being added twice.
        mFlowFragment = (FlowsFragment) mFragmentManager.findFragmentByTag("flow");
        mCashInFragment = (CashInFragment) mFragmentManager.findFragmentByTag("cash_in");
        mCashOutFragment = (CashOutFragment) mFragmentManager.findFragmentByTag("cash_out");
        flowPage();
    }

    /**
     * Only adds hide operations to the caller's transaction and does not commit, so the hides and
     * the caller's show land in one commit and a single page is visible afterwards.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mFlowFragment != null)
            transaction.hide(mFlowFragment);
        if (mCashInFragment != null)
            transaction.hide(mCashInFragment);
        if (mCashOutFragment != null)
            transaction.hide(mCashOutFragment);
    }

    /**
     * Example: on first open no page exists, so nothing is hidden, and the flows page is created,
     * added under "flow" and shown; later calls only hide and show it, never add it again.
     */
    private void flowPage() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mFlowFragment == null) {
            mFlowFragment = FlowsFragment.getInstance();
            transaction.add(R.id.fl_cash_on_hand, mFlowFragment, "flow");
        }
        transaction.show(mFlowFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but a
        // change committed then can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same steps as flowPage for the cash-in page. The tag "cash_in" must match the lookup in
     * initData2, or a restored page would be added a second time.
     */
    private void casgInPage() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mCashInFragment == null) {
            mCashInFragment = CashInFragment.getInstance();
            transaction.add(R.id.fl_cash_on_hand, mCashInFragment, "cash_in");
        }
        transaction.show(mCashInFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same steps for the cash-out page under "cash_out", which must match the initData2 lookup.
     */
    private void casgOutPage() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mCashOutFragment == null) {
            mCashOutFragment = CashOutFragment.getInstance();
            transaction.add(R.id.fl_cash_on_hand, mCashOutFragment, "cash_out");
        }
        transaction.show(mCashOutFragment);
        transaction.commitAllowingStateLoss();
    }


    @OnClick({
            R.id.btn_topbar_left,
            R.id.btn_cash_on_hand_flow,
            R.id.btn_cash_on_hand_cash_in,
            R.id.btn_cash_on_hand_cash_out
    })
    public void onClick(View view) {
        // The back button closes the activity. Tapping the page button that is already showing
        // just hides and shows that page again.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_cash_on_hand_cash_in:
                casgInPage();
                break;
            case R.id.btn_cash_on_hand_cash_out:
                casgOutPage();
                break;
            case R.id.btn_cash_on_hand_flow:
                flowPage();
                break;
        }
    }

}
