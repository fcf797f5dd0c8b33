package com.selvovik.co.presenter.imp.impcommon;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

/**
 * Delivers a list together with a String total in one call.
 */
public interface IHttpListTypeCallback<T> extends INetworkCallback {
    void onSuccess(List<T> data,String total);
}
