/*
 * Runs the app's data initialization request through InitAPI.dataInit. It calls onShowing before
 * the request and, after passing success or failure to the callback, calls onHideing.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;

public class InitPresenter {

    private InitAPI mInitAPI = new InitAPI();

    public void initData(final IHttpEmptyCallback callback){
        callback.onShowing();
        mInitAPI.dataInit(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }
}
