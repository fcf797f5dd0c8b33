package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

/**
 * productList and slaveProductList are both List<T>, so swapping them compiles silently. All other results arrive
 * in the same call.
 */
public interface IHttpLoanCategoryListCallback<T> extends INetworkCallback {

    void onSuccess(List<T> productList, List<T> slaveProductList, int activeContractNum
            , List<OldLoanContractBean> oldLoanContractList
            ,ClientRequestSettingInfoBean clientRequestSettingInfoBean
            ,List<GuaranteeRelativeV2> guaranteeRelatives);
}
