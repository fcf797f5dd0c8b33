/*
 * Network callback delivering a single typed list on success.
 */
package com.selvovik.co.presenter.imp.impcommon;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpListCallback<T> extends INetworkCallback {
    void onSuccess(List<T> data);
}
