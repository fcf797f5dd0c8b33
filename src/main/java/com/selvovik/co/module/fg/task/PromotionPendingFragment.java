/*
 * Shows the promotions in the pending tab as a vertical list and reloads them from ClientPresenter
 * each time the fragment resumes. initData builds the RecyclerView around promotionList, and the
 * request callback later refills that same list in place and notifies the adapter. A tap on a row
 * opens PromotionEditActivity for that row's uid. Loading and failure callbacks are forwarded to
 * the NetworkBaseFragment base class.
 */
package com.selvovik.co.module.fg.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PromotionRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class PromotionPendingFragment extends NetworkBaseFragment {

    private static final String TAG = "PromotionPendingFragment";
    @BindView(R.id.rv_promotion_pending)
    RecyclerView rvPromotionPending;
    private PromotionRvAdapter adapter;
    /**
     * The adapter holds this exact list object. The list must be refilled in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private ClientPresenter mClientPresenter = new ClientPresenter();
    private List<PromotionListBean> promotionList = new ArrayList<>();

    /**
     * A plain factory with no arguments, used by PromotionListActivity when the tab is first
     * opened.
     */
    public static PromotionPendingFragment getInstance() {
        return new PromotionPendingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_pending;
    }

    /**
     * Requires rvPromotionPending to be bound already. The adapter created here is the one the
     * success callback notifies later.
     */
    @Override
    protected void initData() {
        promotionList.clear();
        rvPromotionPending.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPromotionPending.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new PromotionRvAdapter(getActivity(), promotionList);
        // pos is a position in promotionList, which is valid because the adapter renders that same
        // list.
        adapter.setOnItemClickListener((pos) -> PromotionEditActivity.launch(promotionList.get(pos).getUid(), getActivity()));
        rvPromotionPending.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The request is sent on every resume, not only the first, so returning from the edit screen
     * shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume");
        getPendingList();
    }

    private void getPendingList() {
        //待审核
        mClientPresenter.getPromotionList(1, new IHttpListCallback<PromotionListBean>() {
            @Override
            public void onSuccess(List<PromotionListBean> list) {
                // The list is cleared even when the result is null or empty, so a successful empty
                // response empties the screen instead of keeping stale rows.
                promotionList.clear();
                if (list != null && list.size() > 0) {
                    promotionList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            // Loading start, loading end and failure go to the base class's own handlers with the
            // same names.
            @Override
            public void onShowing() {
                PromotionPendingFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                PromotionPendingFragment.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                PromotionPendingFragment.this.onFailed(errorCode, msg);
            }
        });
    }

    /**
     * Bound to btn_add_promotion but empty, so that button currently does nothing.
     */
    @OnClick(R.id.btn_add_promotion)
    public void onViewClicked() {
    }
}
