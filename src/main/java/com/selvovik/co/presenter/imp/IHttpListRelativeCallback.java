/*
 * Network callback delivering an int count together with a typed list.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpListRelativeCallback<T> extends INetworkCallback {

    void onSuccess(int count, List<T> mList);
}
