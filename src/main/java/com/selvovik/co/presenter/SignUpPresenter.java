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

/**
 * Each method shows loading, makes one SignUpAPI call, then forwards the result and hides loading
 * on success and failure alike.
 */
public class SignUpPresenter {

    private SignUpAPI mSignUpAPI = new SignUpAPI();
    /**
     * 获取行业信息
     * @param callback
     */
    public void getIndustryList(final IHttpListCallback<Industry> callback){
        // A null callback fails here, before any request is sent.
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
     * @param phone
     * @param areaCode 国家区号
     * @param callback
     */
    public void phoneIsRegistered(String phone,String areaCode,final IPhoneIsRegisteredCallback callback){
        callback.onShowing();
        mSignUpAPI.phoneIsRegistered(phone,areaCode,new OnPhoneIsRegisteredListener() {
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
     * @param act_ty
     * @param phone
     * @param suk
     * @param callback
     */
    public void getCode(int act_ty ,String areaCode ,String phone, String suk ,final IGetCodeCallback callback){
        callback.onShowing();
        // The API takes phone and suk before areaCode, so the arguments are reordered here; the
        // trailing 1 is passed unchanged on every call.
        mSignUpAPI.getVerificationCode(act_ty, phone, suk, areaCode, new OnGetCodeListener() {
            @Override
            public void onSuccess(String time, String code) {
                // Unlike most methods here, loading is hidden before the result is delivered, so
                // the callback handles the code with the loader already gone.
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
     * @param phone
     * @param code
     * @param callback
     */
    public void judgeCode(String phone, String code, int act_ty, final IJudgeCodeCallback callback) {
        callback.onShowing();
        // Outcomes go to onJudgeSuccess and onJudgeFailed rather than plain success and failure;
        // loading is again hidden first.
        mSignUpAPI.isVerificationCode(phone, code, act_ty, new OnJudgeCodeListener() {
            @Override
            public void onSuccess() {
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
        // Registration goes through userSignIn on the API; it returns nothing, so success carries
        // no data.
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
