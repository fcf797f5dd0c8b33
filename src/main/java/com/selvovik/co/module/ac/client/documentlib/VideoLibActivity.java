/*
 * Lists a member's video library in a three-column grid and either manages it or returns a
 * selection, depending on the type extra. load() fetches the list into mVideos, clears mSelected
 * and calls notifyDataSetChanged on the adapter, which was built with both lists. Taps are routed
 * by position: the position one past the last video is the add cell, and the others toggle
 * selection or play. A recording arrives as an EventBus event, is uploaded with
 * HttpTencentYunUtil, then added with addVideoLib, after which the list is reloaded. Deletions
 * also end in a reload.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.VideoLibShowDeleteAdapter;
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.http.HttpTencentYunUtil;
import com.selvovik.co.http.listener.OnUploadVideoHttpListener;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.video.TCVideoRecordActivity;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A client's video library. VIDEO_LIB_ACTIVITY_LIB: the library itself; the add cell records a
 * video, uploads it and adds it to the library; "edit" selects videos to delete; a tap plays one.
 * VIDEO_LIB_ACTIVITY_GET_LIB_DATA: picks videos for another screen, started for
 * REQUEST_SELECT_VIDEO; "confirm" returns RESULT_OK with the chosen VideoLib list in
 * "selectVideoList".
 */
public class VideoLibActivity extends NetworkBaseActivity {

    /**
     * Mode values for the type extra. initData2 falls back to VIDEO_LIB_ACTIVITY_LIB when the
     * extra is absent.
     */
    public static final int VIDEO_LIB_ACTIVITY_LIB = 1;
    public static final int VIDEO_LIB_ACTIVITY_GET_LIB_DATA = 2;
    /**
     * The request code used by launch in picker mode. The caller's onActivityResult should match
     * on it.
     */
    public static final int REQUEST_SELECT_VIDEO = 50000;

    private final MemberLibPresenter mPresenter = new MemberLibPresenter();
    private final List<VideoLib> mVideos = new ArrayList<>();
    /**
     * The chosen videos. Toggling uses List.remove(Object), so whatever equals VideoLib defines
     * decides membership.
     */
    private final ArrayList<VideoLib> mSelected = new ArrayList<>();
    private int mType;
    private String mMemberId;
    private String mLibId;
    /**
     * Set only when the add cell is tapped and cleared by the first recording event after that.
     * Events not started from this screen are therefore ignored, and a single recording is
     * uploaded once.
     */
    private boolean mWaitingForRecord;
    private VideoLibShowDeleteAdapter mAdapter;
    private TextView mTvRight;
    private TextView mTvDelete;
    private TextView mTvNoData;

