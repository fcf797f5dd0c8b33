/*
 * Task home screen: shows task counters and opens the matching screen when a task row is tapped.
 * initData hides rows based on the stored user's position, fetches the counters and wires
 * pull-to-refresh. The counters are fetched again on each pull and on resume while the fragment is
 * visible. Every fetch reports to getTaskNumberCallback, whose onHideing stops the refresh spinner
 * and whose onSuccess writes the three counter texts. The sign-in row first checks Google Play
 * services, then either opens the map screen or shows a hint dialog.
 */
package com.selvovik.co.module.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.selvovik.co.R;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ClientDocumentListActivity;
import com.selvovik.co.module.LoanFollowUpListActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.task.PortfolioClientListActivity;
import com.selvovik.co.module.ac.task.RequestRegisterActivity;
import com.selvovik.co.module.ac.task.TaskActivity;
import com.selvovik.co.module.ac.task.signin.SignInMapActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.module.fg.task.PromotionListActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.widget.dialog.HintDialog;

public class TaskFragment extends NetworkBaseFragment {

    @BindView(R.id.swipe) SuperSwipeRefreshLayout mSwipe;
    @BindView(R.id.ll_task) RelativeLayout mLlTask;

    @BindView(R.id.ll_fg_task_check_application) LinearLayout mLlCheckApplication;
    @BindView(R.id.tv_fg_task_check_application) TextView mTvCheckApplication;
    @BindView(R.id.tv_fg_task_promotion) TextView mTvPromotion;

    @BindView(R.id.tv_fg_task_request_portfolio) TextView mTvPortfolioCount;
    @BindView(R.id.tv_fg_task_sign_in) TextView tvSignUpTitle;
    @BindView(R.id.ll_fg_task_promotion) LinearLayout llPromotion;
    @BindView(R.id.ll_fg_task_request_register) LinearLayout llRegister;
    @BindView(R.id.ll_fg_task_request_document) LinearLayout llDocument;
    @BindView(R.id.tv_fg_task_request_document_with_pic) TextView mTvDocumentTitile;

    @BindView(R.id.tv_fg_task_task_log) TextView mTvTaskCount;
    @BindView(R.id.view_space) View view;

    @BindView(R.id.ll_fg_task_request_loan_follow_up) LinearLayout llFollowUp;
    @BindView(R.id.ll_fg_task_request_portfolio) LinearLayout llPortfolio;

    private HintDialog mHintDialog;
    /**
     * Holds the code from the latest availability check. The dialog is built once and reused, so
     * its listener reads this field instead of a captured local, and the error dialog matches the
     * most recent tap.
     */
    private int mPlayServicesResult;

