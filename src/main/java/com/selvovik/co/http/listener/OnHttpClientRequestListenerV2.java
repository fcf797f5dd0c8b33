/*
 * Callback for a second form of the client financing request. On success it passes the request
 * together with lists of loan products, slave loan products, old loan contracts, asset additions,
 * assets, income and expense entries and suggested products. On failure it gets a code and
 * description.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;

import java.util.List;

public interface OnHttpClientRequestListenerV2 {
    void onSuccess(ClientRequestV2 clientRequest, List<LoanProductBean> loanProductBeans, List<LoanProductBean> slaveLoanProductBeans, List<OldLoanContractBean> oldLoanContractBeans, List<AssetsAddRequset> assetsAddBeans, List<ClientRequestAssetsBean> assetsBeans, List<IncomeExpenseBean> incomeExpenseBeans, List<ClientSuggestProductBean> suggestProductBeans);

    void onFailed(int code, String desc);
}
