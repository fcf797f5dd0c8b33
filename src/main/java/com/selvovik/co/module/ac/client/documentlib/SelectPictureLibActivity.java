/*
 * Shows a paged grid of library pictures fetched through MemberLibPresenter and returns the
 * pictures the user picks to the calling activity as a result. launch passes a member id, a
 * library id and two flags as extras, and initData2 reads them and sets up the grid, its adapter
 * and a scroll listener. onResume asks for page 1 until one load has succeeded. Each page arrives
 * in getPictureLibPageCallback, which fills photosShowList, the list the adapter shares, and
 * updates the paging fields that the scroll listener checks before asking for currentPage + 1. In
 * select mode taps toggle pictures in mSelectPhotoList and the submit button returns them;
 * otherwise the first tap returns that picture.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureLibActivity extends NetworkBaseActivity {
	private String TAG = "TestActivity";
	/**
	 * Sent as the page size; when the server reports no total, a page with at least 30 rows is
	 * taken to mean more pages may follow.
	 */
	private static final int PAGE_SIZE = 30;
	/**
	 * 成员id
	 */
	private String mMemberId;
	/**
	 * 文件柜/资产id
	 */
	private String mLibId;
	/**
	 * 多选的资料列表
	 */
	private ArrayList<PictureLib> mSelectPhotoList = new ArrayList<>();
	/**
	 * 是否展示为可选择
	 */
	private boolean isShowSelect = true;
	/**
	 * Decides which query parameter mLibId fills in loadPicturePage.
	 */
	private boolean isAssetLib = false;

	@BindView(R.id.btn_topbar_left) ImageButton mBtnLeft;
	@BindView(R.id.btn_topbar_right) ImageButton mBtnRight;
	@BindView(R.id.tv_topbar_right) TextView mTvRight;
	@BindView(R.id.tv_topbar_title) TextView mTvTitle;
	/**
	 * 当前图片库中没有图片，则展示
	 */
	@BindView(R.id.tv_select_lib_picture_no_data) TextView mTvNoData;
	@BindView(R.id.rv_select_lib_picture_list) RecyclerView mRvShowPhoto;
	@BindView(R.id.btn_select_lib_picture_sub) SimpleButton mBtnSelectPictureSub;

	private MemberLibPresenter memberLibPresenter;

	private GridLayoutManager mGridViewLayoutManger;
	private PicLibShowDeleteAdapter mPhotosShowRvAdapter;
	private List<PictureLib> photosShowList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Starts for a result with request code 60000; with FLAG_ACTIVITY_SINGLE_TOP, no new instance
	 * is created if this screen is already on top.
	 */
	public static void launch(BaseActivity activity, String memberId, String mLibId, boolean isShowSelect, boolean isAssetLib) {
		Intent intent = new Intent(activity, SelectPictureLibActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("memberId", memberId);
		intent.putExtra("libId", mLibId);
		intent.putExtra("isShowSelect", isShowSelect);
		intent.putExtra("isAssetLib", isAssetLib);
		activity.startActivityForResult(intent, 60000);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_layout_select_lib_picture;
	}

	@Override
	protected void initData2() {
		mTvTitle.setText(getString(R.string.picture_lib));
		mMemberId = getIntent().getStringExtra("memberId");
		mLibId = getIntent().getStringExtra("libId");
		// Without extras the screen is in multi-select mode and queries a picture library rather
		// than an asset.
		isShowSelect = getIntent().getBooleanExtra("isShowSelect", true);
		isAssetLib = getIntent().getBooleanExtra("isAssetLib", false);
		memberLibPresenter = new MemberLibPresenter();
		// Stays disabled until something is selected; item taps and each loaded page re-evaluate
		// it.
		mBtnSelectPictureSub.setEnabled(false);
		if (isShowSelect) {
			mBtnSelectPictureSub.setVisibility(View.VISIBLE);
		} else {
			mBtnSelectPictureSub.setVisibility(View.GONE);
		}
		showNetWorkPhoto();
	}


	@OnClick({R.id.btn_topbar_left, R.id.btn_select_lib_picture_sub})
	public void onClick(View view){
		switch (view.getId()) {
			case R.id.btn_topbar_left:
				finish();
				break;
			case R.id.btn_select_lib_picture_sub:
				// Even if this branch is reached with nothing selected, it shows a prompt instead
				// of returning an empty list.
				if (mSelectPhotoList.size() > 0) {
					Intent intent = new Intent();
					// An ArrayList matches the Serializable overload of putExtra, so the caller
					// reads it back as a serialized list.
					intent.putExtra("selectPhotoList", mSelectPhotoList);
					setResult(Constants.SELECT_PICTURE_LIB_RESULT_CODE, intent);
					finish();
				} else {
					ToastUtil.messageToast(SelectPictureLibActivity.this, getString(R.string.select_from_picture_lib));
				}
				break;
		}
	}

	/**
	 * isLoading blocks overlapping requests, hasMore stops scroll loads, hasLoaded keeps onResume
	 * reloading page 1 until a success, currentPage is the last page received and loadingPage is
	 * the last page requested.
	 */
	private boolean isLoading = false;
	private boolean hasMore = true;
	private boolean hasLoaded = false;
	private int currentPage = 1;
	private int loadingPage = 1;
	private int totalCount = 0;
	private IHttpBeanCallback<PictureLibPageWrapper> getPictureLibPageCallback = new
			IHttpBeanCallback<PictureLibPageWrapper>() {
				@Override
				public void onSuccess(PictureLibPageWrapper wrapper) {
					hasLoaded = true;
					// The server's page number wins; if the wrapper is null or reports 0, the
					// requested page is used, e.g. requesting page 3 and getting 0 gives
					// currentPage 3.
					currentPage = wrapper != null && wrapper.getPageNumber() > 0
							? wrapper.getPageNumber() : loadingPage;
					// Page 1 replaces the list, so a reload does not duplicate rows.
					if (currentPage == 1) {
						photosShowList.clear();
					}
					List<PictureLib> rows = wrapper == null ? null : wrapper.getData();
					if (rows != null && !rows.isEmpty()) {
						photosShowList.addAll(rows);
					}
					totalCount = wrapper == null ? photosShowList.size() : wrapper.getTotal();
					// With a total of 75, the list holds 60 after page 2 (more) and 75 after page
					// 3 (done); with no total, 30 rows means more and 12 means done. A null
					// wrapper makes the total the list size, so hasMore ends up false.
					hasMore = totalCount > 0
							? photosShowList.size() < totalCount
							: rows != null && rows.size() >= PAGE_SIZE;
					if (photosShowList.isEmpty()) {
						mTvNoData.setVisibility(View.VISIBLE);
					} else {
						mTvNoData.setVisibility(View.GONE);
					}
					// The selection list is never cleared on reload, so the button follows it
					// rather than being reset.
					mBtnSelectPictureSub.setEnabled(mSelectPhotoList.size() > 0);
					mPhotosShowRvAdapter.setShowSelect(isShowSelect);
					mPhotosShowRvAdapter.notifyDataSetChanged();
				}

				@Override
				public void onShowing() {
					// Only a first-page load drives the activity's loading indicator, so later
					// pages load quietly while scrolling.
					isLoading = true;
					if (loadingPage == 1) {
						SelectPictureLibActivity.this.onShowing();
					}
				}

				@Override
				public void onHideing() {
					isLoading = false;
					if (loadingPage == 1) {
						SelectPictureLibActivity.this.onHideing();
					}
				}

				@Override
				public void onFailed(int eCode, String eMsg) {
					// Clearing isLoading lets a later scroll retry. hasLoaded stays false, so the
					// next onResume asks for page 1 again.
					isLoading = false;
					if (loadingPage == 1) {
						mTvNoData.setVisibility(View.VISIBLE);
						mBtnSelectPictureSub.setEnabled(false);
					}
					SelectPictureLibActivity.this.onFailed(eCode, eMsg);
				}
			};

	@Override
	protected void onResume() {
		super.onResume();
		if (!hasLoaded) {
			loadPicturePage(1);
		}
	}

	private void loadPicturePage(int page) {
		// isLoading is set by the callback's onShowing and cleared by onHideing or onFailed, so a
		// request made while another is pending is dropped.
		if (isLoading) {
			return;
		}
		loadingPage = page;
		// In asset mode mLibId goes out as the asset id, with a fixed doc id and an empty picture
		// library id; otherwise it is the picture library id and the other two are empty.
		String docId = isAssetLib ? "asset_cert_image" : "";
		String assetId = isAssetLib ? mLibId : "";
		String pictureLibId = !isAssetLib ? mLibId : "";
		memberLibPresenter.getPictureLibPageList(mMemberId, pictureLibId, docId, assetId, page, PAGE_SIZE, getPictureLibPageCallback);
	}

	//获取网络资料
	private void showNetWorkPhoto() {
		// The adapter receives the same list objects the callback and tap handler change, so each
		// change shows after a notify call.
		mPhotosShowRvAdapter = new PicLibShowDeleteAdapter(this, photosShowList, mSelectPhotoList);
		mGridViewLayoutManger = new GridLayoutManager(this, 3);
		mRvShowPhoto.setLayoutManager(mGridViewLayoutManger);
		mRvShowPhoto.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
		mRvShowPhoto.setAdapter(mPhotosShowRvAdapter);
		mRvShowPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Only downward scrolls with no request pending and more pages remaining can
				// trigger a load.
				if (dy <= 0 || isLoading || !hasMore) {
					return;
				}
				int visibleItemCount = mGridViewLayoutManger.getChildCount();
				int totalItemCount   = mGridViewLayoutManger.getItemCount();
				// For example, with 60 items, the first visible at 48 and 9 children, this is 57,
				// which is at least 54, so the next page is requested within six items of the end.
				int pastVisibleItems = mGridViewLayoutManger.findFirstVisibleItemPosition() + visibleItemCount;
				if (pastVisibleItems >= totalItemCount - 6) {
					loadPicturePage(currentPage + 1);
				}
			}
		});
		mPhotosShowRvAdapter.setOnRvItemListeners(new PicLibShowDeleteAdapter.OnRvItemListeners() {
			@Override
			public void OnItemClickListener(int pos) {
				// pos indexes photosShowList directly, so it must match the adapter's positions.
				PictureLib lib = photosShowList.get(pos);
				//可以多选
				if (isShowSelect) {
					// contains and remove use PictureLib's equals, so a second tap on the same
					// picture removes it.
					if (mSelectPhotoList.contains(lib)) {
						mSelectPhotoList.remove(lib);
					} else {
						mSelectPhotoList.add(lib);
					}
					if (mSelectPhotoList.size() > 0) {
						mBtnSelectPictureSub.setEnabled(true);
					}  else {
						mBtnSelectPictureSub.setEnabled(false);
					}
					// Only the tapped cell is rebound to show its changed selection.
					mPhotosShowRvAdapter.notifyItemChanged(pos);
				//单选
				} else {
					// In single mode the tapped picture is added and returned at once as the whole
					// result.
					mSelectPhotoList.add(lib);
					Intent intent = new Intent();
					intent.putExtra("selectPhotoList", mSelectPhotoList);
					setResult(Constants.SELECT_PICTURE_LIB_RESULT_CODE, intent);
					finish();
				}
			}
		});
	}


}
