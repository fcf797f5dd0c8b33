/*
 * Generic callback that delivers a single list of items, or a failure code and message.
 */
package com.selvovik.co.http.listener.commonlistener;

import java.util.List;

/**
 * @功能: 单数据list
 */
public interface OnHttpListListener<T> {
    void onSuccess(List<T> listBean);

    void onFailed(int code, String msg);
}