    public static TaskFragment getInstance() {
        return new TaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_task;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override protected void initData() {
        // A stored user is expected here. Its position string is compared against the enum
        // constants' names.
        User user = PreferenceUtil.getInstance().getUser();
        if (Constants.userPosition.credit_controller.toString().equals(user.getUser_position())) {
            mLlCheckApplication.setVisibility(View.GONE);
        } else {
            mLlCheckApplication.setVisibility(View.VISIBLE);
        }

        // This block never sets mLlCheckApplication back to VISIBLE, so the choice made above
        // stands. A credit controller gets it hidden above, a branch manager gets it hidden here,
        // and any other position shows it. The portfolio row is not touched in either branch.
        if (Constants.userPosition.branch_manager.toString().equals(user.getUser_position())) {
            tvSignUpTitle.setVisibility(View.GONE);
            mLlCheckApplication.setVisibility(View.GONE);
            llPromotion.setVisibility(View.GONE);
            llRegister.setVisibility(View.GONE);
            llDocument.setVisibility(View.GONE);
            llFollowUp.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tvSignUpTitle.setVisibility(View.VISIBLE);
            llPromotion.setVisibility(View.VISIBLE);
            llRegister.setVisibility(View.VISIBLE);
            llDocument.setVisibility(View.VISIBLE);
            llFollowUp.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        getTaskNum();
        setListeners();
    }

    private void setListeners() {
        setPullDownRefreshDownListener(mSwipe, new  RefreshDataListener() {
            @Override public void refreshData() {
                getTaskNum();
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden or its view is not attached, so counters
        // are only reloaded when the screen can show them.
        if (isVisible()) getTaskNum();
    }

    @OnClick({R.id.tv_fg_task_sign_in, R.id.ll_fg_task_check_application, R.id.ll_fg_task_request_register, R.id.ll_fg_task_promotion, R.id.ll_fg_task_request_document
            , R.id.ll_fg_task_request_loan_follow_up,R.id.ll_fg_task_request_portfolio,R.id.ll_fg_task_task_log})
    public void onClick(View view) {
        // Each case opens one screen; only the sign-in title goes through the Play services check
        // first.
        switch (view.getId()) {
            case R.id.tv_fg_task_sign_in:
                isInstallGooglePlayServer();
                break;
            case R.id.ll_fg_task_check_application:
                String url = "https://app.lender.example/microbank/wap_operator/index.php?act=request&op=checkApplication&source=app&lang=" + GlobalModel.LANGMODEL;
                WebViewActivity.launch(getActivity(), url, "", "", 0);
                break;
            case R.id.ll_fg_task_request_register:
                RequestRegisterActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_promotion:
                PromotionListActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_request_document:
                ClientDocumentListActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_request_loan_follow_up:
                LoanFollowUpListActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_request_portfolio:
                PortfolioClientListActivity.launch(context);
                break;
            case R.id.ll_fg_task_task_log:
                TaskActivity.launch(getActivity());
                break;
            default:
                break;
        }
    }

    private void isInstallGooglePlayServer() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Any result other than SUCCESS takes the dialog path, for example a missing or outdated
        // install.
        final int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
        mPlayServicesResult = result;
        if (result == ConnectionResult.SUCCESS) {
            SignInMapActivity.launch(getActivity());
        } else {
            // Built on the first failed check only; later taps reuse the same dialog.
            if (mHintDialog == null)
                mHintDialog =
                        new HintDialog(getActivity(), getString(R.string.please_install_Google_play_service), true, new HintDialog.PromptDialogButtonListener() {
                            @Override public void onResult(int confirmed) {
                                // The confirmed value is ignored. The hint is dismissed and
                                // Google's own resolution dialog is then shown for the stored
                                // code.
                                mHintDialog.dismiss();
                                googleAPI.getErrorDialog(getActivity(), mPlayServicesResult, 0).show();
                            }
                        });
            mHintDialog.show();
        }
    }

    /**
     * One callback is shared by every counter fetch. Its onShowing is empty, so only a pull shows
     * a spinner, and onHideing stops it.
     */
    private IHttpBeanCallback<Task> getTaskNumberCallback = new IHttpBeanCallback<Task>() {
        @Override public void onShowing() {

        }

        @Override public void onHideing() {
            mSwipe.setRefreshing(false);
        }

        @Override public void onFailed(int error, String msg) {
            // Errors are reported through AppUtil with mLlTask as the anchor view; the counter
            // texts keep their previous values.
            AppUtil.errorHint(getActivity(), error, msg, mLlTask);
        }

        @Override public void onSuccess(Task bean) {
            mTvCheckApplication.setText(String.valueOf(bean.getTaskLoanConsult()));

            // A count of zero or below shows as blank text instead of 0.
            mTvPortfolioCount.setText(bean.getTaskPmsProtfolio() > 0 ? String.valueOf(bean.getTaskPmsProtfolio()) : "");

            // Shows the sum of four counters; for example, values 2, 1, 0 and 3 display as 6.
            mTvTaskCount.setText(String.valueOf(bean.getTaskOverContract() + bean.getTaskFallingDue() + bean.getTaskWriteOffCount() + bean.getTaskOldWritOffCount()));
        }
    };

    private void getTaskNum() {
        // A new TaskPresenter is created per fetch. Because the callback is shared, overlapping
        // fetches all write the same views, and the last one to finish decides the text.
        new TaskPresenter().getCheckApplicationTaskNum(getTaskNumberCallback);
    }
}
