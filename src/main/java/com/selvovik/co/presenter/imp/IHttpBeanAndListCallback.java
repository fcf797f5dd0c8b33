/*
 * Network callback delivering one bean of type T plus a list of K on success.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpBeanAndListCallback<T,K> extends INetworkCallback {
    void onSuccess(T bean,List<K> mList);
}
