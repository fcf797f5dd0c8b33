/*
 * Callback for loading a client's financing request. On success it passes the request, two loan
 * product lists, an integer first-loan status and the old loan contracts; otherwise it passes a
 * code and description.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;

import java.util.List;

/**
 * @功能: 获取客户融资申请请求
 */
public interface OnHttpClientRequestListener {
    void onSuccess(ClientRequest clientRequest, List<LoanProductBean> loanProductBeans, List<LoanProductBean> finaLoanProductBeans, int firstLoanStatus, List<OldLoanContractBean> oldLoanContractBeans);

    void onFailed(int code, String desc);
}
