/*
 * Network callback whose success reports an int code for a phone registration check.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

public interface IPhoneIsRegisteredCallback extends INetworkCallback {

    void onSuccess(int code);
}
