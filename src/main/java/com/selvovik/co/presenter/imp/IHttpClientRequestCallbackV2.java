/*
 * Network callback delivering a client request with its product, old contract, asset,
 * income-expense and suggested product lists in one success call, while loading state and failure
 * go through the inherited hooks.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpClientRequestCallbackV2 extends INetworkCallback {

    /**
     * The two LoanProductBean lists have the same type, so the compiler cannot catch them being
     * passed in the wrong order.
     */
    void onSuccess(ClientRequestV2 clientRequestBean
            ,List<LoanProductBean> productHeadList
            , List<LoanProductBean> productHeadList_NotEnsure
            , List<OldLoanContractBean> oldLoanContractList
            ,List<AssetsAddRequset> mAssetsAddList
            ,List<ClientRequestAssetsBean> requestAssetsList
            ,List<IncomeExpenseBean> incomeExpenseList
            ,List<ClientSuggestProductBean> mSuggestProductList);
}
