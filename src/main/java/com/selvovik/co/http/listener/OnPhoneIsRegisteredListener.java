/*
 * Callback for a phone registration check that reports an integer status or a failure.
 */
package com.selvovik.co.http.listener;

public interface OnPhoneIsRegisteredListener {
    void onSuccess(int status);

    void onFailed(int code, String desc);
}
