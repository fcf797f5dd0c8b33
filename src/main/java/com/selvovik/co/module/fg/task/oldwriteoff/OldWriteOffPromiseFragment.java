/*
 * Shows a paged list of promise write-off records returned by TaskPresenter's promise-list query,
 * filtered by six text fields plus a from and end date. Unlike the other two lists it has no
 * load-more flag. onResume, the search button and outSearch set currentPage to 1 before calling
 * search, and the load-more listener increments it, so search always requests the current page.
 * The date pickers only store and show the chosen dates. A query runs only on resume, load-more,
 * the search button or outSearch.
 */
package com.selvovik.co.module.fg.task.oldwriteoff;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.WriteOffListWrapper;
import com.selvovik.co.adapter.WriteOffRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.WriteOffBean;
import com.selvovik.co.module.ac.task.oldwriteoff.OldWriteOffCheckActivity;
import com.selvovik.co.module.ac.task.oldwriteoff.OldWriteOffDetailActivity;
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

public class OldWriteOffPromiseFragment extends NetworkBaseFragment {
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
    /**
     * The adapter reads this list directly, so rows change only through it followed by
     * notifyDataSetChanged.
     */
    private List<WriteOffBean> writeOffList = new ArrayList<>();
    /**
     * search requests whatever page this holds; callers reset or advance it, and search itself
     * never does.
     */
    private int currentPage = 1;
    /**
     * Number of rows asked for per request.
     */
    private static final int countPerPage = 15;
    private TaskPresenter mPresenter = new TaskPresenter();
    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    private String coNameID = "";
    /**
     * Set by the date dialogs and by each search. Load-more, resume and the search button send these values.
     */
    private String fromDateStr = "";
    private String endDateStr = "";
    /**
     * A new dialog is created on every tap of its field; these fields hold the dialogs so the
     * selection callbacks can dismiss them.
     */
    private DateSelectDialog fromDialog;
    private DateSelectDialog endDialog;

    @Override
    protected void initData() {
        writeOffList.clear();
        rvWriteOffPromise.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWriteOffPromise.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new WriteOffRvAdapter(context, writeOffList);
        // Opens the tapped row's contract in the detail screen with true, the same flag the
        // checking list uses.
        adapter.setOnItemClickListener(position -> OldWriteOffDetailActivity.launch(context, String.valueOf(writeOffList.get(position).getContractID()), true));
        rvWriteOffPromise.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Steps to the next page and repeats the query with the stored filters and dates.
                currentPage += 1;
                search(coNameID, fromDateStr, endDateStr, branchName, clientName, phone, cid, cno);
            }
        });
        // Only load-more is enabled on the layout.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the query from page 1, using the stored dates.
        currentPage = 1;
        search(coNameID, fromDateStr, endDateStr, branchName, clientName, phone, cid, cno);
    }

    /**
     * Keeps the filters, dates included, for later calls.
     */
    public void search(String coNameID, String fromDate, String endDate, String branchName, String clientName, String phone, String cid, String cno) {
        this.branchName = branchName;
        this.clientName = clientName;
        this.phone = phone;
        this.coNameID = coNameID;
        this.cid = cid;
        this.cno = cno;
        this.fromDateStr = fromDate;
        this.endDateStr = endDate;
        // Captured so that a failure rolls back relative to the page actually requested, even if
        // currentPage has changed by the time the callback runs.
        final int requestedPage = currentPage;
        mPresenter.getOldWriteOffPromiseList(currentPage, countPerPage, coNameID, fromDate, endDate, clientName, phone, cno, branchName, cid, new IHttpBeanCallback<WriteOffListWrapper>() {
            @Override
            public void onSuccess(WriteOffListWrapper data) {
                // The response sets the current page, and page 1 replaces the list.
                currentPage = data.getCurrentPage();
                if (currentPage == 1) {
                    writeOffList.clear();
                }
                // An empty or null page shows the no-data text only when no rows are listed.
                if (data.getWriteOffBeans() != null && data.getWriteOffBeans().size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    writeOffList.addAll(data.getWriteOffBeans());
                } else {
                    // For example, an empty page 3 after two full pages keeps the 30 listed rows
                    // and leaves the no-data text hidden.
                    tvNoData.setVisibility(writeOffList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                // The notify count then goes to the host, which the next line casts to
                // OldWriteOffCheckActivity.
                adapter.notifyDataSetChanged();
                ((OldWriteOffCheckActivity) getActivity()).setNotifyNum(data.getNotify());
            }

            @Override
            public void onShowing() {
                OldWriteOffPromiseFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                OldWriteOffPromiseFragment.this.onHideing();
                // Closes the load-more spinner when loading ends.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String msg) {
                // For example, if the request for page 4 fails, currentPage becomes 3 and the next
                // load-more asks for 4 again. A failed page 1 leaves currentPage as it is.
                if (requestedPage > 1) {
                    currentPage = requestedPage - 1;
                }
                OldWriteOffPromiseFragment.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_write_off_promise;
    }

    @OnClick({R.id.edit_from, R.id.edit_end, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_from:
                fromDialog = new DateSelectDialog(getActivity(), false);
                fromDialog.setOnSelectDateComplete((day, month) -> {
                    // The picked day goes through DateUtil.parse and then DateUtil.format before
                    // it is stored and shown; no query runs until a search is triggered.
                    fromDateStr = DateUtil.format(DateUtil.parse(day));
                    editFrom.setText(fromDateStr);
                    fromDialog.dismiss();
                });
                fromDialog.show();
                break;
            case R.id.edit_end:
                endDialog = new DateSelectDialog(getActivity(), false);
                endDialog.setOnSelectDateComplete((day, month) -> {
                    // Handles the end of the range the same way as the from date.
                    endDateStr = DateUtil.format(DateUtil.parse(day));
                    editEnd.setText(endDateStr);
                    endDialog.dismiss();
                });
                endDialog.show();
                break;
            case R.id.btn_search:
                // Restarts at page 1, so a new search replaces the earlier results.
                currentPage = 1;
                search(coNameID, fromDateStr, endDateStr, branchName, clientName, phone, cid, cno);
                break;
        }
    }

    /**
     * Lets callers outside the fragment run a query: it resets to page 1, shows the given dates in
     * both date fields and searches, and search also stores the dates. It writes to the bound date
     * views, so it must be called while the view is bound.
     */
    public void outSearch(String coNameID, String fromDate, String endDate, String branchName, String clientName, String phone, String cid, String cno) {
        currentPage = 1;
        editFrom.setText(fromDate);
        editEnd.setText(endDate);
        search(coNameID, fromDate, endDate, branchName, clientName, phone, cid, cno);
    }
}
