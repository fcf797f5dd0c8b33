/*
 * Shows request registers fetched with status 0 and enables the add row. With the add row on, taps
 * open the edit and add screens, and a confirmed submit or delete reloads this list. Each visible
 * onResume reloads it too.
 */
package com.selvovik.co.module.fg.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;

public class RequestRegisterNewFragment extends RequestRegisterBaseFragment {

    @BindView(R.id.rv_request_register)
    RecyclerView mRvNew;
    @BindView(R.id.tv_request_register_no_data)
    TextView mTvNoData;

    public static RequestRegisterNewFragment getInstance() {
        return new RequestRegisterNewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_request_register_new;
    }

    @Override
    protected void initData() {
        // Passing true stores isShowAdd, and the base class's post-submit and post-delete cast to
        // this type depends on it.
        setAdapter(mRvNew, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the fragment is added, not hidden and its view is shown.
        if (isVisible()) {
            getData();
        }
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Public so the base class can call it after a successful submit or delete.
     */
    public void getData() {
        getRequestRegisterList(0, new OnRefreshListener() {
            @Override
            public void onListener() {
                // Zero rows, including a null response, show the no-data text; any row hides it.
                if (mRequestRegisterBeanList.size() > 0) {
                    mTvNoData.setVisibility(View.GONE);
                } else {
                    mTvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
