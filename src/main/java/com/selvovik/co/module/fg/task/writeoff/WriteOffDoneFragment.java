/*
 * Shows a paged list of write-off records returned by TaskPresenter.getWriteOffDoneList, 15 rows a
 * request, and opens a record's detail screen when it is tapped. initData wires the RecyclerView,
 * the adapter and the load-more listener over writeOffList, which the adapter reads in place.
 * search stores the filters, picks the page and issues the request, and its callback rebuilds or
 * extends the list. The load-more listener must raise currentPage and set loadingMore before it
 * calls search, because otherwise search resets to page 1. The host must be a
 * WriteOffCheckActivity, since every successful response is cast to it to set a notification
 * count.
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

public class WriteOffDoneFragment extends NetworkBaseFragment {

    @BindView(R.id.rv_write_off_done)
    RecyclerView rvWriteOffDone;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private WriteOffRvAdapter adapter;
    private List<WriteOffBean> writeOffList = new ArrayList<>();
    private int currentPage = 1;
    private static final int countPerPage = 15;
    private boolean loadingMore = false;
    private TaskPresenter mPresenter = new TaskPresenter();

    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    private String coNameID = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_off_done;
    }

    @Override
    protected void initData() {
        writeOffList.clear();
        rvWriteOffDone.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWriteOffDone.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayout.VERTICAL));
        adapter = new WriteOffRvAdapter(context, writeOffList);
        adapter.setOnItemClickListener(position -> {
            // Passes false as the detail launch flag, where the checking and promise lists pass
            // true.
            WriteOffDetailActivity.launch(context, String.valueOf(writeOffList.get(position).getContractID()), false);
        });
        rvWriteOffDone.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                loadingMore = true;
                search(coNameID, branchName, clientName, phone, cid, cno);
            }
        });
        // Pull-down refresh is off; only the bottom load-more gesture fetches more data.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the stored filters from the first page.
        currentPage = 1;
        search(coNameID, branchName, clientName, phone, cid, cno);
    }

    public void search(String coNameID, String branchName, String clientName, String phone, String cid, String cno) {
        this.branchName = branchName;
        this.clientName = clientName;
        this.coNameID = coNameID;
        this.phone = phone;
        this.cid = cid;
        this.cno = cno;
        // Copies the flag into a final local so that the callback, which runs later, still knows
        // whether this request was a load-more after loadingMore has been cleared or set again.
        final boolean moreRequested = loadingMore;
        loadingMore = false;
        if (!moreRequested) {
            currentPage = 1;
        }
        mPresenter.getWriteOffDoneList(currentPage, countPerPage, coNameID, clientName, phone, cno, branchName, cid,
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
                } else {
                    // The no-data text appears only when nothing is listed. For example, an empty
                    // page 3 after 30 rows keeps it hidden.
                    tvNoData.setVisibility(writeOffList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                adapter.notifyDataSetChanged();
                ((WriteOffCheckActivity)getActivity()).setNotifyNum(wrapper.getNotify());

            }

            @Override
            public void onShowing() {
                WriteOffDoneFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffDoneFragment.this.onHideing();
                // Stops the load-more indicator when the presenter reports that the request has
                // finished.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String message) {
                // Only a failed load-more rolls the page back, so the next load-more asks for the
                // same page again; a failed page-1 search leaves currentPage at 1.
                if (moreRequested) {
                    currentPage--;
                }
                WriteOffDoneFragment.this.onFailed(code, message);
            }
        });
    }
}
