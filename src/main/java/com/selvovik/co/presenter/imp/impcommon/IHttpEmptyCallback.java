/*
 * Network callback whose success carries no data, only completion.
 */
package com.selvovik.co.presenter.imp.impcommon;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

public interface IHttpEmptyCallback extends INetworkCallback {
    void onSuccess();
}
