/*
 * Hosts three promotion list tabs (pending, approved, rejected) in one container and switches
 * between them with hide/show transactions. Tab fragments are created only the first time their
 * tab is chosen and are tagged with their class name. After recreation, initData2 finds them again
 * by tag, and the screen always opens on the pending tab. Each show method hides every existing
 * fragment, adds its own if it is missing, shows it and then recolours the tab labels and
 * underlines. Clicks arrive through onViewClicked, which also handles back and the add button.
 */
package com.selvovik.co.module.fg.task;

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
import com.selvovik.co.widget.AutoMarqueeTextView;

public class PromotionListActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_list;
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes a launch reuse the instance when this screen is already on
     * top of the task instead of stacking a second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PromotionListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.view_pending)
    View viewPending;
    @BindView(R.id.view_approve)
    View viewApprove;
    @BindView(R.id.view_reject)
    View viewReject;
    @BindView(R.id.btn_topbar_right)
    ImageButton btnTopbarRight;
    /**
     * The three fragment fields are null until their tab is first shown or found by tag.
     * hideFragment and the show methods rely on that null to decide whether to add.
     */
    private FragmentManager mFragmentManager;
    private PromotionPendingFragment promotionPendingFragment;
    private PromotionApproveFragment promotionApproveFragment;
    private PromotionRejectFragment promotionRejectFragment;

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.promotion);
        // The top bar's right button is turned into the add action here, and a click on it opens
        // PromotionInformationActivity.
        btnTopbarRight.setImageDrawable(getResources().getDrawable(R.drawable.iocn_add));
        mFragmentManager = getFragmentManager();
        // After recreation the manager already holds the tab fragments; pick them up by tag.
        promotionPendingFragment = (PromotionPendingFragment) mFragmentManager.findFragmentByTag(PromotionPendingFragment.class.getName());
        promotionApproveFragment = (PromotionApproveFragment) mFragmentManager.findFragmentByTag(PromotionApproveFragment.class.getName());
        promotionRejectFragment = (PromotionRejectFragment) mFragmentManager.findFragmentByTag(PromotionRejectFragment.class.getName());
        // Whichever fragments were recovered, pending becomes the visible tab, so a recreated
        // screen resets to pending.
        showPendingFragment();
    }

    /**
     * Example: with approve visible and pending never created, the approve fragment is hidden, a
     * new pending fragment is added with its tag, pending is shown, and the pending label and
     * underline turn blue while the other two go black and clear.
     */
    private void showPendingFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (promotionPendingFragment == null) {
            promotionPendingFragment = PromotionPendingFragment.getInstance();
            // The class-name tag must match the one used with findFragmentByTag in initData2, or
            // recreation would add a duplicate fragment to fl_promotion.
            transaction.add(R.id.fl_promotion, promotionPendingFragment, PromotionPendingFragment.class.getName());
        }
        transaction.show(promotionPendingFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but then
        // this tab switch may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        tvPending.setTextColor(getResources().getColor(R.color.btn_blue));
        viewPending.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvReject.setTextColor(getResources().getColor(R.color.black));
        viewReject.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvApprove.setTextColor(getResources().getColor(R.color.black));
        viewApprove.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    private void showApproveFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (promotionApproveFragment == null) {
            promotionApproveFragment = PromotionApproveFragment.getInstance();
            transaction.add(R.id.fl_promotion, promotionApproveFragment, PromotionApproveFragment.class.getName());
        }
        transaction.show(promotionApproveFragment);
        transaction.commitAllowingStateLoss();
        tvApprove.setTextColor(getResources().getColor(R.color.btn_blue));
        viewApprove.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvReject.setTextColor(getResources().getColor(R.color.black));
        viewReject.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvPending.setTextColor(getResources().getColor(R.color.black));
        viewPending.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    private void showRejectFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (promotionRejectFragment == null) {
            promotionRejectFragment = PromotionRejectFragment.getInstance();
            transaction.add(R.id.fl_promotion, promotionRejectFragment, PromotionRejectFragment.class.getName());
        }
        transaction.show(promotionRejectFragment);
        transaction.commitAllowingStateLoss();
        tvReject.setTextColor(getResources().getColor(R.color.btn_blue));
        viewReject.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        tvApprove.setTextColor(getResources().getColor(R.color.black));
        viewApprove.setBackgroundColor(getResources().getColor(R.color.null_color));
        tvPending.setTextColor(getResources().getColor(R.color.black));
        viewPending.setBackgroundColor(getResources().getColor(R.color.null_color));
    }

    /**
     * Adds a hide for every fragment that exists, whatever tab is current. The following show in
     * the same transaction then leaves exactly one visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (promotionPendingFragment != null) {
            transaction.hide(promotionPendingFragment);
        }
        if (promotionApproveFragment != null) {
            transaction.hide(promotionApproveFragment);
        }
        if (promotionRejectFragment != null) {
            transaction.hide(promotionRejectFragment);
        }
    }

    /**
     * Only delegates to the base class and adds no behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One handler serves all five ids, and the switch on the view id picks the action. An id not
     * listed does nothing.
     */
    @OnClick({R.id.btn_topbar_left, R.id.tv_pending, R.id.tv_approve, R.id.tv_reject, R.id.btn_topbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_approve:
                showApproveFragment();
                break;
            case R.id.tv_pending:
                showPendingFragment();
                break;
            case R.id.tv_reject:
                showRejectFragment();
                break;
            case R.id.btn_topbar_right:
                // Opens the entry form on top of this screen. This activity stays in the stack
                // underneath it.
                PromotionInformationActivity.launch(PromotionListActivity.this);
                break;
        }
    }
}
