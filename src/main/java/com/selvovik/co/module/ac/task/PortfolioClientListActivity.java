/*
 * Shows two panels that swap on one screen: a client list from TaskPresenter and, after a client
 * or nested alert is tapped, the contract list for that alert id. mAlertDataId decides which panel
 * is live. showContracts sets it and switches panels, the top-bar back button clears it and
 * returns to the clients, and onResume reloads whichever panel it names. Each fetch refills its
 * list in place and then notifies the adapter that was built over that list.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.portfolio.PortfolioClientContractListRvAdapter;
import com.selvovik.co.adapter.portfolio.PortfolioClientRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.portfolio.IPortfolioClient;
import com.selvovik.co.bean.portfolio.IPortfolioDetail;
import com.selvovik.co.bean.portfolio.PortfolioContact;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Portfolio (CBC enquiry) visits: the clients to visit with their alerts, searchable by client
 * code; a client or one of its alerts opens the contracts of that alert, where a visit result is
 * added or its detail opened.
 */
public class PortfolioClientListActivity extends NetworkBaseActivity {
    private EditText mEditSearch;
    private LinearLayout mLlClient;
    private RecyclerView mRvClient;
    private TextView mTvNoData;
    private LinearLayout mLlContract;
    private RecyclerView mRvContract;

    /**
     * One presenter serves both the client fetch and the contract fetch.
     */
    private final TaskPresenter mTaskPresenter = new TaskPresenter();
    /**
     * Backing list of the client adapter; it is final and only cleared and refilled, so the
     * adapter's list and this one stay the same object.
     */
    private final List<IPortfolioClient> mClients = new ArrayList<>();
    /**
     * Backing list of the contract adapter, refilled the same way as mClients.
     */
    private final List<IPortfolioDetail> mContracts = new ArrayList<>();
    private PortfolioClientRvAdapter mClientAdapter;
    private PortfolioClientContractListRvAdapter mContractAdapter;
    /** The alert whose contracts show; null while the client list shows. */
    private String mAlertDataId;

    /**
     * SINGLE_TOP lets a launch while this screen is already on top reuse it instead of stacking a
     * second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PortfolioClientListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_portfolio_client_list;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.field_portfolio));
        mEditSearch = findViewById(R.id.edit_portfolio_search);
        mLlClient = findViewById(R.id.ll_portfolio_client);
        mRvClient = findViewById(R.id.rv_portfolio_client);
        mTvNoData = findViewById(R.id.tv_portfolio_no_data);
        mLlContract = findViewById(R.id.ll_portfolio_contract);
        mRvContract = findViewById(R.id.rv_portfolio_contract);
        findViewById(R.id.btn_topbar_left).setOnClickListener(this::onClick);
        findViewById(R.id.btn_portfolio_search).setOnClickListener(this::onClick);
        mClientAdapter = new PortfolioClientRvAdapter(this, mClients);
        mRvClient.setLayoutManager(new LinearLayoutManager(this));
        mRvClient.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvClient.setAdapter(mClientAdapter);
        mClientAdapter.setOnItemClickListener(new PortfolioClientRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on a client row opens the contracts of the client's own alert id.
                showContracts(mClients.get(position).getAlertDataID());
            }

            @Override
            public void onSubItemClick(int position, int subPos) {
                // A tap on a nested alert opens the contracts of that alert instead of the
                // client's.
                showContracts(mClients.get(position).getSubItems().get(subPos).getAlterDataId());
            }
        });
        mContractAdapter = new PortfolioClientContractListRvAdapter(this, mContracts);
        mRvContract.setLayoutManager(new LinearLayoutManager(this));
        mRvContract.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvContract.setAdapter(mContractAdapter);
    }

    /** Both lists are read again on return, so a visit result added or changed shows at once. */
    @Override
    protected void onResume() {
        super.onResume();
        // A non-null id means the contract panel was showing when the screen was left, so only
        // that panel is read again.
        if (mAlertDataId == null) {
            getClients();
        } else {
            getContracts();
        }
    }

    private void getClients() {
        // Replaces mClients with the result; a null result empties the list, and the no-data text
        // then shows.
        IHttpListCallback<IPortfolioClient> callback = new IHttpListCallback<IPortfolioClient>() {
            @Override
            public void onSuccess(List<IPortfolioClient> data) {
                mClients.clear();
                if (data != null) {
                    mClients.addAll(data);
                }
                mClientAdapter.notifyDataSetChanged();
                // The no-data text follows the list: zero clients shows it, three clients hides
                // it.
                mTvNoData.setVisibility(mClients.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
                // Loading state and errors go to the activity's own handlers, as they do in
                // getContracts.
                PortfolioClientListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                PortfolioClientListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                PortfolioClientListActivity.this.onFailed(errorCode, errorMessage);
            }
        };
        // Trimmed, so a box holding only spaces still fetches the full list.
        String code = mEditSearch.getText().toString().trim();
        if (code.isEmpty()) {
            mTaskPresenter.getPortfolioClientInfoList(callback);
        } else {
            // The presenter's three values reach login_code, start_date and end_date.
            mTaskPresenter.searchPortfolioClientInfoList(code, "", "", callback);
        }
    }

    private void showContracts(String alertDataId) {
        // Set first, because getContracts reads the id from this field.
        mAlertDataId = alertDataId;
        // The old contracts are cleared and redrawn before the panel shows, so rows of an earlier
        // alert are not seen while the new fetch runs.
        mContracts.clear();
        mContractAdapter.notifyDataSetChanged();
        mLlClient.setVisibility(View.GONE);
        mLlContract.setVisibility(View.VISIBLE);
        getContracts();
    }

    /**
     * Reads mAlertDataId when called, so it needs the id set; from onResume it reloads the alert
     * that is still open.
     */
    private void getContracts() {
        // The presenter's first value is not sent; the second is the alert_data_id.
        mTaskPresenter.getContractList("", mAlertDataId, new IHttpBeanCallback<PortfolioContact>() {
            @Override
            public void onSuccess(PortfolioContact bean) {
                mContracts.clear();
                // A null bean or null detail list leaves the contract list empty.
                if (bean != null && bean.getDetailList() != null) {
                    mContracts.addAll(bean.getDetailList());
                }
                // The hit and query-status values reach the adapter only when visitInfo is
                // present; otherwise the adapter keeps whatever it held before.
                if (bean != null && bean.getVisitInfo() != null) {
                    mContractAdapter.setHitByAll(bean.getVisitInfo().getHitByAll());
                    mContractAdapter.setQueryStatusAll(bean.getVisitInfo().getQueryStatusAll());
                }
                mContractAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                PortfolioClientListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                PortfolioClientListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                PortfolioClientListActivity.this.onFailed(errorCode, errorMessage);
            }
        });
    }

    private void onClick(View view) {
        // Back works in two levels: from the contracts it returns to the client list and refetches
        // it; from the client list it closes the screen.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                if (mAlertDataId != null) {
                    // Back from the contracts to the client list.
                    mAlertDataId = null;
                    mLlContract.setVisibility(View.GONE);
                    mLlClient.setVisibility(View.VISIBLE);
                    getClients();
                } else {
                    finish();
                }
                break;
            case R.id.btn_portfolio_search:
                // Search reuses getClients, which reads the box itself.
                getClients();
                break;
        }
    }
}
