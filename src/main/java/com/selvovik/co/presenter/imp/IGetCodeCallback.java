/*
 * Network callback whose success delivers a code string with a message.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

public interface IGetCodeCallback extends INetworkCallback {
    void onSuccess(String targetcode,String message);
}
