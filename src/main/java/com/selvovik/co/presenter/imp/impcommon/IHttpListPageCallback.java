/*
 * Network callback delivering a page of typed data with the current position and a count.
 */
package com.selvovik.co.presenter.imp.impcommon;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpListPageCallback<T> extends INetworkCallback {
    void onSuccess(int current,int count,List<T> data);
}
