/*
 * Callback that delivers integer edit and menu-visibility values, a note, the last request list
 * and the client's base info, or a failure.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.ClientBaseInfoBean;

import java.util.List;

public interface OnHttpListRelativeListenerV2 <T>{
    void onSuccess(int isEdit, int auditMenu, int isShowSuggestMenu, int isShowToApproverMenu, String note, List<T> lastRequestList, ClientBaseInfoBean clientBaseInfoBean);

    void onFailed(int code, String msg);
}
