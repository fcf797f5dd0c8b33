/*
 * Generic paged callback that passes the page number, total count, a term_time string and the
 * items.
 */
package com.selvovik.co.http.listener;

import java.util.List;

public interface OnHttpListRelativeListener <T>{
    void onSuccess(int pageNo, int totalCount,String term_time, List<T> datas);

    void onFailed(int code, String msg);
}
