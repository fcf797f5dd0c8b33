/*
 * Lists, adds and deletes the videos attached to one record, keyed by the videoType and refUid
 * extras, in a three-column grid. Every change goes to the server through UpLoadFilePresenter and
 * is followed by load(), which replaces the whole list with what the server returns. New videos
 * reach add() by two paths. Library picks come back through onActivityResult, and recordings
 * arrive as a VideoRecordedEvent on the EventBus, are uploaded with HttpTencentYunUtil and then
 * attached. The screen registers on the bus in onCreate and unregisters in onDestroy, and
 * mWaitingForRecord decides whether an event belongs to this screen.
 */
package com.selvovik.co.video;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.VideoListAdapter;
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.bean.VideoListBean;
import com.selvovik.co.http.HttpTencentYunUtil;
import com.selvovik.co.http.listener.OnUploadVideoHttpListener;
import com.selvovik.co.module.ac.client.documentlib.VideoLibActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one record (video type and record uid, e.g. an asset). The add cell offers
 * recording a video (uploaded, source 0) or taking videos from the member's video library
 * (source 1); the cancel icon deletes a video; a tap plays it.
 */
public class VideoListActivity extends NetworkBaseActivity {

    /**
     * One presenter serves the list, add and delete calls.
     */
    private final UpLoadFilePresenter mPresenter = new UpLoadFilePresenter();
    /**
     * This is the list handed to the adapter; load() refills this same object rather than
     * assigning a new one.
     */
    private final List<VideoListBean> mVideos = new ArrayList<>();
    private String mMemberId;
    private String mVideoType;
    private String mRefUid;
    /**
     * Set by a tap on the add cell and cleared by the first recording event that follows.
     */
    private boolean mWaitingForRecord;
    private VideoListAdapter mAdapter;
    private TextView mTvNoData;

    /**
     * The three extras are read back in initData2 under the same keys.
     */
    public static void launch(Context context, String memberId, String videoType, String refUid) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("videoType", videoType);
        intent.putExtra("refUid", refUid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onVideoRecorded only receives events between
        // the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mVideoType = getIntent().getStringExtra("videoType");
        mRefUid = getIntent().getStringExtra("refUid");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.video));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mTvNoData = findViewById(R.id.tv_video_list_no_data);
        mAdapter = new VideoListAdapter(this, mVideos, false);
        RecyclerView rv = findViewById(R.id.rv_video_list);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(mAdapter);
        mAdapter.setOnRvPlayItemListeners(new VideoListAdapter.OnRvVideoItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Positions 0 to size-1 are videos and position size is the add cell; with 4
                // videos, taps on 0 to 3 play and a tap on 4 adds.
                if (position == mVideos.size()) {
                    mWaitingForRecord = true;
                    // The flag is raised before the call, so an event from a recording started
                    // here is accepted.
                    selectVideo(mMemberId, 2);
                } else {
                    OnItemClickPlayListener(position);
                }
            }

            @Override
            public void OnItemClickPlayListener(int position) {
                // The bounds check ignores the add cell and any position outside the current list.
                if (position >= 0 && position < mVideos.size()) {
                    play(mVideos.get(position).getVideo_url());
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                if (position >= 0 && position < mVideos.size()) {
                    confirmDelete(mVideos.get(position));
                }
            }
        });
        // The first fill of the grid; later fills follow each successful add or delete.
        load();
    }

    private void load() {
        mPresenter.getVideoInfoList(mVideoType, mRefUid, new IHttpListCallback<VideoListBean>() {
            @Override
            public void onSuccess(List<VideoListBean> data) {
                // Clearing first means a null reply leaves the list empty and shows the no-data
                // text.
                mVideos.clear();
                if (data != null) {
                    mVideos.addAll(data);
                }
                mTvNoData.setVisibility(mVideos.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                // Loading and failure callbacks go to the activity's methods of the same name.
                VideoListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                VideoListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errmsg) {
                VideoListActivity.this.onFailed(code, errmsg);
            }
        });
    }

    /**
     * Sends the whole batch in one call and reloads on success, so the grid shows the server's
     * records, including the uid that deletion needs.
     */
    private void add(List<VideoListBean> videos) {
        mPresenter.addVideoInfo(mVideoType, mRefUid, videos, new EmptyCallback() {
            @Override
            public void onSuccess() {
                load();
            }
        });
    }

    private void confirmDelete(final VideoListBean video) {
        new PromptDialog(this, getString(R.string.sure_delete), true, result -> {
            // Only a result of 1 deletes; any other dialog result does nothing.
            if (result == 1) {
                mPresenter.deleteVideoInfo(video.getUid(), new EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        load();
                    }
                });
            }
        }).show();
    }

    /**
     * The stored url is first passed through AppUtil.loadPictureUrlOrSize with an empty size; an
     * empty result stops here.
     */
    private void play(String url) {
        url = AppUtil.loadPictureUrlOrSize(url, "");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.messageToast(this, getString(R.string.media_no_video_player));
        }
    }

    /**
     * Builds the bean that addVideoInfo sends; source 0 marks an uploaded recording and 1 a video
     * taken from the library.
     */
    private static VideoListBean video(String videoId, String videoUrl, String coverUrl, int source) {
        VideoListBean bean = new VideoListBean();
        bean.setVideo_id(videoId);
        bean.setVideo_url(videoUrl);
        bean.setVideo_image(coverUrl);
        bean.setVideo_source(source);
        return bean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an empty selection adds nothing.
        if (requestCode == VideoLibActivity.REQUEST_SELECT_VIDEO && resultCode == RESULT_OK && data != null) {
            // The extra holds a serialized List of VideoLib, so the cast cannot be checked.
            @SuppressWarnings("unchecked")
            List<VideoLib> chosen = (List<VideoLib>) data.getSerializableExtra("selectVideoList");
            if (chosen != null && !chosen.isEmpty()) {
                List<VideoListBean> videos = new ArrayList<>();
                for (VideoLib lib : chosen) {
                    videos.add(video(lib.getVideo_id(), lib.getVideo_url(), lib.getVideo_image(), 1));
                }
                add(videos);
            }
        }
    }

    /** A recording asked for by the add cell: upload it, then attach it (source 0). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRecorded(TCVideoRecordActivity.VideoRecordedEvent event) {
        // Drops events that no tap here asked for, e.g. a recording started from another screen.
        if (!mWaitingForRecord) {
            return;
        }
        // Cleared before the upload starts, so a second event after the same tap is not uploaded
        // again.
        mWaitingForRecord = false;
        HttpTencentYunUtil.startUploadVideo(this, event.videoPath, event.coverPath, new OnUploadVideoHttpListener() {
            // Upload progress is not shown.
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(String videoId, String videoUrl, String coverUrl) {
                List<VideoListBean> videos = new ArrayList<>();
                videos.add(video(videoId, videoUrl, coverUrl, 0));
                add(videos);
            }

            @Override
            public void onPublishError(int errorCode, String errorInfo) {
                // Upload errors and failures go to the activity's methods of the same name.
                VideoListActivity.this.onPublishError(errorCode, errorInfo);
            }

            @Override
            public void onFailed(int code, String desc) {
                VideoListActivity.this.onFailed(code, desc);
            }
        });
    }

    /**
     * Shares the loading and failure forwarding, so each use only supplies onSuccess.
     */
    private abstract class EmptyCallback implements IHttpEmptyCallback {
        @Override
        public void onShowing() {
            VideoListActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            VideoListActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String errmsg) {
            VideoListActivity.this.onFailed(code, errmsg);
        }
    }

    @Override
    protected void onDestroy() {
        // After this no further recording events reach the closing screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
