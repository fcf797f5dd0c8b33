/*
 * Binds an asset detail layout into TextView fields through ButterKnife and sends every click from
 * the back button, three of those text fields and the map row to one handler. The companion
 * binding class fills the annotated fields and attaches the click listeners. After `unbind`, these
 * fields are set back to null.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class AssetDetailInformationActivity extends NetworkBaseActivity {

    /**
     * Each id must exist in the layout from getLayoutId. Binding fails with an exception if a view
     * is missing or has a different type.
     */
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.tv_assets_name)
    TextView tvAssetsName;
    @BindView(R.id.tv_assets_cert_type)
    TextView tvAssetsCertType;
    @BindView(R.id.tv_assets_cert_sn)
    TextView tvAssetsCertSn;
    @BindView(R.id.tv_assets_mortgage_state)
    TextView tvAssetsMortgageState;
    @BindView(R.id.tv_assets_file_detail_assets_state)
    TextView tvAssetsFileDetailAssetsState;
    @BindView(R.id.tv_assets_grade)
    TextView tvAssetsGrade;
    @BindView(R.id.tv_assets_relative)
    TextView tvAssetsRelative;
    @BindView(R.id.tv_assets_address)
    TextView tvAssetsAddress;
    @BindView(R.id.tv_assets_google_map)
    TextView tvAssetsGoogleMap;

    /**
     * Names the layout that must contain every id bound or clicked in this class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_detail_information;
    }

    @Override
    protected void initData2() {

    }

    /**
     * All five ids share this handler, so `view.getId()` chooses the case. `ll_google_map` is the
     * enclosing row, not `tvAssetsGoogleMap` itself, so a tap anywhere in that row arrives here.
     */
    @OnClick({R.id.btn_topbar_left, R.id.tv_assets_mortgage_state, R.id.tv_assets_relative, R.id.tv_assets_address, R.id.ll_google_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                break;
            case R.id.tv_assets_mortgage_state:
                break;
            case R.id.tv_assets_relative:
                break;
            case R.id.tv_assets_address:
                break;
            case R.id.ll_google_map:
                break;
        }
    }
}
