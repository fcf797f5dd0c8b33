/*
 * Sends password actions through PasswordAPI: setting a trading or gesture password, the
 * forgotGesturePassword request, checking the login password, and changing it. Each method calls
 * onShowing, forwards its strings unchanged, and reports the outcome to the callback before
 * calling onHideing.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.http.api.PasswordAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;

public class PasswordPresenter {

    /**
     * Created with the presenter and never reassigned in this class. It is the only state the
     * presenter holds, and no password value is stored here.
     */
    private PasswordAPI mPasswordAPI = new PasswordAPI();

    /**
     * Both values go to the API. This presenter does not check loginPassword or tradingPassword, so
     * any validation happens beyond this class.
     */
    public void setTradingPassword(String loginPassword, String tradingPassword, final IHttpEmptyCallback callback){
        callback.onShowing();
        mPasswordAPI.setTradingPassword(loginPassword, tradingPassword, new OnHttpEmptyListener() {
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

    /**
     * The gesture is sent as one String, so whatever encoding of the pattern the caller builds
     * goes through unchanged.
     */
    public void setGesturePassword(String password, final IHttpEmptyCallback callback){
        callback.onShowing();
        mPasswordAPI.setGesturePassword(password, new OnHttpEmptyListener() {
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

    /**
     * Takes no arguments and sends nothing but the request itself. The callback gets only success
     * or failure.
     */
    public void forgotGesturePassword(final IHttpEmptyCallback callback){
        callback.onShowing();
        mPasswordAPI.forgotGesturePassword(new OnHttpEmptyListener() {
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

    /**
     * The answer comes back as a boxed Boolean and is passed on unchanged. A callback that unboxes
     * it, as in if (data), throws a NullPointerException if data is null. A failed request goes to
     * onFailed, not onSuccess(false).
     */
    public void verifyLoginPassword(String password, final IHttpBeanCallback<Boolean> callback){
        callback.onShowing();
        mPasswordAPI.verifyLoginPassword(password, new OnHttpBeanListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideing();
            }
        });
    }

    /**
     * oldPwd and newPwd are forwarded as given, with no empty check. Progress hides only after
     * the result callback returns.
     */
    public void resetLoginPassword(String oldPwd, String newPwd, final IHttpEmptyCallback callback){
        callback.onShowing();
        mPasswordAPI.resetLoginPassword(oldPwd, newPwd, new OnHttpEmptyListener() {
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
