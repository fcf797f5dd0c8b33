/*
 * Lists the saved locations of one member's library and lets the user open, delete or add entries.
 * The list is reloaded from MemberLibPresenter in onResume, so it is fetched on first show and
 * again whenever the user returns from the add or detail screens. Its callback replaces the
 * contents of locationLibList, which the adapter shares. A delete request records the row position
 * in needDeletePosition and, on success, removes that row locally without reloading. Adding goes
 * through the base activity's GPS check, whose listener opens the map add screen.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.LocationLibAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationLibActivity extends NetworkBaseActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.rv_lib_Location_list)
    RecyclerView mRvLocationList;

    @BindView(R.id.tv_lib_Location_no_data)
    TextView mTvNoData;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    private LocationLibAdapter adapter;
    private String TAG = "TestActivity";
    /**
     * Shared with the adapter; callbacks mutate it in place so the adapter sees each change.
     */
    private List<LocationLib> locationLibList = new ArrayList();
    private MemberLibPresenter memberLibPresenter;
    private String mLibId;
    private String mMemberId;
    /**
     * Holds a single position, the one from the latest delete request.
     */
    private int needDeletePosition;
    private IHttpEmptyCallback deleteLocationLibCallback = new IHttpEmptyCallback() {
        @Override
        public void onFailed(int code, String message) {
            LocationLibActivity.this.onFailed(code, message);
        }

        @Override
        public void onHideing() {
            LocationLibActivity.this.onHideing();
        }

        @Override
        public void onShowing() {
            LocationLibActivity.this.onShowing();
        }

        @Override
        public void onSuccess() {
            ToastUtil.messageToast(LocationLibActivity.this, LocationLibActivity.this.getString(R.string.delete_success));
            // Removes by index, relying on the list not having been reordered or reloaded since
            // the delete was requested.
            LocationLibActivity.this.locationLibList.remove(LocationLibActivity.this.needDeletePosition);
            LocationLibActivity.this.adapter.notifyDataSetChanged();
        }
    };
    private IHttpListCallback<LocationLib> locationLibListCallback = new IHttpListCallback<LocationLib>() {
        @Override
        public void onFailed(int code, String message) {
            LocationLibActivity.this.onFailed(code, message);
        }

        @Override
        public void onHideing() {
            LocationLibActivity.this.onHideing();
        }

        @Override
        public void onShowing() {
            LocationLibActivity.this.onShowing();
        }

        @Override
        public void onSuccess(List<LocationLib> list) {
            // A null list shows the no-data label and leaves the current rows; any non-null list,
            // even an empty one, replaces the rows and hides the label.
            if (list != null) {
                LocationLibActivity.this.locationLibList.clear();
                LocationLibActivity.this.locationLibList.addAll(list);
                LocationLibActivity.this.mTvNoData.setVisibility(View.GONE);
            } else {
                LocationLibActivity.this.mTvNoData.setVisibility(View.VISIBLE);
            }
            LocationLibActivity.this.adapter.notifyDataSetChanged();
        }
    };

    public static void launch(Context context, String memberId, String libId) {
        Intent intent = new Intent(context, LocationLibActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("libId", libId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_lib_location;
    }

    @Override
    protected void initData2() {
        this.mTvTitle.setText(getString(R.string.location_lib));
        this.mMemberId = getIntent().getStringExtra("memberId");
        this.mLibId = getIntent().getStringExtra("libId");
        this.memberLibPresenter = new MemberLibPresenter();
        this.adapter = new LocationLibAdapter(this, this.locationLibList);
        this.mRvLocationList.setLayoutManager(new LinearLayoutManager(this));
        this.mRvLocationList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        this.mRvLocationList.setAdapter(this.adapter);
        // The adapter reports the server id and row position of the entry whose delete control was
        // tapped.
        this.adapter.setOnLocationLibClickListeners(new LocationLibAdapter.onLocationLibClickListeners() {
            @Override
            public void onDeleteListerers(String id, int position) {
                LocationLibActivity.this.memberLibPresenter.deleteLocationLib(id, LocationLibActivity.this.deleteLocationLibCallback);
                // The position is saved so the success callback knows which row to remove.
                LocationLibActivity.this.needDeletePosition = position;
            }
        });
        this.adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The tapped LocationLib object itself is passed to the map detail screen.
                LocationLibMapDetailActivity.launch(LocationLibActivity.this, locationLibList.get(position));
            }
        });
        // Registered with the base activity, which invokes gpsOpenListener from its GPS check; in
        // this class it is the only path to the map add screen.
        setLocationServiceListener(new LocationServiceListener() {
            @Override
            public void gpsOpenListener() {
                LocationLibMapAddActivity.launch(LocationLibActivity.this, mMemberId, mLibId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData2 picks up entries added or changed on screens
        // opened from this one.
        this.memberLibPresenter.getLocationLibList(this.mMemberId, this.mLibId, this.locationLibListCallback);
    }

    @OnClick({2131296556, 2131296465})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_lib_Location_add:
                // The add screen is not opened directly; checkGpsEnabled decides, and the
                // registered listener opens it.
                checkGpsEnabled();
                break;

            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
}
