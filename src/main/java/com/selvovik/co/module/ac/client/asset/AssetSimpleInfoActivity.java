/*
 * Shows a read-only page for one asset: its name, number, certificate type, address with
 * coordinates, custom fields and certificate images. `initData2` reads the asset id from the
 * launch intent, sets up the image grid and then requests the asset from `ClientPresenter`. A
 * successful response is stored in `mAssetBean`, and `handlePageData` fills each section from that
 * bean. Sections with no data are hidden. `mImageList` is shared between the image adapter and the
 * tap handler, which passes the image URLs to `ImageShowActivity`.
 */
package com.selvovik.co.module.ac.client.asset;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvCommonShowAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.common.CommonExtendFiledShowAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.AssetSimpleInfoBean;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构端，案件信息，资产信息
 * 其他信息展示
 */
public class AssetSimpleInfoActivity extends NetworkBaseActivity {
    // 跳转的传递数据：资产ID
    private String assetId;
    // 资产详情数据
    private AssetSimpleInfoBean mAssetBean;

    // 当前页面所展示的所有图片
    private List<ImageListBean> mImageList = new ArrayList<>();


    // presenter
    private ClientPresenter mPresenter = new ClientPresenter();


    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.tv_asset_name)
    TextView mTvAssetName;
    // 资产编号
    @BindView(R.id.tv_asset_sn)
    TextView mTvAssetSn;
    // 抵押权证种类
    @BindView(R.id.tv_asset_cert_type)
    TextView mTvAssetCertType;
    // 资产详细地址字段
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;

    /**
     * Holds the custom-field list together with its heading, so `showCustomFields` hides or shows
     * the whole block at once.
     */
    @BindView(R.id.ll_custom_fields_container)
    LinearLayout mLlCustomFieldsContainer;

    // 其他信息
    @BindView(R.id.rv_custom_fields)
    CustomRecyclerView mRvCustomFields;

    // 图片列表
    @BindView(R.id.rv_image_list)
    RecyclerView mRvImageList;
    // 图片适配器
    private PhotosRvCommonShowAdapter mImageAdapter;

    // 自定义字段适配器
    private CommonExtendFiledShowAdapter mCustomFieldAdapter;

    /**
     * Only `asset_id` has to be present for the page to load; `initData2` reads it and sends it to
     * `getAssetSimpleInfo`.
     */
    public static void launch(Context context, String assetId, String requestId) {
        Intent intent = new Intent(context, AssetSimpleInfoActivity.class);
        // With `FLAG_ACTIVITY_SINGLE_TOP`, a launch while this page is already on top of the stack
        // reuses that instance instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("asset_id", assetId);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_simple_info;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.assets);
        assetId = getIntent().getStringExtra("asset_id");
        // 图片适配器
        initImageAdapter();
        // 获取页面数据
        getPageData();
    }


    // 初始化图片适配器
    private void initImageAdapter() {
        // Three columns, so images fill rows of three.
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        mRvImageList.setLayoutManager(gm);
        // 图片列表
        mImageAdapter = new PhotosRvCommonShowAdapter(this, mImageList, true);
        mRvImageList.setAdapter(mImageAdapter);
        // 图片查看
        mImageAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Builds the viewer's URL list from the current images and skips entries with an
                // empty URL. The tapped adapter position, less the skipped entries before it, is
                // passed as the starting index.
                ArrayList<String> image_list = new ArrayList<>();
                // Example: the images are [a, "", b] and the user taps position 2. The empty entry
                // at index 1 is before the tap, so `startIndex` drops to 1. `image_list` becomes
                // [a, b], and the viewer opens on b.
                int startIndex = position;
                int i = 0;
                for (ImageListBean bean : mImageList) {
                    if (!TextUtils.isEmpty(bean.getImage_url())) {
                        image_list.add(bean.getImage_url());
                    } else if (i < position) {
                        startIndex--;
                    }
                    i++;
                }

                // Only `startIndex` and `image_list` come from this page; the other arguments are
                // fixed values.
                ImageShowActivity.launch(AssetSimpleInfoActivity.this,
                        Constants.SHOW_BIG_IMAGE_REQUEST_CODE,
                        false,
                        0,
                        false,
                        false,
                        startIndex,
                        image_list);
            }
        });
    }


    // 显示图片列表
    private void showImageList() {
        // On an empty or null list the grid is only hidden and `mImageList` keeps any earlier
        // entries. On data, the list is cleared and refilled rather than reassigned, then the
        // adapter is told to redraw.
        List<ImageListBean> cert_image_list = mAssetBean.getCert_image_list();
        // 有列表数据，则显示
        if (cert_image_list == null || cert_image_list.isEmpty()) {
            mRvImageList.setVisibility(View.GONE);
        } else {
            mImageList.clear();
            mImageList.addAll(cert_image_list);
            mImageAdapter.notifyDataSetChanged();
            mRvImageList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取页面数据
     */
    private void getPageData() {
        // The loading and failure callbacks go straight to this activity's own `onShowing`,
        // `onHideing` and `onFailed`. Only success is handled here.
        mPresenter.getAssetSimpleInfo(assetId, new IHttpBeanCallback<AssetSimpleInfoBean>() {
            @Override
            public void onShowing() {
                AssetSimpleInfoActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AssetSimpleInfoActivity.this.onHideing();
            }

            @Override
            public void onFailed(int statusCode, String message) {
                AssetSimpleInfoActivity.this.onFailed(statusCode, message);
            }

            @Override
            public void onSuccess(AssetSimpleInfoBean bean) {
                // The bean is kept in a field because `showBasicInfo`, `showCustomFields` and
                // `showImageList` all read `mAssetBean` and not a parameter.
                mAssetBean = bean;
                handlePageData();
            }
        });
    }


    /**
     * 显示页面数据
     */
    private void handlePageData() {
        // A null success body leaves every view as laid out; none of the sections are filled.
        if (mAssetBean == null) {
            return;
        }
        // 基础信息
        showBasicInfo();
        // 自定义字段数据
        showCustomFields();
        // 图片列表
        showImageList();
    }

    /**
     * 基础信息
     */
    private void showBasicInfo() {
        // 资产名称
        if (!TextUtils.isEmpty(mAssetBean.getAsset_name())) {
            // Each basic text field falls back to "-" when its value is null or empty.
            mTvAssetName.setText(mAssetBean.getAsset_name());
        } else {
            mTvAssetName.setText("-");
        }
        // 资产编号
        if (!TextUtils.isEmpty(mAssetBean.getAsset_sn())) {
            mTvAssetSn.setText(mAssetBean.getAsset_sn());
        } else {
            mTvAssetSn.setText("-");
        }

        // 抵押权证类型
        if (!TextUtils.isEmpty(mAssetBean.getAsset_cert_type_msg())) {
            mTvAssetCertType.setText(mAssetBean.getAsset_cert_type_msg());
        } else {
            mTvAssetCertType.setText("-");
        }

        // The coordinates are shown y first and then x, in the order they are read here.
        String address_detail = mAssetBean.getAddress_detail();
        String coord_y = mAssetBean.getCoord_y();
        String coord_x = mAssetBean.getCoord_x();

        // 详细地址，格式：详细地址 换行 (coord_y, coord_x)
        StringBuilder sbAddress = new StringBuilder();
        if (!TextUtils.isEmpty(address_detail)) {
            sbAddress.append(address_detail);
        } else {
            // Example: address "A", y "2", x "1" gives "A\n(2, 1)". No address and no coordinates
            // gives "N/A".
            sbAddress.append("N/A");
        }
        // The coordinate line is added only when both values are non-empty; a single coordinate is
        // left out.
        if (!TextUtils.isEmpty(coord_y) && !TextUtils.isEmpty(coord_x)) {
            if (sbAddress.length() > 0) {
                sbAddress.append("\n");
            }
            sbAddress.append("(").append(coord_y).append(", ").append(coord_x).append(")");
        }

        if (sbAddress.length() > 0) {
            mTvAddressDetail.setText(sbAddress.toString());
        } else {
            mTvAddressDetail.setText("-");
        }
    }

    /**
     * 显示自定义字段
     */
    private void showCustomFields() {
        // Each call builds a new adapter from the bean's list and sets the layout manager and
        // divider on `mRvCustomFields` again.
        List<CommonExtendFiledBean> custom_field_list = mAssetBean.getCustom_field_list();
        if (custom_field_list == null || custom_field_list.isEmpty()) {
            // 无数据，则不显示该字段
            mLlCustomFieldsContainer.setVisibility(View.GONE);
        } else {
            // 有数据，则展示
            mLlCustomFieldsContainer.setVisibility(View.VISIBLE);
            // 页面展示
            mCustomFieldAdapter = new CommonExtendFiledShowAdapter(this, custom_field_list);
            mRvCustomFields.setLayoutManager(new LinearLayoutManager(this));
            mRvCustomFields.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
            mRvCustomFields.setAdapter(mCustomFieldAdapter);
        }
    }

}
