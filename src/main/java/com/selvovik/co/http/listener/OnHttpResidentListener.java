/*
 * Callback for residence data that delivers a MemberResidence and a MemberResidenceLocation
 * together, or a failure code and description.
 */
package com.selvovik.co.http.listener;

import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;

/**
 * 常住所和生意经营地址回调
 */
public interface OnHttpResidentListener {
    void onSuccess(MemberResidence memMberResidence, MemberResidenceLocation memberResidenceLocation);
    void onFailed(int code, String desc);
}
