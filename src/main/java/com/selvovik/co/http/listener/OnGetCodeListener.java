/*
 * Callback that receives a member id and a code, or a failure code and description.
 */
package com.selvovik.co.http.listener;

public interface OnGetCodeListener {

    void onSuccess(String memberId, String code);

    void onFailed(int code, String desc);
}
