/*
 * Code-check callback adding its own success and failure methods beside the inherited onFailed.
 */
package com.selvovik.co.presenter.imp;

import com.selvovik.co.presenter.imp.base.INetworkCallback;

public interface IJudgeCodeCallback extends INetworkCallback {

    void onJudgeSuccess();
    void onJudgeFailed(int code,String errmsg);
}
