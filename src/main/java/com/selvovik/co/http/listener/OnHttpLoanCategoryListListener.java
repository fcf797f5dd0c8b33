/*
 * Callback for loan category data. On success it passes the main and slave product lists, an
 * active contract count, old loan contracts, request setting info and guarantee relatives;
 * otherwise a code and description.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.OldLoanContractBean;

import java.util.List;

/**
 * @功能: 融资品类监听
 */
public interface OnHttpLoanCategoryListListener<T> {
    void onSuccess(List<T> loanProductBeans, List<T> slaveLoanProductBeans, int activeContractNum, List<OldLoanContractBean> oldLoanContractBeans, ClientRequestSettingInfoBean settingInfo, List<GuaranteeRelativeV2> guaranteeRelativeV2s);

    void onFailed(int code, String desc);
}
