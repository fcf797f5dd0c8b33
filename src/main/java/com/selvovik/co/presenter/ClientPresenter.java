package com.selvovik.co.presenter;

import android.text.TextUtils;

import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.http.api.ClientRequestAPI;
import com.selvovik.co.bean.photospec.SubmitRequestPhotoBean;
import com.selvovik.co.bean.photospec.PhotoSpecListWrapper;
import com.selvovik.co.bean.photospec.PhotoSpecDetailWrapper;
import com.selvovik.co.bean.AddressSelect;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.FollowUpDetail;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IAssetSocialSurvey;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.bean.IFollowUp;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.PlaceOfResidenceHistory;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.asset.AssetSimpleInfoBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.bean.custom.ICustomContractListItem;
import com.selvovik.co.bean.mou.MouAttachmentEditWrapper;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.http.api.ClientAPI;
import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.OnHttpResidentListener;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.presenter.imp.IHttpAssetsEvaluateCallback;
import com.selvovik.co.presenter.imp.IHttpBeanAndListCallback;
import com.selvovik.co.presenter.imp.IHttpClientRequestCallbackV2;
import com.selvovik.co.presenter.imp.IHttpListGuaranteeV2Callback;
import com.selvovik.co.presenter.imp.IHttpListRelativeCallbackV2;
import com.selvovik.co.presenter.imp.IHttpLoanCategoryListCallback;
import com.selvovik.co.presenter.imp.IHttpResidentCallback;
import com.selvovik.co.presenter.imp.IIncomeBusinessCallback;
import com.selvovik.co.presenter.imp.IOldLoanPageCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListTypeCallback;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;
import com.selvovik.co.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;

/**
 * Thin presenter over ClientAPI. Every method passes its arguments on unchanged and in the same
 * order, then turns the API listener into the caller's view callback. The usual contract is
 * onShowing before the request, then exactly one of onSuccess or onFailed, with onHideing in both
 * branches so the loading state always ends. Methods differ on whether hiding comes before or
 * after the result, so a view should not assume the indicator is still shown, or already gone,
 * inside onSuccess. Callback parameters are captured by anonymous listeners, so they must stay
 * effectively final inside each method.
 */
public class ClientPresenter {
    /**
     * One ClientAPI per presenter, shared by every request this presenter starts.
     */
    private ClientAPI mClientAPI = new ClientAPI();
    private ClientRequestAPI mClientRequestAPI = new ClientRequestAPI();


