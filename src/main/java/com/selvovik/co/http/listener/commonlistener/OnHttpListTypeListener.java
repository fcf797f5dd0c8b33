/*
 * Generic callback that delivers an item list with a total passed as a string, or a failure.
 */
package com.selvovik.co.http.listener.commonlistener;

import java.util.List;

/**
 * @功能: 获取数据list
 */
public interface OnHttpListTypeListener<T> {
    void onSuccess(List<T> list, String total);

    void onFailed(int code, String msg);
}
