/*
 * Relays logout and login requests to one UserAPI object and reports each outcome through the
 * caller's callback. Both methods call onShowing first, start the request with an anonymous
 * listener, and on success or failure deliver the result before calling onHideing.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.User;
import com.selvovik.co.http.api.UserAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;

public class UserPresenter {
    /**
     * The only state; each listener captures its own callback, so separate calls share nothing but
     * this API object.
     */
    private UserAPI mUserAPI = new UserAPI();

    public void logout( String token, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // The token is the only value sent; a failure passes its code and message through
        // unchanged.
        mUserAPI.logout( token, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * type, user, pass, gesturePassword and fingerprintPassword go to the API in this order. The
     * User bean is delivered before the indicator is hidden.
     */
    public void login(int type, String user, String pass, String gesturePassword, String fingerprintPassword, final IHttpBeanCallback<User> callback){
        callback.onShowing();
        // No credential is checked or trimmed here, so empty or null strings reach the API as
        // given.
        mUserAPI.login(type, user, pass, gesturePassword, fingerprintPassword,new OnHttpBeanListener<User>(){
            @Override
            public void onSuccess(User data){
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }
}
