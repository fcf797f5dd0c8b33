/*
 * Generic callback that delivers one bean plus a list of a second type, or a failure.
 */
package com.selvovik.co.http.listener;

import java.util.List;

/**
 * @功能: 返回单JavaBean和list
 */
public interface OnHttpBeanAndListListener<T, K> {
    public void onSuccess(T bean, List<K> datas);

    public void onFailed(int code, String msg);
}
