/*
 * Network callback delivering one page of old loan contracts with current page, row count and
 * total.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IOldLoanPageCallback extends INetworkCallback {
    void onSuccess(List<OldLoanContractBean> list_old, int current, int rowcount, int total);
}
