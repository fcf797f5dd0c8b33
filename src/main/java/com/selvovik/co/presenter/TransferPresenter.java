/*
 * Sends transfer requests through a presenter-owned TransferAPI and relays each outcome to the
 * caller's callback. The requests are paged transfer history, a transfer to another teller that
 * returns a String, and the list of tellers in the same branch. Each method calls onShowing first,
 * then forwards onSuccess or onFailed and follows it with onHideing. Results and error codes pass
 * through unchanged.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.Teller;
import com.selvovik.co.bean.TellerHistory;
import com.selvovik.co.http.api.TransferAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;

import java.util.List;

public class TransferPresenter {
    /**
     * The only state; each presenter builds its own API instance, shared by its three methods.
     */
    private TransferAPI mTransferAPI = new TransferAPI();

    public TransferPresenter() {
    }

    /**
     *  转账记录
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getHistoryList(int page,int pageSize,final IHttpListPageCallback<TellerHistory> callback){
        callback.onShowing();
        // Unlike SignInPresenter.signInList, the caller chooses the page size here, and it is sent
        // with the page number.
        mTransferAPI.getHistoryList(page, pageSize, new OnHttpListPageListener<TellerHistory>() {
            @Override
            public void onSuccess(int currentPage, int pageCount, List<TellerHistory> lists) {
                callback.onSuccess(currentPage, pageCount, lists);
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
     * 转账
     *
     * @param tradingPassword 支付密码
     * @param tellerId      转账对象Code
     * @param amount        转账金额
     * @param currency      币种
     * @param remark        描述
     * @param callback
     */
    public void transferToTeller(String tradingPassword,String tellerId,String amount,String currency,String remark,final IHttpBeanCallback<String> callback){
        // The amount stays a String and is passed unparsed, along with the payment password and
        // remark, so any format check must happen before this call.
        callback.onShowing();
        mTransferAPI.transferToTeller(tradingPassword, tellerId, amount, currency, remark, new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The String result from the API is forwarded as-is; nothing here parses or checks
                // it.
                callback.onSuccess(result);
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
     * 同部门下员工
     * @param callback
     */
    public void getBranchTellerList(final IHttpListCallback<Teller> callback){
        callback.onShowing();
        // Takes no arguments, so which tellers are listed is decided by the API call, not by this
        // presenter.
        mTransferAPI.getBranchTellerList(new OnHttpListListener<Teller>() {
            @Override
            public void onSuccess(List<Teller> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code,msg);
                callback.onHideing();
            }
        });
    }
}
