// Stand-in for com.upyun.library.common.UploadEngine (UpYun Android SDK, not served by any registry).
// formUpload fills the save-key placeholders as the UpYun service does, checks content-md5, sends
// the file's bytes with HTTP PUT to the storage at http://image-cdn.example/<key> (the backend
// stand-in keeps it and serves it back at that URL) and reports the result JSON (url, code,
// message) on the main thread. The bucket, operator and password are not checked by the storage.
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UploadEngine {

    static final String STORAGE = "http://image-cdn.example/";
    private static final UploadEngine INSTANCE = new UploadEngine();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static UploadEngine getInstance() {
        return INSTANCE;
    }

    public void formUpload(final File file, final Map<String, Object> params, String operator, String password,
                           final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        new Thread(() -> {
            boolean ok = false;
            String result;
            try {
                Object md5 = params.get("content-md5");
                if (md5 != null && !md5.toString().equalsIgnoreCase(UpYunUtils.md5Hex(file))) {
                    throw new IllegalStateException("Content-MD5 not match");
                }
                String key = saveKey(String.valueOf(params.get("save-key")), file.getName());
                HttpURLConnection conn = (HttpURLConnection) new URL(STORAGE + key).openConnection();
                conn.setRequestMethod("PUT");
                conn.setDoOutput(true);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                conn.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
                final long total = file.length();
                // Not streamed: the JDK then sends the request again on a new connection when a kept-alive one
                // turns out closed by the server, as the SDK's own HTTP client does.
                try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                    byte[] buf = new byte[8192];
                    long sent = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        sent += n;
                        final long done = sent;
                        if (progressListener != null) {
                            mMain.post(() -> progressListener.onRequestProgress(done, total));
                        }
                    }
                }
                int status = conn.getResponseCode();
                ok = status / 100 == 2;
                JSONObject json = new JSONObject();
                json.put("code", status);
                json.put("message", ok ? "ok" : read(conn.getErrorStream()));
                if (ok) {
                    json.put("url", key);
                }
                conn.disconnect();
                result = json.toString();
            } catch (Exception e) {
                result = "{\"code\":-1,\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
            }
            final boolean success = ok;
            final String answer = result;
            mMain.post(() -> completeListener.onComplete(success, answer));
        }).start();
    }

    /** Fills {year}{mon}{day}{hour}{min}{sec}{random32}{filename}{suffix}{.suffix}; no leading or double slash. */
    static String saveKey(String pattern, String fileName) {
        Date now = new Date();
        int dot = fileName.lastIndexOf('.');
        String suffix = dot >= 0 ? fileName.substring(dot + 1) : "";
        String key = pattern
                .replace("{year}", new SimpleDateFormat("yyyy", Locale.US).format(now))
                .replace("{mon}", new SimpleDateFormat("MM", Locale.US).format(now))
                .replace("{day}", new SimpleDateFormat("dd", Locale.US).format(now))
                .replace("{hour}", new SimpleDateFormat("HH", Locale.US).format(now))
                .replace("{min}", new SimpleDateFormat("mm", Locale.US).format(now))
                .replace("{sec}", new SimpleDateFormat("ss", Locale.US).format(now))
                .replace("{random32}", UUID.randomUUID().toString().replace("-", ""))
                .replace("{filename}", dot >= 0 ? fileName.substring(0, dot) : fileName)
                .replace("{.suffix}", suffix.isEmpty() ? "" : "." + suffix)
                .replace("{suffix}", suffix);
        return key.replaceAll("/{2,}", "/").replaceAll("^/+", "");
    }

    private static String read(InputStream in) {
        if (in == null) {
            return "upload failed";
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return String.valueOf(e.getMessage());
        }
    }
}
