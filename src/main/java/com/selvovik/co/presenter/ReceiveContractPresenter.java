/*
 * Connects the receive-contract screens to ReceiveContractAPI. It handles a paged history, the
 * contract list, and receiveLoanFromClient. Each call shows progress first and hides it after the
 * result or failure has been passed to the callback.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.ReceiveContractHistory;
import com.selvovik.co.bean.ReceiveContractItem;
import com.selvovik.co.http.api.ReceiveContractAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;

import java.util.List;

public class ReceiveContractPresenter {

    private ReceiveContractAPI mReceiveContractAPI = new ReceiveContractAPI();

    /**
     * pageNum and pageSize go out unchanged. The callback receives the pageCount and pageIndex the
     * listener reports, in the same order, rather than the pageNum it asked for.
     */
    public void getHistoryList(int pageNum, int pageSize, final IHttpListPageCallback<ReceiveContractHistory> callback) {
        callback.onShowing();
        mReceiveContractAPI.getHistoryList(pageNum, pageSize, new OnHttpListPageListener<ReceiveContractHistory>() {
            @Override
            public void onSuccess(int pageCount, int pageIndex, List<ReceiveContractHistory> list) {
                callback.onSuccess(pageCount, pageIndex, list);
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
     * amount and currency stay Strings, so nothing is parsed, rounded or range-checked before sending.
     */
    public void receiveLoanFromClient(String loanContractId, String tradingPassword, String amount, String currency, final IHttpEmptyCallback callback) {
        // tradingPassword is sent in the same request as the amount and is not stored in this
        // class.
        callback.onShowing();
        mReceiveContractAPI.receiveLoanFromClient(loanContractId, tradingPassword, amount, currency, new OnHttpEmptyListener() {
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
     * The public name is getReceiveContractList, but it calls the API's getContractList. It takes
     * no paging or filter arguments, and the list is passed on as received.
     */
    public void getReceiveContractList(final IHttpListCallback<ReceiveContractItem> callback) {
        callback.onShowing();
        mReceiveContractAPI.getContractList(new OnHttpListListener<ReceiveContractItem>() {
            @Override
            public void onSuccess(List<ReceiveContractItem> list) {
                callback.onSuccess(list);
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
