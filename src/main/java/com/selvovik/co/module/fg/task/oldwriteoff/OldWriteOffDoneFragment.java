/*
 * Shows a paged list of completed write-off records returned by TaskPresenter's done-list query,
 * filtered by six text fields. initData sets up the list, the adapter and the load-more listener.
 * search records the filters, picks the page and sends the request, and its callback merges the
 * returned page into writeOffList. currentPage and loadingMore are shared between the load-more
 * listener and search, and each reply's notify count is passed to the host
 * OldWriteOffCheckActivity.
 */
package com.selvovik.co.module.fg.task.oldwriteoff;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OldWriteOffDoneFragment extends NetworkBaseFragment {
    @BindView(R.id.rv_write_off_done)
    RecyclerView rvWriteOffDone;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private WriteOffRvAdapter adapter;
    /**
     * The adapter holds this same list, so every change must be followed by notifyDataSetChanged.
     */
    private List<WriteOffBean> writeOffList = new ArrayList<>();
    private int currentPage = 1;
    /**
     * True only between a load-more scroll and the search it triggers; it stops search from
     * resetting the page to 1.
     */
    private boolean loadingMore = false;
    /**
     * Number of rows requested per page.
     */
    private static final int countPerPage = 15;
    private TaskPresenter mPresenter = new TaskPresenter();
    /**
     * The stored filters start empty, so a resume before any outside search sends empty strings
     * for all of them.
     */
    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    private String coNameID = "";

    @Override
    protected void initData() {
        writeOffList.clear();
        rvWriteOffDone.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWriteOffDone.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new WriteOffRvAdapter(context, writeOffList);
        // Opens the detail screen for the tapped row's contract ID with false, unlike the checking
        // and promise lists, which pass true.
        adapter.setOnItemClickListener(position -> OldWriteOffDetailActivity.launch(context, String.valueOf(writeOffList.get(position).getContractID()), false));
        rvWriteOffDone.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page, then repeats the last query with its stored filters.
                currentPage += 1;
                loadingMore = true;
                search(coNameID, branchName, clientName, phone, cid, cno);
            }
        });
        // Refreshing is turned off; onResume reloads page 1 instead.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the stored filters from the first page each time the fragment resumes.
        search(coNameID, branchName, clientName, phone, cid, cno);
    }

    public void search(String coNameID, String branchName, String clientName, String phone, String cid, String cno) {
        // The filters are saved before any request, so later load-more and resume calls repeat
        // exactly this query.
        this.branchName = branchName;
        this.clientName = clientName;
        this.phone = phone;
        this.cid = cid;
        this.coNameID = coNameID;
        this.cno = cno;
        // A fresh search, such as one from resume or from outside, starts again at page 1.
        if (!loadingMore) {
            currentPage = 1;
        }
        loadingMore = false;
        mPresenter.getOldWriteOffDoneList(currentPage, countPerPage, coNameID, clientName, phone, cno, branchName, cid, new IHttpBeanCallback<WriteOffListWrapper>() {
            @Override
            public void onSuccess(WriteOffListWrapper data) {
                // The response sets the current page: page 1 clears the list first, and later
                // pages add to it.
                currentPage = data.getCurrentPage();
                if (currentPage == 1) {
                    writeOffList.clear();
                }
                if (data.getWriteOffBeans() != null && data.getWriteOffBeans().size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    writeOffList.addAll(data.getWriteOffBeans());
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
                // The notify count is sent to the host next, so this fragment must sit in an
                // OldWriteOffCheckActivity.
                adapter.notifyDataSetChanged();
                ((OldWriteOffCheckActivity) getActivity()).setNotifyNum(data.getNotify());
            }

            @Override
            public void onShowing() {
                OldWriteOffDoneFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                OldWriteOffDoneFragment.this.onHideing();
                // Ends the load-more animation once the loading state is hidden.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String msg) {
                OldWriteOffDoneFragment.this.onFailed(code, msg);
                // Rolls back the page that load-more added. For example, a failed page 2 leaves
                // currentPage at 1, so the next scroll asks for page 2 again.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_write_off_done;
    }
}
