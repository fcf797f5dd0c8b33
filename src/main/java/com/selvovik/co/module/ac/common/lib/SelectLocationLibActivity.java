/*
 * Shows the location-library entries for the member and library ids passed in the launch intent.
 * They are fetched again on every onResume, so changes made elsewhere appear when the user
 * returns. Tapping a row returns that entry's uid, name and coordinates to the caller with
 * RESULT_OK and closes the screen. The top-bar back button closes it with no result.
 */
package com.selvovik.co.module.ac.common.lib;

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
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationLibActivity extends NetworkBaseActivity {

    /**
     * The caller gets the chosen entry in onActivityResult under this code, 4.
     */
    private static final int REQUEST_CODE = 4;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_lib_Location_list)
    RecyclerView mRvLocationList;
    @BindView(R.id.tv_lib_Location_no_data)
    TextView mTvNoData;
    private List<LocationLib> locationLibList = new ArrayList<>();
    private LocationLibAdapter adapter;
    private MemberLibPresenter memberLibPresenter;
    private String mMemberId, mLibId;

    public static void launch(NetworkBaseActivity activity, String memberId, String libId) {
        Intent intent = new Intent(activity, SelectLocationLibActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra keys must match the ones read in initData2.
        intent.putExtra("memberId", memberId);
        intent.putExtra("libId", libId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_lib_location;
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.select_location_lib));

        // A missing extra gives null, which is passed on as is to the list request.
        mMemberId = getIntent().getStringExtra("memberId");
        mLibId = getIntent().getStringExtra("libId");

        // The presenter is created here and used in onResume, so initData2 must run before the
        // first onResume.
        memberLibPresenter = new MemberLibPresenter();

        adapter = new LocationLibAdapter(this, locationLibList);
        mRvLocationList.setLayoutManager(new LinearLayoutManager(this));
        mRvLocationList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvLocationList.setAdapter(adapter);

        adapter.setOnLocationLibClickListeners(null);
        adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                LocationLib locationLib = locationLibList.get(position);
                Intent data = new Intent();
                data.putExtra("location_lib_id", locationLib.getUid());
                data.putExtra("location_lib_name", locationLib.getLocation());
                // Coordinates are sent as strings, so the receiver has to read them with
                // getStringExtra and parse them.
                data.putExtra("coord_x", String.valueOf(locationLib.getCoord_x()));
                data.putExtra("coord_y", String.valueOf(locationLib.getCoord_y()));
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // findViewById may return null when the layout has no add button, so the hide is guarded.
        View add = findViewById(R.id.btn_lib_Location_add);
        if (add != null)
            add.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once at creation refreshes the list each time the screen comes
        // back to the front.
        memberLibPresenter.getLocationLibList(mMemberId, mLibId, locationLibListCallback);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_topbar_left) {
            finish();
        }
    }

    private IHttpListCallback<LocationLib> locationLibListCallback = new IHttpListCallback<LocationLib>() {
        @Override
        public void onSuccess(List<LocationLib> list) {
            // A null or empty list clears the rows and shows the no-data text.
            locationLibList.clear();
            if (list != null) {
                locationLibList.addAll(list);
            }
            mTvNoData.setVisibility(locationLibList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onShowing() {
            // The callbacks forward to the activity's own loading and failure handling, so any
            // override in this class would be used.
            SelectLocationLibActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            SelectLocationLibActivity.this.onHideing();
        }

        @Override
        public void onFailed(int status, String msg) {
            SelectLocationLibActivity.this.onFailed(status, msg);
        }
    };

}
