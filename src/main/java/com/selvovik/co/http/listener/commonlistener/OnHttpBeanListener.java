/*
 * Generic callback that UserAPI.login uses to deliver a single parsed bean or a failure.
 */
package com.selvovik.co.http.listener.commonlistener;

/**
 * @功能: 请求返回
 */
public interface OnHttpBeanListener<T> {
    void onSuccess(T currentGuarantor);

    void onFailed(int code, String desc);
}
