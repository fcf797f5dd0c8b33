/*
 * Network callback that returns a list of guarantee relations on success.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.GuaranteeRelation;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpListGuaranteeCallback extends INetworkCallback {

    /**
     * Redeclares the inherited failure method with an unchanged signature.
     */
    @Override
    void onFailed(int code, String errmsg);

    void onSuccess(List<GuaranteeRelation> mList);
}
