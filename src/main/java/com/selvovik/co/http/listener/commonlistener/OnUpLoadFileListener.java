/*
 * File upload callback that reports success, failure as an int and a string, or progress as two
 * longs.
 */
package com.selvovik.co.http.listener.commonlistener;

public interface OnUpLoadFileListener {
    void onLoadSuccess();

    void onLoadFailed(int newProgress, String newMessage);

    void onLoadProgress(long newProgress, long newMessage);
}
