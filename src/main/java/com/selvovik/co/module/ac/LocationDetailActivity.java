/*
 * Shows the member's addresses in a vertical list. initData2 installs an adapter holding an empty
 * list, then asks TaskPresenter for the address details of the member and request ids that launch
 * put in the intent, and hands the returned list to the adapter. The presenter's loading and
 * failure callbacks go straight to the base activity's own onShowing, onHideing and onFailed.
 */
package com.selvovik.co.module.ac;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvovik.co.R;
import com.selvovik.co.adapter.LocationDetailAdapter;
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every address kept for a member (residence, business, assets...) in foldable sections, each
 * with its coordinate code to copy and a tap that opens the map
 * (member_co/get.member.address.all.base.info.list.php).
 */
public class LocationDetailActivity extends NetworkBaseActivity {
    AutoMarqueeTextView tvTopbarTitle;
    RecyclerView rcvLocationDetail;

    private LocationDetailAdapter mAdapter;

    /**
     * Both ids travel as string extras under member_id and request_id, and initData2 reads them
     * back unchanged, so a null id reaches the request as null.
     */
    public static void launch(Context context, String memberId, String requestId) {
        Intent intent = new Intent(context, LocationDetailActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.location);
        rcvLocationDetail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationDetailAdapter(this);
        // The adapter gets an empty list before the request, so the list can be drawn while the
        // answer is awaited.
        mAdapter.setData(new ArrayList<>());
        rcvLocationDetail.setAdapter(mAdapter);
        new TaskPresenter().getLocationDetailList(getIntent().getStringExtra("member_id"), getIntent().getStringExtra("request_id"),
                new IHttpListCallback<LocationDetailBean>() {
                    @Override
                    public void onSuccess(List<LocationDetailBean> list) {
                        // A null answer is replaced by an empty list, so the adapter is never
                        // given null.
                        mAdapter.setData(list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    public void onShowing() {
                        LocationDetailActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        LocationDetailActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LocationDetailActivity.this.onFailed(code, msg);
                    }
                });
    }

    /**
     * Whatever view was clicked, the screen closes.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
