/*
 * Lists the business incomes of a member's credit request, grouped by industry in an expandable
 * list, with the total profit. load() fetches the list, replaces mIndustries, expands every group
 * and shows the total and the empty hint. It runs on every onResume, so returning from the edit
 * screen refreshes the list, and again after a successful add or delete. A child click opens
 * IncomeBusinessEditActivity for that business. The adapter's callbacks either delete after
 * confirmation or add a business through AddBusinessDialog and subIncomeBusinessInfo.
 */
package com.selvovik.co.module.ac.client.incomebusiness;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.InComeBusinessAdapter;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListTypeCallback;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.AddBusinessDialog;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The business incomes of a credit request, grouped by the client's industries, with the total
 * profit. An industry's "+" asks for a business (name and income, AddBusinessDialog) and adds
 * it; a business row opens its research form; its cross deletes it. Reloads on every resume.
 */
public class IncomeBusinessListActivity extends NetworkBaseActivity implements InComeBusinessAdapter.OnIncomeBusinessListener,
        ExpandableListView.OnChildClickListener, View.OnClickListener {

    private String mMemberId, mRequestId;
    /**
     * Shared with mAdapter and refilled in place, so the adapter's reference stays valid; group
     * and child positions index into it.
     */
    private final List<IncomeBusinessBean> mIndustries = new ArrayList<>();
    private InComeBusinessAdapter mAdapter;
    private ExpandableListView mListView;
    private TextView mTvTotal, mTvNoData;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    public static void launch(Context context, String memberId, String amount, String requestId) {
        Intent intent = new Intent(context, IncomeBusinessListActivity.class);
        // With SINGLE_TOP, a launch while this screen is already on top reuses it instead of
        // stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("amount", amount);
        intent.putExtra("requestId", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_income_business_list;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mRequestId = getIntent().getStringExtra("requestId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.files_income_business));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        mTvTotal = findViewById(R.id.tv_income_business_total);
        mTvNoData = findViewById(R.id.tv_income_business_no_data);
        mListView = findViewById(R.id.elv_income_business);
        mAdapter = new InComeBusinessAdapter(this, mIndustries);
        mAdapter.setOnIncomeBusinessListener(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers both the first display and the return from the edit or add screens.
        load();
    }

    private void load() {
        mClientPresenter.getIncomeBusinessList(mMemberId, mRequestId, new IHttpListTypeCallback<IncomeBusinessBean>() {
            @Override
            public void onSuccess(List<IncomeBusinessBean> data, String total) {
                // A null reply leaves the list empty, which shows the no-data text.
                mIndustries.clear();
                if (data != null) mIndustries.addAll(data);
                mAdapter.notifyDataSetChanged();
                // Runs after notifyDataSetChanged, so every group of the new data exists when it
                // is expanded.
                for (int i = 0; i < mIndustries.size(); i++) mListView.expandGroup(i);
                mTvTotal.setText(getString(R.string.files_total_profit) + ": " + AppUtil.formatAmountString(total));
                mTvNoData.setVisibility(mIndustries.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
                IncomeBusinessListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                IncomeBusinessListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                IncomeBusinessListActivity.this.onFailed(code, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener.
        finish();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Positions come from the last load, so they index the same beans the adapter is drawing.
        IncomeBusinessBean industry = mIndustries.get(groupPosition);
        IncomeBusinessBean.ResearchListBean research = industry.getResearch_list().get(childPosition);
        // The industry's uid is passed as industryId and the business's branch_code as its name.
        IncomeBusinessEditActivity.launch(this, mMemberId, mRequestId, industry.getUid(), industry.getIndustry_name(),
                research.getResearch_id(), research.getBranch_code());
        return true;
    }

    @Override
    public void onDeleteIncomeBusinessListener(int groupPosition, int childPosition) {
        final IncomeBusinessBean industry = mIndustries.get(groupPosition);
        final IncomeBusinessBean.ResearchListBean research = industry.getResearch_list().get(childPosition);
        new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
            @Override
            public void onResult(int which) {
                // Only the confirm button (1) deletes; any other choice just closes the prompt.
                if (which == 1) {
                    // presenter order: (member_id, industry_id, research_id)
                    mClientPresenter.deleteIncomeBusiness(mMemberId, industry.getUid(), research.getResearch_id(),
                            new FileCallbacks.Empty(IncomeBusinessListActivity.this) {
                                @Override
                                public void onSuccess() {
                                    // Reloads so the removed row and the new total appear.
                                    load();
                                }
                            });
                }
            }
        }).show();
    }

    /** A new business of the industry: its name (sent as branch_code) and income, profit = income. */
    @Override
    public void onAddIncomeBusinessListener(final int position) {
        final AddBusinessDialog dialog = new AddBusinessDialog(this, true);
        dialog.setBusinessDialogListener(new AddBusinessDialog.BusinessDialogListener() {
            @Override
            public void onAddBusinessListener(boolean isBusiness, String name, String income) {
                dialog.dismiss();
                // When isBusiness is false, the dialog is only dismissed.
                if (isBusiness) {
                    // The group position is read from mIndustries when the dialog answers, not
                    // when it opened.
                    add(mIndustries.get(position), name, income);
                }
            }
        });
        dialog.show();
    }

    /**
     * Creates a bare record: the name goes as branch_code, and the research id, relative, place,
     * answers and location are empty, with coordinates 0. Expense is "0" and income is also sent
     * as profit, e.g. "3000" gives profit "3000". The typed income is sent without parsing.
     */
    private void add(IncomeBusinessBean industry, String name, String income) {
        // presenter order as ClientAPI.subIncomeBusinessInfo reads it
        mClientPresenter.subIncomeBusinessInfo(mRequestId, name, 0, 0, "", "", "", mMemberId, industry.getUid(), "",
                income, "", "0", income, "", "", "", new ArrayList<ImageListBean>(), "", new IUpLoadFileCallback() {
                    @Override
                    public void onLoadSuccess() {
                        ToastUtil.messageToast(IncomeBusinessListActivity.this, getString(R.string.success));
                        load();
                    }

                    @Override
                    public void onShowProgressLoading() {
                        // Maps the upload progress states onto the base activity's loading
                        // indicator.
                        onShowing();
                    }

                    @Override
                    public void onHideProgressLoading() {
                        onHideing();
                    }

                    @Override
                    public void onUploadFailed(int code, String msg) {
                        // Failures go to the base activity's handler, the same one that load()
                        // uses.
                        onFailed(code, msg);
                    }

                    // Upload progress is not shown here, since this call sends an empty photo
                    // list.
                    @Override
                    public void onUploadProgress(long progress, long total) {
                    }
                });
    }
}
