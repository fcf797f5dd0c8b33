/*
 * Lists promotion records fetched from ClientPresenter in a vertical RecyclerView and opens
 * PromotionEditActivity for the tapped record. initData builds the view and adapter, and each
 * onResume reloads the whole list, so returning from the edit screen shows fresh data. Loading,
 * hide and failure signals from the request are forwarded to the fragment's own handlers.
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

public class PromotionApproveFragment extends NetworkBaseFragment {

    private final static String TAG = "PromotionApproveFragment";

    @BindView(R.id.rv_promotion_approve) RecyclerView rvPromotionApprove;

    private PromotionRvAdapter adapter;

    private ClientPresenter mClientPresenter = new ClientPresenter();

    private List<PromotionListBean> promotionList = new ArrayList<>();

    public static PromotionApproveFragment getInstance() {
        return new PromotionApproveFragment();
    }

    @Override
    protected void initData() {
        // Starts empty so the adapter built below shows no rows until the first response arrives.
        promotionList.clear();
        rvPromotionApprove.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPromotionApprove.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new PromotionRvAdapter(getActivity(), promotionList);
        // The tapped position is read against promotionList, the list handed to the adapter, so it
        // must match the rows being shown.
        adapter.setOnItemClickListener(position -> {
            PromotionEditActivity.launch(promotionList.get(position).getUid(), getActivity());
        });
        rvPromotionApprove.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG,"onResume");
        // Runs on every resume, so the list is rebuilt each time the screen returns to the
        // foreground.
        getApproveList();
    }

    private void getApproveList(){
        // The callback needs adapter to have been created by initData before it fires, or
        // notifyDataSetChanged throws a NullPointerException.
        mClientPresenter.getPromotionList(2, new IHttpListCallback<PromotionListBean>() {
            @Override
            public void onSuccess(List<PromotionListBean> list) {
                // Clearing before the size check means a null or empty response leaves the screen
                // with no rows rather than stale ones.
                promotionList.clear();
                if(list != null && list.size()>0){
                    promotionList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                // Qualified with the outer class so the call reaches the fragment's own handler
                // instead of recursing into this callback.
                PromotionApproveFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                PromotionApproveFragment.this.onHideing();
            }

            @Override
            public void onFailed(int code, String message) {
                PromotionApproveFragment.this.onFailed(code,message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_approve;
    }

}
