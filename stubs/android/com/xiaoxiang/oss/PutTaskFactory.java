// Stand-in for com.xiaoxiang.oss.PutTaskFactory (the vendor's object-storage client, not served by
// any registry): puts a local file under an object key. The bytes go with HTTP PUT to
// OSSConfig.getOssDownlaodUrl() + key (the backend stand-in keeps them and serves them back there);
// the listener is called on the upload thread.
package com.xiaoxiang.oss;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class PutTaskFactory {

    public static void create(final String objectKey, final String localPath, final OssUploadListener listener) {
        new Thread(() -> {
            try {
                File file = new File(localPath);
                HttpURLConnection conn = (HttpURLConnection) new URL(OSSConfig.getInstance().getOssDownlaodUrl() + objectKey).openConnection();
                conn.setRequestMethod("PUT");
                conn.setDoOutput(true);
                String type = URLConnection.guessContentTypeFromName(file.getName());
                conn.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
                long total = file.length();
                // Not streamed: the JDK then sends the request again on a new connection when a kept-alive one
                // turns out closed by the server, as the vendor client does.
                try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                    byte[] buf = new byte[8192];
                    long sent = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        sent += n;
                        listener.onProgress(sent, total);
                    }
                }
                int status = conn.getResponseCode();
                conn.disconnect();
                if (status / 100 != 2) {
                    throw new IOException("put " + objectKey + ": HTTP " + status);
                }
                listener.onSuccess();
            } catch (Exception e) {
                listener.onError(e);
            }
        }).start();
    }
}
