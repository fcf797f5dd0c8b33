/*
 * Network callback whose success delivers a double rate with a typed list.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpAssetsEvaluateCallback<T> extends INetworkCallback {

    void onSuccess(double rate,List<T> mList);
}
