/*
 * Network callback whose success carries four int flags, a note, the last request list and client
 * base info together.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.presenter.imp.base.INetworkCallback;

import java.util.List;

public interface IHttpListRelativeCallbackV2<T> extends INetworkCallback {

    /**
     * The four int parameters sit side by side, so callers must keep their order exact.
     */
    void onSuccess(int isEdit,int auditMenu,int isShowSuggestMenu,int isShowToApproverMenu
            ,String note
            ,List<T> lastRequestList
            ,ClientBaseInfoBean clientBaseInfoBean);
}
