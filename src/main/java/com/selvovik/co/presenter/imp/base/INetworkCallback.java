/*
 * Base for the network callbacks here: show and hide loading hooks plus a coded failure.
 */
package com.selvovik.co.presenter.imp.base;

public interface INetworkCallback {

    void onShowing();
    void onHideing();
    void onFailed(int code, String errmsg);
}
