/*
 * Shows follow-up records of list type 2 in a vertical RecyclerView whose adapter is put into
 * locked mode, and fetches them again on every resume. The adapter wraps pendingList. getListData
 * empties and refills that list on success, then notifies the adapter, so the list object itself
 * never changes. The presenter's loading, hiding and failure callbacks go straight to the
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

public class PendingFollowUpListFragment extends NetworkBaseFragment {
    private static final String TAG = "PendingFollowUpListFragment";
    @BindView(R.id.rv_follow_up_pending) RecyclerView rvFollowUpPending;
    private ClientPresenter mClientPresenter = new ClientPresenter();
    private FollowUpRvAdapter adapter;
    /**
     * The adapter keeps a reference to this list, so it is only cleared and refilled.
     */
    private List<IFollowUp> pendingList=new ArrayList<>();

    public static PendingFollowUpListFragment getInstance() {
        return new PendingFollowUpListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up_pending;
    }

    @Override
    protected void initData() {
        pendingList.clear();
        adapter = new FollowUpRvAdapter(getActivity(), pendingList);
        // Locked mode is set before the adapter is attached to the RecyclerView. It is the only
        // setup step that differs from the new-follow-up screen.
        adapter.setLock(true);
        rvFollowUpPending.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFollowUpPending.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvFollowUpPending.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData() {
        // Type 2 selects the pending list; the new-follow-up screen requests type 1.
        mClientPresenter.getFollowUpList(2, new IHttpListCallback<IFollowUp>() {
            @Override
            public void onShowing() {
                PendingFollowUpListFragment.this.   onShowing();
            }

            @Override
            public void onHideing() {
                PendingFollowUpListFragment.this.   onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                PendingFollowUpListFragment.this.     onFailed(code,msg);
            }

            @Override
            public void onSuccess(List<IFollowUp> result) {
                // This calls the callback's own onHideing, which forwards to the fragment, so the
                // loading state ends before the list contents are replaced.
                onHideing();
                pendingList.clear();
                pendingList.addAll(result);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
