/*
 * Shows one instalment with its trace logs and the actions around it. initData2 only reads the
 * extras and wires views; loading happens in onResume, so both the detail and the logs are fetched
 * again each time the screen comes back, including after an added log. mBean, set by loadDetail,
 * gates the add-log, contract and location actions, which do nothing until the detail has loaded.
 * The log list is refilled from a single fixed request on each load.
 */
package com.selvovik.co.module.ac.task.fallingdue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.FallingDueLogHistoryAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.bean.task.FallingDueLogHistoryWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One falling-due instalment (co/get.check.falling.due.detail.php by scheme id) with its trace
 * logs below. Add log opens FallingDueAddLogActivity unless the task is done; the contract number
 * opens the contract page, the location row the member's addresses.
 */
public class FallingDueDetailActivity extends NetworkBaseActivity {
    /**
     * Request code for the add-log screen; its result is not read here because onResume reloads
     * everything anyway.
     */
    private static final int REQUEST_ADD_LOG = 100;

    private final TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Log rows held by reference in mLogAdapter; cleared and refilled on every successful load.
     */
    private final List<FallingDueLogHistoryWrapper.FallingDueLogDetailBean> mLogs = new ArrayList<>();
    private FallingDueLogHistoryAdapter mLogAdapter;
    private String mSchemeId;
    private String mState;
    /**
     * Last loaded detail, null until the first loadDetail success; each click handler checks it
     * before acting.
     */
    private FallingDueBean mBean;

    public static void launch(Context context, String schemeId, String state) {
        Intent intent = new Intent(context, FallingDueDetailActivity.class);
        intent.putExtra("scheme_id", schemeId);
        intent.putExtra("state", state);
        // SINGLE_TOP reuses this screen when it is already on top instead of stacking a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_falling_due_detail;
    }

    @Override
    protected void initData2() {
        mSchemeId = getIntent().getStringExtra("scheme_id");
        mState = getIntent().getStringExtra("state");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.lbl_falling_due_log);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        Button addLog = findViewById(R.id.btn_falling_due_detail_add_log);
        // A task in state done gets no add-log button.
        addLog.setVisibility("done".equals(mState) ? View.GONE : View.VISIBLE);
        addLog.setOnClickListener(v -> {
            if (mBean != null) {
                // The member id comes from the loaded detail, not from this screen's extras.
                FallingDueAddLogActivity.launch(this, mSchemeId, mBean.getMember_id(), mState, REQUEST_ADD_LOG);
            }
        });
        findViewById(R.id.ll_falling_due_detail_contract_sn).setOnClickListener(v -> {
            // Opens the contract page by joining the detail url with the current user's uid and
            // token as query parameters, all appended with & directly after that url.
            if (mBean != null && !TextUtils.isEmpty(mBean.getContract_detail_url())) {
                WebViewActivity.launch(this, "https://backoffice.example/" + mBean.getContract_detail_url() + "&officer_id="
                        + GlobalModel.getInstance().getCurUser().getUid() + "&token="
                        + GlobalModel.getInstance().getCurUser().getToken(), "", "", 1);
            }
        });
        findViewById(R.id.tv_location_detail).setOnClickListener(v -> {
            // Both the member id and the credit request id must be present before the addresses
            // screen opens.
            if (mBean != null && !TextUtils.isEmpty(mBean.getMember_id()) && !TextUtils.isEmpty(mBean.getCredit_request_id())) {
                LocationDetailActivity.launch(this, mBean.getMember_id(), mBean.getCredit_request_id());
            }
        });
        RecyclerView rvLog = findViewById(R.id.rv_falling_due_detail_log);
        rvLog.setLayoutManager(new LinearLayoutManager(this));
        rvLog.addItemDecoration(new RvItemDecoration(this, LinearLayout.VERTICAL));
        mLogAdapter = new FallingDueLogHistoryAdapter(this, mLogs);
        rvLog.setAdapter(mLogAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well, so initData2 never loads anything itself.
        loadDetail();
        loadLogs();
    }

    /**
     * Casts the view to TextView, so every id passed here must be a TextView in the layout.
     */
    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    private void loadDetail() {
        mPresenter.getFallingDueDetail(mSchemeId, new IHttpBeanCallback<FallingDueBean>() {
            @Override
            public void onSuccess(FallingDueBean bean) {
                mBean = bean;
                text(R.id.tv_falling_due_detail_contract_sn, bean.getContract_sn());
                text(R.id.tv_falling_due_detail_product, bean.getProduct_name());
                text(R.id.tv_falling_due_detail_client_name, bean.getDisplay_name());
                text(R.id.tv_falling_due_detail_phone, bean.getPhone_number());
                text(R.id.tv_falling_due_detail_due_date, DateUtil.parseAndFormat(bean.getDue_date()));
                // Amounts are shown as value, a space and the currency, for example a total of 120
                // with currency USD shows as 120 USD.
                text(R.id.tv_falling_due_detail_amount, bean.getTotal_installment_amount() + " " + bean.getCurrency());
                text(R.id.tv_falling_due_detail_principal, bean.getPrincipal() + " " + bean.getCurrency());
                text(R.id.tv_falling_due_detail_interest, bean.getInterest() + " " + bean.getCurrency());
                text(R.id.tv_falling_due_detail_fee, bean.getOperation_fee() + " " + bean.getCurrency());
                text(R.id.tv_falling_due_detail_settlement_balance, bean.getSettlement_balance() + " " + bean.getCurrency());
                text(R.id.tv_falling_due_detail_score, bean.getScore());
                text(R.id.tv_falling_due_detail_repayment_behavior, bean.getRepayment_behavior_desc());
                text(R.id.tv_falling_due_detail_co_name, bean.getCo_name());
                // Shows the last author and time, or nothing at all when the detail has no last
                // author name.
                text(R.id.tv_falling_due_detail_last_log, TextUtils.isEmpty(bean.getLast_log_add_user_name()) ? ""
                        : bean.getLast_log_add_user_name() + " " + bean.getLast_log_add_time());
                text(R.id.tv_support_by, bean.getSupport_by());
                text(R.id.tv_support_expired, bean.getSupport_expired());
            }

            @Override
            public void onShowing() {
                FallingDueDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                FallingDueDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                FallingDueDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    private void loadLogs() {
        // Fetched in one call with fixed arguments and no paging on this screen; each success
        // replaces the whole list.
        mPresenter.getFallingDueLogHistoryList(mSchemeId, "", 1, 50, new IHttpBeanCallback<FallingDueLogHistoryWrapper>() {
            @Override
            public void onSuccess(FallingDueLogHistoryWrapper data) {
                mLogs.clear();
                if (data.getList() != null) {
                    mLogs.addAll(data.getList());
                }
                mLogAdapter.notifyDataSetChanged();
                // The empty label is shown only when the refreshed list has no rows.
                findViewById(R.id.tv_falling_due_detail_no_log).setVisibility(mLogs.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                FallingDueDetailActivity.this.onFailed(code, msg);
            }
        });
    }
}
