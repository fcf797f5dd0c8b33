/*
 * Shows one asset's research data for one credit request and keeps its two image lists in step
 * with the server. `initData2` reads the request, asset and member ids and builds two three-column
 * image grids. `onResume` calls `getData`, whose result goes through `show` to fill the prices,
 * the rental, section visibility and both image lists. Images picked with the add buttons are
 * appended as local entries. Each upload success posts that one image to the server, and a
 * `Reload` callback then runs `getData` again. `onViewClicked` dispatches taps by view id to the
 * evaluation, rental, detail and survey screens.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetInformationBean;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.client.asset.AssetSimpleInfoActivity;
import com.selvovik.co.module.ac.client.assetsevaluate.AssetsEvaluateActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalEditActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalSubActivity;
import com.selvovik.co.module.ac.client.verfication.AssetSurveyListActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One asset as researched for one credit request: the officer's prices (each row opens the
 * evaluation), the rental, and the research and request images (new ones are uploaded, then
 * added to the request; a research image can be deleted). Reloads on every resume.
 */
public class ClientRequestAssetsDetailActivity extends NetworkBaseActivity {

    /**
     * Request codes passed to the picker, one for each image list.
     */
    private static final int PICK_RESEARCH = 1101;
    private static final int PICK_REQUEST = 1102;

    AutoMarqueeTextView tvTopbarTitle;
    TextView tvTopbarRight;
    TextView tvOwnerPrice;
    TextView tvOnlineSalePrice;
    TextView tvValuation;
    TextView tvForceSalePrice;
    TextView tvMarketPrice;
    TextView tvRentals;
    RecyclerView rvAssetsFileDetailImage;
    LinearLayout llSurvey;
    LinearLayout llAssetsRentals;
    LinearLayout llAssetSurvey;
    LinearLayout mLlAssetsForceSalePrice;
    View mViewAssetsForceSalePrice;
    LinearLayout mLlAssetsMarketPrice;
    View mViewAssetsMarketPrice;
    LinearLayout mLlRequestImage;
    RecyclerView mRvRequestImage;
    LinearLayout mLlResearchImage;

    private String mRequestId;
    private String mAssetId;
    private String mMemberId;
    /**
     * The asset from the last successful load; it stays null until then, and `openEvaluate` and
     * `isLandType` both check for that.
     */
    private AssetInformationBean mAsset;
    /**
     * Each list is owned here and shared with its adapter, so `replace` refills it in place.
     */
    private final List<ImageListBean> mResearchImages = new ArrayList<>();
    private final List<ImageListBean> mRequestImages = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter mResearchAdapter;
    private PhotosRvSubShowMultipleAdapter mRequestAdapter;
    private final ClientPresenter mClientPresenter = new ClientPresenter();
    private final UpLoadFilePresenter mUpLoadFilePresenter = new UpLoadFilePresenter();

