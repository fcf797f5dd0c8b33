// Stand-in for com.upyun.library.listener.UpProgressListener (UpYun Android SDK, not served by any
// registry): bytes sent so far of a form upload.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
