/*
 * Lists the write-off log entries for one contract. launch() passes the contract id, initData2
 * sets up a vertical list with dividers, and every onResume fetches the entries through
 * TaskPresenter and replaces the list contents. Tapping an entry opens WriteOffLogDetailActivity
 * with that entry's log id, and the back button closes the screen.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.WriteOffLogHistoryWrapper;
import com.selvovik.co.adapter.WriteOffLogHistoryRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.WriteOffLogHistoryBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 回款历史
 */

public class WriteOffLogHistoryActivity extends NetworkBaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.rv_write_off_log)
    RecyclerView rvWriteOffLog;
    private WriteOffLogHistoryRvAdapter adapter;
    /**
     * Entries shown by the adapter, refilled in place on each fetch.
     */
    private List<WriteOffLogHistoryBean> logHistoryList = new ArrayList<>();
    private TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Contract id from the launching intent, sent with every fetch.
     */
    private String mContractID;

    public static void launch(Context context, String contractID) {
        Intent intent = new Intent(context, WriteOffLogHistoryActivity.class);
        // SINGLE_TOP stops a second copy from stacking on top of an instance that is already
        // showing.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contract_id", contractID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_log_history;
    }

    @Override
    protected void initData2() {
        mContractID = getIntent().getStringExtra("contract_id");
        tvTopbarTitle.setText(R.string.log_history);
        rvWriteOffLog.setLayoutManager(new LinearLayoutManager(this));
        rvWriteOffLog.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new WriteOffLogHistoryRvAdapter(this, logHistoryList);
        // The tapped position indexes logHistoryList, and the log id is turned into a String
        // because the detail screen reads it as a String extra.
        adapter.setOnItemClickListener(position ->
                WriteOffLogDetailActivity.launch(this, String.valueOf(logHistoryList.get(position).getLogID())));
        rvWriteOffLog.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume refreshes the list after returning from a detail screen.
        getData();
    }

    private void getData() {
        mPresenter.getWriteOffLogHistoryList(mContractID, 1, 100, new IHttpBeanCallback<WriteOffLogHistoryWrapper>() {
            @Override
            public void onSuccess(WriteOffLogHistoryWrapper wrapper) {
                // Clearing first means that an empty or null result also removes rows left from an
                // earlier fetch, and the user is then told there is no data.
                logHistoryList.clear();
                if (wrapper.getLogHistorys() != null && wrapper.getLogHistorys().size() > 0) {
                    logHistoryList.addAll(wrapper.getLogHistorys());
                } else {
                    ToastUtil.messageToast(WriteOffLogHistoryActivity.this, getString(R.string.no_data));
                }
                // Called in both branches so the list redraws whether it was filled or emptied.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                WriteOffLogHistoryActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffLogHistoryActivity.this.onHideing();
            }

            // Failures go to the base activity's handler and leave the current list as it is.
            @Override
            public void onFailed(int errorCode, String errorMessage) {
                WriteOffLogHistoryActivity.this.onFailed(errorCode, errorMessage);
            }
        });
    }

    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }
}
