/*
 * Shows a list of follow-up items fetched from ClientPresenter.getFollowUpList and fetches it
 * again every time the fragment resumes. initData builds the adapter over agreeList, and the
 * callback later refills that same list in place and notifies the adapter. Because the callback
 * uses adapter, initData must have run before a response arrives.
 */
package com.selvovik.co.module.fg;

import android.support.v7.widget.DividerItemDecoration;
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

public class AgreeFollowUpListFragment extends NetworkBaseFragment {

    private final static String TAG = AgreeFollowUpListFragment.class.getSimpleName();
    @BindView(R.id.rv_follow_up_agree)
    RecyclerView rvFollowUpAgree;
    /**
     * The exact list the adapter displays; it is only cleared and refilled, never reassigned, so
     * the adapter always sees current contents.
     */
    private List<IFollowUp> agreeList = new ArrayList<>();
    private FollowUpRvAdapter adapter;
    private ClientPresenter mClientPresenter = new ClientPresenter();

    public static AgreeFollowUpListFragment getInstance() {
        return new AgreeFollowUpListFragment();
    }

    @Override
    protected void initData() {
        agreeList.clear();
        adapter = new FollowUpRvAdapter(getActivity(), agreeList);
        // setLock(true) is applied before the adapter is attached, so the adapter is configured
        // this way for every row it shows.
        adapter.setLock(true);
        rvFollowUpAgree.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFollowUpAgree.addItemDecoration(new RvItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvFollowUpAgree.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows fresh data.
        getListData();
    }

    private void getListData() {
        // The value 3 is passed to the presenter unchanged as the list selector for this screen.
        mClientPresenter.getFollowUpList(3, new IHttpListCallback<IFollowUp>() {

            @Override
            public void onSuccess(List<IFollowUp> result) {
                AgreeFollowUpListFragment.this.onHideing();
                // Clear before addAll so a reload replaces rows instead of appending duplicates of
                // the previous load.
                agreeList.clear();
                agreeList.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                AgreeFollowUpListFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                AgreeFollowUpListFragment.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the list keeps whatever it showed before; the error is handled by the
                // base fragment.
                AgreeFollowUpListFragment.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_up_agree;
    }

}
