/*
 * Callback for an account-existence check that reports an integer status or a failure code and
 * description.
 */
package com.selvovik.co.http.listener;

/**
 * @功能: 账号是否存在 回调
 */
public interface OnMemberAccountIsExistListener {
    void onMemberAccountIsExistSuccess(int status);

    void onMemberAccountIsExistFailed(int code, String desc);
}
