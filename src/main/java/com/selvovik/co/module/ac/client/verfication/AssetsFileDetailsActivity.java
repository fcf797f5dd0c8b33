/*
 * Shows the detail screen for one client asset. The asset passed in the launch intent sets the
 * title, the visibility flags and the initial grade label in initData2. Each onResume then fetches
 * the full record through assetsCallback and restarts the paged image gallery. The gallery grows
 * as the scroll view nears its bottom, and a request counter makes sure only the newest page
 * request changes the shared image list. Taps on fields open editors, dialogs or server calls, and
 * several of these reuse assetsCallback to refresh. The popup menu list is shared state: lock
 * removes the video entry, and each detail reply adds or removes the delete entry depending on the
 * asset state.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetGradeRvAdapter;
import com.selvovik.co.adapter.AssetsResearchShowRvAdapter;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.asset.AssetExtendFiledShowAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AssetsGradeBean;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IndustryInfo;
import com.selvovik.co.bean.Init;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.PopupWindowBean;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.bean.common.CommonExtendBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.LocationMapLookOverActivity;
import com.selvovik.co.module.ac.client.assetsevaluate.AssetsEvaluateActivity;
import com.selvovik.co.module.ac.client.business.AssetsBusinessAddressHistoryActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalEditActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalSubActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.video.VideoListActivity;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.AssetGradeSelectDialog;
import com.selvovik.co.widget.dialog.HintDialog;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.dialog.RelativeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetsFileDetailsActivity extends NetworkBaseActivity {

    /**
     * Log tag used with Logger in this activity.
     */
    private static final String TAG = "AssetsFileDetailsActivity";

    /**
     * Menu ids passed to addPopupWindowBean and removePopupWindowBean, and compared against the
     * value that clickPosition receives in the top-right menu handler.
     */
    private static final int POPUP_WINDOW_POSITION_COPY = 0;

    private static final int POPUP_WINDOW_POSITION_DELETE = 1;

    private static final int POPUP_WINDOW_POSITION_IMAGE = 2;

    private static final int POPUP_WINDOW_POSITION_VIDEO = 3;

    private static final int POPUP_WINDOW_POSITION_SURVEY = 4;

    @BindView(R.id.ll_google_map)
    LinearLayout mLayoutGoogleMap;

    @BindView(R.id.iv_assets_file_detail_info)
    ImageView ivShowOrHideAssetInfo;

    @BindView(R.id.ll_assets_file_detail_info)
    LinearLayout llAssetInfo;

    @BindView(R.id.tv_assets_file_detail_owner_price)
    TextView tvOwnerPrice;

    @BindView(R.id.tv_assets_file_detail_online_sale_price)
    TextView tvOnlineSalePrice;

    /**
     * Grade options taken from the "grade_list" intent extra in initData2. They label the grade
     * field and feed the grade selection dialog. When the extra is missing or empty, the grade row
     * is hidden.
     */
    List<AssetsGradeBean> gradeList;

    @BindView(R.id.ll_asset_grade)
    LinearLayout mLlAssetGrade;

    @BindView(R.id.tv_assets_file_detail_grade)
    TextView mTvAssetsGrade;

    @BindView(R.id.ll_assets_file_detail_image)
    LinearLayout mLlImage;

    @BindView(R.id.ll_survey)
    LinearLayout mLlSurvey;

    @BindView(R.id.btn_assets_file_detail_add_image)
    ImageView mBtnAddImage;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.rv_assets_file_detail_image)
    RecyclerView mRvImage;

    @BindView(R.id.rl_assets_file_detail)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.scroll_assets_file_detail)
    NestedScrollView mScrollAssetsFileDetail;

    @BindView(R.id.tv_assets_file_detail_assets_type)
    TextView mTvCertificationType;

    @BindView(R.id.tv_assets_file_detail_name)
    TextView mTvAssetsName;

    @BindView(R.id.tv_assets_file_detail_type)
    TextView mTvAssetsType;

    @BindView(R.id.tv_assets_file_detail_sn)
    TextView mTvAssetsSn;

    @BindView(R.id.tv_assets_file_detail_assets_state)
    TextView mTvAssetsState;

    @BindView(R.id.tv_assets_file_detail_research)
    TextView mTvResearch;

    @BindView(R.id.tv_assets_file_detail_address)
    TextView mTvAddress;

    @BindView(R.id.tv_assets_file_detail_valuation)
    TextView mTvAssetsValuation;

    @BindView(R.id.tv_assets_file_detail_rentals)
    TextView mTvAssetsRentals;

    // 抵押状态
    @BindView(R.id.tv_assets_file_detail_mortgage_state)
    TextView mTvAssetsMortgageState;

    @BindView(R.id.ll_assets_file_detail_rentals)
    LinearLayout mLayoutRentals;

    @BindView(R.id.ll_assets_detail_valuation)
    LinearLayout mLayoutValuation;

    @BindView(R.id.ll_assets_detail_force_sale_price)
    LinearLayout mLlAssetsForceSalePrice;

    @BindView(R.id.ll_assets_detail_market_price)
    LinearLayout mLlAssetsMarketPrice;

    @BindView(R.id.view_assets_detail_force_sale_price)
    View mViewAssetsForceSalePrice;

    @BindView(R.id.view_assets_detail_market_price)
    View mViewAssetsMarketPrice;

    @BindView(R.id.tv_assets_file_detail_force_sale_price)
    TextView mTvAssetsForceSalePrice;

    @BindView(R.id.tv_assets_file_detail_market_price)
    TextView mTvAssetsMarketPrice;

    @BindView(R.id.tv_assets_google_map_detail_hint)
    TextView mTvGoogleMapDetail;

    @BindView(R.id.tv_assets_file_detail_relative)
    TextView mTvRelative;

    @BindView(R.id.rv_assets_file_detail_extend_field)
    CustomRecyclerView rvExtendField;

    /**
     * Grid adapter that displays imageListBeanList; page replies notify it after they change that
     * list.
     */
    private PhotosRvSubShowMultipleAdapter mPhotosShowRvAdapter;

    /**
     * Member id from the intent, sent with the detail, image page and address history requests.
     */
    private String mMemberId;

    /**
     * Launch type from the intent. Value 1 hides the grade and image sections. Only 5 or 11 show
     * the force sale and market price rows.
     */
    private int mType;

    /**
     * Asset copy from the launch intent, assigned only in initData2. It supplies uid, cert_id,
     * member_id, the lock flag and the asset state, even after a server reply has arrived.
     */
    private VerAllAssetsFile mVerAllAssetsFile;

    private UpLoadFilePresenter mUpLoadFilePresenter;

    private ClientPresenter mClientPresenter;

    private PromptDialog mPromptDialog;

    private PromptDialog mChangeGradePromptDialog;

    private PromptDialog mDeletePromptDialog;

    private PromptDialog mCancelHintPromptDialog;

    private PromptDialog mCopyAssetsDialog;

    private HintDialog mCopyNotCopy;

    private RelativeDialog mRelativeDialog;

    /**
     * Value of the "isNoNeedValue" extra; 1 hides the rental and valuation rows.
     */
    private int mIsNoNeedValue;

    /**
     * Value of the "isNeedEvaluate" extra, default 1; any other value disables the three price
     * fields and strips their drawables.
     */
    private int mIsNeedEvaluate;

    /**
     * Created anew on every grade tap; its selection listeners read the tapped item through
     * getDataList.
     */
    private AssetGradeSelectDialog gradeSelectDialog;

    /**
     * Survey items for the asset, rebuilt on each detail reply from survey_info and then filled
     * with research text values.
     */
    private List<IndustryInfo> mIndustryInfoList = new ArrayList<>();

    /**
     * Backing list for the image grid. Page 1 replies replace its contents, later pages append,
     * and tap and delete positions index into it.
     */
    private List<ImageListBean> imageListBeanList = new ArrayList<>();

    /**
     * Page size sent to the image request. When the server gives no total, it is also the size
     * that signals another page may exist.
     */
    private static final int IMAGE_PAGE_SIZE = 30;

    /**
     * Last page whose reply was applied. A scroll near the bottom asks for this plus one.
     */
    private int imageCurrentPage = 1;

    /**
     * Page of the latest request. The reply handler reads it to decide whether to clear the list
     * and how far to advance imageCurrentPage.
     */
    private int imageLoadingPage = 1;

    /**
     * Total image count from the last page reply; 0 means the server gave none.
     */
    private int imageTotalCount = 0;

    /**
     * True while the current image request is in progress. It blocks loadImagePage and
     * scroll-triggered loads.
     */
    private boolean isImageLoading = false;

    /**
     * False once the loaded images reach the total, or once a page comes back shorter than
     * IMAGE_PAGE_SIZE. Scrolling then stops requesting pages.
     */
    private boolean hasMoreImage = true;

    /**
     * Counter bumped for each image request. A reply is applied only if its captured value still
     * equals this field.
     */
    private int imageRequestSeq = 0;

    /**
     * 资产级别
     */
    private String grade_uid = "";

    /**
     * 地址
     */
    private double mCoordX = 0;

    /**
     * Map coordinates, seeded from the detail reply, replaced by a map selection in
     * onActivityResult, and passed to both map activities.
     */
    private double mCoordY = 0;

    /**
     * 自定义字段
     */
    private List<CommonExtendBean> extendFiledList = new ArrayList<>();

    /**
     * Adapter over extendFiledList. The detail reply refills the list and notifies this adapter,
     * so it must exist before the first reply.
     */
    private AssetExtendFiledShowAdapter extendFiledAdapter;

    /**
     * Starts collapsed; the info icon flips it and shows or hides llAssetInfo.
     */
    boolean assetInfoExpanded = false;

    /**
     * Location text shown on the map label and passed to the map screens. It is set from
     * address_detail on each detail reply and from the map result.
     */
    private String mLocationStr;

    /**
     * System init data, built when the activity object is constructed. The GPS listener passes its
     * map-select flag to LocationMapActivity.
     */
    private Init init = new InitAPI(this).jsonSystemDataInit();

    /**
     * popup列表
     */
    private List<PopupWindowBean> mPopupWindowBeanList = new ArrayList<>();

    /**
     * For every item typed "income" (or "expense" in the second method), runs AppUtil.formatDouble
     * on the item's edit text. The amount argument is not read.
     */
    private AssetsResearchShowRvAdapter.OnRvItemAmountListeners listeners = new AssetsResearchShowRvAdapter.OnRvItemAmountListeners() {
        @Override
        public void OnItemIncomeClickListener(String amount) {
            for (int i = 0; i < mIndustryInfoList.size(); i++) {
                IndustryInfo industryInfo = mIndustryInfoList.get(i);
                if ("income".equals(industryInfo.getType())) {
                    if (!TextUtils.isEmpty(industryInfo.getEdit())) {
                        // Commas are removed before formatting, so "1,200.50" is passed as
                        // "1200.50".
                        AppUtil.formatDouble(industryInfo.getEdit().replaceAll(",", ""));
                    } else {
                        AppUtil.formatDouble(industryInfo.getEdit());
                    }
                }
            }
        }

        @Override
        public void OnItemExpenseClickListener(String amount) {
            for (int i = 0; i < mIndustryInfoList.size(); i++) {
                IndustryInfo industryInfo = mIndustryInfoList.get(i);
                if ("expense".equals(industryInfo.getType())) {
                    if (!TextUtils.isEmpty(industryInfo.getEdit())) {
                        AppUtil.formatDouble(industryInfo.getEdit().replaceAll(",", ""));
                    } else {
                        AppUtil.formatDouble(industryInfo.getEdit());
                    }
                }
            }
        }
    };

    /**
     * Reused buffer of image URLs, rebuilt on each tap in the same order as imageListBeanList so a
     * position means the same image in both.
     */
    private List<String> pathList = new ArrayList<>();

    /**
     * Joins owner names with newlines. It is cleared before each rebuild so repeated detail
     * replies do not pile up names.
     */
    private StringBuffer relativeStrBuf = new StringBuffer();

    /**
     * Starts this screen without grade data. The grade_list extra is then absent, so initData2
     * hides the grade row. FLAG_ACTIVITY_SINGLE_TOP reuses an instance that is already on top of
     * the task instead of stacking a new one.
     */
    public static void launch(Context context, String memberId, int type, VerAllAssetsFile verAllAssetsFile,
            int isNeedMap, int isNoNeedValue, int isNeedEvaluate) {
        Intent intent = new Intent(context, AssetsFileDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("verAllAssetsFile", verAllAssetsFile);
        intent.putExtra("memberId", memberId);
        intent.putExtra("type", type);
        intent.putExtra("isNeedMap", isNeedMap);
        intent.putExtra("isNoNeedValue", isNoNeedValue);
        intent.putExtra("isNeedEvaluate", isNeedEvaluate);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter launch, plus the grade options and the current grade uid. The cast to
     * Serializable requires the runtime list to be serializable, for example an ArrayList;
     * otherwise putExtra's cast throws ClassCastException.
     */
    public static void launch(Context context, String memberId, int type, VerAllAssetsFile verAllAssetsFile,
            int isNeedMap, int isNoNeedValue, int isNeedEvaluate, List<AssetsGradeBean> gradeList, String grade_uid) {
        Intent intent = new Intent(context, AssetsFileDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("verAllAssetsFile", verAllAssetsFile);
        intent.putExtra("memberId", memberId);
        intent.putExtra("type", type);
        intent.putExtra("isNeedMap", isNeedMap);
        intent.putExtra("isNoNeedValue", isNoNeedValue);
        intent.putExtra("isNeedEvaluate", isNeedEvaluate);
        intent.putExtra("grade_list", (Serializable) gradeList);
        intent.putExtra("grade_uid", grade_uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity; every @BindView id above must exist in it.
        return R.layout.activity_layout_assets_file_details_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData2() {

        gradeList = new ArrayList<>();

        mUpLoadFilePresenter = new UpLoadFilePresenter();
        mClientPresenter = new ClientPresenter();
        // The activity requires this extra. The title is read from it immediately, and most later
        // requests use its uid or cert_id.
        mVerAllAssetsFile = (VerAllAssetsFile) getIntent().getSerializableExtra("verAllAssetsFile");

        mTvTitle.setText(mVerAllAssetsFile.getAsset_name());
        mMemberId = getIntent().getStringExtra("memberId");
        mType = getIntent().getIntExtra("type", 0);

        // Type 1 hides the grade row and the image section together.
        if (mType == 1) {
            mLlAssetGrade.setVisibility(View.GONE);
            mLlImage.setVisibility(View.GONE);
        }

        // Only types 5 and 11 show the force sale and market price rows with their separators.
        if (mType != 5 && mType != 11) {
            mLlAssetsForceSalePrice.setVisibility(View.GONE);
            mViewAssetsForceSalePrice.setVisibility(View.GONE);
            mLlAssetsMarketPrice.setVisibility(View.GONE);
            mViewAssetsMarketPrice.setVisibility(View.GONE);
        } else {
            mLlAssetsForceSalePrice.setVisibility(View.VISIBLE);
            mViewAssetsForceSalePrice.setVisibility(View.VISIBLE);
            mLlAssetsMarketPrice.setVisibility(View.VISIBLE);
            mViewAssetsMarketPrice.setVisibility(View.VISIBLE);
        }

        mIsNoNeedValue = getIntent().getIntExtra("isNoNeedValue", 0);
        // Defaults: with no extras the rental and valuation rows are shown and the price fields
        // stay tappable.
        mIsNeedEvaluate = getIntent().getIntExtra("isNeedEvaluate", 1);

        // The missing extra gives null, which falls into the else branch and hides the grade row.
        List<AssetsGradeBean> tmpGradeList = (List<AssetsGradeBean>) getIntent().getSerializableExtra("grade_list");
        grade_uid = getIntent().getStringExtra("grade_uid");
        gradeList.clear();
        if (tmpGradeList != null && !tmpGradeList.isEmpty()) {
            gradeList.addAll(tmpGradeList);
            Logger.d(TAG, "--mGradeList---" + gradeList);
            // A grade_uid of "0", the literal text "null" or an empty value leaves the label
            // untouched. Otherwise the last bean whose uid matches sets the text, and no match
            // sets it to empty. Example: beans with uids "1" and "2" and grade_uid "2" show bean
            // 2's text.
            if (TextUtils.equals("0", grade_uid) || TextUtils.equals("null", grade_uid) || TextUtils.isEmpty(grade_uid)) {
                ;
            } else {
                String text = "";
                for (AssetsGradeBean bean : gradeList) {
                    if (TextUtils.equals(bean.getUid(), grade_uid)) {
                        text = bean.getText(this);
                    }
                }
                mTvAssetsGrade.setText(text);
            }
        } else {
            mLlAssetGrade.setVisibility(View.GONE);
        }

        String addressDetail = mVerAllAssetsFile.getAddress_detail();
        // The literal text "null" is treated like an empty address, so the label keeps its layout
        // text and color.
        if (!TextUtils.isEmpty(addressDetail) && !"null".equals(addressDetail)) {
            mTvGoogleMapDetail.setTextColor(getResources().getColor(R.color.colorRed1));
            mTvGoogleMapDetail.setText(getString(R.string.assets_location) + ": " + addressDetail);
        }

        // The map row is shown only when isNeedMap is exactly 1; the shorter launch callers must
        // pass it explicitly.
        if (getIntent().getIntExtra("isNeedMap", 0) != 1) {
            mLayoutGoogleMap.setVisibility(View.GONE);
        }

        if (mIsNoNeedValue == 1) {
            mLayoutRentals.setVisibility(View.GONE);
            mLayoutValuation.setVisibility(View.GONE);
        } else {
            mLayoutRentals.setVisibility(View.VISIBLE);
            mLayoutValuation.setVisibility(View.VISIBLE);
            // Disabled views do not fire the click handler, so with isNeedEvaluate other than 1
            // the three price fields cannot open the evaluation screen.
            if (mIsNeedEvaluate == 1) {
                mTvAssetsValuation.setEnabled(true);
                mTvAssetsForceSalePrice.setEnabled(true);
                mTvAssetsMarketPrice.setEnabled(true);
            } else {
                mTvAssetsValuation.setCompoundDrawables(null, null, null, null);
                mTvAssetsValuation.setEnabled(false);
                mTvAssetsForceSalePrice.setCompoundDrawables(null, null, null, null);
                mTvAssetsForceSalePrice.setEnabled(false);
                mTvAssetsMarketPrice.setCompoundDrawables(null, null, null, null);
                mTvAssetsMarketPrice.setEnabled(false);
            }
        }

        // 图片显示位置/隐藏加号
        lock();

        // Creates the grid adapter that the image page replies notify.
        showNetWorkPhoto();

        // Attaches the scroll listener that requests later image pages.
        initImagePageScrollListener();

        setLocationServiceListener(new LocationServiceListener() {
            @Override
            public void gpsOpenListener() {
                // Locked assets open the view-only map; otherwise the editable map opens with the
                // current coordinates and the select flag from init.
                boolean isLockData = mVerAllAssetsFile.getIs_locked() == 1 ? true : false;
                if (isLockData) {
                   LocationMapLookOverActivity.launch(AssetsFileDetailsActivity.this, mCoordX, mCoordY, mLocationStr);
                } else {
                    LocationMapActivity.launch(AssetsFileDetailsActivity.this, mMemberId, mCoordX, mCoordY, mLocationStr,
                            init.getMapIsCanSelect(), isLockData);
                }
            }
        });
        // 初始化右上角标题
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.more_white);
        // The video and comment entries are always added here; delete is added or removed later by
        // each detail reply.
        addPopupWindowBean(mPopupWindowBeanList, R.drawable.video_black, R.string.video, POPUP_WINDOW_POSITION_VIDEO);
        addPopupWindowBean(mPopupWindowBeanList, R.drawable.icon_social_survey, R.string.comment,
                POPUP_WINDOW_POSITION_SURVEY);

        initExtendFieldAdapter();
    }

    /**
     * Vertical list with divider decoration for the server's show_extend fields.
     */
    private void initExtendFieldAdapter() {
        extendFiledAdapter = new AssetExtendFiledShowAdapter(this, extendFiledList);
        rvExtendField.setLayoutManager(new LinearLayoutManager(this));
        rvExtendField.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvExtendField.setAdapter(extendFiledAdapter);
    }

    /**
     * Three-column image grid with the add and cancel icons turned off, so it only displays and
     * opens images.
     */
    private void showNetWorkPhoto() {
        mPhotosShowRvAdapter = new PhotosRvSubShowMultipleAdapter(this, imageListBeanList, mRvImage);
        mPhotosShowRvAdapter.setIsShowAdd(false);
        mPhotosShowRvAdapter.setIsShowCancal(false);
        mRvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mRvImage.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        mRvImage.setAdapter(mPhotosShowRvAdapter);

        mPhotosShowRvAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Rebuilds the URL list on every tap so it matches the current images.
                // ImageShowActivity gets the tapped position, and a delete result later returns a
                // position in imageListBeanList.
                pathList.clear();
                for (int i = 0; i < imageListBeanList.size(); i++) {
                    String image_url = imageListBeanList.get(i).getImage_url();
                    pathList.add(image_url);
                }
                ImageShowActivity.launch(AssetsFileDetailsActivity.this, 1200, false, 0, false, true, position, pathList);
            }

            @Override
            public void OnItemClickCancelListener(int position) {

            }
        });
    }

    /**
     * Infinite scroll for the image grid, driven by the outer NestedScrollView instead of the
     * RecyclerView.
     */
    private void initImagePageScrollListener() {
        mScrollAssetsFileDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolls count, and only when no request is pending and more images
                // may exist.
                if (scrollY <= oldScrollY || isImageLoading || !hasMoreImage) {
                    return;
                }
                View child = mScrollAssetsFileDetail.getChildAt(0);
                if (child == null) {
                    return;
                }
                int threshold = 100;
                // Loads the next page within 100 pixels of the bottom. Example: content 3000,
                // viewport 1000, so scrollY at or above 1900 triggers it.
                if (scrollY >= child.getMeasuredHeight() - mScrollAssetsFileDetail.getMeasuredHeight() - threshold) {
                    loadImagePage(imageCurrentPage + 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so edits made in the screens opened from here show
        // up without extra wiring.
        super.onResume();
        // The uid is turned into a string with + "" because the presenter takes string ids.
        mUpLoadFilePresenter.getAllAssetsDetail(mMemberId, mVerAllAssetsFile.getUid() + "", assetsCallback);
        resetAndLoadImageFirstPage();
    }

    /**
     * Starts paging over from page 1 with the counters cleared. Any page load still running is
     * superseded, and its reply is ignored.
     */
    private void resetAndLoadImageFirstPage() {
        imageCurrentPage = 1;
        imageLoadingPage = 1;
        imageTotalCount = 0;
        hasMoreImage = true;
        // Clearing the flag lets loadImagePage pass its guard even while an older request is still
        // open; the sequence bump inside it then makes the older reply be dropped.
        isImageLoading = false;
        loadImagePage(1);
    }

    /**
     * Requests one image page unless one is already loading. It records the page, takes a new
     * sequence number, and wraps imagePageCallback so only the newest request reaches it.
     */
    private void loadImagePage(int page) {
        if (isImageLoading) {
            return;
        }
        imageLoadingPage = page;
        // Example: a reset while page 2 is pending moves the counter from 2 to 3, so page 2's
        // reply sees 2 != 3 and is dropped.
        final int requestSeq = ++imageRequestSeq;
        mUpLoadFilePresenter.getAssetsLibImagePage(
                mMemberId,
                mVerAllAssetsFile.getCert_id() + "",
                page,
                IMAGE_PAGE_SIZE,
                new IHttpBeanCallback<PictureLibPageWrapper>() {
                    @Override
                    public void onSuccess(PictureLibPageWrapper pictureLibPageWrapper) {
                        if (requestSeq == imageRequestSeq) {
                            imagePageCallback.onSuccess(pictureLibPageWrapper);
                        }
                    }

                    @Override
                    public void onShowing() {
                        // A stale request's progress hooks still go to the activity's own
                        // onShowing and onHideing, so those calls keep pairing up. isImageLoading
                        // stays owned by the current request.
                        if (requestSeq == imageRequestSeq) {
                            imagePageCallback.onShowing();
                        } else {
                            AssetsFileDetailsActivity.this.onShowing();
                        }
                    }

                    @Override
                    public void onHideing() {
                        if (requestSeq == imageRequestSeq) {
                            imagePageCallback.onHideing();
                        } else {
                            AssetsFileDetailsActivity.this.onHideing();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // A stale failure is dropped with no message shown.
                        if (requestSeq == imageRequestSeq) {
                            imagePageCallback.onFailed(errorCode, message);
                        }
                    }
                }
        );
    }

    /**
     * Applies one page reply: it clears the list for page 1, appends converted pictures, advances
     * the current page, works out whether more pages remain, and refreshes the grid.
     */
    private IHttpBeanCallback<PictureLibPageWrapper> imagePageCallback = new IHttpBeanCallback<PictureLibPageWrapper>() {
        @Override
        public void onSuccess(PictureLibPageWrapper pictureLibPageWrapper) {
            // The old images stay visible until page 1's reply arrives, and then are replaced in
            // one step.
            if (imageLoadingPage == 1) {
                imageListBeanList.clear();
            }
            List<PictureLib> pictures = pictureLibPageWrapper == null ? null : pictureLibPageWrapper.getData();
            if (pictures != null) {
                for (PictureLib picture : pictures) {
                    imageListBeanList.add(convertPictureLibToImageListBean(picture));
                }
            }

            // The page advances only on success, so after a failure the next scroll asks for the
            // same page again.
            imageCurrentPage = imageLoadingPage;
            imageTotalCount = pictureLibPageWrapper == null ? 0 : pictureLibPageWrapper.getTotal();
            // With a total, more remain while the loaded count is below it. Example: total 65
            // gives true after 30 and 60 images and false at 65. Without a total, only a full page
            // of 30 keeps paging. A null reply gives total 0 and no pictures, so paging stops.
            if (imageTotalCount > 0) {
                hasMoreImage = imageListBeanList.size() < imageTotalCount;
            } else {
                hasMoreImage = pictures != null && pictures.size() >= IMAGE_PAGE_SIZE;
            }
            mPhotosShowRvAdapter.notifyDataSetChanged();
        }

        // isImageLoading is raised and cleared through these progress hooks and onFailed, and
        // cleared by a reset. The guard in loadImagePage therefore depends on the presenter
        // calling onShowing before the reply arrives.
        @Override
        public void onShowing() {
            isImageLoading = true;
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            isImageLoading = false;
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            // Clears the flag so a later scroll can retry, then shows the error on the root
            // layout.
            isImageLoading = false;
            AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
        }
    };

    /**
     * Maps a library picture to a grid item. A null picture still yields an empty item, so the
     * item count follows the reply. The ref type and ref id set here are what deleteAssetsLibImg
     * sends back when the image is deleted.
     */
    private ImageListBean convertPictureLibToImageListBean(PictureLib picture) {
        ImageListBean imageListBean = new ImageListBean();
        if (picture == null) {
            return imageListBean;
        }
        imageListBean.setUid(picture.getUid());
        imageListBean.setImage_url(picture.getImg_path());
        imageListBean.setImageUrlPathValue(picture.getImg_path());
        imageListBean.setImage_source(picture.getImage_source());
        imageListBean.setRef_type("asset_cert_image");
        imageListBean.setRef_id(mVerAllAssetsFile.getCert_id() + "");
        return imageListBean;
    }

    /**
     * Reads the lock flag from the intent copy, not the server reply. When locked, it disables the
     * editable fields, clears their drawables, hides the add-image button and removes the video
     * menu entry. When unlocked it changes nothing, so it never re-enables anything.
     */
    private void lock() {
        // 0 可编辑 1 不可编辑
        boolean lockData = mVerAllAssetsFile.getIs_locked() == 1 ? true : false;
        if (lockData) {
            mTvResearch.setEnabled(false);
            mTvResearch.setCompoundDrawables(null, null, null, null);

            // The address is made unclickable first and then also disabled with its drawables
            // cleared below.
            mTvAddress.setClickable(false);
            mBtnAddImage.setVisibility(View.GONE);

            mTvAssetsValuation.setCompoundDrawables(null, null, null, null);
            mTvAssetsValuation.setEnabled(false);

            mTvAssetsRentals.setCompoundDrawables(null, null, null, null);
            mTvAssetsRentals.setEnabled(false);

            mTvAssetsState.setCompoundDrawables(null, null, null, null);
            mTvAssetsState.setEnabled(false);

            mTvRelative.setCompoundDrawables(null, null, null, null);
            mTvRelative.setEnabled(false);

            mTvAddress.setCompoundDrawables(null, null, null, null);
            mTvAddress.setEnabled(false);

            mTvGoogleMapDetail.setCompoundDrawables(null, null, null, null);
            mTvGoogleMapDetail.setEnabled(false);

            removePopupWindowBean(mPopupWindowBeanList, POPUP_WINDOW_POSITION_VIDEO);
        }
    }

    /**
     * 数据回调
     */
    private IHttpBeanCallback<VerAllAssetsFile> assetsCallback = new IHttpBeanCallback<VerAllAssetsFile>() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSuccess(VerAllAssetsFile verAllAssetsFile) {

            // Keeps the server copy for later taps: relatives, address type, evaluation, research
            // and copy. Until the first success it is null, and those taps show a loading-failure
            // toast or do nothing.
            mVerAllAssetsFileNet = verAllAssetsFile;
            mLocationStr = verAllAssetsFile.getAddress_detail();
            mTvAssetsName.setText(verAllAssetsFile.getAsset_name());
            mTvAssetsType.setText(verAllAssetsFile.getAsset_type_name());

            // Looks up the display name of the cert type in the system JSON; optString returns an
            // empty string when the key is absent.
            String assetCertType = new InitAPI(AssetsFileDetailsActivity.this).jsonSystemDataInit()
                    .getAssetCertTypeJson()
                    .optString(verAllAssetsFile.getAsset_cert_type());

            mTvCertificationType.setText(assetCertType);

            mTvAssetsSn.setText(verAllAssetsFile.getAsset_sn());

            tvOwnerPrice.setText(AppUtil.formatAmountString(verAllAssetsFile.getOfficer_owner_price()));
            tvOnlineSalePrice.setText(AppUtil.formatAmountString(verAllAssetsFile.getOfficer_online_sale_price()));
            // Empty prices show "0.00". A non-empty value must parse as a double, or parseDouble
            // throws.
            mTvAssetsValuation.setText(TextUtils.isEmpty(verAllAssetsFile.getOfficer_evaluation()) ? "0.00" :
                    AppUtil.formatAmount(Double.parseDouble(verAllAssetsFile.getOfficer_evaluation())));

            mTvAssetsForceSalePrice.setText(TextUtils.isEmpty(verAllAssetsFile.getForce_sale_price()) ? "0.00" : AppUtil.formatAmount(Double.parseDouble(verAllAssetsFile.getForce_sale_price())));
            mTvAssetsMarketPrice.setText(TextUtils.isEmpty(verAllAssetsFile.getMarket_price()) ? "0.00" : AppUtil.formatAmount(Double.parseDouble(verAllAssetsFile.getMarket_price())));
            mTvAssetsRentals.setText(AppUtil.formatAmount(verAllAssetsFile.getOfficer_rent()));

            mTvAssetsState.setText(assetsState(verAllAssetsFile.getAsset_state()));

            mCoordX = verAllAssetsFile.getCoord_x();
            mCoordY = verAllAssetsFile.getCoord_y();

            // 认证状态更改
            authenticationSatte(verAllAssetsFile.getAsset_state());

            // Only mortgage state 1 shows "Yes"; every other value shows "No".
            if (verAllAssetsFile.getMortgage_state() == 1) {
                mTvAssetsMortgageState.setText("Yes");
            } else {
                mTvAssetsMortgageState.setText("No");
            }

            // The grade from the server overrides the label set from the grade_uid extra. If no
            // option matches, the earlier label stays.
            if (gradeList != null && !gradeList.isEmpty()) {
                for (AssetsGradeBean bean : gradeList) {
                    if (TextUtils.equals(bean.getUid(), verAllAssetsFile.getGrade())) {
                        mTvAssetsGrade.setText(bean.getText(AssetsFileDetailsActivity.this));
                    }
                }
            }
            // Only relatives with is_owner 1 are listed, and each is flagged is_owner_sub for the
            // relative dialog. Example: owners A and B give "A\nB". A null list shows the "own"
            // string, while an empty list or one with no owners shows empty text.
            List<VerAllAssetsFile.AllRelativeListBean> relativeList = verAllAssetsFile.getAll_relative_list();
            if (relativeList != null) {
                relativeStrBuf.delete(0, relativeStrBuf.length());
                for (int i = 0; i < relativeList.size(); i++) {
                    if (relativeList.get(i).getIs_owner() != 1) {
                        continue;
                    }
                    relativeList.get(i).setIs_owner_sub(1);
                    if (relativeStrBuf.length() == 0) {
                        relativeStrBuf.append(relativeList.get(i).getRelative_name());
                    } else {
                        relativeStrBuf.append("\n" + relativeList.get(i).getRelative_name());
                    }

                }
                mTvRelative.setText(relativeStrBuf.toString());
            } else {
                mTvRelative.setText(getString(R.string.own));
            }

            // Example: state 1 adds the delete entry, while states 100 and 110 remove it. This
            // runs on every reply, so the menu follows state changes.
            if (verAllAssetsFile.getAsset_state() < 100) {
                // 生效之前才能删除
                addPopupWindowBean(mPopupWindowBeanList, R.drawable.delete_black, R.string.delete,
                        POPUP_WINDOW_POSITION_DELETE);
            } else {
                removePopupWindowBean(mPopupWindowBeanList, POPUP_WINDOW_POSITION_DELETE);
            }

            // The survey field is tappable only when survey_info exists; its drawables are cleared
            // when it is not.
            mIndustryInfoList.clear();
            VerAllAssetsFile.SurveyInfoBean surveyInfo = verAllAssetsFile.getSurvey_info();
            if (surveyInfo != null) {
                mIndustryInfoList.addAll(surveyInfo.industryJsonList());
                mTvResearch.setEnabled(true);
            } else {
                mTvResearch.setEnabled(false);
                mTvResearch.setCompoundDrawables(null, null, null, null);
            }

            String research_text = verAllAssetsFile.getResearch_text();
            // When research text exists, each survey item's edit value is filled by its key from
            // that text. The literal "null" counts as absent.
            if (!TextUtils.isEmpty(research_text) && !"null".equals(research_text)) {
                List<IndustryInfo> industryInfoList = new ArrayList<>();
                for (int i = 0; i < mIndustryInfoList.size(); i++) {
                    IndustryInfo industryInfo = mIndustryInfoList.get(i);
                    industryInfo.setEdit(verAllAssetsFile.getResearchTextValue(industryInfo.getKey()));
                    industryInfoList.add(industryInfo);
                }
                mIndustryInfoList.clear();
                mIndustryInfoList.addAll(industryInfoList);
            }

            String[] param = {"square", "price_per_square", "evaluation"};
            for (String p : param) {
                for (IndustryInfo industryInfo : mIndustryInfoList) {
                    industryInfo.getKey();
                }
            }

            // Re-applies the lock after the reply, which also removes the video entry that
            // initData2 added after its own lock call.
            lock();

            // Uses address_detail when present. Otherwise, if id1_text exists, it builds the
            // address from its parts. Example: house "12", street "A", no group, ids
            // "W","D","P","C" give "No. 12,Street A,W,D,P,C". If neither applies, the label keeps
            // its text.
            if (!TextUtils.isEmpty(mVerAllAssetsFileNet.getAddress_detail())) {
                mTvAddress.setText(mVerAllAssetsFileNet.getAddress_detail());
            } else if (!TextUtils.isEmpty(mVerAllAssetsFileNet.getId1_text())
                    && !"null".equals(mVerAllAssetsFileNet.getId1_text())) {
                String group = "", street = "", houseNo = "";
                if (!TextUtils.isEmpty(mVerAllAssetsFileNet.getAddress_group())) {
                    group = "Group " + mVerAllAssetsFileNet.getAddress_group() + ",";
                }
                if (!TextUtils.isEmpty(mVerAllAssetsFileNet.getStreet())) {
                    street = "Street " + mVerAllAssetsFileNet.getStreet() + ",";
                }
                if (!TextUtils.isEmpty(mVerAllAssetsFileNet.getHouse_no())) {
                    houseNo = "No. " + mVerAllAssetsFileNet.getHouse_no() + ",";
                }
                String address = houseNo + "" + street + "" + group + "" +
                        mVerAllAssetsFileNet.getId4_text() + "," +
                        mVerAllAssetsFileNet.getId3_text() + "," +
                        mVerAllAssetsFileNet.getId2_text() + "," +
                        mVerAllAssetsFileNet.getId1_text();
                mTvAddress.setText(address);
            }

            // Refills the extension fields in place, because the adapter holds this same list.
            extendFiledList.clear();
            if (verAllAssetsFile.getShow_extend() != null && verAllAssetsFile.getShow_extend().size() > 0) {
                extendFiledList.addAll(verAllAssetsFile.getShow_extend());
            }
            extendFiledAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowing() {
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
        }
    };

    /**
     * 拷贝资产
     */
    private IHttpEmptyCallback copyMemberAssetsCallback = new IHttpEmptyCallback() {
        // After a successful copy, the screen shows a toast and closes.
        @Override
        public void onSuccess() {
            ToastUtil.messageToastLong(AssetsFileDetailsActivity.this, getString(R.string.success));
            finish();
        }

        @Override
        public void onShowing() {
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AssetsFileDetailsActivity.this.onFailed(errorCode, message);
        }
    };

    /**
     * 资产状态显示文字
     */
    private String assetsState(int state) {
        // Maps state codes to labels: -1 and 11 are invalid, 100 identified, 110 granted, and 0, 1
        // and anything else unchecked.
        switch (state) {
            case -1:
                return getString(R.string.invalid);
            case 0:
                return getString(R.string.un_checked);
            case 1:
                return getString(R.string.un_checked);
            case 11:
                return getString(R.string.invalid);
            case 100:
                return getString(R.string.identified);
            case 110:
                return getString(R.string.granted);
            default:
                return getString(R.string.un_checked);
        }
    }

    private void authenticationSatte(int asset_stateCode) {
    }

    /**
     * Sends the chosen grade value. On success it refetches the detail, so the label is updated by
     * assetsCallback, not here.
     */
    private void changeGrade(String value) {
        mClientPresenter.changeAssetGrade(String.valueOf(mVerAllAssetsFile.getUid()), value, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToastLong(AssetsFileDetailsActivity.this, getString(R.string.success));
                mUpLoadFilePresenter.getAllAssetsDetail(mMemberId, mVerAllAssetsFile.getUid() + "", assetsCallback);
            }

            @Override
            public void onShowing() {
                AssetsFileDetailsActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AssetsFileDetailsActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                AssetsFileDetailsActivity.this.onFailed(errorCode, message);
            }
        });
    }

    /**
     * 修改地址
     */
    private IHttpEmptyCallback editAssetsCallback = new IHttpEmptyCallback() {
        // Reply to the map address edit. The label was already updated in onActivityResult before
        // this request, so success only shows a toast.
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(AssetsFileDetailsActivity.this, getString(R.string.success));
        }

        @Override
        public void onShowing() {
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
        }
    };

    /**
     * An empty rental opens the create screen for this asset; an existing one opens its edit
     * screen.
     */
    private IHttpBeanCallback<AssetsRental> assetsRentalCallback = new IHttpBeanCallback<AssetsRental>() {
        @Override
        public void onSuccess(AssetsRental assetsRental) {
            if (assetsRental == null) {
                AssetsRentalSubActivity.launch(AssetsFileDetailsActivity.this, mVerAllAssetsFile, "", "");
            } else {
                AssetsRentalEditActivity.launch(AssetsFileDetailsActivity.this, assetsRental, "", "");
            }
        }

        @Override
        public void onShowing() {
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
        }
    };

    /**
     * State change reply: it dismisses the reactivate prompt if it is showing, then closes the
     * screen. Only mPromptDialog is dismissed; the other prompt closes with the activity.
     */
    private IHttpEmptyCallback updateAssetsStateCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            if (null != mPromptDialog && mPromptDialog.isShowing()) {
                mPromptDialog.dismiss();
            }
            ToastUtil.messageToast(AssetsFileDetailsActivity.this, getString(R.string.update_success));
            finish();
        }

        @Override
        public void onShowing() {
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
        }
    };

    /**
     * After a successful delete, it dismisses the confirmation and closes the screen, since the
     * asset no longer exists.
     */
    private IHttpEmptyCallback deleteAssetsCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            if (null != mDeletePromptDialog && mDeletePromptDialog.isShowing()) {
                mDeletePromptDialog.dismiss();
            }
            ToastUtil.messageToast(AssetsFileDetailsActivity.this, getString(R.string.success));
            finish();
        }

        @Override
        public void onShowing() {
            AssetsFileDetailsActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsFileDetailsActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick({R.id.back, R.id.tv_assets_google_map_detail_hint,
            R.id.tv_assets_file_detail_assets_state,
            R.id.tv_assets_file_detail_research, R.id.tv_assets_file_detail_address,
            R.id.tv_assets_file_detail_valuation, R.id.tv_assets_file_detail_rentals,
            R.id.tv_assets_file_detail_relative, R.id.btn_topbar_left, R.id.btn_assets_file_detail_add_image,
            R.id.tv_assets_file_detail_grade,
            R.id.btn_topbar_right,
            R.id.tv_assets_file_detail_force_sale_price, R.id.tv_assets_file_detail_market_price,
            R.id.iv_assets_file_detail_info, R.id.ll_assets_file_detail_image,
            R.id.tv_assets_file_detail_owner_price, R.id.tv_assets_file_detail_online_sale_price
    })
    public void onClick(View view) {
        // Routes all bound clicks. Disabled views, such as fields locked by lock or by the
        // evaluate flag, never reach here.
        switch (view.getId()) {
            case R.id.btn_topbar_right:
                // Opens the menu built from mPopupWindowBeanList; the callback compares its value
                // with the menu ids.
                switchUnitWindow(mBtnRight, mPopupWindowBeanList, new OnClickPopupWindowListener() {
                    @Override
                    public void clickPosition(int position) {
                        switch (position) {
                            case POPUP_WINDOW_POSITION_COPY:
                                copyAssets();
                                break;
                            case POPUP_WINDOW_POSITION_DELETE:
                                // Created once and reused. On confirm the dialog stays open until
                                // deleteAssetsCallback dismisses it; on cancel it closes at once.
                                if (mDeletePromptDialog == null) {
                                    mDeletePromptDialog = new PromptDialog(AssetsFileDetailsActivity.this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
                                        @Override
                                        public void onResult(int which) {
                                            if (which == 1) {
                                                mUpLoadFilePresenter.deleteMemberAssetsFile(mVerAllAssetsFile.getUid() + "", deleteAssetsCallback);
                                            } else {
                                                mDeletePromptDialog.dismiss();
                                            }
                                        }
                                    });
                                }
                                mDeletePromptDialog.show();
                                break;
                            case POPUP_WINDOW_POSITION_SURVEY:
                                AssetSurveyListActivity.launch(AssetsFileDetailsActivity.this,
                                        String.valueOf(mVerAllAssetsFile.getUid()));
                                break;
                            case POPUP_WINDOW_POSITION_VIDEO:
                                VideoListActivity.launch(AssetsFileDetailsActivity.this,
                                        mVerAllAssetsFile.getMember_id() + "",
                                        String.valueOf(Constants.videoType.asset),
                                        mVerAllAssetsFile.getUid() + "");
                                break;
                        }
                    }
                });
                break;
            case R.id.btn_topbar_left:
            case R.id.back:
                finish();
                break;

            // Flips the expanded state, then swaps the icon and shows or hides the info block to
            // match.
            case R.id.iv_assets_file_detail_info:
                assetInfoExpanded = !assetInfoExpanded;
                if (assetInfoExpanded) {
                    ivShowOrHideAssetInfo.setImageResource(R.drawable.common_unfold);
                    llAssetInfo.setVisibility(View.VISIBLE);
                } else {
                    ivShowOrHideAssetInfo.setImageResource(R.drawable.common_fold);
                    llAssetInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_assets_file_detail_grade:

                // Built fresh from gradeList on each tap, so it always shows the current options.
                gradeSelectDialog = new AssetGradeSelectDialog(this, getString(R.string.assets_grade), gradeList, false);

                gradeSelectDialog.setOnItemClickListener(new AssetGradeRvAdapter.OnItemClickListener() {

                    @Override
                    public void onDetailClickListener(final int position) {
                        //点击查询描述
                        Logger.d(TAG, "click");
                        // Opens the grade detail only when a description exists; otherwise a toast
                        // says there is none.
                        if (gradeSelectDialog.getDataList().get(position).getDescription() != null && !TextUtils.isEmpty(gradeSelectDialog.getDataList().get(position).getDescription())) {
                            AssetGradeDetailActivity.launch(AssetsFileDetailsActivity.this, gradeSelectDialog.getDataList().get(position));
                        } else {
                            ToastUtil.messageToast(AssetsFileDetailsActivity.this, getString(R.string.there_is_no_more_description_about_this));
                        }
                    }

                    @Override
                    public void onSelectListener(final int position) {
                        // Created once with no listener; the listener is set on each selection
                        // below.
                        if (mChangeGradePromptDialog == null) {
                            mChangeGradePromptDialog = new PromptDialog(AssetsFileDetailsActivity.this, getString(R.string.are_you_want_to_change_asset_grade), true);
                        }
                        // The listener is replaced on each selection so it uses the position just
                        // tapped, while the dialog itself is reused. Both confirm and cancel close
                        // the dialogs and reload the detail. On confirm, that reload is sent once
                        // changeGrade succeeds.
                        mChangeGradePromptDialog.setPromptDialogButtonListener(new PromptDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int which) {
                                if (which == 1) {
                                    // Reads the value at the tapped position from the dialog's
                                    // data list before both dialogs close.
                                    String value = gradeSelectDialog.getDataList().get(position).getValue();
                                    changeGrade(value);
                                }
                                mChangeGradePromptDialog.dismiss();
                                gradeSelectDialog.dismiss();
                                if (which != 1) {
                                    mUpLoadFilePresenter.getAllAssetsDetail(mMemberId, mVerAllAssetsFile.getUid() + "", assetsCallback);
                                }
                            }
                        });
                        mChangeGradePromptDialog.show();
                    }
                });
                gradeSelectDialog.show();
                break;
            case R.id.btn_assets_file_detail_add_image:
                // Opens the add-image screen for this cert. On return, onResume reloads the images
                // from page 1.
                AssetsOtherImageAddActivity.launch(this, mVerAllAssetsFile.getCert_id() + "",
                        mVerAllAssetsFile.getMember_id() + "", 2);
                break;
            case R.id.tv_assets_file_detail_relative:
                // Uses only the server copy, so this does nothing before the first detail reply or
                // when there are no relatives.
                List<VerAllAssetsFile.AllRelativeListBean> listBeen = mVerAllAssetsFileNet == null ? null : mVerAllAssetsFileNet.getAll_relative_list();
                if (listBeen != null && listBeen.size() > 0) {
                    relativeDialog(listBeen);
                }
                break;
            case R.id.tv_assets_google_map_detail_hint:
                // 地址定位
                mTvGoogleMapDetail.setClickable(false);
                checkGpsEnabled();
                break;
            case R.id.tv_assets_file_detail_address:

                // Addresses of the business-location ref type open their history screen; all
                // others open address selection. It uses the server copy when loaded and the
                // intent copy otherwise.
                if (Constants.ASSET_ADDRESS_REF_TYPE_BUSINESS_LOCATION.equals((mVerAllAssetsFileNet != null ? mVerAllAssetsFileNet : mVerAllAssetsFile).getAddress_ref_type())) {
                    AssetsBusinessAddressHistoryActivity.launch(this, mMemberId,
                            String.valueOf(mVerAllAssetsFile.getUid()));
                } else {
                    SelectAddressForAssetsDetailActivity.launch(this, String.valueOf(mVerAllAssetsFile.getUid()));
                }


                break;

            case R.id.tv_assets_file_detail_rentals:
                // Fetches the rental first; assetsRentalCallback then picks the create or edit
                // screen.
                mClientPresenter.getClientAssetsRental(mVerAllAssetsFile.getUid() + "", assetsRentalCallback);
                break;
            case R.id.tv_assets_file_detail_assets_state:
                // Uses the intent copy's state. States -1 and 11 ask to set state 0; all others
                // ask to set state 1. Each prompt is created once and reused.
                if (mVerAllAssetsFile.getAsset_state() == -1 || mVerAllAssetsFile.getAsset_state() == 11) {
                    if (null == mPromptDialog) {
                        mPromptDialog = new PromptDialog(AssetsFileDetailsActivity.this, getString(R.string.assets_un_overdue_hint), true, new PromptDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int which) {
                                if (which == 1) {
                                    mClientPresenter.updateMemberAssetsState(mVerAllAssetsFile.getUid() + "", 0, updateAssetsStateCallback);
                                } else {
                                    mPromptDialog.dismiss();
                                }
                            }
                        });
                    }
                    mPromptDialog.show();
                } else {
                    if (null == mCancelHintPromptDialog) {
                        mCancelHintPromptDialog = new PromptDialog(AssetsFileDetailsActivity.this, getString(R.string.assets_overdue_hint), true, new PromptDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int which) {
                                if (which == 1) {
                                    mClientPresenter.updateMemberAssetsState(mVerAllAssetsFile.getUid() + "", 1, updateAssetsStateCallback);

                                } else {
                                    mCancelHintPromptDialog.dismiss();
                                }
                            }
                        });
                    }
                    mCancelHintPromptDialog.show();

                }
                break;
            case R.id.tv_assets_file_detail_valuation:
            case R.id.tv_assets_file_detail_force_sale_price:
            case R.id.tv_assets_file_detail_market_price:
            case R.id.tv_assets_file_detail_owner_price:
            case R.id.tv_assets_file_detail_online_sale_price:
                // All five price fields open the same evaluation screen, filled from the server
                // copy.
                if (mVerAllAssetsFileNet != null) {
                    AssetsEvaluateActivity.launch(this, "", mVerAllAssetsFileNet.getUid() + "",
                            mVerAllAssetsFileNet.getAsset_type(), mVerAllAssetsFileNet.getAsset_type_name(),
                            mVerAllAssetsFileNet.getAsset_name(),
                            mVerAllAssetsFileNet.getOfficer_evaluation(), mVerAllAssetsFileNet.getForce_sale_price(),
                            mVerAllAssetsFileNet.getMarket_price(), mVerAllAssetsFileNet.getRemark(),
                            mVerAllAssetsFileNet.getOfficer_owner_price(),
                            mVerAllAssetsFileNet.getOfficer_online_sale_price(),
                            mVerAllAssetsFileNet.getIs_app_can_edit_evaluation_price(),
                            mVerAllAssetsFileNet.getEvaluation_price_msg()
                    );
                } else {
                    ToastUtil.messageToast(this, getString(R.string.loading_failure));
                }
                break;
            case R.id.tv_assets_file_detail_research:
                // The research screen needs the full server record, so before it loads only a
                // toast appears.
                if (mVerAllAssetsFileNet != null) {
                    AssetsFileDetailsResearchActivity.launch(this, "", mVerAllAssetsFileNet);
                } else {
                    ToastUtil.messageToast(this, getString(R.string.loading_failure));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads is_can_copy from the server copy, so it needs a detail reply first. Value 1 shows a
     * reusable confirmation whose listener checks the flag again. Any other value shows a hint
     * dialog.
     */
    private void copyAssets() {
        if (mVerAllAssetsFileNet.getIs_can_copy() == 1) {
            if (mCopyAssetsDialog == null) {
                mCopyAssetsDialog = new PromptDialog(this, getString(R.string.sure_copy_member_assets), true);
            }
            mCopyAssetsDialog.setPromptDialogButtonListener(new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int which) {
                    if (mVerAllAssetsFileNet.getIs_can_copy() == 1) {
                        if (which == 1) {
                            mClientPresenter.copyMemberAssets(mVerAllAssetsFile.getUid() + "", copyMemberAssetsCallback);
                        }
                    }
                    mCopyAssetsDialog.dismiss();
                }
            });
            mCopyAssetsDialog.show();
        } else {
            if (mCopyNotCopy == null) {
                mCopyNotCopy = new HintDialog(this, getString(R.string.prompt), 0, getString(R.string.assets_not_copy), false);
            }
            mCopyNotCopy.show();
        }
    }

    /**
     * Reuses one dialog and resets its listener and list on each tap, so it always shows the
     * latest relatives.
     */
    private void relativeDialog(List<VerAllAssetsFile.AllRelativeListBean> allRelativeListBeen) {
        if (mRelativeDialog == null) {
            mRelativeDialog = new RelativeDialog(this, false);
        }
        mRelativeDialog.setRelativeListener(new RelativeDialog.RelativeListener() {
            @Override
            public void onResult(String relative_ids, String relative_names) {
                editAssetsRelative(relative_ids, relative_names);
            }
        });
        mRelativeDialog.setRelativeListBean(allRelativeListBeen);
        mRelativeDialog.show();
    }

    /**
     * Saves the chosen relative ids. On success the label shows the names from the dialog
     * directly, with no refetch.
     */
    private void editAssetsRelative(String relativeIds, final String relativeTexts) {
        mUpLoadFilePresenter.editAssetsRelative(relativeIds, mVerAllAssetsFile.getUid() + "",
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        mTvRelative.setText(relativeTexts);
                        ToastUtil.messageToast(AssetsFileDetailsActivity.this, getString(R.string.success));
                    }

                    @Override
                    public void onShowing() {
                        AssetsFileDetailsActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        AssetsFileDetailsActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any reply to the map request turns the label back on. Only a result code equal to that
        // same constant carries a location.
        if (requestCode == LocationMapActivity.REQUEST_CODE) {
            mTvGoogleMapDetail.setClickable(true);
            if (resultCode == LocationMapActivity.REQUEST_CODE) {
                mCoordX = data.getDoubleExtra("coordX", 0);
                mCoordY = data.getDoubleExtra("coordY", 0);
                mLocationStr = data.getStringExtra("locationStr");
                // The label is updated right after the request is sent, without waiting for
                // editAssetsCallback.
                mClientPresenter.editAssetsAddress(mVerAllAssetsFile.getUid() + "", mCoordX, mCoordY,
                        mLocationStr, editAssetsCallback);

                mTvGoogleMapDetail.setTextColor(getResources().getColor(R.color.colorRed1));
                mTvGoogleMapDetail.setText(getString(R.string.assets_location) + ": " + mLocationStr);
            }
        }

        // Checked for every request code. deletePosition defaults to 0 and must still be a valid
        // index into imageListBeanList.
        if (resultCode == ImageShowActivity.RESULT_DELETE) {
            int deletePosition = data.getIntExtra("deletePosition", 0);
            ImageListBean imageListBean = imageListBeanList.get(deletePosition);

            mUpLoadFilePresenter.deleteAssetsLibImg(imageListBean.getUid(), imageListBean.getRef_type(), imageListBean.getRef_id(), new IHttpEmptyCallback() {
                @Override
                public void onSuccess() {
                    // After a successful delete, paging restarts from page 1 so positions and
                    // totals are worked out again.
                    resetAndLoadImageFirstPage();
                    ToastUtil.messageToast(AssetsFileDetailsActivity.this, getString(R.string.success));
                }

                @Override
                public void onShowing() {
                    AssetsFileDetailsActivity.this.onShowing();
                }

                @Override
                public void onHideing() {
                    AssetsFileDetailsActivity.this.onHideing();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    AppUtil.errorHint(AssetsFileDetailsActivity.this, errorCode, message, mRelativeLayout);
                }
            });
        }
    }

    /**
     * Latest detail from the server, set only in assetsCallback; null until the first success.
     */
    private VerAllAssetsFile mVerAllAssetsFileNet;

    /**
     * Maps type codes to labels: 4 house, 5 car, 9 land, 11 moto property, and "-" for any other.
     */
    private String assetsType(int state) {
        switch (state) {
            case 4:
                return getString(R.string.house);
            case 5:
                return getString(R.string.car);
            case 9:
                return getString(R.string.land);
            case 11:
                return getString(R.string.moto_property);
            default:
                return "-";
        }
    }
}
