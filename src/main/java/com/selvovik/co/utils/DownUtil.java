/*
 * Downloads a URL to a file on a background thread once storage permissions are held, reporting
 * start, progress, success and failure to a listener. The worker posts messages to a Handler that
 * calls the listener: what 1 is success, 0 is progress with the percent in arg1, and -1 is
 * failure. The listener and thread live in static fields. Starting another download replaces the
 * listener that pending messages reach, and stopThread acts on the latest thread only.
 */
package com.selvovik.co.utils;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.permission.PermissionListener;
import com.selvovik.co.permission.PermissionsUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownUtil {
    private static String TAG = "DownUtil";
    private static downLoadListener mDownLoadListener;
    private static Thread mDownloadThread;
    private static final String[] READ_WRITE_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
    };

    /**
     * Built when the class is initialized, on that thread's looper, so listener callbacks run
     * there rather than on the download thread.
     */
    private static Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mDownLoadListener.downloadSuccess();
                    break;
                case 0:
                    mDownLoadListener.downloadProgress(msg.arg1);
                    break;
                case -1:
                    mDownLoadListener.downloadFailure(0, "download failure");
                    break;
            }
            return false;
        }
    });

    /**
     * The loop only notices interruption between chunks; it then throws InterruptedIOException,
     * which is reported as a failure.
     */
    public static void stopThread() {
        if (mDownloadThread != null && mDownloadThread.isAlive()) {
            mDownloadThread.interrupt();
        }
    }

    /**
     * The listener is stored before the permission check because startThread calls downloadStart
     * on it. If permission is denied, only a toast is shown and the listener hears nothing.
     */
    public static void startDownload(final BaseActivity baseActivity, final String url,
                                     final String dirPath, final String filePath, downLoadListener downLoadListener) {
        mDownLoadListener = downLoadListener;
        if (PermissionsUtil.hasPermission(baseActivity, READ_WRITE_PERMISSIONS)) {
            startThread(url, dirPath, filePath);
        } else {
            PermissionsUtil.requestPermission(baseActivity, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    startThread(url, dirPath, filePath);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtil.messageToast(baseActivity, baseActivity.getString(R.string.please_open_permissions));
                }
            }, READ_WRITE_PERMISSIONS);

        }
    }

    private static void startThread(final String url, final String dirPath, final String filePath) {
        mDownLoadListener.downloadStart();
        mDownloadThread = new Thread(runnable(url, dirPath, filePath));
        mDownloadThread.start();
    }

    private static Runnable runnable(final String url, final String dirPath, final String filePath) {
        return new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL mURL = new URL(url);
                    conn = (HttpURLConnection) mURL.openConnection();
                    conn.connect();
                    // getContentLength returns -1 when the server sends no length, and then no
                    // progress messages are posted.
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    // Creates dirPath if absent before filePath is opened for writing.
                    File file = new File(dirPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File desFile = new File(filePath);
                    fos = new FileOutputStream(desFile);
                    long count = 0L;
                    byte[] buffer = new byte[1024];
                    for (; ; ) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedIOException();
                        }
                        int read = is.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fos.write(buffer, 0, read);
                        count += read;

                        if (length > 0) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = 0;
                            // Percent of bytes so far, so 512 of 2048 gives 25; multiplying by
                            // 1.0f avoids integer division truncating to 0.
                            float percent = count * 1.0f / length * 100;
                            msg.arg1 = (int) percent;
                            mHandler.sendMessage(msg);
                        }
                    }
                    // Streams are closed before success is posted, so the file is fully written
                    // when the listener hears of it; the finally block also covers the failure
                    // path.
                    fos.close();
                    is.close();
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = mHandler.obtainMessage();
                    msg.what = -1;
                    mHandler.sendMessage(msg);
                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
    }

    /**
     * Close errors are only printed, so cleanup in finally never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * downloadStart is called directly by the thread starting the download, while the other
     * callbacks arrive through mHandler.
     */
    public interface downLoadListener {
        void downloadStart();

        void downloadProgress(int percent);

        void downloadSuccess();

        void downloadFailure(int code, String msg);
    }

}
