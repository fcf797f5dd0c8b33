/*
 * Callback without a result value; both UserAPI logout methods report success or failure through
 * it.
 */
package com.selvovik.co.http.listener.commonlistener;

public interface OnHttpEmptyListener {

    void onSuccess();

    void onFailed(int code, String msg);
}
