/*
 * Shows request registers fetched with status 10 without the add row, and shares its view ids with
 * the approved and new layouts. initData wires the list through the base class, and each visible
 * onResume reloads it and updates the no-data text.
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

public class RequestRegisterRejectedFragment extends RequestRegisterBaseFragment {

    @BindView(R.id.rv_request_register)
    RecyclerView mRvRejected;
    @BindView(R.id.tv_request_register_no_data)
    TextView mTvNoData;

    public static RequestRegisterRejectedFragment getInstance() {
        return new RequestRegisterRejectedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_request_register_rejected;
    }

    @Override
    protected void initData() {
        // Passing false sends item taps to the detail screen and leaves the list as it is after a
        // submit or delete.
        setAdapter(mRvRejected, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only when the fragment is added, not hidden and its view is shown.
        if (isVisible()) {
            getData();
        }
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public void getData() {
        getRequestRegisterList(10, new OnRefreshListener() {
            @Override
            public void onListener() {
                // Called only after a successful load, so after a failed request the text keeps
                // its previous state.
                if (mRequestRegisterBeanList.size() > 0) {
                    mTvNoData.setVisibility(View.GONE);
                } else {
                    mTvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
