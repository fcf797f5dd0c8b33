/*
 * Shows a paged list of write-off records from TaskPresenter.getWriteOffPromiseList, 15 rows a
 * request, filtered by six strings plus a from and end date. The dates live in fromDateStr and
 * endDateStr: the date dialogs and outerSearch set them, and onResume clears them. The private
 * search stores the other filters on every call. search never chooses the page itself, so each
 * caller sets currentPage first: onResume, outerSearch and the search button reset it to 1, and
 * load-more raises it by one. The callback rebuilds or extends writeOffList, which the adapter
 * reads in place, and the host must be a WriteOffCheckActivity.
 */
package com.selvovik.co.module.fg.task.writeoff;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.WriteOffListWrapper;
import com.selvovik.co.adapter.WriteOffRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.WriteOffBean;
import com.selvovik.co.module.ac.task.writeoff.WriteOffCheckActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffDetailActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WriteOffPromiseFragment extends NetworkBaseFragment {

    @BindView(R.id.rv_write_off_promise)
    RecyclerView rvWriteOffPromise;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.edit_from)
    TextView editFrom;
    @BindView(R.id.edit_end)
    TextView editEnd;
    private WriteOffRvAdapter adapter;
    private List<WriteOffBean> writeOffList = new ArrayList<>();

    /**
     * Formatted date strings that are shown in editFrom and editEnd and sent with every request,
     * load-more included.
     */
    private String fromDateStr = "";
    private String endDateStr = "";
    private int currentPage = 1;
    private static final int countPerPage = 15;
    private TaskPresenter mPresenter = new TaskPresenter();
    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    private String coNameID = "";

    /**
     * Each tap on a date field builds a new dialog and replaces the one stored here; that dialog's
     * selection callback dismisses it.
     */
    private DateSelectDialog fromDialog;
    private DateSelectDialog endDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_off_promise;
    }

    @Override
    protected void initData() {
        writeOffList.clear();
        rvWriteOffPromise.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWriteOffPromise.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayout.VERTICAL));
        adapter = new WriteOffRvAdapter(context, writeOffList);
        adapter.setOnItemClickListener(position -> {
            // Passes true as the detail launch flag, as the checking list does.
            WriteOffDetailActivity.launch(context, String.valueOf(writeOffList.get(position).getContractID()), true);
        });
        rvWriteOffPromise.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends fromDateStr and endDateStr, which outerSearch also sets.
                currentPage++;
                search(coNameID, fromDateStr, endDateStr, branchName, clientName, phone, cid, cno);
            }
        });
        // Pull-down refresh is off; only the bottom load-more gesture fetches more data.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the date range, both stored and shown, and restarts at page 1 before
        // searching.
        currentPage = 1;
        fromDateStr = "";
        endDateStr = "";
        editFrom.setText("");
        editEnd.setText("");
        search(coNameID, fromDateStr, endDateStr, branchName, clientName, phone, cid, cno);
    }

    public void outerSearch(String coNameID, String fromDate, String endDate, String branchName, String clientName,
                            String phone, String cid, String cno) {
        // Stores and shows the given dates before searching, so later load-more and search-button
        // requests reuse them.
        currentPage = 1;
        fromDateStr = fromDate;
        endDateStr = endDate;
        editFrom.setText(fromDate);
        editEnd.setText(endDate);
        search(coNameID, fromDate, endDate, branchName, clientName, phone, cid, cno);
    }

    /**
     * Stores the six filters but not the dates, and requests currentPage exactly as the caller
     * left it.
     */
    private void search(String coNameID, String fromDate, String endDate, String branchName, String clientName,
                        String phone, String cid, String cno) {
        this.branchName = branchName;
        this.clientName = clientName;
        this.phone = phone;
        this.coNameID = coNameID;
        this.cid = cid;
        this.cno = cno;
        mPresenter.getWriteOffPromiseList(currentPage, countPerPage, coNameID, fromDate, endDate, clientName, phone, cno,
                branchName, cid,
                new IHttpBeanCallback<WriteOffListWrapper>() {
            @Override
            public void onSuccess(WriteOffListWrapper wrapper) {
                // The server's page number replaces the local one; page 1 rebuilds the list, and
                // later pages are appended.
                currentPage = wrapper.getCurrentPage();
                if (currentPage == 1) {
                    writeOffList.clear();
                }
                if (wrapper.getWriteOffBeans() != null && wrapper.getWriteOffBeans().size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    writeOffList.addAll(wrapper.getWriteOffBeans());
                } else if (writeOffList.isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                ((WriteOffCheckActivity)getActivity()).setNotifyNum(wrapper.getNotify());
            }

            @Override
            public void onShowing() {
                WriteOffPromiseFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffPromiseFragment.this.onHideing();
                // Stops the load-more indicator when the presenter reports that the request has
                // finished.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String message) {
                WriteOffPromiseFragment.this.onFailed(code, message);
                // Rolls back a load-more so the next one retries the same page; for example, a
                // failed page-2 request leaves currentPage at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    @OnClick({R.id.edit_from, R.id.edit_end, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_from:
                fromDialog = new DateSelectDialog(getActivity(), false, 0);
                fromDialog.setOnSelectDateComplete((day, month) -> {
                    // Parses and reformats the chosen day through DateUtil, then shows it and
                    // stores it for the next request.
                    fromDateStr = DateUtil.format(DateUtil.parse(day));
                    editFrom.setText(fromDateStr);
                    fromDialog.dismiss();
                });
                fromDialog.show();
                break;
            case R.id.edit_end:
                endDialog = new DateSelectDialog(getActivity(), false, 0);
                endDialog.setOnSelectDateComplete((day, month) -> {
                    endDateStr = DateUtil.format(DateUtil.parse(day));
                    editEnd.setText(endDateStr);
                    endDialog.dismiss();
                });
                endDialog.show();
                break;
            case R.id.btn_search:
                // a new search starts again from the first page
                currentPage = 1;
                // Uses the stored filters and whatever dates the dialogs or outerSearch last set.
                search(coNameID, fromDateStr, endDateStr, branchName, clientName, phone, cid, cno);
                break;
        }
    }

}
