package com.selvovik.co.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The video recorder, started by BaseActivity with the record_config_* extras (durations in ms,
 * aspect ratio, recommended quality or resolution/bit rate/fps/gop, home orientation). The camera
 * and encoder are a device: this plain stand-in "records" for as long as the button is held on,
 * within the minimum and maximum duration, then writes a small stand-in video file and a cover
 * JPEG of the chosen size to Constants.VIDEO_SAVE_PATH and posts a VideoRecordedEvent with their
 * paths (BaseActivity starts this screen without waiting for a result). Touch focus and the
 * editor have nothing to act on here.
 */
public class TCVideoRecordActivity extends BaseActivity {

    /** A finished recording; the screen that asked for it uploads it. */
    public static class VideoRecordedEvent {
        public final String videoPath;
        public final String coverPath;
        public final long durationMs;

        VideoRecordedEvent(String videoPath, String coverPath, long durationMs) {
            this.videoPath = videoPath;
            this.coverPath = coverPath;
            this.durationMs = durationMs;
        }
    }

    /** Short side in pixels of the quality/resolution index: 360p, 540p, 720p, 1080p. */
    private static final int[] SHORT_SIDE = {360, 540, 720, 1080};
    private static final int[] RECOMMENDED_BITRATE = {1200, 1800, 3000, 6000};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mMinMs;
    private int mMaxMs;
    private int mWidth;
    private int mHeight;
    private int mBitrate;
    private int mFps;
    private int mGop;
    private boolean mRecording;
    private long mStart;
    private TextView mTvTime;
    private TextView mBtnRecord;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            showTime();
            if (elapsed() >= mMaxMs) {
                stopRecording();
            } else {
                mHandler.postDelayed(this, 200);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_video_record;
    }

    @Override
    protected void initData2() {
        Intent in = getIntent();
        mMinMs = in.getIntExtra("record_config_min_duration", 5000);
        mMaxMs = Math.max(mMinMs, in.getIntExtra("record_config_max_duration", 60000));
        int quality = in.getIntExtra("record_config_recommend_quality", -1);
        int level = Math.max(0, Math.min(SHORT_SIDE.length - 1, quality != -1 ? quality : in.getIntExtra("record_config_resolution", 1)));
        mBitrate = quality != -1 ? RECOMMENDED_BITRATE[level] : in.getIntExtra("record_config_bite_rate", 2400);
        mFps = quality != -1 ? 20 : in.getIntExtra("record_config_fps", 20);
        mGop = quality != -1 ? 3 : in.getIntExtra("record_config_gop", 3);
        int shortSide = SHORT_SIDE[level];
        // aspect ratio 0 = 9:16, 1 = 3:4, 2 = 1:1
        int ratio = in.getIntExtra("record_config_aspect_ratio", 0);
        int longSide = ratio == 2 ? shortSide : ratio == 1 ? shortSide * 4 / 3 : shortSide * 16 / 9;
        // home orientation 1 = home button down (portrait); 0 and 2 are the landscape ones
        boolean portrait = in.getIntExtra("record_config_home_orientation", 1) == 1;
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mWidth = portrait ? shortSide : longSide;
        mHeight = portrait ? longSide : shortSide;

        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.take_video));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mTvTime = findViewById(R.id.tv_video_record_time);
        mBtnRecord = findViewById(R.id.btn_video_record);
        mBtnRecord.setOnClickListener(v -> {
            if (mRecording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        showTime();
    }

    private long elapsed() {
        return mRecording ? SystemClock.uptimeMillis() - mStart : 0;
    }

    private void showTime() {
        mTvTime.setText(String.format(Locale.US, "%d x %d  %02d / %02d s", mWidth, mHeight, elapsed() / 1000, mMaxMs / 1000));
    }

    private void startRecording() {
        mRecording = true;
        mStart = SystemClock.uptimeMillis();
        mBtnRecord.setText(getString(R.string.media_record_stop));
        mHandler.post(mTick);
    }

    private void stopRecording() {
        long duration = elapsed();
        if (duration < mMinMs) {
            ToastUtil.messageToast(this, getString(R.string.media_record_too_short, mMinMs / 1000));
            return;
        }
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        File dir = new File(Constants.VIDEO_SAVE_PATH);
        String name = "TXUGC_" + System.currentTimeMillis();
        File video = new File(dir, name + ".mp4");
        File cover = new File(dir, name + ".jpg");
        try {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(video)) {
                out.write(String.format(Locale.US, "stand-in recording %dx%d %d fps %d kbps gop %d %d ms\n",
                        mWidth, mHeight, mFps, mBitrate, mGop, duration).getBytes(StandardCharsets.UTF_8));
            }
            Bitmap bitmap = Bitmap.createBitmap(mWidth / 4, mHeight / 4, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.rgb(0x30, 0x50, 0x70));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(16);
            canvas.drawText(duration / 1000 + " s", 8, 24, paint);
            try (OutputStream out = new FileOutputStream(cover)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
        } catch (IOException e) {
            ToastUtil.messageToast(this, String.valueOf(e.getMessage()));
            finish();
            return;
        }
        EventBus.getDefault().post(new VideoRecordedEvent(video.getAbsolutePath(), cover.getAbsolutePath(), duration));
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
