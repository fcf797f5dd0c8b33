/*
 * Callback for a code check, with a bare success or a failure code and description.
 */
package com.selvovik.co.http.listener;

public interface OnJudgeCodeListener {
    void onSuccess();

    void onFailed(int code, String desc);
}
