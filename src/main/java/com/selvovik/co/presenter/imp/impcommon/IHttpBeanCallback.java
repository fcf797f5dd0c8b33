/*
 * Network callback delivering a single result of type T on success.
 */
package com.selvovik.co.presenter.imp.impcommon;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

public interface IHttpBeanCallback<T> extends INetworkCallback {
    void onSuccess(T bean);
}
