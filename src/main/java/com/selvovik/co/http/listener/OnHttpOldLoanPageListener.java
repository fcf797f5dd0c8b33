/*
 * Paged callback for old loan contracts that gives the items together with the total count, page
 * size and next page number.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.OldLoanContractBean;

import java.util.List;

/**
 * @功能: 获取老贷监听
 */
public interface OnHttpOldLoanPageListener {
    void onSuccess(List<OldLoanContractBean> oldLoanContractBeans, int oldLoanTotalCount, int oldLoanPageSize, int oldLoanNextPage);

    void onFailed(int code, String desc);
}
