/*
 * Network callback that hands a client request, two loan product lists, an int rate value and old
 * loan contracts over in one success call.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpClientRequestCallback extends INetworkCallback {

    /**
     * Both product lists share one element type, so passing them in swapped order still compiles.
     */
    void onSuccess(ClientRequest clientRequestBean, List<LoanProductBean> productHeadList
            , List<LoanProductBean> productHeadList_NotEnsure,int rate_Value
            ,List<OldLoanContractBean> oldLoanContractList);
}