    //跟进记录
    public void deleteFollowUpPic(String Id, IHttpEmptyCallback callback) {
        // Shows the loading state, then hides it before either result reaches the callback. By the
        // time onSuccess or onFailed runs, the indicator is already gone. The other follow-up
        // writes below use the same order.
        callback.onShowing();
        mClientAPI.deleteFollowUpPic(Id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Same hide-then-report order as deleteFollowUpPic. The id is not checked here, so an empty or
     * null id reaches ClientAPI as given.
     */
    public void submitFollowUp(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitFollowUp(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Success is delivered before onHideing, so the view fills its fields while the indicator is
     * still up. On failure the order is reversed and onHideing comes first.
     */
    public void getFollowUpDetail(String id, IHttpBeanCallback<FollowUpDetail> callback) {
        callback.onShowing();
        mClientAPI.getFollowUpDetail(id, new OnHttpBeanListener<FollowUpDetail>() {
            @Override
            public void onSuccess(FollowUpDetail data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Same argument list as addFollowUp, with the record id in front. Almost every value is a
     * String passed by position. A parameter inserted or reordered here must be changed the same
     * way in ClientAPI.editFollowUp, or values land in the wrong field without any compile error.
     */
    public void editFollowUp(String id, String staffId, String memberId, String requestId, String contractId, String assetId, String automatic, String category, String content, String appMark, String remark, List<ImageListBean> images, String voice, String voiceDuration, String latitude, String longitude, String weather, String temperature, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editFollowUp(id, staffId, memberId, requestId, contractId, assetId, automatic, category, content, appMark, remark, images, voice, voiceDuration, latitude, longitude, weather, temperature, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Creation counterpart of editFollowUp, without an id. Location, weather and voice fields are
     * plain strings, and this layer does no conversion or validation on them.
     */
    public void addFollowUp(String staffId, String memberId, String requestId, String contractId, String assetId, String automatic, String category, String content, String appMark, String remark, List<ImageListBean> images, String voice, String voiceDuration, String latitude, String longitude, String weather, String temperature, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.addFollowUp(staffId, memberId, requestId, contractId, assetId, automatic, category, content, appMark, remark, images, voice, voiceDuration, latitude, longitude, weather, temperature, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * memberId is an int here, while most ids in this class are String. The list is handed over
     * before onHideing, and the failure branch hides first.
     */
    public void getFollowUpList(int memberId, IHttpListCallback<IFollowUp> callback) {
        callback.onShowing();
        mClientAPI.getFollowUpList(memberId, new OnHttpListListener<IFollowUp>() {
            @Override
            public void onSuccess(List<IFollowUp> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Takes no filter. The whole list reaches the callback before the indicator is hidden.
     */
    public void getDocumentList(IHttpListCallback<IDocumentDetail> callback) {
        callback.onShowing();
        mClientAPI.getDocumentList(new OnHttpListListener<IDocumentDetail>() {
            @Override
            public void onSuccess(List<IDocumentDetail> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Delete call that hides, then reports. Nothing is removed from any local list here, so the
     * view must update itself in onSuccess.
     */
    public void deleteBusinessPicture(String Id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteBusinessPicture(Id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Unlike the detail getters around it, this one hides the indicator before passing the bean
     * on.
     */
    public void getAssetSimpleInfo(String id, IHttpBeanCallback<AssetSimpleInfoBean> callback) {
        callback.onShowing();
        mClientAPI.getAssetSimpleInfo(id, new OnHttpBeanListener<AssetSimpleInfoBean>() {
            @Override
            public void onSuccess(AssetSimpleInfoBean data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Removes one survey by id, with the same hide-then-report order as the other deletes in this
     * block.
     */
    public void deleteAssetSurvey(String Id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteAssetSurvey(Id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * The survey list reaches the callback before onHideing, while the failure branch hides first.
     */
    public void getAssetSurveyList(String assetId, IHttpListCallback<IAssetSocialSurvey> callback) {
        callback.onShowing();
        mClientAPI.getAssetSurveyList(assetId, new OnHttpListListener<IAssetSocialSurvey>() {
            @Override
            public void onSuccess(List<IAssetSocialSurvey> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);

            }
        });
    }

    /**
     * Id names the survey record being updated, and socialSurveyId is a separate value. Both are
     * Strings passed by position, so swapping them still compiles.
     */
    public void updateAssetSurvey(String Id, String assetId, String socialSurveyId, String address, String user, String remark, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.updateAssetSurvey(Id, assetId, socialSurveyId, address, user, remark, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Needs both the asset id and the image id, in the order assetId, imageId, matching ClientAPI.
     */
    public void deleteAssetSurveyImage(String assetId, String imageId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteAssetSurveyImage(assetId, imageId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Detail lookup keyed by both asset id and survey id. The data is delivered before the
     * indicator is hidden.
     */
    public void getAssetSurveyDetail(String assetId, String surveyId, IHttpBeanCallback<AssetsDetailBean> callback) {
        callback.onShowing();
        mClientAPI.getAssetSurveyDetail(assetId, surveyId, new OnHttpBeanListener<AssetsDetailBean>() {
            @Override
            public void onSuccess(AssetsDetailBean data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Sends the chosen asset ids for one request in a single call. An empty list is forwarded as
     * is, with no local check.
     */
    public void submitAssetSelectResult(String requestId, List<String> assetList, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitAssetSelectResult(requestId, assetList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });

    }

    /**
     * assetIdStr is one string rather than a list. Whatever joined form the caller builds is
     * passed through unchanged.
     */
    public void getRequestAssetSelectList(String requestId, String assetIdStr, IHttpListCallback<ClientRequestAssetSelectBean> callback) {
        callback.onShowing();
        mClientAPI.getRequestAssetSelectList(requestId, assetIdStr, new OnHttpListListener<ClientRequestAssetSelectBean>() {
            @Override
            public void onSuccess(List<ClientRequestAssetSelectBean> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);

            }
        });
    }

    /**
     * Selectable assets come back as a list, delivered before onHideing. On failure, onHideing
     * comes first.
     */
    public void getMemberAddRequestAssetPageData(String id, IHttpListCallback<ClientRequestAssetSelectBean> callback) {
        callback.onShowing();
        mClientAPI.getMemberAddRequestAssetPageData(id, new OnHttpListListener<ClientRequestAssetSelectBean>() {
            @Override
            public void onSuccess(List<ClientRequestAssetSelectBean> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * The result is a plain list of String, not beans, and callers interpret the values
     * themselves.
     */
    public void getMemberAddRequestRelativePageData(String id, IHttpListCallback<String> callback) {
        callback.onShowing();
        mClientAPI.getMemberAddRequestRelativePageData(id, new OnHttpListListener<String>() {
            @Override
            public void onSuccess(List<String> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * isMortgage and pageSize are ints passed straight through. ids is a single string of already
     * selected ids. The page wrapper is delivered before hiding.
     */
    public void getMemberAssetListPage(String id, String ids, int isMortgage, int pageSize, IHttpBeanCallback<ClientRequestAssetPageWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMemberAssetListPage(id, ids, isMortgage, pageSize, new OnHttpBeanListener<ClientRequestAssetPageWrapper>() {
            @Override
            public void onSuccess(ClientRequestAssetPageWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Assets come back grouped, and the callback receives the group beans exactly as the listener
     * supplies them.
     */
    public void getRequestMortgageAsset(String requestId, IHttpListCallback<ClientRequestAssetGroupBean> callback) {
        callback.onShowing();
        mClientAPI.getRequestMortgageAsset(requestId, new OnHttpListListener<ClientRequestAssetGroupBean>() {
            @Override
            public void onSuccess(List<ClientRequestAssetGroupBean> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * expectedLoanAmount comes before relativeRequest here, but addNewPromotion takes them in the
     * reverse order. Both are String, so arguments copied from one call to the other silently swap
     * the two values.
     */
    public void submitPromotionEdit(String id, String memberId, String officerId, String promotionType, String canvass, String address,
                                    String latitude, String longitude, String canvassDate, String startDate, String expectedDealDate,
                                    String expectedLoanAmount, String relativeRequest, String remark, String memo, List<ImageListBean> imageList,
                                    IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitPromotionEdit(id, memberId, officerId, promotionType, canvass, address,
                latitude, longitude, canvassDate, startDate, expectedDealDate,
                expectedLoanAmount, relativeRequest, remark, memo, imageList,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onHideing();
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onHideing();
                        callback.onFailed(errCode, errMsg);
                    }
                });
    }

    /**
     * The promotion detail is passed to the view before onHideing.
     */
    public void getPromotionDetailInfo(String id, IHttpBeanCallback<PromotionDetailBean> callback) {
        callback.onShowing();
        mClientAPI.getPromotionDetailInfo(id, new OnHttpBeanListener<PromotionDetailBean>() {
            @Override
            public void onSuccess(PromotionDetailBean data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * pageNum is passed through untouched. This layer does not decide where paging starts.
     */
    public void getPromotionList(int pageNum, IHttpListCallback<PromotionListBean> callback) {
        callback.onShowing();
        mClientAPI.getPromotionList(pageNum, new OnHttpListListener<PromotionListBean>() {
            @Override
            public void onSuccess(List<PromotionListBean> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * relativeRequest comes before expectedLoanAmount in this method, the opposite of
     * submitPromotionEdit. Keep that order when forwarding.
     */
    public void addNewPromotion(String memberId, String officerId, String promotionType, String canvass, String address,
                                String latitude, String longitude, String canvassDate, String startDate, String expectedDealDate,
                                String relativeRequest, String expectedLoanAmount, String remark, String memo, List<ImageListBean> imageList,
                                IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.addNewPromotion(memberId, officerId, promotionType, canvass, address,
                latitude, longitude, canvassDate, startDate, expectedDealDate, relativeRequest, expectedLoanAmount, remark, memo, imageList,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onHideing();
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onHideing();
                        callback.onFailed(errCode, errMsg);
                    }
                });
    }

    /**
     * Variant without location. The overloads below add coordinates, and then date, time, score,
     * voice and file fields.
     */
    public void submitOverdueLog(String OverdueId, int type, String log, List<ImageListBean> imageList, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitOverdueLog(OverdueId, type, log, imageList, new OnHttpEmptyListener() {

            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });

    }

    /**
     * Coordinates are primitive doubles, so a missing position cannot be passed as null. The
     * caller must choose a value itself.
     */
    public void submitOverdueLog(String OverdueId, int type, String log, List<ImageListBean> imageList, double latitude, double longitude, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitOverdueLog(OverdueId, type, log, imageList, latitude, longitude, new OnHttpEmptyListener() {

            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Full overload. fileList and idList are separate lists passed side by side, and this method
     * does not check that they line up or are non-null.
     */
    public void submitOverdueLog(String overdueId, int type, String date, String time, String log, String address, String remark,
                                 List<ImageListBean> imageList, double latitude, double longitude,
                                 String score, String scoreComments, String voice, String voiceDuration,
                                 List<UploadFileBean> fileList, List<String> idList, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitOverdueLog(overdueId, type, date, time, log, address, remark, imageList, latitude, longitude,
                score, scoreComments, voice, voiceDuration, fileList, idList,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onHideing();
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onHideing();
                        callback.onFailed(errCode, errMsg);
                    }
                });

    }


    /**
     * 获取逾期信息详情
     */
    public void getOverdueFallingDetail(String OverdueId, String type, IHttpBeanCallback<OverdueFallingBean> callback) {
        // type is a String here, while every submitOverdueLog overload takes type as an int.
        callback.onShowing();
        mClientAPI.getOverdueFallingDetail(OverdueId, type, new OnHttpBeanListener<OverdueFallingBean>() {
            @Override
            public void onSuccess(OverdueFallingBean data) {
                callback.onSuccess(data);
                callback.onHideing();

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * 获取逾期信息详情
     *
     * @param OverdueId 逾期单Id
     */

    public void getOverdueDetailData(String OverdueId, IHttpBeanAndListCallback<OverdueDetailBean, OverdueLogBean> callback) {
        // Delivers the overdue bean and its log list together in one call, then hides the
        // indicator.
        callback.onShowing();
        mClientAPI.getOverdueDetailData(OverdueId, new OnHttpBeanAndListListener<OverdueDetailBean, OverdueLogBean>() {
            @Override
            public void onSuccess(OverdueDetailBean bean1, List<OverdueLogBean> bean2) {
                callback.onSuccess(bean1, bean2);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * 获取逾期单下查询逾期日志列表根据日期
     *
     * @param OverdueId 逾期单Id
     * @param date      搜索开始时间
     * @param endDate   搜索结束时间
     */

    public void getOverdueLogListByDate(String OverdueId, String date, String endDate, IHttpListCallback<OverdueLogBean> callback) {
        // date and endDate are passed as raw strings. Their format and order are not checked here,
        // so an end before the start goes through as is.
        callback.onShowing();
        mClientAPI.getOverdueLogListByDate(OverdueId, date, endDate, new OnHttpListListener<OverdueLogBean>() {
            @Override
            public void onSuccess(List<OverdueLogBean> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * 逾期跟进单详情
     */

    public void getOverdueLogDetail(String id, IHttpBeanCallback<OverdueLogBean> callback) {
        // A single log entry by id. Data is delivered before hiding, and hiding comes before the
        // failure report.
        callback.onShowing();
        mClientAPI.getOverdueLogDetail(id, new OnHttpBeanListener<OverdueLogBean>() {
            @Override
            public void onSuccess(OverdueLogBean data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);

            }
        });

    }

    /**
     * 带日期搜索逾期列表
     */


    public void getOverdueListWithDate(String userId, int mCurrPage, String memberName, String mobile, String customerType, String contractSn,
                                       String loanCategory, String caseHandler, String caseHandlerBt, String isCase, String penaltyOverdueAmountStart,
                                       String penaltyOverdueAmountEnd, String overdueAmountStart, String overdueAmountEnd, String dateBegin,
                                       String dateEnd, IHttpBeanCallback<OverdueListWrapper> callback) {
        // mCurrPage becomes text by string concatenation, so page 3 is sent as "3". Every filter,
        // including the amount ranges, is forwarded as given with no trimming or range check, so a
        // start larger than its end is not caught here.
        callback.onShowing();
        mClientAPI.getOverdueListWithDate(userId, "" + mCurrPage, memberName, mobile, customerType, contractSn, loanCategory, caseHandler, caseHandlerBt, isCase, penaltyOverdueAmountStart, penaltyOverdueAmountEnd, overdueAmountStart, overdueAmountEnd, dateBegin, dateEnd, new OnHttpBeanListener<OverdueListWrapper>() {
            @Override
            public void onSuccess(OverdueListWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });

    }

    /**
     * 查询逾期列表
     *
     * @param mCurrPage 当前页
     * @param doubtful  呆帐
     */
    public void getOverdueList(int mCurrPage, int doubtful, IHttpListCallback<OverdueListBean> callback) {
        // Unlike getOverdueListWithDate, the page number stays an int and the result is a plain
        // list rather than a wrapper.
        callback.onShowing();
        mClientAPI.getOverdueList(mCurrPage, doubtful, new OnHttpListListener<OverdueListBean>() {
            @Override
            public void onSuccess(List<OverdueListBean> list) {
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });


    }

    /**
     * 资产经营地址的增加地址
     */

    public void changeAssetAddress(String assetId, String handlerId, String stateId, String cityId, String districtId, String street, String address, String remark, IHttpEmptyCallback callback) {
        // From here on, most methods report the result first and call onHideing afterwards, on
        // both success and failure.
        callback.onShowing();
        mClientAPI.changeAssetAddress(assetId, handlerId, stateId, cityId, districtId, street, address, remark, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * grade goes through as a String with no check of its value.
     */
    public void changeAssetGrade(String assetId, String grade, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.changeAssetGrade(assetId, grade, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The SurveyBean is passed on as is, and this method does not change it.
     */
    public void submitMemberSocialSurvey(
            String memberId, String userId, SurveyBean clientSocialSurvey, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMemberSocialSurvey(memberId, userId, clientSocialSurvey, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The argument order here is userId, memberId, while submitMemberSocialSurvey takes memberId
     * first. Both are String, so a swap compiles.
     */
    public void getMemberSurveyList(String userId, String memberId, IHttpListCallback<SurveyBean> callback) {
        callback.onShowing();
        mClientAPI.getMemberSurveyList(userId, memberId, new OnHttpListListener<SurveyBean>() {
            @Override
            public void onSuccess(List<SurveyBean> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Calls the V2 guarantee endpoint and reports through the dedicated
     * IHttpListGuaranteeV2Callback rather than the generic list callback.
     */
    public void getGuaranteeList(String memberId, IHttpListGuaranteeV2Callback callback) {
        callback.onShowing();
        mClientAPI.getGuaranteeListV2(memberId, new OnHttpListListener<GuaranteeRelativeV2>() {
            @Override
            public void onSuccess(List<GuaranteeRelativeV2> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The whole list is sent in one call, and an empty list is forwarded unchanged.
     */
    public void updateGuaranteeRelativeList(String memberId, List<String> list, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.updateGuaranteeRelativeList(memberId, list, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Plain Relative list for one member, delivered before hiding.
     */
    public void getRelativeList(String memberId, IHttpListCallback<Relative> callback) {
        callback.onShowing();
        mClientAPI.getRelativeList(memberId, new OnHttpListListener<Relative>() {
            @Override
            public void onSuccess(List<Relative> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Upload-style call. It uses the progress methods of IUpLoadFileCallback instead of onShowing
     * and onHideing, and reports failure through onUploadFailed. lng comes before lat in this
     * signature, while editIncomeBusinessAddress takes lat first, so the two doubles can be
     * swapped without a compile error.
     */
    public void subIncomeBusinessInfo(String id, String memberId, double lng, double lat,
                                      String address, String userId, String type, String bizSpan, String nature,
                                      String name, String relation, String startTime,
                                      String thisEmployee, String spouseEmployee, String employee,
                                      String monthRent, String expected, List<ImageListBean> imageList,
                                      String hasOurBank, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.subIncomeBusinessInfo(id, memberId, lng, lat, address,
                userId, type, bizSpan, nature, name, relation, startTime,
                thisEmployee, spouseEmployee, employee, monthRent, expected, imageList, hasOurBank,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * The listener returns a list plus a second String value, and both are forwarded unchanged in
     * that order.
     */
    public void getIncomeBusinessList(String memberId, String userId, IHttpListTypeCallback<IncomeBusinessBean> callback) {
        callback.onShowing();
        mClientAPI.getIncomeBussinessList(memberId, userId, new OnHttpListTypeListener<IncomeBusinessBean>() {
            @Override
            public void onSuccess(List<IncomeBusinessBean> list1, String list2) {
                callback.onSuccess(list1, list2);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Needs memberId, businessId and userId, forwarded in that order.
     */
    public void deleteIncomeBusiness(String memberId, String businessId, String userId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteIncomeBusiness(memberId, businessId, userId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * lat comes before lng here, the opposite of subIncomeBusinessInfo.
     */
    public void editIncomeBusinessAddress(String id, double lat, double lng, String address, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editIncomeBusinessAddress(id, lat, lng, address, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * isAdd is forwarded together with the ids. The listener returns five parts (business,
     * attachment, relatives, places, labels), which reach the callback in the same positions.
     */
    public void getAddIncomeBusinessInfo(boolean isAdd, String memberId, String businessId, String incomeId, String bid, IIncomeBusinessCallback callback) {
        callback.onShowing();
        mClientAPI.getAddIncomeBusinessInfo(isAdd, memberId, businessId, incomeId, bid, new OnIncomeBusinessListener() {
            @Override
            public void onSuccess(IncomeBusiness incomeBusiness, IncomeBusinessResult attachment, List<Relative> relative, List<IncomeBusinessPlace> places, IncomeBusinessLabel labels) {
                callback.onSuccess(incomeBusiness, attachment, relative, places, labels);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Edit form of subExtendAttachmentSalary, with the record id first. It uses the progress
     * callbacks and reports success before hiding.
     */
    public void editExtendAttachmentSalary(String id, String memberId, String userId, String address, int relativePersonId, String salary, String typeId, String bizSpan, List<ImageListBean> imageList, List<UploadFileBean> fileList, String type, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.editExtendAttachmentSalary(id, memberId, userId, address, relativePersonId, salary, typeId, bizSpan, imageList, fileList, type,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * relativePersonId is an int while the other ids are String. Images and files travel as two
     * separate lists in the same request.
     */
    public void subExtendAttachmentSalary(String memberId, String userId, String address, int relativePersonId, String salary, String typeId, String bizSpan, List<ImageListBean> imageList, List<UploadFileBean> fileList, String type, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.subExtendAttachmentSalary(memberId, userId, address, relativePersonId, salary, typeId, bizSpan, imageList, fileList, type,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * Attachment data for one id and type comes back as a single bean, delivered before hiding.
     */
    public void getExtendAttachmentList(final String Id, final String type, IHttpBeanCallback<ExtendAttachmentDataBean> callback) {
        callback.onShowing();
        mClientAPI.getExtendAttachmentList(Id, type, new OnHttpBeanListener<ExtendAttachmentDataBean>() {
            @Override
            public void onSuccess(ExtendAttachmentDataBean data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Edit counterpart of subClientIncomeSalary, with id first and nonFixedDate second.
     * subClientIncomeSalary places nonFixedDate after userId, so the two signatures do not line up
     * position by position. Latitude comes before longitude in both.
     */
    public void editClientIncomeSalary(String id, List<String> nonFixedDate, String memberId, String userId, String address, String salary, String incomeTypeId, double latitude, double longitude,
                                       String bizSpan, String type, String incomeDateId, String payWay, String incomeMonth, String rent,
                                       String mortgageAmount, String effectTime, List<ImageListBean> imageList, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.editClientIncomeSalary(id, nonFixedDate, memberId, userId, address, salary, incomeTypeId, latitude, longitude,
                bizSpan, type, incomeDateId, payWay, incomeMonth, rent,
                mortgageAmount, effectTime, imageList,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * Same shape as editIncomeBusinessAddress: lat, then lng, then address.
     */
    public void editIncomeSalaryAddress(String id, double lat, double lng, String address, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editIncomeSalaryAddress(id, lat, lng, address, new OnHttpEmptyListener() {

            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Creation call for salary income. See editClientIncomeSalary for the differing parameter
     * order.
     */
    public void subClientIncomeSalary(String memberId, String userId, List<String> nonFixedDate, String address, String salary, String incomeTypeId, double latitude, double longitude,
                                      String bizSpan, String type, String incomeDateId, String payWay, String incomeMonth, String rent,
                                      String mortgageAmount, String effectTime, List<ImageListBean> imageList, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.subClientIncomeSalary(memberId, userId, nonFixedDate, address, salary, incomeTypeId, latitude, longitude,
                bizSpan, type, incomeDateId, payWay, incomeMonth, rent,
                mortgageAmount, effectTime, imageList, new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * Same list-plus-String result as getIncomeBusinessList, forwarded unchanged.
     */
    public void getClientIncomeSalaryList(String memberId, String userId, IHttpListTypeCallback<IncomeSalary> callback) {
        callback.onShowing();
        mClientAPI.getClientIncomeSalaryList(memberId, userId, new OnHttpListTypeListener<IncomeSalary>() {
            @Override
            public void onSuccess(List<IncomeSalary> list1, String list2) {
                callback.onSuccess(list1, list2);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The edit call carries a remark, but the creation call subClientAssetsRental has no remark
     * parameter.
     */
    public void editClientAssetsRental(String id, String userId, String memberId, String price,
                                       String rentedHouseArea, String address, String remark,
                                       List<ImageListBean> image, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.editClientAssetsRental(id, userId, memberId, price,
                rentedHouseArea, address, remark, image,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * Delete by id, with the result reported before hiding.
     */
    public void deleteClientAssetsRental(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteClientAssetsRental(id, new OnHttpEmptyListener() {

            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * No remark field, unlike editClientAssetsRental. Price and area travel as strings and are not
     * parsed here.
     */
    public void subClientAssetsRental(String memberId, String userId, String price,
                                      String rentedHouseArea, String address,
                                      List<ImageListBean> image, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.subClientAssetsRental(memberId, userId, price,
                rentedHouseArea, address, image,
                new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onLoadSuccess();
                        callback.onHideProgressLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onUploadFailed(errCode, errMsg);
                        callback.onHideProgressLoading();
                    }
                });

    }

    /**
     * A single rental record, passed on before hiding.
     */
    public void getClientAssetsRental(String id, IHttpBeanCallback<AssetsRental> callback) {
        callback.onShowing();
        mClientAPI.getClientAssetsRental(id, new OnHttpBeanListener<AssetsRental>() {
            @Override
            public void onSuccess(AssetsRental assetsRental) {
                callback.onSuccess(assetsRental);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * lat comes before lng, matching the other address editors that take doubles.
     */
    public void editAssetsAddress(String userId, double lat, double lng, String address, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editAssetsAddress(userId, lat, lng, address, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Takes both the member id and the image id, in that order.
     */
    public void deleteAssetsImg(String memberId, String imgId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteAssetsImg(memberId, imgId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The new state is an int named toInt and is forwarded unchanged.
     */
    public void updateMemberAssetsState(String id, int toInt, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.updateMemberAssetsState(id, toInt, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The copy call takes only the source id, and the callback gets an empty success with no new
     * id.
     */
    public void copyMemberAssets(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.copyMemberAssets(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * 获取最后一个客户申请
     */
    public void getLastClientRequest(String id, String userId, IHttpListRelativeCallbackV2<ClientRequest> callback) {
        // Delegates to ClientAPI.getClientRequest. The seven values are forwarded by position, so
        // adding one to the listener needs the same change in IHttpListRelativeCallbackV2.
        callback.onShowing();
        mClientAPI.getClientRequest(id, userId, new OnHttpListRelativeListenerV2<ClientRequest>() {
            @Override
            public void onSuccess(int vasStatus, int vasValid, int isCanCancel, int signed, String agentName, List<ClientRequest> result, ClientBaseInfoBean bean) {
                callback.onSuccess(vasStatus, vasValid, isCanCancel, signed, agentName, result, bean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });

    }

    /**
     * type, pageNum, size and state are forwarded with no defaults, so callers must supply every
     * one.
     */
    public void getClientRequestPageList(String memberId, String userId, String type, int pageNum, int size, int state, IHttpBeanCallback<ClientRequestPageWrapper> callback) {
        callback.onShowing();
        mClientAPI.getClientRequestPageList(memberId, userId, type, pageNum, size, state, new OnHttpBeanListener<ClientRequestPageWrapper>() {
            @Override
            public void onSuccess(ClientRequestPageWrapper bean) {
                callback.onSuccess(bean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Eight results are forwarded by position. list1 and list2 share the LoanProductBean type, so
     * swapping them compiles but mixes up the two product lists.
     */
    public void getClientRequestDetail(String id, IHttpClientRequestCallbackV2 callback) {
        callback.onShowing();
        mClientAPI.getClientRequestDetail(id, new OnHttpClientRequestListenerV2() {
            @Override
            public void onSuccess(ClientRequestV2 clientRequest, List<LoanProductBean> list1,
                                  List<LoanProductBean> list2, List<OldLoanContractBean> list3,
                                  List<AssetsAddRequset> list4, List<ClientRequestAssetsBean> list5,
                                  List<IncomeExpenseBean> list6, List<ClientSuggestProductBean> list7) {
                callback.onSuccess(clientRequest, list1, list2, list3, list4, list5, list6, list7);
                callback.onHideing();
            }


            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });

    }

    /**
     * list1 and list2 are both LoanProductBean lists, and isCancel sits between list2 and list3.
     * Keep the positions identical to the listener when editing.
     */
    public void getLoanCategoryList(String userId, IHttpLoanCategoryListCallback<LoanProductBean> callback) {
        callback.onShowing();
        mClientAPI.getLoanCategoryList(userId, new OnHttpLoanCategoryListListener<LoanProductBean>() {
            @Override
            public void onSuccess(List<LoanProductBean> list1, List<LoanProductBean> list2, int isCancel, List<OldLoanContractBean> list3, ClientRequestSettingInfoBean extensionInfo, List<GuaranteeRelativeV2> list4) {
                callback.onSuccess(list1, list2, isCancel, list3, extensionInfo, list4);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * All ids and amounts are strings, including maxLoanAmount, and no numeric parsing happens
     * here.
     */
    public void getCreditDefaultFee(String assetId, String privilegeId, String settingId, String requestType, String maxLoanAmount, IHttpBeanCallback<CreditDefaultFeeBean> callback) {
        callback.onShowing();
        mClientAPI.getCreditDefaultFee(assetId, privilegeId, settingId, requestType, maxLoanAmount, new OnHttpBeanListener<CreditDefaultFeeBean>() {
            @Override
            public void onSuccess(CreditDefaultFeeBean bean) {
                callback.onSuccess(bean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }


    /**
     * The listener's pageNum parameter shadows this method's pageNum. The callback therefore
     * receives the page number supplied by the listener, not the one requested.
     */
    public void getOldLoanPageData(String requestId, String tag, String requestContractId, int pageNum, int pageSize, IOldLoanPageCallback callback) {
        callback.onShowing();
        mClientAPI.getOldLoanPageData(requestId, tag, requestContractId, pageNum, pageSize, new OnHttpOldLoanPageListener() {
            @Override
            public void onSuccess(List<OldLoanContractBean> oldLoanList, int totalNum, int pageNum, int totalPage) {
                callback.onSuccess(oldLoanList, totalNum, pageNum, totalPage);
                callback.onHideing();

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * 提交客户申请信息
     */
    public void changeClientRequest(String id, int currentLoanCount, String memberId, String officerId, boolean isExtension,
                                    List<LoanSlaveProductBean> data, String settingId, String privilegeId,
                                    String relativeId, String feeList, String spouseAssetIdList,
                                    String ownerAssetIdList, String contactIdList, String businessId, String centralizedEnter,
                                    List<AssetsAddRequset> assetList, List<ImageListBean> imageList, double radius, double epsilon,
                                    String address, String bizSpan, String desiredIncome,
                                    List<IncomeExpenseInterf> income, List<String> inventoryPic,
                                    List<String> existingGood, String remake, String waterFee, String electricFee,
                                    String netFee, String floorBearing, IHttpEmptyCallback callback) throws UnsupportedEncodingException, JSONException {
        // If ClientAPI throws one of the declared exceptions, it escapes after onShowing has run
        // and neither listener method fires. The caller's catch block must then end the loading
        // state itself.
        callback.onShowing();
        mClientAPI.changeClientRequest(id, currentLoanCount, memberId, officerId, isExtension, data, settingId, privilegeId,
                relativeId, feeList, spouseAssetIdList, ownerAssetIdList,
                contactIdList, businessId, centralizedEnter,
                assetList, imageList, radius, epsilon, address, bizSpan, desiredIncome,
                income, inventoryPic, existingGood, remake, waterFee, electricFee, netFee, floorBearing, new OnHttpEmptyListener() {

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });
    }

    /**
     * The first six parameter types match the other changeClientRequest overload, so which
     * overload is chosen depends only on the later arguments. This one declares no checked
     * exceptions.
     */
    public void changeClientRequest(String id, int brand, String customerId, String thingLocation, boolean anonymous,
                                    List<LoanSlaveProductBean> productList, String custName, String custTel,
                                    String castNormId, String coId, String bizStartTime, String bizSpan,
                                    String btncId, String bizContent, String bizAddress, String bizLatitude, String bizLongitude,
                                    List<IncomeExpenseInterf> data,
                                    String clientPromise, String introduce, String notes, String modifiedBy, IHttpEmptyCallback callback) {

        callback.onShowing();
        mClientAPI.changeClientRequest(id, brand, customerId, thingLocation, anonymous, productList,
                custName, custTel, castNormId, coId, bizStartTime, bizSpan,
                btncId, bizContent, bizAddress, bizLatitude, bizLongitude, data,
                clientPromise, introduce, notes, modifiedBy, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();

                    }
                });
    }


    /**
     * 读取资产评估历史列表
     */
    public void getAssetsEvaluateHistoryList(String id, String memberId, IHttpListCallback<AssetsEvaluateHistory> callback) {
        // History for one asset and member. The list arrives before hiding.
        callback.onShowing();
        mClientAPI.getAssetsEvaluateHistoryList(id, memberId, new OnHttpListListener<AssetsEvaluateHistory>() {
            @Override
            public void onSuccess(List<AssetsEvaluateHistory> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * 提交资产评估数据
     */
    public void subAssetsEvaluate(String memberId, String staffId, String assetId, String result, String note, String minLoan, String maxLoan, String name, IHttpEmptyCallback callback) {
        // minLoan and maxLoan are passed as strings, and nothing here checks that min is not above
        // max.
        callback.onShowing();
        mClientAPI.subAssetsEvaluate(memberId, staffId, assetId, result, note, minLoan, maxLoan, name, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * averageAmount comes from the listener alongside the list and is not recomputed from the list
     * here.
     */
    public void getAssetsEvaluateList(String id, IHttpAssetsEvaluateCallback<AssetsEvaluate> callback) {
        callback.onShowing();
        mClientAPI.getAssetsEvaluateList(id, new OnHttpAssetEvaluateListener<AssetsEvaluate>() {
            @Override
            public void onSuccess(double averageAmount, List<AssetsEvaluate> result) {
                callback.onSuccess(averageAmount, result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * 上传居住信息的图片
     */
    public void editMemberResidenceImage(String id, List<ImageListBean> images, IHttpEmptyCallback callback) {
        // Unlike the residence methods after it, this one hides before reporting.
        callback.onShowing();
        mClientAPI.editMemberResidenceImage(id, images, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * The residence and its location arrive together and are forwarded without a null check.
     */
    public void getMemberResidence(String memberId, IHttpResidentCallback callback) {
        callback.onShowing();
        mClientAPI.getMemberResidence(memberId, new OnHttpResidentListener() {
            @Override
            public void onSuccess(MemberResidence memberResidence, MemberResidenceLocation location) {

                callback.onSuccess(memberResidence, location);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The result is the raw response string. gridId is an int while size and statusId are strings,
     * and searchJson is forwarded without encoding in this layer.
     */
    public void searchMember(int gridId, String size, String statusId, String searchJson, IHttpBeanCallback<String> callback) {
        callback.onShowing();
        mClientAPI.searchMember(gridId, size, statusId, searchJson, new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String result) {

                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Two listeners in one call. Only the base-info listener drives the loading state.
     * contactBeanCallback never sees onShowing or onHideing, and it only ever receives onSuccess.
     */
    public void getClientBaseInfo(String M_ID, IHttpBeanCallback<ClientBaseInfoBean> callback, IHttpListCallback<ContactBean> contactBeanCallback) {
        callback.onShowing();
        mClientAPI.getClientInfo(M_ID, new OnHttpBeanListener<ClientBaseInfoBean>() {
            @Override
            public void onSuccess(ClientBaseInfoBean result) {

                callback.onSuccess(result);
                callback.onHideing();


            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        }, new OnHttpListListener<ContactBean>() {

            @Override
            public void onSuccess(List<ContactBean> result) {
                contactBeanCallback.onSuccess(result);

            }

            // Contact failures end here, and neither callback is told about them.
            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });


    }

    /**
     * All filters are strings and are forwarded exactly as given.
     */
    public void getClientHomeList(String dateType, String businessCode, String productId, String cba, String nameOrMobile, String nonCheck, IHttpBeanCallback<ClientWrapper> callback) {
        callback.onShowing();
        mClientAPI.getClientHomeList(dateType, businessCode, productId, cba, nameOrMobile, nonCheck,
                new OnHttpBeanListener<ClientWrapper>() {

                    @Override
                    public void onSuccess(ClientWrapper result) {
                        callback.onSuccess(result);
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });
    }

    /**
     * The result list is forwarded before hiding, and parentId is not checked for empty.
     */
    public void getSelectAddress(String parentId, IHttpListCallback<AddressSelect> callback) {
        callback.onShowing();
        mClientAPI.getSelectAddress(parentId, new OnHttpListListener<AddressSelect>() {
            @Override
            public void onSuccess(List<AddressSelect> result) {

                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Separate lookup keyed by ownerId that returns AddressSelectBean rather than AddressSelect.
     */
    public void getSelectAddress1(String ownerId, IHttpListCallback<AddressSelectBean> callback) {
        callback.onShowing();
        mClientAPI.getSelectAddress1(ownerId, new OnHttpListListener<AddressSelectBean>() {
            @Override
            public void onSuccess(List<AddressSelectBean> result) {

                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * History list for one id, delivered before hiding.
     */
    public void getPlaceOfResidenceHistory(String id, IHttpListCallback<PlaceOfResidenceHistory> callback) {
        callback.onShowing();
        mClientAPI.getPlaceOfResidenceHistory(id, new OnHttpListListener<PlaceOfResidenceHistory>() {
            @Override
            public void onSuccess(List<PlaceOfResidenceHistory> result) {

                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Coordinates are strings here, unlike the double lat and lng of the other address editors.
     */
    public void uploadMemberResidenceAddressLocation(String id, String userId, String lat, String lng, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.uploadMemberResidenceAddressLocation(id, userId, lat, lng, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * All housing fields are strings, including price, years and area. Images go as a list in the
     * same request.
     */
    public void uploadMemberResidenceAddress(String id, String userId, String liveOwnerRelation,
                                             String liveHouseOwnership, String houseRentalsPrice, String houseRentalsYears, String houseType,
                                             String houseYear, String houseArea, String landlord, String landlordPhone,
                                             String agency, String agencyPhone, List<ImageListBean> images, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.uploadMemberResidenceAddress(id, userId, liveOwnerRelation,
                liveHouseOwnership, houseRentalsPrice, houseRentalsYears, houseType,
                houseYear, houseArea, landlord, landlordPhone,
                agency, agencyPhone, images, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });

    }

    /**
     * Delete by id, with the result reported before hiding.
     */
    public void deleteClientIncomeSalary(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteClientIncomeSalary(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Delete by id, with the same order as deleteClientIncomeSalary.
     */
    public void deleteExtendAttachment(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteExtendAttachment(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Guarantee variant. It returns the same FingerprintBean type as getCollectFingerprintList, so
     * the caller must track which one it asked for.
     */
    public void getGuaranteeCollectFingerprintList(String id, IHttpBeanCallback<FingerprintBean> callback) {
        callback.onShowing();
        mClientAPI.getGuaranteeCollectFingerprintList(id, new OnHttpBeanListener<FingerprintBean>() {
            @Override
            public void onSuccess(FingerprintBean fingerprintBean) {
                callback.onSuccess(fingerprintBean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();

            }
        });
    }

    public void getCollectFingerprintList(String id, IHttpBeanCallback<FingerprintBean> callback) {
        callback.onShowing();
        mClientAPI.getCollectFingerprintList(id, new OnHttpBeanListener<FingerprintBean>() {
            @Override
            public void onSuccess(FingerprintBean fingerprintBean) {
                callback.onSuccess(fingerprintBean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();

            }
        });
    }

    /**
     * data is an opaque string built by the caller and sent unchanged.
     */
    public void submitGuaranteeFingerprintData(String id, String data, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitGuaranteeFingerprintData(id, data, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Non-guarantee counterpart of submitGuaranteeFingerprintData, with the same arguments and
     * callback shape.
     */
    public void submitFingerprintData(String id, String data, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitFingerprintData(id, data, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getActivateData(String id, IHttpBeanCallback<ActivateBean> callback) {
        callback.onShowing();
        mClientAPI.getActivateData(id, new OnHttpBeanListener<ActivateBean>() {
            @Override
            public void onSuccess(ActivateBean beans) {
                callback.onSuccess(beans);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Submit and cancel share the same empty callback, so the view can tell the outcomes apart
     * only by which call it made.
     */
    public void submitClientRequestToAudit(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitClientRequestToAudit(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void cancelClientRequestToAudit(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.cancelClientRequestToAudit(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Keyed by undertakeId. It returns the same mixture bean as getInterestFeeCustomCodeList.
     */
    public void getInterestFeeList(String undertakeId, IHttpBeanCallback<InterestFeeMixtureBean> callback) {
        callback.onShowing();
        mClientAPI.getInterestFeeList(undertakeId, new OnHttpBeanListener<InterestFeeMixtureBean>() {
            @Override
            public void onSuccess(InterestFeeMixtureBean interestFeeMixtureBean) {
                callback.onSuccess(interestFeeMixtureBean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getInterestFeeCustomCodeList(String code, String type, final IHttpBeanCallback<InterestFeeMixtureBean> callback) {
        callback.onShowing();
        mClientAPI.getInterestFeeCustomCodeList(code, type, new OnHttpBeanListener<InterestFeeMixtureBean>() {
            @Override
            public void onSuccess(InterestFeeMixtureBean interestFeeMixtureBean) {
                callback.onSuccess(interestFeeMixtureBean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The order is name, interestFeeType, rate, then the record id. editInterestFee puts the id
     * second.
     */
    public void addInterestFee(String name, String interestFeeType, String rate, String mouAssetInterestChargeId, String status, String operatorId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.addInterestFee(name, interestFeeType, rate, mouAssetInterestChargeId, status, operatorId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void deleteInterestFee(String mouAssetInterestChargeId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteInterestFee(mouAssetInterestChargeId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The id is the second parameter here but the fourth in addInterestFee. All parameters are
     * strings, so a swapped call still compiles.
     */
    public void editInterestFee(String name, String mouAssetInterestChargeId, String interestFeeType, String rate,
                                String status, String operatorId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editInterestFee(name, mouAssetInterestChargeId, interestFeeType, rate, status, operatorId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * assetIds is one string, and the returned string is passed on untouched.
     */
    public void submitAssetToRealEstate(String assetIds, IHttpBeanCallback<String> callback) {
        callback.onShowing();
        mClientAPI.submitAssetToRealEstate(assetIds, new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String beans) {
                callback.onSuccess(beans);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The new and confirm passwords both go to ClientAPI, and no comparison between them is made
     * here.
     */
    public void changePassword(String userId, String oldPassword, String newPassword, String confirmPwd, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.changePassword(userId, oldPassword, newPassword, confirmPwd, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * List items are typed only by the ICustomContractListItem interface.
     */
    public void getContractListData(String mouId, IHttpListCallback<ICustomContractListItem> callback) {
        callback.onShowing();
        mClientAPI.getContractListData(mouId, new OnHttpListListener<ICustomContractListItem>() {
            @Override
            public void onSuccess(List<ICustomContractListItem> result) {
                callback.onSuccess(result);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * From here, several methods hide before success but report failure before hiding. The detail
     * is a raw string for the caller to parse.
     */
    public void getContractDataDetail(String MouId, IHttpBeanCallback<String> callback) {
        callback.onShowing();
        mClientAPI.getContractDataDetail(MouId, new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();

            }
        });
    }

    /**
     * jsonData is sent exactly as the caller built it.
     */
    public void submitCustomContractEdit(String mouId, String jsonData, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitCustomContractEdit(mouId, jsonData, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Hides before success. getStaffList returns the same CoListBean type.
     */
    public void getCoList(IHttpListCallback<CoListBean> callback) {
        callback.onShowing();
        mClientAPI.getCoList(new OnHttpListListener<CoListBean>() {
            @Override
            public void onSuccess(List<CoListBean> result) {
                callback.onHideing();
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getStaffList(IHttpListCallback<CoListBean> callback) {
        callback.onShowing();
        mClientAPI.getStaffList(new OnHttpListListener<CoListBean>() {
            @Override
            public void onSuccess(List<CoListBean> result) {
                callback.onHideing();
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }


    /**
     * Three id lists are forwarded in the order part, head, position.
     */
    public void searchOfficer(String usserId, List<String> partId, List<String> headId, List<String> positionId, IHttpListCallback<OfficerBean> callback) {
        callback.onShowing();
        mClientAPI.searchOfficer(usserId, partId, headId, positionId, new OnHttpListListener<OfficerBean>() {
            @Override
            public void onSuccess(List<OfficerBean> bean) {
                callback.onHideing();
                callback.onSuccess(bean);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Returns a raw string, with hiding done before delivery.
     */
    public void getCustomCodeInfo(String codeId, IHttpBeanCallback<String> callback) {
        callback.onShowing();
        mClientAPI.getCustomCodeInfo(codeId, new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();

            }
        });
    }

    public void submitCustomCodeEdit(String codeId, String jsonData, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitCustomCodeEdit(codeId, jsonData, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The order is currentId, then assetId, and the history call below uses the same order.
     */
    public void getAssetsBusinessAddressList(String currentId, String assetId, final IHttpBeanCallback<AssetBusinessAddressBean> callback) {
        callback.onShowing();
        mClientAPI.getAssetsBusinessAddressList(currentId, assetId, new OnHttpBeanListener<AssetBusinessAddressBean>() {
            @Override
            public void onSuccess(AssetBusinessAddressBean bean) {
                callback.onSuccess(bean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * stateCode and cityZone are forwarded as given, together with the images in one request.
     */
    public void submitAssetBusinessAddress(String currentId, String assetId, String stateCode, String cityZone,
                                           List<ImageListBean> imageList, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitAssetBusinessAddress(currentId, assetId, stateCode, cityZone,
                imageList, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        callback.onHideing();
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });
    }

    public void getAssetsBusinessAddressHistoryList(String currentId, String assetId, final IHttpBeanCallback<AssetAddressAdditionalWrapper> callback) {
        callback.onShowing();
        mClientAPI.getAssetsBusinessAddressHistoryList(currentId, assetId, new OnHttpBeanListener<AssetAddressAdditionalWrapper>() {
            @Override
            public void onSuccess(AssetAddressAdditionalWrapper bean) {
                callback.onSuccess(bean);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The four id filters are re-encoded before sending, while contractCodeMouName and the paging
     * ints go unchanged.
     */
    public void getMouList(String mouCategories, String contractMethodIds, String businessTypeIds, String stageIds, String contractCodeMouName, int pageNum, int pageSizeView, final IHttpBeanCallback<MouListWrapper> callback) {
        callback.onShowing();
        // An empty or null filter stays an empty string rather than becoming an encoded empty
        // array.
        String mouCategoriesParams = "";
        String contractMethodIdsParams = "";
        String businessTypeIdsParams = "";
        String stageIdsParams = "";
        // comma separated ids are sent as a URL-encoded JSON array
        if (!TextUtils.isEmpty(mouCategories)) {
            // The raw text is assigned first. If encoding throws, the comma-separated value is
            // sent unencoded instead of the filter being dropped.
            mouCategoriesParams = mouCategories;
            try {
                // Example: "3,7" becomes the JSON array ["3","7"], then %5B%223%22%2C%227%22%5D.
                // String.split drops trailing empty parts, so "3,7," gives the same array, while
                // ",3" yields ["","3"]. Spaces around ids are kept.
                mouCategoriesParams = URLEncoder.encode(JsonUtils.getGson().toJson(mouCategories.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // Same encoding and fallback as for mouCategories.
        if (!TextUtils.isEmpty(contractMethodIds)) {
            contractMethodIdsParams = contractMethodIds;
            try {
                contractMethodIdsParams = URLEncoder.encode(JsonUtils.getGson().toJson(contractMethodIds.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(businessTypeIds)) {
            businessTypeIdsParams = businessTypeIds;
            try {
                businessTypeIdsParams = URLEncoder.encode(JsonUtils.getGson().toJson(businessTypeIds.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(stageIds)) {
            stageIdsParams = stageIds;
            try {
                stageIdsParams = URLEncoder.encode(JsonUtils.getGson().toJson(stageIds.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // Hides before both success and failure.
        mClientAPI.getMouList(mouCategoriesParams, contractMethodIdsParams, businessTypeIdsParams, stageIdsParams, contractCodeMouName, pageNum, pageSizeView, new OnHttpBeanListener<MouListWrapper>() {
            @Override
            public void onSuccess(MouListWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Encodes the filters exactly as getMouList does. Keep the two in step so the total describes
     * the same filtered set as the list.
     */
    public void getMouListTotal(String mouCategories, String contractMethodIds, String businessTypeIds, String stageIds, String contractCodeMouName, final IHttpBeanCallback<MouListTotalBean> callback) {
        callback.onShowing();
        String mouCategoriesParams = "";
        String contractMethodIdsParams = "";
        String businessTypeIdsParams = "";
        String stageIdsParams = "";
        if (!TextUtils.isEmpty(mouCategories)) {
            mouCategoriesParams = mouCategories;
            try {
                mouCategoriesParams = URLEncoder.encode(JsonUtils.getGson().toJson(mouCategories.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(contractMethodIds)) {
            contractMethodIdsParams = contractMethodIds;
            try {
                contractMethodIdsParams = URLEncoder.encode(JsonUtils.getGson().toJson(contractMethodIds.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(businessTypeIds)) {
            businessTypeIdsParams = businessTypeIds;
            try {
                businessTypeIdsParams = URLEncoder.encode(JsonUtils.getGson().toJson(businessTypeIds.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(stageIds)) {
            stageIdsParams = stageIds;
            try {
                stageIdsParams = URLEncoder.encode(JsonUtils.getGson().toJson(stageIds.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        mClientAPI.getMouListTotal(mouCategoriesParams, contractMethodIdsParams, businessTypeIdsParams, stageIdsParams, contractCodeMouName, new OnHttpBeanListener<MouListTotalBean>() {
            @Override
            public void onSuccess(MouListTotalBean data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Takes no parameters and hides before reporting.
     */
    public void getMouIndexData(final IHttpBeanCallback< MouIndexDataWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouIndexData(new OnHttpBeanListener<MouIndexDataWrapper>() {
            @Override
            public void onSuccess(MouIndexDataWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    public void getMouDetail(String contractCodeMouId, final IHttpBeanCallback< MouDetailWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouDetail(contractCodeMouId, new OnHttpBeanListener<MouDetailWrapper>() {
            @Override
            public void onSuccess(MouDetailWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    public void getMouMainEditData(String contractId, final IHttpBeanCallback<MouMainEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouMainEditData(contractId, new OnHttpBeanListener<MouMainEditWrapper>() {
            @Override
            public void onSuccess(MouMainEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The result is an untyped Object, forwarded as the listener gives it.
     */
    public void submitMouMainInfo(String mouId, String jsonData, final IHttpBeanCallback<Object> callback) {
        callback.onShowing();
        mClientAPI.submitMouMainInfo(mouId, jsonData, new OnHttpBeanListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getMouContractEditData(String mouId, String contractId, final IHttpBeanCallback<MouContractEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouContractEditData(mouId, contractId, new OnHttpBeanListener<MouContractEditWrapper>() {
            @Override
            public void onSuccess(MouContractEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * map and attachmentMap are strings prepared by the caller. All sixteen values are forwarded
     * by position.
     */
    public void submitMouContractInfo(String mouId, String contractId, String coBorrowerId, String coBorrowerDefaultId, String feeId, String feeDefaultId, String map, String attachmentMap, String locationDefaultId, String address, String locationType, String locationLat, String locationLng, String locationRange, String provinceId, String cityId, final IHttpBeanCallback<Object> callback) {
        callback.onShowing();
        mClientAPI.submitMouContractInfo(mouId, contractId, coBorrowerId, coBorrowerDefaultId, feeId, feeDefaultId,
                map, attachmentMap, locationDefaultId, address, locationType, locationLat,
                locationLng, locationRange, provinceId, cityId, new OnHttpBeanListener<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });
    }

    /**
     * Hides before reporting, like the other MOU list getters.
     */
    public void getMouContractList(String mouId, String key, int pageNum, int pageSizeView, final IHttpBeanCallback<MouContractListWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouContractList(mouId, key, pageNum, pageSizeView, new OnHttpBeanListener<MouContractListWrapper>() {
            @Override
            public void onSuccess(MouContractListWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * No onShowing or onHideing here. The caller owns any loading state, and the callback only
     * gets success or failure.
     */
    public void getMouFeeList(String contractId, final IHttpListCallback<MouFeeBean> callback) {
        mClientAPI.getMouFeeList(contractId, new OnHttpListListener<MouFeeBean>() {
            @Override
            public void onSuccess(List<MouFeeBean> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    public void getMouFeeEditData(String mouId, String feeId, final IHttpBeanCallback<MouFeeEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouFeeEditData(mouId, feeId, new OnHttpBeanListener<MouFeeEditWrapper>() {
            @Override
            public void onSuccess(MouFeeEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Ends with contractId, then defaultId. The edit call below takes feeId, then contractId, in
     * those last positions.
     */
    public void submitMouFeeAdd(String feeName, String isDelay, String annualRate, String penalInterestRate, String contractId, String defaultId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouFeeAdd(feeName, isDelay, annualRate, penalInterestRate, contractId, defaultId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void submitMouFeeEdit(String feeName, String isDelay, String annualRate, String penalInterestRate, String feeId, String contractId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouFeeEdit(feeName, isDelay, annualRate, penalInterestRate, feeId, contractId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Delete fee by id, with the result reported before hiding.
     */
    public void deleteMouFee(String feeId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteMouFee(feeId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Like getMouFeeList, this shows no loading state.
     */
    public void getMouBusinessList(String contractId, final IHttpListCallback<MouBusinessBean> callback) {
        mClientAPI.getMouBusinessList(contractId, new OnHttpListListener<MouBusinessBean>() {
            @Override
            public void onSuccess(List<MouBusinessBean> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    public void getMouBusinessEditData(String contractId, String type, final IHttpBeanCallback<MouBusinessEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouBusinessEditData(contractId, type, new OnHttpBeanListener<MouBusinessEditWrapper>() {
            @Override
            public void onSuccess(MouBusinessEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * fee_id comes last. Hiding comes before the report on both branches.
     */
    public void submitMouBusiness(String contractId, String type, String businessId, String existingMoe, String existingSpace, String fee_id, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouBusiness(contractId, type, businessId, existingMoe, existingSpace, fee_id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * No loading calls, so any indicator is left to the caller.
     */
    public void getMouLocationList(String detailId, int pageNum, int pageSizeView, int mType, final IHttpBeanCallback<MouLocationListWrapper> callback) {
        mClientAPI.getMouLocationList(detailId, pageNum, pageSizeView, mType, new OnHttpBeanListener<MouLocationListWrapper>() {
            @Override
            public void onSuccess(MouLocationListWrapper data) {
                callback.onSuccess(data);

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    public void getMouLocationEditData(String currentId, String defaultId, final IHttpBeanCallback<MouLocationEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouLocationEditData(currentId, defaultId, new OnHttpBeanListener<MouLocationEditWrapper>() {
            @Override
            public void onSuccess(MouLocationEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Province and city are passed both as ids and as names. Latitude comes before longitude.
     */
    public void submitMouLocation(String id, String userId, String detailId, String address, String latitude, String longitude, String range, String locationType, String locationMethodId, String cityNameId, String provinceNameId, String zoneCode, String province, String city, String aState, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouLocation(id, userId, detailId, address, latitude, longitude, range, locationType,
                locationMethodId, cityNameId, provinceNameId, zoneCode, province, city, aState, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });
    }

    public void getMouLocationAddressEditData(String currentId, String defaultId, final IHttpBeanCallback<MouLocationAddressEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouLocationAddressEditData(currentId, defaultId, new OnHttpBeanListener<MouLocationAddressEditWrapper>() {
            @Override
            public void onSuccess(MouLocationAddressEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Longitude comes before latitude here, the reverse of submitMouLocation. Both are String, so
     * a swap compiles.
     */
    public void submitMouLocationAddress(String id, String userId, String location_default_id, String province_name_id, String city_name_id, String zone_code, String province, String city, String a_state, String address_detail, String location_longitude, String location_latitude, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouLocationAddress(id, userId, location_default_id, province_name_id, city_name_id, zone_code, province, city, a_state, address_detail, location_longitude, location_latitude, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getMouMemberEditData(String mouId, String memberId, IHttpBeanCallback<MouMemberEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouMemberEditData(mouId, memberId, new OnHttpBeanListener<MouMemberEditWrapper>() {
            @Override
            public void onSuccess(MouMemberEditWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * status and statusId are separate values, both forwarded as given.
     */
    public void submitMouMember(String contractId, String memberId, String status, String memo, String memo2, String statusId, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouMember(contractId, memberId, status, memo, memo2, statusId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void deleteMouMember(String id, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteMouMember(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Searches by a free value with paging, and the wrapper is delivered before hiding.
     */
    public void searchMemberPage(String value, int pageNum, int pageSizeView, final IHttpBeanCallback<SearchMemberWrapper> callback) {
        callback.onShowing();
        mClientAPI.searchMemberPage(value, pageNum, pageSizeView, new OnHttpBeanListener<SearchMemberWrapper>() {
            @Override
            public void onSuccess(SearchMemberWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getMouAttachmentEditData(String status, String paymentType, String contractId, final IHttpBeanCallback<MouAttachmentEditWrapper> callback) {
        callback.onShowing();
        // The listener is typed Object, so the wrapper is parsed here rather than in ClientAPI.
        mClientAPI.getMouAttachmentEditData(status, paymentType, contractId, new OnHttpBeanListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // Stays null when data is null or empty text, so onSuccess can receive null.
                    MouAttachmentEditWrapper dataBean = null;
                    String dataStr = data == null ? null : data.toString();
                    if (dataStr != null && !dataStr.isEmpty()) {
                        // Parses the text of data.toString(), so data must render as JSON text.
                        dataBean = JsonUtils.getGson().fromJson(dataStr, MouAttachmentEditWrapper.class);
                    }
                    callback.onSuccess(dataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed(-1, e.getMessage());
                }
                // Runs after both the try and the catch, so hiding happens once either way.
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }


    /**
     * The percent and lump-sum values are strings and are not cross-checked here.
     */
    public void submitMouAttachment(String id, String userId, String percent, String percentAmount,
                                    String lumpSum, String lumpSumAmount, String lumpSumDay, String fee_id, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouAttachment(id, userId, percent, percentAmount, lumpSum, lumpSumAmount,
                lumpSumDay, fee_id, new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                        callback.onHideing();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        callback.onFailed(errCode, errMsg);
                        callback.onHideing();
                    }
                });
    }

    public void deleteMouAttachment(String id, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteMouAttachment(id, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    public void getMouHistoryIndexData(final IHttpBeanCallback<MouHistoryIndexDataWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouHistoryIndexData(new OnHttpBeanListener<MouHistoryIndexDataWrapper>() {
            @Override
            public void onSuccess(MouHistoryIndexDataWrapper data) {
                callback.onSuccess(data);
                callback.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The four filters are sent as plain strings, without the JSON-array encoding used by
     * getMouList.
     */
    public void getMouHistoryList(String categoryId, String statusId, String typeId, String stageId, int pageNum, int pageSizeView, final IHttpBeanCallback<MouHistoryListWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouHistoryList(categoryId, statusId, typeId, stageId, pageNum, pageSizeView, new OnHttpBeanListener<MouHistoryListWrapper>() {
            @Override
            public void onSuccess(MouHistoryListWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * The photo specs (required document kinds) of a credit request, filtered by searchKeyword.
     */
    public void getRequestPhotoSpecList(String requestId, String searchKeyword, final IHttpBeanCallback<PhotoSpecListWrapper> callback) {
        callback.onShowing();
        mClientRequestAPI.getRequestPhotoSpecList(requestId, searchKeyword, new OnHttpBeanListener<PhotoSpecListWrapper>() {
            @Override
            public void onSuccess(PhotoSpecListWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * One photo spec of a credit request with the photos already uploaded for each item.
     */
    public void getRequestPhotoSpecDetail(String requestId, String specId, final IHttpBeanCallback<PhotoSpecDetailWrapper> callback) {
        callback.onShowing();
        mClientRequestAPI.getRequestPhotoSpecDetail(requestId, specId, new OnHttpBeanListener<PhotoSpecDetailWrapper>() {
            @Override
            public void onSuccess(PhotoSpecDetailWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Sends the whole photo list of a spec; the answer is the spec as it now stands.
     */
    public void submitRequestPhoto(String requestId, String specId, List<SubmitRequestPhotoBean> photoList, final IHttpBeanCallback<PhotoSpecDetailWrapper> callback) {
        callback.onShowing();
        mClientRequestAPI.submitRequestPhoto(requestId, specId, photoList, new OnHttpBeanListener<PhotoSpecDetailWrapper>() {
            @Override
            public void onSuccess(PhotoSpecDetailWrapper data) {
                callback.onHideing();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onHideing();
                callback.onFailed(errCode, errMsg);
            }
        });
    }
}
