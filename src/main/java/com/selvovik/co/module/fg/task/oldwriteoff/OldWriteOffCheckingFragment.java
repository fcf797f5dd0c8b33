/*
 * Shows a paged list of write-off records returned by TaskPresenter's checking-list query,
 * filtered by six text fields. initData wires up the RecyclerView, the adapter and the load-more
 * listener. search stores the filters and requests a page, and its callback merges that page into
 * writeOffList, which the adapter reads directly. The load-more listener and search share paging
 * state through currentPage and loadingMore. Each successful page also passes its notify count to
 * the host OldWriteOffCheckActivity.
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

public class OldWriteOffCheckingFragment extends NetworkBaseFragment {
    @BindView(R.id.rv_write_off_checking)
    RecyclerView rvWriteOffChecking;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private WriteOffRvAdapter adapter;
    /**
     * The adapter is built with this same instance, so rows change only by mutating this list and
     * then calling notifyDataSetChanged.
     */
    private List<WriteOffBean> writeOffList = new ArrayList<>();
    private int currentPage = 1;
    /**
     * Only the load-more listener sets this, so the next search keeps the page it just advanced
     * instead of going back to 1. search clears the flag straight away.
     */
    private boolean loadingMore = false;
    /**
     * Page size sent with every request.
     */
    private static final int countPerPage = 15;
    private TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Every filter starts as an empty string, so a resume before any outside search sends empty
     * strings for all six filters.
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
        rvWriteOffChecking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWriteOffChecking.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new WriteOffRvAdapter(context, writeOffList);
        // Opens the detail screen for the tapped row's contract ID and passes true, as the promise
        // list does; the done list passes false.
        adapter.setOnItemClickListener(position -> OldWriteOffDetailActivity.launch(context, String.valueOf(writeOffList.get(position).getContractID()), true));
        rvWriteOffChecking.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before repeating the stored query; onFailed steps it back
                // if the request fails.
                currentPage += 1;
                loadingMore = true;
                search(coNameID, branchName, clientName, phone, cid, cno);
            }
        });
        // Pull-to-refresh is off, so the layout is used only for load-more; resuming the fragment
        // reloads from page 1 instead.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the stored filters from the first page.
        search(coNameID, branchName, clientName, phone, cid, cno);
    }

    public void search(String coNameID, String branchName, String clientName, String phone, String cid, String cno) {
        // A search that did not come from load-more restarts at page 1. For example, after pages 1
        // to 3 are loaded, a new search asks for page 1 and its reply clears the list.
        if (!loadingMore) {
            currentPage = 1;
        }
        loadingMore = false;
        this.branchName = branchName;
        this.clientName = clientName;
        this.phone = phone;
        this.cid = cid;
        this.coNameID = coNameID;
        this.cno = cno;
        mPresenter.getOldWriteOffCheckingList(currentPage, countPerPage, coNameID, clientName, phone, cno, branchName, cid, new IHttpBeanCallback<WriteOffListWrapper>() {
            @Override
            public void onSuccess(WriteOffListWrapper data) {
                // The page number comes from the response: page 1 replaces the list and later
                // pages are appended.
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
                // After the redraw, the notify count goes to the host activity, which must be an
                // OldWriteOffCheckActivity for the cast that follows to succeed.
                adapter.notifyDataSetChanged();
                ((OldWriteOffCheckActivity) getActivity()).setNotifyNum(data.getNotify());
            }

            @Override
            public void onShowing() {
                OldWriteOffCheckingFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                OldWriteOffCheckingFragment.this.onHideing();
                // The load-more spinner is closed here, in the hide callback, not in onSuccess or
                // onFailed.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String msg) {
                OldWriteOffCheckingFragment.this.onFailed(code, msg);
                // Undoes the load-more step so the next scroll retries the same page. For example,
                // if the request for page 3 fails, currentPage drops back to 2 and the next
                // load-more asks for 3 again. Page 1 is never decremented.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_write_off_checking;
    }

}
