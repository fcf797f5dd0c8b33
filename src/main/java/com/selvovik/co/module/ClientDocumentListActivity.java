/*
 * Lists documents. initData2 sets up a RecyclerView whose adapter wraps documentDetailList, then
 * getListData asks ClientPresenter for the list. The callback appends the results to that same
 * list and refreshes the adapter, while loading and failure events go to the activity's own
 * handlers of the same names.
 */
package com.selvovik.co.module;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.DocumentDetailRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class ClientDocumentListActivity extends NetworkBaseActivity {
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.rv_document)
    RecyclerView rvDocument;
    /**
     * The adapter is built on this list object, so it is changed in place and never replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<IDocumentDetail> documentDetailList = new ArrayList<>();
    private DocumentDetailRvAdapter adapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ClientDocumentListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_document_list;
    }

    @Override
    protected void initData2() {
        // Cleared first so a repeated initData2 does not keep old entries in front of the new
        // fetch.
        documentDetailList.clear();
        tvTopbarTitle.setText(R.string.document_list);
        // The adapter must exist before getListData runs, since the callback calls
        // notifyDataSetChanged on it.
        adapter = new DocumentDetailRvAdapter(this, documentDetailList);
        rvDocument.setLayoutManager(new LinearLayoutManager(this));
        rvDocument.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvDocument.setAdapter(adapter);
        getListData();
    }

    private void getListData() {
        ClientPresenter clientPresenter = new ClientPresenter();
        clientPresenter.getDocumentList(new IHttpListCallback<IDocumentDetail>() {
            @Override
            public void onSuccess(List<IDocumentDetail> list) {
                // A null or empty result leaves the list and the screen as they are.
                if (list != null && list.size() > 0) {
                    documentDetailList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onShowing() {
                ClientDocumentListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientDocumentListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                ClientDocumentListActivity.this.onFailed(code, msg);
            }
        });
    }

    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }
}
