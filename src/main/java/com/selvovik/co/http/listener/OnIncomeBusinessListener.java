/*
 * Callback for main-income business information. On success it passes the business record, its
 * result, a list of Relative entries, the business places and a label; otherwise a code and
 * description.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.Relative;

import java.util.List;

/**
 * 主要收入-生意信息回调
 */
public interface OnIncomeBusinessListener {
    void onSuccess(IncomeBusiness incomeBusiness, IncomeBusinessResult result, List<Relative> relatives, List<IncomeBusinessPlace> places, IncomeBusinessLabel label);
    void onFailed(int code, String desc);
}
