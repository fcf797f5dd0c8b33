/*
 * Shows the promotions in the reject tab as a vertical list and fetches them again from
 * ClientPresenter on every resume. initData wires the RecyclerView to promotionList, and the
 * request callback refills that list in place before notifying the adapter. Tapping a row opens
 * PromotionEditActivity with that row's uid. Loading and failure callbacks pass through to the
 * NetworkBaseFragment base class.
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

public class PromotionRejectFragment extends NetworkBaseFragment {

    private static final String TAG = "PromotionRejectFragment";
    @BindView(R.id.rv_promotion_reject)
    RecyclerView rvPromotionReject;
    private PromotionRvAdapter adapter;
    private ClientPresenter mClientPresenter = new ClientPresenter();
    /**
     * The adapter keeps a reference to this list. The list has to be cleared and refilled rather
     * than replaced, or the view stops updating.
     */
    private List<PromotionListBean> promotionList = new ArrayList<>();

    public static PromotionRejectFragment getInstance() {
        return new PromotionRejectFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_reject;
    }

    /**
     * Runs with rvPromotionReject already bound, and creates the adapter that the success callback
     * notifies.
     */
    @Override
    protected void initData() {
        promotionList.clear();
        rvPromotionReject.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPromotionReject.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new PromotionRvAdapter(getActivity(), promotionList);
        // The clicked position indexes promotionList directly, because the adapter displays that
        // list.
        adapter.setOnItemClickListener((pos) -> PromotionEditActivity.launch(promotionList.get(pos).getUid(), getActivity()));
        rvPromotionReject.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The list reloads on each resume, so edits made in PromotionEditActivity show up when the
     * user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume");
        getRejectList();
    }

    private void getRejectList() {
        //退回
        mClientPresenter.getPromotionList(3, new IHttpListCallback<PromotionListBean>() {
            @Override
            public void onSuccess(List<PromotionListBean> list) {
                // A null or empty result still clears the list, so the screen ends up empty
                // instead of keeping old rows.
                promotionList.clear();
                if (list != null && list.size() > 0) {
                    promotionList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            // Progress and failure handling go to the base class's same-named methods.
            @Override
            public void onShowing() {
                PromotionRejectFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                PromotionRejectFragment.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                PromotionRejectFragment.this.onFailed(errorCode, msg);
            }
        });
    }
}
