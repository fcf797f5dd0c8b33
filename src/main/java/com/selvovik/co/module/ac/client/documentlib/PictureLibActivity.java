/*
 * Shows a member's picture library as a three-column grid that loads pages of 30 from
 * MemberLibPresenter, lets the user switch into a selection mode to delete pictures, and opens
 * either a full-screen viewer or the add screen. Paging state (currentPage, loadingPage,
 * totalCount, hasMore, isLoading, reloadPending) is shared by the scroll listener,
 * resetAndLoadFirstPage and the page callback, which together keep one request in flight and queue
 * a first-page reload asked for mid-request. Returning from the add screen and a successful delete
 * both end in resetAndLoadFirstPage, and a first-page result replaces the list instead of
 * appending to it.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PicLibShowDeleteAdapter;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 相片资料库
 */
public class PictureLibActivity extends NetworkBaseActivity {


    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_lib_picture_delete)
    TextView mTvPictureDelete;
    @BindView(R.id.tv_lib_picture_no_data)
    TextView mTvNoData;
    @BindView(R.id.rv_lib_picture_list)
    RecyclerView mRvShowPhoto;
    private String TAG = "PictureLibActivity";

    private GridLayoutManager mGridViewLayoutManger;
    private MemberLibPresenter memberLibPresenter;
    /**
     * Read from the launch intent in initData2 and passed unchanged to every presenter call and to
     * the add screen.
     */
    private String mMemberId;
    private String mLibId;
    private PicLibShowDeleteAdapter mPhotosShowRvAdapter;
    /**
     * Pictures loaded so far, in page order; handed to the adapter in showNetWorkPhoto, cleared
     * only when a first-page result arrives, and appended to for later pages.
     */
    private List<PictureLib> photosShowList = new ArrayList<>();
    /**
     * True while the grid is in delete-selection mode; the top-right text reads cancel then, and
     * edit otherwise.
     */
    private boolean isShowSelect = false;
    /**
     * currentPage is the last page applied to the list and the base for the next scroll load;
     * loadingPage is the page of the request in flight, used when the response carries no page
     * number and to decide whether the progress display is shown.
     */
    private int currentPage = 1;
    private int loadingPage = 1;
    /**
     * Total reported by the server; 0 makes hasMore fall back to whether the last page was full.
     */
    private int totalCount = 0;
    private boolean isLoading = false;
    private boolean hasMore = true;
    private static final int PAGE_SIZE = 30;
    private boolean hasLoaded = false;
    /**
     * Starts true so the first onResume loads page 1; set again before opening the add screen so
     * that coming back reloads.
     */
    private boolean needRefreshOnResume = true;
    /**
     * Set when page 1 is requested during a load; it also makes onSuccess ignore the running
     * request's result.
     */
    private boolean reloadPending = false;

    /**
     * Starts this screen with the member and library ids as the memberId and libId extras that
     * initData2 reads back, with FLAG_ACTIVITY_SINGLE_TOP on the intent.
     */
    public static void launch(Context context, String mMemberId, String mLibId) {
        Intent intent = new Intent(context,PictureLibActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", mMemberId);
        intent.putExtra("libId", mLibId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.picture_lib));
        mTvRight.setText(getString(R.string.edit));
        mMemberId = getIntent().getStringExtra("memberId");
        mLibId = getIntent().getStringExtra("libId");
        memberLibPresenter = new MemberLibPresenter();
        showNetWorkPhoto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_lib_picture;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes without a visit to the add screen
        // leave the list as it is.
        if(needRefreshOnResume) {
            needRefreshOnResume = false;
            resetAndLoadFirstPage();
        }
    }

    @OnClick({R.id.btn_lib_picture_sub,R.id.btn_topbar_left, R.id.tv_lib_picture_delete,R.id.tv_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // Edit mode is refused with a toast when no pictures are loaded.
                if (photosShowList.size() > 0) {
                    if (isShowSelect) {
                        isShowSelect = false;
                        mTvRight.setText(getString(R.string.edit));
                        mTvPictureDelete.setVisibility(View.GONE);
                    } else {
                        // Entering selection mode starts from an empty selection, so ticks from an
                        // earlier session are not carried over.
                        mSelectPhotoList.clear();
                        isShowSelect = true;
                        mTvRight.setText(getString(R.string.cancel));
                        mTvPictureDelete.setVisibility(View.VISIBLE);
                    }
                    mPhotosShowRvAdapter.setShowSelect(isShowSelect);
                    mPhotosShowRvAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.messageToast(this, getString(R.string.current_not_picture_please_add));
                }
                break;
            case R.id.tv_lib_picture_delete:
                // Delete sends the whole current selection in one presenter call; an empty
                // selection only shows a toast.
                if (mSelectPhotoList.size() > 0) {
                    memberLibPresenter.deletePictureLib(mSelectPhotoList,deletePictureLibListCallback);
                } else {
                    ToastUtil.messageToast(this, getString(R.string.please_select_need_delete_picture));
                }
                break;
            case R.id.btn_lib_picture_sub:
                needRefreshOnResume = true;
                PictureLibAddActivity.launch(this, mMemberId, mLibId);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the paging counters before requesting page 1; the list itself is not cleared here but
     * in onSuccess when page 1 arrives, so the old pictures stay visible until then.
     */
    private void resetAndLoadFirstPage() {
        currentPage = 1;
        loadingPage = 1;
        totalCount = 0;
        hasMore = true;
        hasLoaded = false;
        loadPicturePage(1);
    }

    private void loadPicturePage(int pageNo) {
        // Only one request runs at a time. isLoading is raised in onShowing and cleared in
        // onHideing or onFailed. A later page asked for while it is set is dropped; a reset is
        // remembered and run once the running request ends.
        if(isLoading) {
            if(pageNo == 1) {
                reloadPending = true;
            }
            return;
        }
        // Recorded before the call so the callbacks know which page this request is for.
        loadingPage = pageNo;
        memberLibPresenter.getPictureLibPageList(mMemberId,mLibId,"","",pageNo,PAGE_SIZE,getPictureLibPageCallback);
    }

    private IHttpEmptyCallback deletePictureLibListCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            // After a delete the selection is emptied and selection mode is left before reloading
            // from page 1, since positions and totals have changed.
            ToastUtil.messageToast(PictureLibActivity.this,getString(R.string.delete_success));
            mSelectPhotoList.clear();
            isShowSelect = false;
            mTvRight.setText(getString(R.string.edit));
            mTvPictureDelete.setVisibility(View.GONE);
            mPhotosShowRvAdapter.setShowSelect(isShowSelect);
            resetAndLoadFirstPage();
        }
        @Override
        public void onShowing() {
            PictureLibActivity.this.onShowing();
        }
        @Override
        public void onHideing() {
            PictureLibActivity.this.onHideing();
        }
        @Override
        public void onFailed(int code, String msg) {
            PictureLibActivity.this.onFailed(code,msg);
        }
    };

    private IHttpBeanCallback<PictureLibPageWrapper> getPictureLibPageCallback = new IHttpBeanCallback<PictureLibPageWrapper>() {

        @Override
        public void onSuccess(PictureLibPageWrapper pictureLibPageWrapper) {
            // The running request's result is dropped when a first-page reload is queued;
            // onHideing starts that reload, and its result is the one applied.
            if(reloadPending) {
                return;
            }
            hasLoaded = true;
            // A positive page number from the server wins; otherwise loadingPage is used, so a
            // null wrapper for a request of page 3 gives currentPage 3.
            currentPage = (pictureLibPageWrapper != null && pictureLibPageWrapper.getPageNumber() > 0) ? pictureLibPageWrapper.getPageNumber() : loadingPage;
            // Page 1 replaces the list and any selection, so a reset never mixes old and new
            // pictures.
            if(currentPage == 1) {
                photosShowList.clear();
                mSelectPhotoList.clear();
            }
            List<PictureLib> list = pictureLibPageWrapper == null ? null : pictureLibPageWrapper.getData();
            if(list != null && !list.isEmpty()) {
                photosShowList.addAll(list);
            }
            // A null wrapper counts what is already loaded as the total.
            totalCount = pictureLibPageWrapper == null ? photosShowList.size() : pictureLibPageWrapper.getTotal();
            // With a total, more exist while fewer are loaded: total 75 gives true after 60 and
            // false at 75. With total 0 it falls back to page fullness: 30 items on the last page
            // gives true, 12 gives false.
            hasMore = totalCount > 0 ? photosShowList.size() < totalCount : list != null && list.size() >= PAGE_SIZE;
            // The empty-state text appears only when nothing at all is loaded.
            mTvNoData.setVisibility(photosShowList.size() > 0 ? View.GONE : View.VISIBLE);
            // Keeps the delete button in step with the current mode after a reload.
            mTvPictureDelete.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
            mPhotosShowRvAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowing() {
            // Only page 1 calls the activity's progress display; later pages load without it.
            isLoading = true;
            if(loadingPage == 1) {
                PictureLibActivity.this.onShowing();
            }
        }

        @Override
        public void onHideing() {
            isLoading = false;
            if(loadingPage == 1) {
                PictureLibActivity.this.onHideing();
            }
            // Runs a reset that was asked for while this request was running; isLoading is already
            // false, so loadPicturePage goes through.
            if(reloadPending) {
                reloadPending = false;
                loadPicturePage(1);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            // Clearing isLoading lets the next scroll or reset send a request.
            isLoading = false;
            PictureLibActivity.this.onFailed(code,msg);
        }
    };

    /**
     * Rebuilt on every tap outside selection mode and passed to the image viewer.
     */
    private List<String> pathList = new ArrayList<>();

    /**
     * Pictures ticked in selection mode; given to the adapter at construction and to the presenter
     * on delete, with membership decided by PictureLib equals.
     */
    private ArrayList<PictureLib> mSelectPhotoList = new ArrayList<>();

    private void showNetWorkPhoto() {
        mPhotosShowRvAdapter = new PicLibShowDeleteAdapter(this, photosShowList, mSelectPhotoList);
        mGridViewLayoutManger = new GridLayoutManager(this, 3);
        mRvShowPhoto.setLayoutManager(mGridViewLayoutManger);
        mRvShowPhoto.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        mRvShowPhoto.setAdapter(mPhotosShowRvAdapter);
        mRvShowPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls while idle and with more pages left can trigger a load.
                if (dy > 0 && !isLoading && hasMore) {
                    int visibleItemCount = mGridViewLayoutManger.getChildCount();
                    int totalItemCount = mGridViewLayoutManger.getItemCount();
                    int pastVisibleItems = mGridViewLayoutManger.findFirstVisibleItemPosition();
                    // Loads the next page once the last visible item is within 6 of the end: with
                    // 60 items, first visible 48 and 9 on screen, 57 >= 54, so page currentPage +
                    // 1 is requested.
                    if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 6)) {
                        loadPicturePage(currentPage + 1);
                    }
                }
            }
        });
        mPhotosShowRvAdapter.setOnRvItemListeners(new PicLibShowDeleteAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                if (isShowSelect) {
                    // In selection mode a tap toggles the picture in or out of the selection.
                    final PictureLib photoInfo = photosShowList.get(position);
                    if (mSelectPhotoList.contains(photoInfo)) {
                        mSelectPhotoList.remove(photoInfo);
                    } else {
                        mSelectPhotoList.add(photoInfo);
                    }
                    mPhotosShowRvAdapter.notifyDataSetChanged();
                } else {
                    pathList.clear();
                    for (int i = 0; i < photosShowList.size(); i++) {
                        PictureLib photoInfo = photosShowList.get(i);
                        String imagePath = photoInfo.getImg_path();
                        // Falls back to the local path when img_path is empty or holds the literal
                        // text null, so every position gets a path and indexes line up with the
                        // grid.
                        if(TextUtils.isEmpty(imagePath) || "null".equalsIgnoreCase(imagePath)) {
                            imagePath = photoInfo.getImageLocalPath();
                        }
                        pathList.add(imagePath);
                    }
                    // The viewer opens at the tapped position among all loaded pictures.
                    ImageShowActivity.launch(PictureLibActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false,false,
                            position, pathList);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
