/*
 * Wraps the registration steps around a SignUpAPI instance and adapts each API listener to a
 * callback: industry lookup, phone availability check, verification code request and check, and
 * member submission. Every method calls onShowing before the request. getIndustryList,
 * phoneIsRegistered and signUpMember forward the result and then call onHideing. getCode and
 * judgeCode call onHideing first, so in those two the loading state is already closed when the
 * result handler runs. judgeCode also maps the listener's onSuccess and onFailed to onJudgeSuccess
 * and onJudgeFailed.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.Industry;
import com.selvovik.co.bean.SignUpMember;
import com.selvovik.co.http.api.SignUpAPI;
import com.selvovik.co.http.listener.OnGetCodeListener;
import com.selvovik.co.http.listener.OnJudgeCodeListener;
import com.selvovik.co.http.listener.OnPhoneIsRegisteredListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.presenter.imp.IGetCodeCallback;
import com.selvovik.co.presenter.imp.IJudgeCodeCallback;
import com.selvovik.co.presenter.imp.IPhoneIsRegisteredCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class SignUpPresenter {

    /**
     * Per-instance API used by all five methods; the presenter holds no other state.
     */
    private SignUpAPI mSignUpAPI = new SignUpAPI();
    /**
     * 获取行业信息
     * @param callback
     */
    public void getIndustryList(final IHttpListCallback<Industry> callback){
        callback.onShowing();
        mSignUpAPI.getIndustryList(new OnHttpListListener<Industry>() {
            @Override
            public void onSuccess(List<Industry> result) {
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
     * 判断手机号是否被使用
     * @param countryCode 国家区号
     * @param phone
     * @param callback
     */
    public void phoneIsRegistered(String countryCode,String phone,final IPhoneIsRegisteredCallback callback){
        callback.onShowing();
        // The int result from the listener is passed through without interpretation, so its
        // meaning rests with the caller's callback.
        mSignUpAPI.phoneIsRegistered(countryCode,phone,new OnPhoneIsRegisteredListener() {
            @Override
            public void onSuccess(int result) {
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

    /** 获取验证码
     * @param pageFlag
     * @param countryCode
     * @param phone
     * @param callback
     */
    public void getCode(int pageFlag ,String accountNumber ,String countryCode, String phone ,final IGetCodeCallback callback){
        callback.onShowing();
        // The API takes countryCode and phone before accountNumber, so the arguments are
        // reordered here; the trailing 1 is passed unchanged on every call.
        mSignUpAPI.getVerificationCode(pageFlag, countryCode, phone, accountNumber, new OnGetCodeListener() {
            @Override
            public void onSuccess(String time, String code) {
                // onHideing comes before onSuccess here, the reverse of getIndustryList and
                // signUpMember. time and code reach the caller as the same strings the listener
                // supplied.
                callback.onHideing();
                callback.onSuccess(time, code);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideing();
                callback.onFailed(code, msg);
            }
        }, 1);
    }

    /**
     * 判断验证码正确
     * @param verifyId
     * @param code
     * @param callback
     */
    public void judgeCode(String verifyId, String code, int pageFlag, final IJudgeCodeCallback callback) {
        callback.onShowing();
        // The listener's onSuccess carries no data. A correct code is reported only through
        // onJudgeSuccess, and a rejected one through onJudgeFailed with the API's code and
        // message.
        mSignUpAPI.isVerificationCode(verifyId, code, pageFlag, new OnJudgeCodeListener() {
            @Override
            public void onSuccess() {
                // Hide precedes the result in both branches, matching getCode rather than the
                // other methods in this presenter.
                callback.onHideing();
                callback.onJudgeSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideing();
                callback.onJudgeFailed(code, msg);
            }
        });
    }

    /**
     * 注册用户数据
     */
    public void signUpMember(SignUpMember member, final IHttpEmptyCallback callback){
        callback.onShowing();
        // The whole SignUpMember is sent in one call. Success carries no data, so the caller
        // learns only that the request succeeded.
        mSignUpAPI.userSignIn(member, new OnHttpEmptyListener() {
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
}
