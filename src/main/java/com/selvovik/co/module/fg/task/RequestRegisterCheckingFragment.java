/*
 * Shows request registers fetched with status 5 in a list without the add row, using view ids of
 * its own rather than the shared rv_request_register ones. Each visible onResume reloads, and the
 * refresh callback toggles the no-data text by row count.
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

public class RequestRegisterCheckingFragment extends RequestRegisterBaseFragment {

    @BindView(R.id.rv_request_register_checking)
    RecyclerView mRvChecking;
    @BindView(R.id.tv_request_register_checking_no_data)
    TextView mTvNoData;

    public static RequestRegisterCheckingFragment getInstance() {
        return new RequestRegisterCheckingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_request_register_checking;
    }

    @Override
    protected void initData() {
        // Passing false routes item taps to the detail screen and skips the reload after a submit
        // or delete.
        setAdapter(mRvChecking, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible needs the fragment added, not hidden and its view shown, so a hidden fragment
        // sends no request.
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
        getRequestRegisterList(5, new OnRefreshListener() {
            @Override
            public void onListener() {
                // For example, zero rows, including a null response, give size 0 and show the
                // text, while one or more rows hide it.
                if (mRequestRegisterBeanList.size() > 0) {
                    mTvNoData.setVisibility(View.GONE);
                } else {
                    mTvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
