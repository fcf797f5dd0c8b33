/*
 * Uploads a video file, and an optional cover, to HTTP storage on a background thread.
 * publishVideo checks the input and starts a worker thread. The worker PUTs the video and then the
 * cover through put, which streams each file and reports cumulative progress. complete builds the
 * result and posts it to the listener on the main thread. The volatile cancel flag, set by
 * canclePublish, is polled by both the worker and put.
 */
package com.selvovik.co.video.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads a recorded video (and its cover) to the video storage with the upload signature the
 * backend hands out (sent as the x-upload-sign header). The files go with HTTP PUT to
 * https://image-cdn.example/video/&lt;day&gt;/&lt;video id&gt;.&lt;ext&gt;, where they are served back.
 * Progress and the result (video id, video URL, cover URL) reach the listener on the main thread.
 */
public class TXUGCPublish {

    private static final String STORAGE = "https://image-cdn.example/";

    /**
     * Both progress and results are posted through this main-looper handler, so listener callbacks
     * run on the UI thread whichever thread does the upload.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final String mCustomKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    /**
     * Volatile because canclePublish writes it on the caller's thread while the worker thread and
     * put read it.
     */
    private volatile boolean mCancelled;

    public TXUGCPublish(Context context, String customKey) {
        mCustomKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** Starts the upload; returns 0, or PUBLISH_RESULT_PUBLISH_PREPARE_ERROR (also reported to the listener). */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        // A null param or a null path leaves video null, which is reported as no video file; the
        // literal string "null" is refused as a signature, as is an empty one.
        final File video = param == null || param.videoPath == null ? null : new File(param.videoPath);
        if (video == null || !video.isFile() || TextUtils.isEmpty(param.signature) || "null".equalsIgnoreCase(param.signature)) {
            complete(TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR,
                    video == null || !video.isFile() ? "no video file" : "no upload signature", null, null, null);
            return TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
        }
        final File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        // Cleared before each upload so that a cancel of an earlier upload does not stop this one.
        mCancelled = false;
        new Thread(() -> {
            // The dashless UUID, 32 hex characters, names both files, so the video and cover share
            // one id and differ only by extension.
            String videoId = UUID.randomUUID().toString().replace("-", "");
            String folder = "video/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "/";
            long total = video.length() + (cover != null && cover.isFile() ? cover.length() : 0);
            try {
                String videoKey = folder + videoId + extension(video, ".mp4");
                int status = put(videoKey, video, param.signature, 0, total);
                if (mCancelled) {
                    return;
                }
                // 401 and 403 are tested before the generic 2xx check so that a refused signature
                // gets its own result code.
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                    complete(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_REQUEST_FAILED, "signature refused", null, null, null);
                    return;
                }
                // Integer division keeps only the hundreds digit: 200 or 204 give 2 and pass,
                // while 404 gives 4 and fails.
                if (status / 100 != 2) {
                    complete(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_VIDEO_FAILED, "video upload: HTTP " + status, null, null, null);
                    return;
                }
                String coverUrl = "";
                if (cover != null && cover.isFile()) {
                    String coverKey = folder + videoId + extension(cover, ".jpg");
                    // Cover progress continues from the video's length: for a 1,000,000-byte video
                    // and a 50,000-byte cover, total is 1,050,000 and the first full 8 KB cover
                    // chunk reports 1,008,192.
                    if (put(coverKey, cover, param.signature, video.length(), total) / 100 != 2) {
                        complete(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_COVER_FAILED, "cover upload failed", null, null, null);
                        return;
                    }
                    coverUrl = STORAGE + coverKey;
                }
                if (mCancelled) {
                    return;
                }
                complete(TXUGCPublishTypeDef.PUBLISH_RESULT_OK, "publish success (" + mCustomKey + ")", videoId, STORAGE + videoKey, coverUrl);
            } catch (IOException e) {
                // A cancel makes put throw; this check keeps that from being reported as a
                // failure.
                if (!mCancelled) {
                    complete(TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_VIDEO_FAILED, String.valueOf(e.getMessage()), null, null, null);
                }
            }
        }).start();
        // OK here only means the worker has started; the outcome arrives later through
        // onPublishComplete.
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    /** Stops a running upload; no result is reported for it. */
    public void canclePublish() {
        mCancelled = true;
    }

    private static String extension(File file, String fallback) {
        // lastIndexOf keeps only the final suffix, so clip.final.mov gives .mov; a name with no
        // dot takes the fallback.
        int dot = file.getName().lastIndexOf('.');
        return dot >= 0 ? file.getName().substring(dot) : fallback;
    }

    private int put(String key, File file, String signature, final long before, final long total) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(STORAGE + key).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        conn.setRequestProperty("x-upload-sign", signature);
        conn.setRequestProperty("Content-Type", key.endsWith(".jpg") ? "image/jpeg" : "video/mp4");
        // Not streamed: the JDK then sends the request again on a new connection when a kept-alive one turns
        // out closed by the server.
        try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
            byte[] buf = new byte[8192];
            long sent = before;
            // Reads 8 KB chunks and stops early once the flag is set; each chunk posts one
            // progress message with the running byte count.
            for (int n; !mCancelled && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                sent += n;
                // Copied to a final local because the lambda runs later on the main thread, while
                // sent keeps changing.
                final long done = sent;
                if (mListener != null) {
                    mMain.post(() -> mListener.onPublishProgress(done, total));
                }
            }
        }
        if (mCancelled) {
            // the body is sent only now: a cancelled, partly read file isn't sent at all
            conn.disconnect();
            throw new IOException("cancelled");
        }
        int status = conn.getResponseCode();
        conn.disconnect();
        return status;
    }

    private void complete(int retCode, String descMsg, String videoId, String videoUrl, String coverUrl) {
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = retCode;
        result.descMsg = descMsg;
        result.videoId = videoId;
        result.videoURL = videoUrl;
        result.coverURL = coverUrl;
        // With no listener, the result is built and then dropped.
        if (mListener != null) {
            mMain.post(() -> mListener.onPublishComplete(result));
        }
    }
}
