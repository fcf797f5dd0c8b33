/*
 * Network callback delivering two separately typed lists in one success call.
 */
package com.selvovik.co.presenter.imp.impcommon;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpDoubleListCallback<T,R> extends INetworkCallback {
    void onSuccess(List<T> data1,List<R> data2);
}
