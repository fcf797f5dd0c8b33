/*
 * Shows follow-up records of list type 1 in a vertical RecyclerView and fetches them again each
 * time the fragment resumes. initData builds the adapter over the fragment's own list. getListData
 * asks ClientPresenter for the records; on success it empties and refills that same list and
 * notifies the adapter. The loading, hiding and failure callbacks go straight to the
 * NetworkBaseFragment methods of the same names.
 */
package com.selvovik.co.module.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.FollowUpRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.IFollowUp;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class NewFollowUpListFragment extends NetworkBaseFragment {
    private static final String TAG = "NewFollowUpListFragment";
    @BindView(R.id.rv_follow_up_new) RecyclerView rvFollowUpNew;
    /**
     * The adapter holds this list, so the list is only cleared and refilled and never reassigned.
     */
    private List<IFollowUp> newFollowUpList=new ArrayList<>();
    private FollowUpRvAdapter adapter;

    private ClientPresenter mClientPresenter = new ClientPresenter();

    public static NewFollowUpListFragment getInstance() {
        return new NewFollowUpListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up_new;
    }

    @Override
    protected void initData() {
        newFollowUpList.clear();
        adapter = new FollowUpRvAdapter(getActivity(), newFollowUpList);
        rvFollowUpNew.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFollowUpNew.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvFollowUpNew.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen shows the current records.
        getListData();
    }

    private void getListData(){
        // The first argument 1 picks this screen's list; the pending screen passes 2 to the same
        // call.
        mClientPresenter.getFollowUpList(1, new IHttpListCallback<IFollowUp>() {
            @Override
            public void onShowing() {
                NewFollowUpListFragment.this.   onShowing();
            }

            @Override
            public void onHideing() {
                NewFollowUpListFragment.this.   onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                NewFollowUpListFragment.this.     onFailed(code,msg);
            }

            @Override
            public void onSuccess(List<IFollowUp> result) {
                // The unqualified call resolves to this callback's own onHideing, which forwards
                // to the fragment, so loading ends before the list is redrawn.
                onHideing();
                newFollowUpList.clear();
                newFollowUpList.addAll(result);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
