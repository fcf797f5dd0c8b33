/*
 * Bridges account operations between a UI callback and AccountAPI. Each public method first tells
 * the callback to show its loading state, then starts one AccountAPI request with an anonymous
 * listener. That listener forwards the result, or the failure code and message, to the callback
 * and then hides the loading state, so in every listener the hide call comes after the outcome
 * call. The upload path uses its own progress-loading pair and also relays progress counts. One
 * AccountAPI instance is shared by all calls made through a presenter.
 */
package com.selvovik.co.presenter;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.bean.AccountInfo;
import com.selvovik.co.bean.CashOnHandBalanceFlow;
import com.selvovik.co.http.api.AccountAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.http.listener.commonlistener.OnUpLoadFileListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;

import java.util.List;

public class AccountPresenter {
    /**
     * Created once per presenter and reused by every request method; the presenter holds no other
     * state.
     */
    private AccountAPI mAccountAPI = new AccountAPI();

    public void editCoLoginAccount(String loginAccount, final IHttpEmptyCallback callback) {
        // Loading is shown before the request starts; only the listener below hides it again.
        callback.onShowing();
        mAccountAPI.editCoLoginAccount(loginAccount, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure code and message are passed through unchanged, and nothing is
                // retried here.
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }



    public void editCoEmail(String email, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mAccountAPI.editCoEmail(email, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }


    /**
     * The SMS id and SMS code are forwarded together with the new number and its country code.
     */
    public void editCoPhone(String countryCode, String telphone, String smsId, String smsCode, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mAccountAPI.editCoPhone(countryCode, telphone,smsId,smsCode, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }

    public void editCoPhotos(PhotoInfo photoInfo, final IUpLoadFileCallback callback) {
        // Shows the upload-specific progress loader instead of onShowing, matching the
        // onHideProgressLoading calls in both outcomes below.
        callback.onShowProgressLoading();
        mAccountAPI.editCoPhotos(photoInfo, new OnUpLoadFileListener() {
            @Override
            public void onLoadSuccess() {
                callback.onLoadSuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadFailed(int code, String msg) {
                callback.onUploadFailed(code, msg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadProgress(long total, long current) {
                // Progress is relayed without hiding the loader; only success or failure ends it.
                callback.onUploadProgress(total, current);
            }
        });
    }

    /**
     * pageNum is final, but the listener's own pageNum parameter shadows it, so the callback
     * receives the page number the API reports.
     */
    public void getBalanceFlowDescription(String currency, final int pageNum, int pageSize, int type, final IHttpListPageCallback<CashOnHandBalanceFlow> callback) {
        callback.onShowing();
        mAccountAPI.getBalanceFlowDescription(currency, pageNum, pageSize, type, new OnHttpListPageListener<CashOnHandBalanceFlow>() {
            @Override
            public void onSuccess(int pageNum, int pageLast, List<CashOnHandBalanceFlow> list) {
                callback.onSuccess(pageNum,pageLast,list);
                callback.onHideing();

            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }

    public void getAccountInfo(final IHttpBeanCallback<AccountInfo> callback) {
        callback.onShowing();
        // The AccountInfo bean is handed to the callback as received, before the loader is hidden.
        mAccountAPI.getAccountInfo(new OnHttpBeanListener<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info) {
                callback.onSuccess(info);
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