    public static void launch(Activity activity, int type, String memberId, String libId) {
        Intent intent = new Intent(activity, VideoLibActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        intent.putExtra("libId", libId);
        // Only picker mode is started for a result, because only it returns data. That is why
        // launch takes an Activity rather than a Context.
        if (type == VIDEO_LIB_ACTIVITY_GET_LIB_DATA) {
            activity.startActivityForResult(intent, REQUEST_SELECT_VIDEO);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, not just while visible, so the recording event
        // still arrives while another screen covers this one.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_lib;
    }

    @Override
    protected void initData2() {
        mType = getIntent().getIntExtra("type", VIDEO_LIB_ACTIVITY_LIB);
        mMemberId = getIntent().getStringExtra("memberId");
        mLibId = getIntent().getStringExtra("libId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.video_lib));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mTvRight = findViewById(R.id.tv_topbar_right);
        // The right button reads edit in library mode, where it toggles select mode, and confirm
        // in picker mode, where it returns the selection.
        mTvRight.setText(getString(mType == VIDEO_LIB_ACTIVITY_LIB ? R.string.edit : R.string.confirm));
        mTvRight.setOnClickListener(v -> onRightClick());
        mTvDelete = findViewById(R.id.tv_video_lib_delete);
        mTvDelete.setOnClickListener(v -> deleteSelected());
        mTvNoData = findViewById(R.id.tv_video_lib_no_data);

        mAdapter = new VideoLibShowDeleteAdapter(this, mType, mVideos, mSelected);
        RecyclerView rv = findViewById(R.id.rv_video_lib);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        rv.setAdapter(mAdapter);
        mAdapter.setOnRvItemListeners(new VideoLibShowDeleteAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Negative positions, such as a position taken from a row no longer bound, are
                // ignored.
                if (position < 0) {
                    return;
                }
                // The add cell sits one past the last video. With 5 videos, position 5 starts a
                // recording and positions 0 to 4 are videos.
                if (position == mVideos.size()) {
                    // The flag is set before the call so that the recording event it leads to is
                    // accepted.
                    mWaitingForRecord = true;
                    selectVideo(mMemberId, 1);
                } else if (mAdapter.isShowSelect()) {
                    toggle(position);
                } else {
                    play(mVideos.get(position));
                }
            }

            @Override
            public void onItemClickPlayListener(int position) {
                // Bounds are checked because the add cell's position lies outside mVideos.
                if (position >= 0 && position < mVideos.size()) {
                    play(mVideos.get(position));
                }
            }

            @Override
            public void onItemClickSelectListener(int position) {
                if (position >= 0 && position < mVideos.size()) {
                    toggle(position);
                }
            }
        });
        load();
    }

    private void load() {
        mPresenter.getVideoLibList(mMemberId, mLibId, new IHttpListCallback<VideoLib>() {
            @Override
            public void onSuccess(List<VideoLib> data) {
                mVideos.clear();
                // The selection is cleared together with the list, because reloaded entries may no
                // longer include the old ones.
                mSelected.clear();
                if (data != null) {
                    mVideos.addAll(data);
                }
                mTvNoData.setVisibility(mVideos.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                VideoLibActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                VideoLibActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errmsg) {
                VideoLibActivity.this.onFailed(code, errmsg);
            }
        });
    }

    private void onRightClick() {
        if (mType == VIDEO_LIB_ACTIVITY_GET_LIB_DATA) {
            // Confirm requires at least one video. With nothing chosen the screen stays open and
            // only shows a toast.
            if (mSelected.isEmpty()) {
                ToastUtil.messageToast(this, getString(R.string.media_select_video_first));
                return;
            }
            Intent data = new Intent();
            // The caller reads the chosen list back from the extra selectVideoList.
            data.putExtra("selectVideoList", new ArrayList<>(mSelected));
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Edit turns select mode on only when there are videos. With an empty list, or when select
        // mode is already on, the result is off.
        boolean select = !mAdapter.isShowSelect() && !mVideos.isEmpty();
        // The selection is cleared both when entering and when leaving select mode, so choices
        // never carry over between edits.
        mSelected.clear();
        mAdapter.setShowSelect(select);
        mTvRight.setText(getString(select ? R.string.cancel : R.string.edit));
        mTvDelete.setVisibility(select ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void toggle(int position) {
        VideoLib video = mVideos.get(position);
        // remove returns false when the video was not selected, so one call both tests and
        // deselects, and adds otherwise.
        if (!mSelected.remove(video)) {
            mSelected.add(video);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        if (mSelected.isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.media_select_video_first));
            return;
        }
        // A copy is sent so that later clears of mSelected, e.g. by load() on success, do not
        // change the list handed to the presenter.
        mPresenter.deleteVideoLib(new ArrayList<>(mSelected), new EmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(VideoLibActivity.this, getString(R.string.delete_success));
                // This leaves select mode, then reloads. load() clears the selection itself.
                mAdapter.setShowSelect(false);
                mTvRight.setText(getString(R.string.edit));
                mTvDelete.setVisibility(View.GONE);
                load();
            }
        });
    }

    private void play(VideoLib video) {
        String url = AppUtil.loadPictureUrlOrSize(video.getVideo_url(), "");
        // An empty URL means there is nothing to play, so the tap does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The video is handed to any installed player through ACTION_VIEW with a video MIME
            // type. A toast is shown when none exists.
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.messageToast(this, getString(R.string.media_no_video_player));
        }
    }

    /** A recording asked for by the add cell: upload it, then add it to the library. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRecorded(TCVideoRecordActivity.VideoRecordedEvent event) {
        // A recording event that arrives without a prior add-cell tap is dropped.
        if (!mWaitingForRecord) {
            return;
        }
        mWaitingForRecord = false;
        HttpTencentYunUtil.startUploadVideo(this, event.videoPath, event.coverPath, new OnUploadVideoHttpListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(String videoId, String videoUrl, String coverUrl) {
                // Only the id, URL and cover returned by the upload are set on the new entry
                // before it is added as a one-item list.
                VideoLib video = new VideoLib();
                video.setVideo_id(videoId);
                video.setVideo_url(videoUrl);
                video.setVideo_image(coverUrl);
                List<VideoLib> list = new ArrayList<>();
                list.add(video);
                mPresenter.addVideoLib(mMemberId, mLibId, list, new EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // After the server accepts the new video, the whole list is reloaded so
                        // the grid shows the stored entry.
                        load();
                    }
                });
            }

            @Override
            public void onPublishError(int errorCode, String errorInfo) {
                // Upload errors go to the base activity's handler, and addVideoLib is not called.
                VideoLibActivity.this.onPublishError(errorCode, errorInfo);
            }

            @Override
            public void onFailed(int code, String desc) {
                VideoLibActivity.this.onFailed(code, desc);
            }
        });
    }

    /**
     * Forwards loading, hiding and failure to the activity's handlers, so each use only supplies
     * onSuccess.
     */
    private abstract class EmptyCallback implements IHttpEmptyCallback {
        @Override
        public void onShowing() {
            VideoLibActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            VideoLibActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String errmsg) {
            VideoLibActivity.this.onFailed(code, errmsg);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in onCreate, so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
