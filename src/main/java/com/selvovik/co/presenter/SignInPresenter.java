/*
 * Turns each sign-in request into a call on the presenter's own SignInAPI and relays the
 * listener's result to the caller's callback. Each method calls onShowing first, then forwards
 * onSuccess or onFailed unchanged and calls onHideing right after it. The caller therefore sees a
 * show, result, hide sequence for each request. No state is kept between calls besides the API
 * instance.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.SignInDetail;
import com.selvovik.co.bean.SignInListItem;
import com.selvovik.co.http.api.SignInAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;

import java.util.List;

public class SignInPresenter {
    /**
     * Created with the presenter and used by all three methods. Nothing here stops a second
     * request from being started while one is still pending.
     */
    private SignInAPI mSignInAPI = new SignInAPI();

    public SignInPresenter() {
    }

    /**
     * 打卡详情
     * @param date
     * @param callback
     */
    public void signInDetail(String date, final IHttpListCallback<SignInDetail> callback){
        // Called before the request is issued, so onHideing in either listener branch below closes
        // the loading state it opened.
        callback.onShowing();
        mSignInAPI.signInDetail(date, new OnHttpListListener<SignInDetail>() {
            @Override
            public void onSuccess(List<SignInDetail> result) {
                callback.onSuccess(result);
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
     * 打卡列表
     * @param page
     * @param callback
     */
    public void signInList(int page, final IHttpListPageCallback<SignInListItem> callback) {
        callback.onShowing();
        // The page number goes to the API unchanged. currentPage and pageCount are passed through
        // exactly as the listener reports them.
        mSignInAPI.signInList(page, new OnHttpListPageListener<SignInListItem>() {
            @Override
            public void onSuccess(int currentPage, int pageCount, List<SignInListItem> lists) {
                callback.onSuccess(currentPage, pageCount, lists);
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
     * 打卡
     *
     * @param signInId  班次Code
     * @param longitude 经度
     * @param latitude  纬度
     * @param address   考勤地点
     * @param callback
     */
    public void signIn(String signInId, double longitude, double latitude, String address, String remark, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Coordinates, address and remark are forwarded as given, with no range or null check on
        // longitude, latitude or address here.
        mSignInAPI.signIn(signInId, longitude, latitude, address, remark, new OnHttpEmptyListener() {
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
