/*
 * Network callback that hands a member's residence and its location record to the listener in one
 * success call, beside the shared hooks.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

public interface IHttpResidentCallback extends INetworkCallback {

    void onSuccess(MemberResidence memberResidence, MemberResidenceLocation memberResidenceLocation);
}
