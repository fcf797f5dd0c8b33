/*
 * Generic paged callback that gives the page count, total count and the page's items, or a
 * failure.
 */
package com.selvovik.co.http.listener.commonlistener;

import java.util.List;

public interface OnHttpListPageListener<T> {
    void onSuccess(int pageCount, int totalCount, List<T> datas);

    void onFailed(int code, String msg);
}
