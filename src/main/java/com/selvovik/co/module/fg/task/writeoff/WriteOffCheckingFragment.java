/*
 * Shows a paged list of write-off records fetched through TaskPresenter.getWriteOffCheckingList,
 * 15 rows a request, and opens a record's detail screen when it is tapped. initData wires the
 * RecyclerView, the adapter and the load-more listener. search stores the six filter strings and
 * requests a page, and its callback replaces or extends writeOffList, which the adapter reads in
 * place. currentPage, loadingMore and the stored filters are shared by the load-more listener,
 * onResume and search. The host activity must be a WriteOffCheckActivity, because every successful
 * response is cast to it to update a notification count.
 */
package com.selvovik.co.module.fg.task.writeoff;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WriteOffCheckingFragment extends NetworkBaseFragment {

    @BindView(R.id.rv_write_off_checking)
    RecyclerView rvWriteOffChecking;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * The adapter holds writeOffList itself, so rows change only by mutating that list and then
     * calling notifyDataSetChanged.
     */
    private WriteOffRvAdapter adapter;
    private List<WriteOffBean> writeOffList = new ArrayList<>();
    private int currentPage = 1;
    private static final int countPerPage = 15;
    /**
     * Set only by load-more so that the next search keeps the raised page instead of resetting it;
     * search clears it on every call.
     */
    private boolean loadingMore = false;
    private TaskPresenter mPresenter = new TaskPresenter();

    /**
     * The last filters passed to search, reused by load-more and onResume.
     */
    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    private String coNameID = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_off_checking;
    }


    @Override
    protected void initData() {
        writeOffList.clear();
        rvWriteOffChecking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWriteOffChecking.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayout.VERTICAL));
        adapter = new WriteOffRvAdapter(context, writeOffList);
        adapter.setOnItemClickListener(position -> {
            // Opens the detail screen with the clicked row's contract id as text; this list passes
            // true where the done list passes false.
            WriteOffDetailActivity.launch(context, String.valueOf(writeOffList.get(position).getContractID()), true);
        });
        rvWriteOffChecking.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, load-more raises currentPage to 2 and sets
                // loadingMore, so search requests page 2 at 15 rows per page.
                currentPage++;
                loadingMore = true;
                search(coNameID, branchName, clientName, phone, cid, cno);
            }
        });
        refreshLayout.setEnableRefresh(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats the last search with the stored filters from the first page. Before any search,
        // every filter is an empty string.
        currentPage = 1;
        search(coNameID, branchName, clientName, phone, cid, cno);
    }

    public void search(String coNameID, String branchName, String clientName, String phone, String cid, String cno) {
        // A plain search restarts at page 1; a load-more keeps the page the listener just raised.
        if (!loadingMore) {
            currentPage = 1;
        }
        loadingMore = false;
        this.coNameID = coNameID;
        this.branchName = branchName;
        this.clientName = clientName;
        this.phone = phone;
        this.cid = cid;
        this.cno = cno;
        // The presenter takes the filters in a different order from search: clientName, phone and
        // cno come before branchName and cid.
        mPresenter.getWriteOffCheckingList(currentPage, countPerPage, coNameID, clientName, phone, cno, branchName, cid,
                new IHttpBeanCallback<WriteOffListWrapper>() {
                    @Override
                    public void onSuccess(WriteOffListWrapper wrapper) {
                        // The server's page number replaces the local one; page 1 rebuilds the
                        // list, and later pages are appended.
                        currentPage = wrapper.getCurrentPage();
                        if (currentPage == 1) {
                            writeOffList.clear();
                        }
                        if (wrapper.getWriteOffBeans() != null && wrapper.getWriteOffBeans().size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            writeOffList.addAll(wrapper.getWriteOffBeans());
                        } else {
                            // An empty or null page shows the no-data text without removing rows
                            // that are already listed.
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        ((WriteOffCheckActivity)getActivity()).setNotifyNum(wrapper.getNotify());

                    }

                    @Override
                    public void onShowing() {
                        WriteOffCheckingFragment.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        WriteOffCheckingFragment.this.onHideing();
                        // Stops the load-more indicator when the presenter reports that the
                        // request has finished.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        WriteOffCheckingFragment.this.onFailed(code, message);
                        // Undoes the load-more increment so that the next load-more asks for the
                        // same page again; for example, a failed request for page 3 leaves
                        // currentPage at 2.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }
}
