/*
 * Network callback delivering income business data, its result, related persons, business places
 * and a label in one success call.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IIncomeBusinessCallback extends INetworkCallback {

    /**
     * All five values arrive in a single call, so an implementer receives them together rather
     * than through separate callbacks.
     */
    void onSuccess(IncomeBusiness mIncomeBusinessData
            , IncomeBusinessResult mIncomeBusinessResultData
            , List<Relative> mListRelative
            , List<IncomeBusinessPlace> mListbusiness_contactaddress
            , IncomeBusinessLabel mIncomeBusinessLabel_Color);//收入业务数据
}