    public static void launch(Context context, String requestId, String assetId, String memberId) {
        Intent intent = new Intent(context, ClientRequestAssetsDetailActivity.class);
        // With `SINGLE_TOP`, relaunching while this screen is on top reuses it; `onResume` still
        // reloads the data.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("request_id", requestId);
        intent.putExtra("asset_id", assetId);
        intent.putExtra("member_id", memberId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_assets_detail;
    }

    @Override
    protected void initData2() {
        mRequestId = getIntent().getStringExtra("request_id");
        mAssetId = getIntent().getStringExtra("asset_id");
        mMemberId = getIntent().getStringExtra("member_id");
        tvTopbarTitle.setText(R.string.asset_research);
        tvTopbarRight.setText(R.string.detail);
        // Only the research grid shows a delete mark; both grids hide their add tile because
        // adding goes through the separate add buttons.
        mResearchAdapter = imageGrid(rvAssetsFileDetailImage, mResearchImages, true);
        mRequestAdapter = imageGrid(mRvRequestImage, mRequestImages, false);
    }

    /** A grid whose new (local) images are uploaded, then added to the request. */
    private PhotosRvSubShowMultipleAdapter imageGrid(RecyclerView rv, List<ImageListBean> list, boolean research) {
        PhotosRvSubShowMultipleAdapter adapter = new PhotosRvSubShowMultipleAdapter(this, list, rv);
        adapter.setIsShowAdd(false);
        adapter.setIsShowCancal(research);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // The image id is read at tap time, so the delete targets that image even if the
                // list is reloaded while the dialog is open.
                String imageId = list.get(position).getUid();
                new PromptDialog(ClientRequestAssetsDetailActivity.this, getString(R.string.sure_delete), true, result -> {
                    // Only result 1 from the dialog deletes; any other result does nothing.
                    if (result == 1) {
                        mClientPresenter.deleteAssetSurveyImage(mAssetId, imageId, new Reload());
                    }
                }).show();
            }
        });
        adapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Sends just the image at `position`, one call per upload. This is why `replace`
                // must not reshuffle the list while uploads are pending.
                List<ImageListBean> one = Collections.singletonList(list.get(position));
                if (research) {
                    // Research images are attached to the asset and the request through the
                    // survey-image call; request images go through the request call, with an empty
                    // asset list.
                    mUpLoadFilePresenter.addAssetSurveyImage(mAssetId, mRequestId, one, new Reload());
                } else {
                    try {
                        mUpLoadFilePresenter.clientRequestAddAssetsAndImage(mRequestId, new ArrayList<>(), one, new Reload());
                    } catch (Exception e) {
                        // A throw from building the request is reported like a failed call, with
                        // code 1.
                        onFailed(1, e.getMessage());
                    }
                }
            }

            @Override
            public void onUpyunUploadFailure(int code, String error) {
                onFailed(code, error);
            }
        });
        return adapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means changes made in the evaluation, rental or survey
        // screens appear on return.
        getData();
    }

    private void getData() {
        mClientPresenter.getAssetSurveyDetail(mRequestId, mAssetId, new IHttpBeanCallback<AssetsDetailBean>() {
            @Override
            public void onSuccess(AssetsDetailBean bean) {
                // A null bean or a missing `asset_info` leaves the screen as it was.
                if (bean != null && bean.getAsset_info() != null) {
                    show(bean.getAsset_info());
                }
            }

            @Override
            public void onShowing() {
                ClientRequestAssetsDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestAssetsDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                ClientRequestAssetsDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    private void show(AssetInformationBean asset) {
        mAsset = asset;
        tvTopbarTitle.setText(asset.getAsset_name());
        tvValuation.setText(asset.getOfficer_evaluation());
        tvOwnerPrice.setText(asset.getOfficer_owner_price());
        tvOnlineSalePrice.setText(asset.getOfficer_online_sale_price());
        tvForceSalePrice.setText(asset.getOfficer_force_sale_price());
        tvMarketPrice.setText(asset.getOfficer_market_price());
        // Force-sale and market prices are kept for asset types 5 and 11 only (as the evaluation).
        int visible = isLandType() ? View.VISIBLE : View.GONE;
        // The four views (rows and dividers) are always shown or hidden together.
        mLlAssetsForceSalePrice.setVisibility(visible);
        mViewAssetsForceSalePrice.setVisibility(visible);
        mLlAssetsMarketPrice.setVisibility(visible);
        mViewAssetsMarketPrice.setVisibility(visible);
        // No rental info shows an empty value rather than stale text.
        tvRentals.setText(asset.getAsset_rental_info() == null ? "" : asset.getAsset_rental_info().getMonthly_rent());
        // The research image section shows only when the flag equals 1; any other value hides it.
        mLlResearchImage.setVisibility(asset.getIs_app_show_research_image() == 1 ? View.VISIBLE : View.GONE);
        replace(mResearchImages, asset.getResearch_image_list(), mResearchAdapter);
        replace(mRequestImages, asset.getImage_list(), mRequestAdapter);
    }

    /**
     * Copies the server list into a grid's list; a null server list empties it.
     */
    private void replace(List<ImageListBean> into, List<ImageListBean> from, PhotosRvSubShowMultipleAdapter adapter) {
        // New images not yet uploaded are kept, and the grid with them: each upload names its
        // image by its position in this list. The reload after the last upload brings the
        // server's list.
        if (adapter.isUploadings()) {
            return;
        }
        into.clear();
        if (from != null) {
            into.addAll(from);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The comparison is on strings: `"5"` or `"11"` gives true, while `"05"` or a null `mAsset`
     * (treated as `""`) gives false.
     */
    private boolean isLandType() {
        String type = mAsset == null ? "" : mAsset.getAsset_type();
        return "5".equals(type) || "11".equals(type);
    }

    private void openEvaluate() {
        if (mAsset == null) {
            return;
        }
        // A type such as `"11"` parses to 11; a null or non-numeric type falls to the catch and
        // sends 0.
        int type = 0;
        try {
            type = Integer.parseInt(mAsset.getAsset_type());
        } catch (NumberFormatException ignored) {
            // an asset without a type keeps 0
        }
        // The evaluation screen receives the officer's current values so it opens pre-filled with
        // them.
        AssetsEvaluateActivity.launch(this, mRequestId, mAssetId, type, mAsset.getAsset_type_name(), mAsset.getAsset_name(),
                mAsset.getOfficer_evaluation(), mAsset.getOfficer_force_sale_price(), mAsset.getOfficer_market_price(),
                mAsset.getRemark(), mAsset.getOfficer_owner_price(), mAsset.getOfficer_online_sale_price(),
                mAsset.getIs_app_can_edit_evaluation_price(), mAsset.getEvaluation_price_msg());
    }

    /** The rental of this asset: edited when one exists, else a new one. */
    private void openRental() {
        // A null rental, or one with no uid, opens the new-rental screen; otherwise the existing
        // rental is opened for editing.
        mClientPresenter.getClientAssetsRental(mAssetId, new IHttpBeanCallback<AssetsRental>() {
            @Override
            public void onSuccess(AssetsRental rental) {
                if (rental == null || rental.getUid() == null) {
                    AssetsRentalSubActivity.launch(ClientRequestAssetsDetailActivity.this, mAssetId, mMemberId, mRequestId);
                } else {
                    AssetsRentalEditActivity.launch(ClientRequestAssetsDetailActivity.this, rental, mRequestId, "");
                }
            }

            @Override
            public void onShowing() {
                ClientRequestAssetsDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestAssetsDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                ClientRequestAssetsDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * Both lists use the credit-request picker mode. Picked photos are appended as local-only
     * entries tagged `"credit_request"`, and their uploads report back through the listener set in
     * `imageGrid`.
     */
    private void pick(int requestCode, List<ImageListBean> list, PhotosRvSubShowMultipleAdapter adapter) {
        selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST, true, mMemberId, "0", requestCode,
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int code, List<PhotoInfo> resultList, int uploadSource) {
                        // A null result adds nothing and leaves the grid unchanged.
                        if (resultList == null) {
                            return;
                        }
                        for (PhotoInfo info : resultList) {
                            ImageListBean image = new ImageListBean();
                            image.setImageLocalPath(info.getPhotoPath());
                            image.setOrientation(info.getOrientation());
                            image.setUploadSource(uploadSource);
                            image.setFileType("credit_request");
                            list.add(image);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHanlderFailure(int code, String errorMsg) {
                    }
                });
    }

    /**
     * Used after each follow-up call. Success reloads the screen and failure goes to the
     * activity's `onFailed`. Showing and hiding are no-ops, so these calls display no loading
     * state of their own.
     */
    private class Reload implements IHttpEmptyCallback {
        @Override
        public void onSuccess() {
            getData();
        }

        @Override
        public void onShowing() {
        }

        @Override
        public void onHideing() {
        }

        @Override
        public void onFailed(int code, String msg) {
            ClientRequestAssetsDetailActivity.this.onFailed(code, msg);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                AssetSimpleInfoActivity.launch(this, mAssetId, mRequestId);
                break;
            // All five price rows open the same evaluation screen.
            case R.id.ll_assets_survey_valuation:
            case R.id.ll_assets_survey_owner_price:
            case R.id.ll_assets_survey_online_sale_price:
            case R.id.ll_assets_survey_force_sale_price:
            case R.id.ll_assets_survey_market_price:
                openEvaluate();
                break;
            case R.id.ll_request_assets_file_detail_rentals:
                openRental();
                break;
            case R.id.tv_asset_survey_add_image:
                pick(PICK_RESEARCH, mResearchImages, mResearchAdapter);
                break;
            case R.id.tv_assets_survey_add_request_image:
                pick(PICK_REQUEST, mRequestImages, mRequestAdapter);
                break;
            case R.id.ll_assets_file_detail_survey:
                AssetSurveyListActivity.launch(this, mAssetId);
                break;
            default:
                break;
        }
    }
}
