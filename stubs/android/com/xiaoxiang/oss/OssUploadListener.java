// Stand-in for com.xiaoxiang.oss.OssUploadListener (the vendor's object-storage client, not served
// by any registry): progress and end of one put, called on the upload's own thread.
package com.xiaoxiang.oss;

public interface OssUploadListener {
    void onProgress(long current, long total);

    void onSuccess();

    void onError(Throwable e);
}
