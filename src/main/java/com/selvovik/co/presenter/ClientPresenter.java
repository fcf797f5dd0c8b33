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
 * No method returns a value. Every result arrives later through the callback arguments, so a
 * caller must treat the return of any method as "request started", not as "request finished".
 */
public class ClientPresenter {
    /**
     * API client behind every request here except the three photo spec calls. It is created once
     * per presenter and shared by all its methods, and nothing in this class waits for one request
     * to finish before another method starts the next.
     */
    private ClientAPI mClientAPI = new ClientAPI();
    /**
     * Second API client, used only by getRequestPhotoSpecList, getRequestPhotoSpecDetail and
     * submitRequestPhoto at the end of this class.
     */
    private ClientRequestAPI mClientRequestAPI = new ClientRequestAPI();


    //跟进记录
    public void deleteFollowUpPic(String Id, IHttpEmptyCallback callback) {
        // Loading is shown before the request is handed to the API. Both listener branches below
        // hide before reporting, so the caller's success or failure handler runs after the
        // indicator is already gone. submitFollowUp, editFollowUp and addFollowUp use the same
        // order.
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
     * Submits the follow-up identified by id and sends nothing else. Only success, or an error
     * code and message, comes back, and both branches hide first.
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
     * On success the detail bean is handed over before hiding, while on failure hiding comes
     * first. If a success handler starts another request that shows loading, this call's onHideing
     * still arrives after that handler returns.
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
     * Updates an existing follow-up. Eighteen values go through by position, with coordX and
     * coordY as text and images as a list. fsOther, dsOther, csOther and incOther come last, after
     * the interviewer fields, and must stay in that order because all four are String.
     */
    public void editFollowUp(String id, String contractSn, String typeId, String familySituation, String debtSituation, String collateralSituation, String incomeSituation, String coordX, String coordY, String addressDetail, String remark, List<ImageListBean> images, String interviewerName, String interviewedType, String fsOther, String dsOther, String csOther, String incOther, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editFollowUp(id, contractSn, typeId, familySituation, debtSituation, collateralSituation, incomeSituation, coordX, coordY, addressDetail, remark, images, interviewerName, interviewedType, fsOther, dsOther, csOther, incOther, new OnHttpEmptyListener() {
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
     * Creation counterpart of editFollowUp, without an id. Situation, location and interview fields
     * are plain strings, and this layer does no conversion or validation on them.
     */
    public void addFollowUp(String contractSn, String typeId, String familySituation, String debtSituation, String collateralSituation, String incomeSituation, String coordX, String coordY, String addressDetail, String remark, List<ImageListBean> images, String interviewerName, String interviewedType, String fsOther, String dsOther, String csOther, String incOther, IHttpEmptyCallback callback) {
        // Same loading order as editFollowUp: hide, then report. coordX and coordY are strings, so
        // a caller holding numbers has to turn them into text first, and that text is sent exactly
        // as formatted.
        callback.onShowing();
        mClientAPI.addFollowUp(contractSn, typeId, familySituation, debtSituation, collateralSituation, incomeSituation, coordX, coordY, addressDetail, remark, images, interviewerName, interviewedType, fsOther, dsOther, csOther, incOther, new OnHttpEmptyListener() {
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
     * type is an int here, while most values in this class are String. The list is handed over
     * before onHideing, and the failure branch hides first.
     */
    public void getFollowUpList(int type, IHttpListCallback<IFollowUp> callback) {
        // Loading is shown here and hidden from inside the listener. The method returns before any
        // result exists, so the caller should wait for the callback rather than act on the return.
        callback.onShowing();
        mClientAPI.getFollowUpList(type, new OnHttpListListener<IFollowUp>() {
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
     * Takes no arguments. The document list comes back as interface-typed items and is handed over
     * before hiding, while failures hide first.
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
     * Deletes one business picture by id. As with the follow-up picture delete, the indicator is
     * hidden before success or failure is reported.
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
     * One of the few bean lookups that hides before delivering on success, so the caller's
     * onSuccess runs with the indicator already cleared. The failure branch also hides first.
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
     * Deletes an asset survey record by id and hides before either report, the same order as
     * deleteBusinessPicture.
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
     * Lists the surveys for one asset. The result list reaches the caller before hiding, and on
     * failure the indicator is cleared before the error is passed on.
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
     * uid names the survey record being updated, and assetId is a separate value. Both are
     * Strings passed by position, so swapping them still compiles.
     */
    public void updateAssetSurvey(String assetId, String name, String type, String evaluation, String remark, String uid, IHttpEmptyCallback callback) {
        // name, type, evaluation and remark are forwarded as free text between the two ids, so uid
        // sits sixth in both this signature and the API call.
        callback.onShowing();
        mClientAPI.updateAssetSurvey(assetId, name, type, evaluation, remark, uid, new OnHttpEmptyListener() {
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
     * Both ids are needed: assetId for the asset and imageId for the picture. Swapping the two
     * Strings compiles, so keep the order assetId, then imageId, when calling.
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
     * requestId comes first here, then assetId. The detail bean is delivered before hiding, and
     * failures hide first.
     */
    public void getAssetSurveyDetail(String requestId, String assetId, IHttpBeanCallback<AssetsDetailBean> callback) {
        callback.onShowing();
        mClientAPI.getAssetSurveyDetail(requestId, assetId, new OnHttpBeanListener<AssetsDetailBean>() {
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
     * Submits the chosen asset ids for one request. An empty list is forwarded like any other, and
     * nothing here requires at least one id. Both branches hide before reporting.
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
     * key is one search string rather than a list. Whatever form the caller builds is
     * passed through unchanged.
     */
    public void getRequestAssetSelectList(String memberId, String key, IHttpListCallback<ClientRequestAssetSelectBean> callback) {
        // memberId selects whose assets are searched. The selectable beans reach the caller before
        // the indicator is hidden, and on failure hiding comes first.
        callback.onShowing();
        mClientAPI.getRequestAssetSelectList(memberId, key, new OnHttpListListener<ClientRequestAssetSelectBean>() {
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
     * Loads the asset choices for one member's add-request page. It returns the same
     * ClientRequestAssetSelectBean type as getRequestAssetSelectList, and the list is delivered
     * before hiding.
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
     * Returns a plain list of strings for the same member id. The list comes first, then the hide.
     * The failure branch hides before reporting.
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
     * pageNumber and pageSize are ints passed straight through. key is a single search string
     * as typed. The page wrapper is delivered before hiding.
     */
    public void getMemberAssetListPage(String id, String key, int pageNumber, int pageSize, IHttpBeanCallback<ClientRequestAssetPageWrapper> callback) {
        // Each call fetches one page. The presenter keeps no paging position of its own, so moving
        // to the next page means calling again with a larger pageNumber. For example, after page 1
        // of size 20, the next call passes 2 and 20.
        callback.onShowing();
        mClientAPI.getMemberAssetListPage(id, key, pageNumber, pageSize, new OnHttpBeanListener<ClientRequestAssetPageWrapper>() {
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
     * Loads the mortgage assets of a request, grouped into ClientRequestAssetGroupBean entries. No
     * flattening or sorting is done here, and the groups arrive as the API supplies them.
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
     * street comes before houseNumber here, and addNewPromotion takes them in the same order.
     * Both are String, so arguments copied from one call to the other in a different order silently
     * swap the two values.
     */
    public void submitPromotionEdit(String id, String clientName, String phoneCountry, String phoneNumber, String loanAmount, String currency,
                                    String id1, String id2, String id3, String id4, String addressGroup,
                                    String street, String houseNumber, String state, String promoteDetail, List<ImageListBean> imageList,
                                    IHttpEmptyCallback callback) {
        // Sixteen values precede the callback. The leading id is the only difference in the
        // argument list from addNewPromotion. Both listener branches hide before reporting.
        callback.onShowing();
        mClientAPI.submitPromotionEdit(id, clientName, phoneCountry, phoneNumber, loanAmount, currency,
                id1, id2, id3, id4, addressGroup,
                street, houseNumber, state, promoteDetail, imageList,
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
     * Detail for one promotion by id, delivered before hiding. The failure branch hides first.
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
     * position is passed through untouched. This layer does not decide which list it selects.
     */
    public void getPromotionList(int position, IHttpListCallback<PromotionListBean> callback) {
        // The caller receives the whole list in one callback. There is no page size or page number
        // here, only position.
        callback.onShowing();
        mClientAPI.getPromotionList(position, new OnHttpListListener<PromotionListBean>() {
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
     * street comes before houseNumber in this method, the same as in
     * submitPromotionEdit. Keep that order when forwarding.
     */
    public void addNewPromotion(String clientName, String phoneCountry, String phoneNumber, String loanAmount, String currency,
                                String id1, String id2, String id3, String id4, String addressGroup,
                                String street, String houseNumber, String state, String promoteDetail, List<ImageListBean> imageList,
                                IHttpEmptyCallback callback) {
        // Fifteen values precede the callback, one fewer than submitPromotionEdit because there is
        // no id yet. loanAmount travels as text, so its number format is whatever the caller
        // produced.
        callback.onShowing();
        mClientAPI.addNewPromotion(clientName, phoneCountry, phoneNumber, loanAmount, currency,
                id1, id2, id3, id4, addressGroup, street, houseNumber, state, promoteDetail, imageList,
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
     * Variant without location. The overloads below add coordinates, and then the promise,
     * result, custom code and file fields.
     */
    public void submitOverdueLog(String taskId, int type, String remark, List<ImageListBean> imageList, IHttpEmptyCallback callback) {
        // type is an int forwarded as is, and the image list is sent in the same request. Both
        // branches hide before reporting.
        callback.onShowing();
        mClientAPI.submitOverdueLog(taskId, type, remark, imageList, new OnHttpEmptyListener() {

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
     * Same as the overload above, plus latitude and longitude as doubles, latitude first. Java
     * chooses this overload from the two extra double arguments, so passing them in the wrong
     * order still compiles and sends swapped coordinates.
     */
    public void submitOverdueLog(String taskId, int type, String remark, List<ImageListBean> imageList, double latitude, double longitude, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitOverdueLog(taskId, type, remark, imageList, latitude, longitude, new OnHttpEmptyListener() {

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
     * Sixteen values: the promise fields, remark, images, location, possibility, status and result
     * ids, custom code text, uploaded files and an id list. Only this overload sends fileList and
     * idList. Both branches hide before reporting.
     */
    public void submitOverdueLog(String taskId, int type, String reasonLate, String clientPromise, String promisePaidAmount, String paidDate, String remark,
                                 List<ImageListBean> imageList, double latitude, double longitude,
                                 String possibility, String statusId, String resultId, String customCodeInfo,
                                 List<UploadFileBean> fileList, List<String> idList, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitOverdueLog(taskId, type, reasonLate, clientPromise, promisePaidAmount, paidDate, remark, imageList, latitude, longitude,
                possibility, statusId, resultId, customCodeInfo, fileList, idList,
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
    public void getOverdueFallingDetail(String type, String searchType, IHttpBeanCallback<OverdueFallingBean> callback) {
        // type and searchType are both strings forwarded as given. The bean reaches the caller
        // before hiding, and the failure branch hides first.
        callback.onShowing();
        mClientAPI.getOverdueFallingDetail(type, searchType, new OnHttpBeanListener<OverdueFallingBean>() {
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
     * @param taskId 逾期单Id
     */

    public void getOverdueDetailData(String taskId, IHttpBeanAndListCallback<OverdueDetailBean, OverdueLogBean> callback) {
        // The listener returns the task detail and its log list together, and both go on in one
        // onSuccess call before hiding. The caller therefore gets the detail and logs from the
        // same response.
        callback.onShowing();
        mClientAPI.getOverdueDetailData(taskId, new OnHttpBeanAndListListener<OverdueDetailBean, OverdueLogBean>() {
            @Override
            public void onSuccess(OverdueDetailBean detailBean, List<OverdueLogBean> logList) {
                callback.onSuccess(detailBean, logList);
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
     * @param taskId 逾期单Id
     * @param willPaidFrom      搜索开始时间
     * @param willPaidTo   搜索结束时间
     */

    public void getOverdueLogListByDate(String taskId, String willPaidFrom, String willPaidTo, IHttpListCallback<OverdueLogBean> callback) {
        // willPaidFrom and willPaidTo are passed as raw strings. Their format and order are not checked here,
        // so an end before the start goes through as is.
        callback.onShowing();
        mClientAPI.getOverdueLogListByDate(taskId, willPaidFrom, willPaidTo, new OnHttpListListener<OverdueLogBean>() {
            @Override
            public void onSuccess(List<OverdueLogBean> list) {
                // The log list is delivered first, then the indicator is hidden, the same order as
                // getOverdueDetailData.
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
        // Looks up one log entry by id. The same OverdueLogBean type appears in the lists from
        // getOverdueDetailData and getOverdueLogListByDate.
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


    public void getOverdueListWithDate(String type, int pageNumber, String willPaidFrom, String willPaidTo, String dayLateType, String dayLateStart,
                                       String dayLateEnd, String branchId, String name, String coId, String phone,
                                       String clientCid, String loanNo, String searchText, String dayLateListType,
                                       String logAndPayState, IHttpBeanCallback<OverdueListWrapper> callback) {
        // pageNumber becomes text by string concatenation, so page 3 is sent as "3". Every filter,
        // including the amount ranges, is forwarded as given with no trimming or range check, so a
        // start larger than its end is not caught here.
        callback.onShowing();
        mClientAPI.getOverdueListWithDate(type, "" + pageNumber, willPaidFrom, willPaidTo, dayLateType, dayLateStart, dayLateEnd, branchId, name, coId, phone, clientCid, loanNo, searchText, dayLateListType, logAndPayState, new OnHttpBeanListener<OverdueListWrapper>() {
            @Override
            public void onSuccess(OverdueListWrapper data) {
                // The wrapper is delivered before hiding, as in the other overdue lookups, and
                // failures hide first.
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
     * @param type 呆帐
     * @param currentPage  当前页
     */
    public void getOverdueList(int type, int currentPage, IHttpListCallback<OverdueListBean> callback) {
        // Unlike getOverdueListWithDate, currentPage stays an int and is not turned into text. The
        // result is a bare list with no wrapper around it.
        callback.onShowing();
        mClientAPI.getOverdueList(type, currentPage, new OnHttpListListener<OverdueListBean>() {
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

    public void changeAssetAddress(String assetId, String id1, String id2, String id3, String id4, String addressGroup, String street, String houseNumber, IHttpEmptyCallback callback) {
        // The address is made of four level ids plus group, street and house number, in the same
        // order as the promotion calls. Here both branches report first and hide afterwards, the
        // reverse of the follow-up methods.
        callback.onShowing();
        mClientAPI.changeAssetAddress(assetId, id1, id2, id3, id4, addressGroup, street, houseNumber, new OnHttpEmptyListener() {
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
     * grade is a string forwarded unchanged. Success and failure are both reported before hiding.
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

    public void submitMemberSocialSurvey(
            String requestId, String memberId, SurveyBean clientSocialSurvey, IHttpEmptyCallback callback) {
        // The whole SurveyBean is passed as one object, and this layer reads none of its fields.
        // Report comes before hide on both branches.
        callback.onShowing();
        mClientAPI.submitMemberSocialSurvey(requestId, memberId, clientSocialSurvey, new OnHttpEmptyListener() {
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
     * The argument order here is memberId, requestId, while submitMemberSocialSurvey takes requestId
     * first. Both are String, so a swap compiles.
     */
    public void getMemberSurveyList(String memberId, String requestId, IHttpListCallback<SurveyBean> callback) {
        // Returns SurveyBean items, the same type that submitMemberSocialSurvey sends. Both
        // branches report before hiding.
        callback.onShowing();
        mClientAPI.getMemberSurveyList(memberId, requestId, new OnHttpListListener<SurveyBean>() {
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
     * Calls the API's V2 guarantee list method. The callback is the dedicated
     * IHttpListGuaranteeV2Callback, not the generic list callback, but it receives the same calls:
     * onSuccess with the list, onFailed, and onHideing after either.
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
     * Sends the request id and a list of relative ids in one call. An empty list is forwarded like
     * any other. Both branches report before hiding.
     */
    public void updateGuaranteeRelativeList(String requestId, List<String> list, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.updateGuaranteeRelativeList(requestId, list, new OnHttpEmptyListener() {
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
     * Relatives of one member as Relative beans. getAddIncomeBusinessInfo also returns a
     * List<Relative> among its five results.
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
     * Uses the upload callback, so loading runs through onShowProgressLoading and the outcome
     * through onLoadSuccess or onUploadFailed. lng is passed before lat, the reverse of
     * editIncomeBusinessAddress, and both are doubles, so a swap compiles. businessFollowJson is
     * sent as the given text and is not parsed or checked here.
     */
    public void subIncomeBusinessInfo(String id, String branchCode, double lng, double lat,
                                      String address, String relativeId, String researchId, String memberId, String industryId,
                                      String businessType, String businessIncome, String businessEmployees,
                                      String businessExpense, String businessProfit, String businessTermLocation,
                                      String businessFollowJson, String businessComment, List<ImageListBean> imageList,
                                      String delPicUid, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.subIncomeBusinessInfo(id, branchCode, lng, lat, address,
                relativeId, researchId, memberId, industryId, businessType, businessIncome, businessEmployees,
                businessExpense, businessProfit, businessTermLocation, businessFollowJson, businessComment, imageList, delPicUid,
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
     * The listener delivers the business list and a total profit as a string, and both go to the
     * callback together before hiding. The total is not parsed or recomputed from the list here.
     */
    public void getIncomeBusinessList(String memberId, String requestId, IHttpListTypeCallback<IncomeBusinessBean> callback) {
        callback.onShowing();
        mClientAPI.getIncomeBussinessList(memberId, requestId, new OnHttpListTypeListener<IncomeBusinessBean>() {
            @Override
            public void onSuccess(List<IncomeBusinessBean> incomeBusinessList, String totalProfit) {
                callback.onSuccess(incomeBusinessList, totalProfit);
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
     * Needs memberId, industryId and researchId, forwarded in that order.
     */
    public void deleteIncomeBusiness(String memberId, String industryId, String researchId, IHttpEmptyCallback callback) {
        // The three ids are forwarded in the order declared. Both branches report before hiding.
        callback.onShowing();
        mClientAPI.deleteIncomeBusiness(memberId, industryId, researchId, new OnHttpEmptyListener() {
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
     * lat comes before lng here, while subIncomeBusinessInfo takes lng first. address is free text
     * sent along with the coordinates.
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
     * isEdit is forwarded together with the ids. The listener returns five parts (business,
     * attachment, relatives, places, labels), which reach the callback in the same positions.
     */
    public void getAddIncomeBusinessInfo(boolean isEdit, String branchCode, String memberId, String researchId, String id, IIncomeBusinessCallback callback) {
        // The same call serves both modes. The presenter forwards isEdit without branching on it,
        // so any difference between adding and editing lies in how the API uses the flag.
        callback.onShowing();
        mClientAPI.getAddIncomeBusinessInfo(isEdit, branchCode, memberId, researchId, id, new OnIncomeBusinessListener() {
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
     * Edit form of subExtendAttachmentSalary, with picDelId and the record uid first. It uses the
     * progress callbacks and reports success before hiding.
     */
    public void editExtendAttachmentSalary(String picDelId, String uid, String memberId, String titleId, int extType, String relativeId, String extAmount, String remark, List<ImageListBean> imageList, List<UploadFileBean> attachmentList, String customInfo, IUpLoadFileCallback callback) {
        // picDelId and uid come before the fields shared with the creation call. extType stays an
        // int, and customInfo is the last text value before the callback.
        callback.onShowProgressLoading();
        mClientAPI.editExtendAttachmentSalary(picDelId, uid, memberId, titleId, extType, relativeId, extAmount, remark, imageList, attachmentList, customInfo,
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
     * extType is an int while the other values are String. Images and files travel as two
     * separate lists in the same request.
     */
    public void subExtendAttachmentSalary(String requestId, String memberId, String titleId, int extType, String relativeId, String extAmount, String remark, List<ImageListBean> imageList, List<UploadFileBean> attachmentList, String customInfo, IUpLoadFileCallback callback) {
        // requestId is first here, whereas editExtendAttachmentSalary starts with picDelId and
        // uid. The remaining values line up in the same order, from memberId to customInfo.
        callback.onShowProgressLoading();
        mClientAPI.subExtendAttachmentSalary(requestId, memberId, titleId, extType, relativeId, extAmount, remark, imageList, attachmentList, customInfo,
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
     * Attachment data for one member and request comes back as one bean, delivered before hiding.
     */
    public void getExtendAttachmentList(final String memberId, final String requestId, IHttpBeanCallback<ExtendAttachmentDataBean> callback) {
        // The failure branch also reports before hiding. memberId and requestId are declared final
        // but passed by value to the API call.
        callback.onShowing();
        mClientAPI.getExtendAttachmentList(memberId, requestId, new OnHttpBeanListener<ExtendAttachmentDataBean>() {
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
     * Edit counterpart of subClientIncomeSalary, with serviceMonth first and addressIds second.
     * subClientIncomeSalary puts requestId in front of them, so the two signatures do not line up
     * position by position. Latitude comes before longitude in both.
     */
    public void editClientIncomeSalary(String serviceMonth, List<String> addressIds, String addressGroup, String street, String houseNumber, String relativeId, String relativeName, double latitude, double longitude,
                                       String addressDetail, String deleteImageIds, String uid, String memberId, String companyName, String companyPhone,
                                       String position, String salary, List<ImageListBean> imageList, IUpLoadFileCallback callback) {
        // Eighteen values are forwarded. deleteImageIds and uid appear only in this edit form, and
        // the creation form takes requestId in their place.
        callback.onShowProgressLoading();
        mClientAPI.editClientIncomeSalary(serviceMonth, addressIds, addressGroup, street, houseNumber, relativeId, relativeName, latitude, longitude,
                addressDetail, deleteImageIds, uid, memberId, companyName, companyPhone,
                position, salary, imageList,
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
     * Same shape as editIncomeBusinessAddress: id, lat, lng, address. Report first, then hide.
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
     * relativeId and relativeName follow addressDetail here, while editClientIncomeSalary puts
     * them before latitude. Copying arguments between the two calls without reordering sends
     * values to the wrong slots, and because the affected slots are mostly String, many such
     * mistakes still compile.
     */
    public void subClientIncomeSalary(String requestId, String serviceMonth, List<String> addressIds, String addressGroup, String street, String houseNumber, double latitude, double longitude,
                                      String addressDetail, String relativeId, String relativeName, String memberId, String companyName, String companyPhone,
                                      String position, String salary, List<ImageListBean> imageList, IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mClientAPI.subClientIncomeSalary(requestId, serviceMonth, addressIds, addressGroup, street, houseNumber, latitude, longitude,
                addressDetail, relativeId, relativeName, memberId, companyName, companyPhone,
                position, salary, imageList, new OnHttpEmptyListener() {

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
     * Salary list plus a total income string, both forwarded in one call before hiding, matching
     * the shape of getIncomeBusinessList.
     */
    public void getClientIncomeSalaryList(String memberId, String requestId, IHttpListTypeCallback<IncomeSalary> callback) {
        callback.onShowing();
        mClientAPI.getClientIncomeSalaryList(memberId, requestId, new OnHttpListTypeListener<IncomeSalary>() {
            @Override
            public void onSuccess(List<IncomeSalary> incomeSalaryList, String totalIncome) {
                callback.onSuccess(incomeSalaryList, totalIncome);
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
     * The edit call carries deleteImageIds, but the creation call subClientAssetsRental has no
     * deleteImageIds parameter.
     */
    public void editClientAssetsRental(String id, String deleteImageIds, String uid, String assetId,
                                       String renter, String monthlyRent, String remark,
                                       List<ImageListBean> image, IUpLoadFileCallback callback) {
        // id and uid are two separate string values and both are sent. monthlyRent stays text. The
        // progress callbacks report before hiding on both branches.
        callback.onShowProgressLoading();
        mClientAPI.editClientAssetsRental(id, deleteImageIds, uid, assetId,
                renter, monthlyRent, remark, image,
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
     * Deletes one rental by id. Report comes before hide.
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
     * No deleteImageIds field, unlike editClientAssetsRental. renter and monthlyRent are strings
     * and are not parsed here.
     */
    public void subClientAssetsRental(String requestId, String assetId, String renter,
                                      String monthlyRent, String remark,
                                      List<ImageListBean> image, IUpLoadFileCallback callback) {
        // requestId and assetId show where the rental belongs. The upload callback is used, so the
        // screen must implement the progress methods rather than the plain show and hide.
        callback.onShowProgressLoading();
        mClientAPI.subClientAssetsRental(requestId, assetId, renter,
                monthlyRent, remark, image,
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
     * Loads one rental record by id. The bean is delivered before hiding.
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
     * The coordinates are doubles with lat first, like editIncomeSalaryAddress and
     * editIncomeBusinessAddress.
     */
    public void editAssetsAddress(String assetId, double lat, double lng, String address, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.editAssetsAddress(assetId, lat, lng, address, new OnHttpEmptyListener() {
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
     * Takes both the asset id and the image ids, in that order.
     */
    public void deleteAssetsImg(String assetId, String imageIds, IHttpEmptyCallback callback) {
        // imageIds is a single string, so several ids must already be joined by the caller in the
        // form the API expects. This layer does not split or check it.
        callback.onShowing();
        mClientAPI.deleteAssetsImg(assetId, imageIds, new OnHttpEmptyListener() {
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
     * The new state is an int named isInvalid and is forwarded unchanged.
     */
    public void updateMemberAssetsState(String id, int isInvalid, IHttpEmptyCallback callback) {
        // Both branches report before hiding. The int value is not limited to any range here.
        callback.onShowing();
        mClientAPI.updateMemberAssetsState(id, isInvalid, new OnHttpEmptyListener() {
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
     * Copies an asset by id. No data comes back, only success or the error, and report comes
     * before hide.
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
    public void getLastClientRequest(String requestId, String memberId, IHttpListRelativeCallbackV2<ClientRequest> callback) {
        // The API method called is getClientRequest. Its listener delivers four int flags, a note,
        // the request list and the client base info, all passed on in the same positions before
        // hiding.
        callback.onShowing();
        mClientAPI.getClientRequest(requestId, memberId, new OnHttpListRelativeListenerV2<ClientRequest>() {
            @Override
            public void onSuccess(int isEdit, int auditMenu, int isShowSuggestMenu, int isShowToApproverMenu, String note, List<ClientRequest> lastRequestList, ClientBaseInfoBean clientBaseInfoBean) {
                callback.onSuccess(isEdit, auditMenu, isShowSuggestMenu, isShowToApproverMenu, note, lastRequestList, clientBaseInfoBean);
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
     * state, comment, onlyQuick, pageNumber and pageSize are forwarded with no defaults, so callers
     * must supply every one.
     */
    public void getClientRequestPageList(String memberId, String state, String comment, int onlyQuick, int pageNumber, int pageSize, IHttpBeanCallback<ClientRequestPageWrapper> callback) {
        // onlyQuick is an int flag and stays an int, while state and comment are text. Each call
        // returns one page wrapper.
        callback.onShowing();
        mClientAPI.getClientRequestPageList(memberId, state, comment, onlyQuick, pageNumber, pageSize, new OnHttpBeanListener<ClientRequestPageWrapper>() {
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
     * Eight results are forwarded by position. productList and slaveProductList share the
     * LoanProductBean type, so swapping them compiles but mixes up the two product lists.
     */
    public void getClientRequestDetail(String id, IHttpClientRequestCallbackV2 callback) {
        // All eight results arrive in one onSuccess call, so the caller gets the request and every
        // related list from the same response.
        callback.onShowing();
        mClientAPI.getClientRequestDetail(id, new OnHttpClientRequestListenerV2() {
            @Override
            public void onSuccess(ClientRequestV2 clientRequest, List<LoanProductBean> productList,
                                  List<LoanProductBean> slaveProductList, List<OldLoanContractBean> oldLoanContractList,
                                  List<AssetsAddRequset> assetList, List<ClientRequestAssetsBean> selectedAssetList,
                                  List<IncomeExpenseBean> incomeExpenseList, List<ClientSuggestProductBean> suggestProductList) {
                callback.onSuccess(clientRequest, productList, slaveProductList, oldLoanContractList, assetList, selectedAssetList, incomeExpenseList, suggestProductList);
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
     * productList and slaveProductList are both LoanProductBean lists, followed by activeContractNum.
     * Keep the positions identical to the listener when editing.
     */
    public void getLoanCategoryList(String memberId, IHttpLoanCategoryListCallback<LoanProductBean> callback) {
        // The six results come in one call. activeContractNum is a plain int, and
        // guaranteeRelatives uses the same GuaranteeRelativeV2 type as getGuaranteeList.
        callback.onShowing();
        mClientAPI.getLoanCategoryList(memberId, new OnHttpLoanCategoryListListener<LoanProductBean>() {
            @Override
            public void onSuccess(List<LoanProductBean> productList, List<LoanProductBean> slaveProductList, int activeContractNum, List<OldLoanContractBean> oldLoanContractList, ClientRequestSettingInfoBean settingInfo, List<GuaranteeRelativeV2> guaranteeRelatives) {
                callback.onSuccess(productList, slaveProductList, activeContractNum, oldLoanContractList, settingInfo, guaranteeRelatives);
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
     * All ids and amounts are strings, including terms, and no numeric parsing happens
     * here.
     */
    public void getCreditDefaultFee(String memberId, String categoryId, String creditUsd, String creditKhr, String terms, IHttpBeanCallback<CreditDefaultFeeBean> callback) {
        // creditUsd and creditKhr are separate amount strings, passed in that order. The fee bean
        // comes back before hiding.
        callback.onShowing();
        mClientAPI.getCreditDefaultFee(memberId, categoryId, creditUsd, creditKhr, terms, new OnHttpBeanListener<CreditDefaultFeeBean>() {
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
     * The listener reports the page contents plus totalNum, pageNum and totalPage. The reported
     * pageNum is a separate value from the pageNum argument and is passed on as received.
     */
    public void getOldLoanPageData(String memberId, String contractSn, String loanState, int pageNum, int pageSize, IOldLoanPageCallback callback) {
        callback.onShowing();
        mClientAPI.getOldLoanPageData(memberId, contractSn, loanState, pageNum, pageSize, new OnHttpOldLoanPageListener() {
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
    public void changeClientRequest(String loanPurposeType, int isRepayOldLoan, String repayContractId, String loanCycleType, boolean isSlave,
                                    List<LoanSlaveProductBean> loanSlaveProductSelectedList, String memberCategoryId, String categoryName,
                                    String memberId, String uid, String creditUsd,
                                    String creditKhr, String creditTerms, String interestRate, String purpose,
                                    List<AssetsAddRequset> assetList, List<ImageListBean> imageList, double requestCoordX, double requestCoordY,
                                    String requestLocation, String totalIncome, String totalExpense,
                                    List<IncomeExpenseInterf> businessList, List<String> mortgageAssetList,
                                    List<String> relativeIds, String incomeSourceId, String subIncomeSourceId, String purposeTypeId,
                                    String subPurposeTypeId, String feeStr, IHttpEmptyCallback callback) throws UnsupportedEncodingException, JSONException {
        // Full form, with assets, images, request location, mortgage asset ids, relative ids and
        // feeStr. The declared checked exceptions belong to the API call and are not caught here.
        // If one comes out, onShowing has already run and this method does not call onHideing
        // itself.
        callback.onShowing();
        mClientAPI.changeClientRequest(loanPurposeType, isRepayOldLoan, repayContractId, loanCycleType, isSlave, loanSlaveProductSelectedList, memberCategoryId, categoryName,
                memberId, uid, creditUsd, creditKhr,
                creditTerms, interestRate, purpose,
                assetList, imageList, requestCoordX, requestCoordY, requestLocation, totalIncome, totalExpense,
                businessList, mortgageAssetList, relativeIds, incomeSourceId, subIncomeSourceId, purposeTypeId, subPurposeTypeId, feeStr, new OnHttpEmptyListener() {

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
     * Shorter overload without assets, images, location, mortgage and relative lists or feeStr,
     * and without checked exceptions, so callers need no try block. The remaining values keep the
     * same relative order as the full form.
     */
    public void changeClientRequest(String loanPurposeType, int isRepayOldLoan, String repayContractId, String loanCycleType, boolean isSlave,
                                    List<LoanSlaveProductBean> loanSlaveProductSelectedList, String memberCategoryId, String categoryName,
                                    String memberId, String uid, String creditUsd, String creditKhr,
                                    String creditTerms, String interestRate, String purpose, String totalIncome, String totalExpense,
                                    List<IncomeExpenseInterf> businessList,
                                    String incomeSourceId, String subIncomeSourceId, String purposeTypeId, String subPurposeTypeId, IHttpEmptyCallback callback) {

        callback.onShowing();
        mClientAPI.changeClientRequest(loanPurposeType, isRepayOldLoan, repayContractId, loanCycleType, isSlave, loanSlaveProductSelectedList,
                memberCategoryId, categoryName, memberId, uid, creditUsd, creditKhr,
                creditTerms, interestRate, purpose, totalIncome, totalExpense, businessList,
                incomeSourceId, subIncomeSourceId, purposeTypeId, subPurposeTypeId, new OnHttpEmptyListener() {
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
    public void getAssetsEvaluateHistoryList(String id, String requestId, IHttpListCallback<AssetsEvaluateHistory> callback) {
        // History for one asset and request. The list arrives before hiding.
        callback.onShowing();
        mClientAPI.getAssetsEvaluateHistoryList(id, requestId, new OnHttpListListener<AssetsEvaluateHistory>() {
            @Override
            public void onSuccess(List<AssetsEvaluateHistory> result) {
                // The history list is handed over first, then the indicator is hidden.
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
    public void subAssetsEvaluate(String memberId, String requestId, String valuation, String forceSalePrice, String marketPrice, String remark, String ownerPrice, String onlineSalePrice, IHttpEmptyCallback callback) {
        // The prices are passed as strings, and nothing here checks them against one another or
        // the valuation.
        callback.onShowing();
        mClientAPI.subAssetsEvaluate(memberId, requestId, valuation, forceSalePrice, marketPrice, remark, ownerPrice, onlineSalePrice, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Success is reported before hiding, and failure too.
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
     * The listener supplies an average amount as a double together with the evaluation list, and
     * both go to the callback in one call. The average is passed as received and is not recomputed
     * from the list here.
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
        // Unlike the other residence calls, this one hides before reporting on both branches.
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
     * Delivers the residence and its location as two beans in one call before hiding.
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
     * The result is the raw response string. type is an int while guid and countryCode are strings,
     * and phoneNumber is forwarded without encoding in this layer.
     */
    public void searchMember(int type, String guid, String countryCode, String phoneNumber, IHttpBeanCallback<String> callback) {
        // The caller has to parse the string itself. No bean conversion happens here, unlike
        // getMouAttachmentEditData, which parses its raw result with Gson.
        callback.onShowing();
        mClientAPI.searchMember(type, guid, countryCode, phoneNumber, new OnHttpBeanListener<String>() {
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
     * Starts one API call with two listeners. The base info listener drives loading and reports to
     * callback. The contact listener forwards contacts to contactBeanCallback without showing or
     * hiding anything, and its failure branch does nothing, so a contact error reaches neither
     * callback. The API decides the order in which the two listeners fire.
     */
    public void getClientBaseInfo(String memberId, IHttpBeanCallback<ClientBaseInfoBean> callback, IHttpListCallback<ContactBean> contactBeanCallback) {
        callback.onShowing();
        mClientAPI.getClientInfo(memberId, new OnHttpBeanListener<ClientBaseInfoBean>() {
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

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });


    }

    /**
     * Every value here is a string, including pageNumber, unlike the int page numbers elsewhere in
     * this class. The caller converts before calling.
     */
    public void getClientHomeList(String pageNumber, String phoneCountry, String phoneNumber, String objGuid, String loginCode, String searchBranchId, IHttpBeanCallback<ClientWrapper> callback) {
        callback.onShowing();
        mClientAPI.getClientHomeList(pageNumber, phoneCountry, phoneNumber, objGuid, loginCode, searchBranchId,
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
     * Lists AddressSelect entries for parentId. Report comes before hide on both branches.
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
     * Separate lookup keyed by parentId that returns AddressSelectBean rather than AddressSelect.
     */
    public void getSelectAddress1(String parentId, IHttpListCallback<AddressSelectBean> callback) {
        // Same loading order as getSelectAddress, with a different API method and bean type.
        callback.onShowing();
        mClientAPI.getSelectAddress1(parentId, new OnHttpListListener<AddressSelectBean>() {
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
     * Residence history for one id. The list comes before the hide.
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
     * Location text and both coordinates are strings here, unlike the double coordinates of
     * editAssetsAddress. lat comes before lng.
     */
    public void uploadMemberResidenceAddressLocation(String id, String location, String lat, String lng, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.uploadMemberResidenceAddressLocation(id, location, lat, lng, new OnHttpEmptyListener() {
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
     * All address fields are strings, including the ids and coordinates. Images go as a list in the
     * same request.
     */
    public void uploadMemberResidenceAddress(String id, String addressId, String id1,
                                             String id2, String id3, String id4, String fullText,
                                             String addressDetail, String cordX, String cordY, String street,
                                             String addressGroup, String houseNumber, List<ImageListBean> images, IHttpEmptyCallback callback) {
        // Fourteen values are sent. street comes before addressGroup here, while the promotion and
        // asset address calls put addressGroup before street. All are String, so copying arguments
        // from those calls without reordering still compiles.
        callback.onShowing();
        mClientAPI.uploadMemberResidenceAddress(id, addressId, id1,
                id2, id3, id4, fullText,
                addressDetail, cordX, cordY, street,
                addressGroup, houseNumber, images, new OnHttpEmptyListener() {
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
     * Deletes a salary record by id. Report comes before hide.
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
     * Deletes an extended attachment by id, in the same order as deleteClientIncomeSalary.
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
     * Same shape and bean type as getCollectFingerprintList, but it calls the guarantee variant of
     * the API.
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

    /**
     * Fingerprint bean for the given id. Report comes before hide on both branches.
     */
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
     * imageList is an opaque string built by the caller and sent unchanged.
     */
    public void submitGuaranteeFingerprintData(String id, String imageList, IHttpEmptyCallback callback) {
        // Report comes before hide on both branches. The id and imageList are forwarded in that
        // order.
        callback.onShowing();
        mClientAPI.submitGuaranteeFingerprintData(id, imageList, new OnHttpEmptyListener() {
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
     * Fingerprint submit through a separate API method, with the same string imageList and the
     * same loading order as submitGuaranteeFingerprintData.
     */
    public void submitFingerprintData(String id, String imageList, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitFingerprintData(id, imageList, new OnHttpEmptyListener() {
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
     * Loads the activation bean for id. Report comes before hide.
     */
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
     * Sends only the request id. Success or failure is reported before hiding.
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

    /**
     * Cancel counterpart of submitClientRequestToAudit, with the same argument and the same order.
     */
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
     * Keyed by requestId. It returns the same mixture bean as getInterestFeeCustomCodeList.
     */
    public void getInterestFeeList(String requestId, IHttpBeanCallback<InterestFeeMixtureBean> callback) {
        // Report comes before hide on both branches.
        callback.onShowing();
        mClientAPI.getInterestFeeList(requestId, new OnHttpBeanListener<InterestFeeMixtureBean>() {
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
     * Takes two ids, ifcSettingId and requestIfcId, instead of a request id. Its result type and
     * loading order match getInterestFeeList.
     */
    public void getInterestFeeCustomCodeList(String ifcSettingId, String requestIfcId, final IHttpBeanCallback<InterestFeeMixtureBean> callback) {
        callback.onShowing();
        mClientAPI.getInterestFeeCustomCodeList(ifcSettingId, requestIfcId, new OnHttpBeanListener<InterestFeeMixtureBean>() {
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
     * The order is requestId, ifcId, currency, then amount. editInterestFee puts the record id
     * first.
     */
    public void addInterestFee(String requestId, String ifcId, String currency, String amount, String remark, String customCodeInfo, IHttpEmptyCallback callback) {
        // amount is text and currency is a code string. customCodeInfo is the last value before
        // the callback.
        callback.onShowing();
        mClientAPI.addInterestFee(requestId, ifcId, currency, amount, remark, customCodeInfo, new OnHttpEmptyListener() {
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
     * Deletes by uid, the same identifier that editInterestFee takes first.
     */
    public void deleteInterestFee(String uid, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.deleteInterestFee(uid, new OnHttpEmptyListener() {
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
     * The record id is the first parameter here, where addInterestFee takes the request id. All
     * parameters are strings, so a swapped call still compiles.
     */
    public void editInterestFee(String uid, String ifcId, String currency, String amount,
                                String remark, String customCodeInfo, IHttpEmptyCallback callback) {
        // Apart from the first value, the order matches addInterestFee from ifcId to
        // customCodeInfo.
        callback.onShowing();
        mClientAPI.editInterestFee(uid, ifcId, currency, amount, remark, customCodeInfo, new OnHttpEmptyListener() {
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
     * requestId is one string, and the returned string is passed on untouched.
     */
    public void submitAssetToRealEstate(String requestId, IHttpBeanCallback<String> callback) {
        // Report comes before hide on both branches.
        callback.onShowing();
        mClientAPI.submitAssetToRealEstate(requestId, new OnHttpBeanListener<String>() {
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
     * Passes the old, new and confirmation passwords unchanged. Nothing here compares newPassword
     * with confirmPwd, so any such check happens elsewhere.
     */
    public void changePassword(String loginCode, String oldPassword, String newPassword, String confirmPwd, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.changePassword(loginCode, oldPassword, newPassword, confirmPwd, new OnHttpEmptyListener() {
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
     * Items are ICustomContractListItem. The list comes before the hide.
     */
    public void getContractListData(String memberId, IHttpListCallback<ICustomContractListItem> callback) {
        callback.onShowing();
        mClientAPI.getContractListData(memberId, new OnHttpListListener<ICustomContractListItem>() {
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
     * Returns a raw string. On success hiding comes before the report, and on failure after it.
     */
    public void getContractDataDetail(String requestId, IHttpBeanCallback<String> callback) {
        callback.onShowing();
        mClientAPI.getContractDataDetail(requestId, new OnHttpBeanListener<String>() {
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
     * contractCodeInfo is sent exactly as the caller built it.
     */
    public void submitCustomContractEdit(String requestId, String contractCodeInfo, IHttpEmptyCallback callback) {
        // Success hides first, while failure reports first.
        callback.onShowing();
        mClientAPI.submitCustomContractEdit(requestId, contractCodeInfo, new OnHttpEmptyListener() {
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
     * Takes no arguments. The list is delivered after hiding, and failures are reported before
     * hiding.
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

    /**
     * Same item type, CoListBean, and same ordering as getCoList, but a different API call.
     */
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
     * Three id lists are forwarded in the order position, branch, user.
     */
    public void searchOfficer(String searchText, List<String> userPosition, List<String> branchId, List<String> userId, IHttpListCallback<OfficerBean> callback) {
        // Hides before delivering results. Empty lists are forwarded as empty, and nothing here
        // puts in null or skips a filter.
        callback.onShowing();
        mClientAPI.searchOfficer(searchText, userPosition, branchId, userId, new OnHttpListListener<OfficerBean>() {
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
     * Raw custom code text for a member. On success hiding comes first.
     */
    public void getCustomCodeInfo(String memberId, IHttpBeanCallback<String> callback) {
        callback.onShowing();
        mClientAPI.getCustomCodeInfo(memberId, new OnHttpBeanListener<String>() {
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
     * Sends memberCodeInfo exactly as built and pairs with getCustomCodeInfo. Success hides first,
     * failure reports first.
     */
    public void submitCustomCodeEdit(String memberId, String memberCodeInfo, IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitCustomCodeEdit(memberId, memberCodeInfo, new OnHttpEmptyListener() {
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
     * The order is assetId, then businessId, and the history call below also starts with assetId.
     */
    public void getAssetsBusinessAddressList(String assetId, String businessId, final IHttpBeanCallback<AssetBusinessAddressBean> callback) {
        // Report comes before hide on both branches.
        callback.onShowing();
        mClientAPI.getAssetsBusinessAddressList(assetId, businessId, new OnHttpBeanListener<AssetBusinessAddressBean>() {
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
     * assetAddressId and assetExtendLocation are forwarded as given, with the images in one request.
     */
    public void submitAssetBusinessAddress(String assetId, String businessId, String assetAddressId, String assetExtendLocation,
                                           List<ImageListBean> imageList, IHttpEmptyCallback callback) {
        // Success hides first, failure reports first.
        callback.onShowing();
        mClientAPI.submitAssetBusinessAddress(assetId, businessId, assetAddressId, assetExtendLocation,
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

    /**
     * pageNumber is a string here, although the MOU and member searches take int pages.
     */
    public void getAssetsBusinessAddressHistoryList(String assetId, String pageNumber, final IHttpBeanCallback<AssetAddressAdditionalWrapper> callback) {
        callback.onShowing();
        mClientAPI.getAssetsBusinessAddressHistoryList(assetId, pageNumber, new OnHttpBeanListener<AssetAddressAdditionalWrapper>() {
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
     * The four filters are re-encoded before sending, while searchText and the paging
     * ints go unchanged.
     */
    public void getMouList(String branchId, String userId, String contractDateState, String mouState, String searchText, int pageSize, int pageNumber, final IHttpBeanCallback<MouListWrapper> callback) {
        // Loading is shown before the filters are encoded. The encoding runs on the calling thread
        // before the request is handed to the API.
        callback.onShowing();
        // A filter left null or empty stays as this empty string, so the API receives "" for it
        // rather than null.
        String branchIdParams = "";
        String userIdParams = "";
        String contractDateStateParams = "";
        String mouStateParams = "";
        // comma separated values are sent as a URL-encoded JSON array
        if (!TextUtils.isEmpty(branchId)) {
            // This raw copy is the fallback if encoding throws, and the comma-separated text is
            // then sent without JSON or URL encoding. Example: "12,34" splits into ["12","34"],
            // Gson writes ["12","34"], and URL encoding yields %5B%2212%22%2C%2234%22%5D.
            branchIdParams = branchId;
            try {
                // String.split drops trailing empty pieces, so "12,34," encodes the same as
                // "12,34", while "12,,34" keeps an empty string in the middle. Spaces are not
                // trimmed, and URLEncoder turns each one into a plus sign.
                branchIdParams = URLEncoder.encode(JsonUtils.getGson().toJson(branchId.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // Same encoding and fallback as for branchId.
        if (!TextUtils.isEmpty(userId)) {
            userIdParams = userId;
            try {
                userIdParams = URLEncoder.encode(JsonUtils.getGson().toJson(userId.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // contractDateState follows the same pattern. A single value such as "1" becomes ["1"]
        // before encoding, so non-empty input reaches the API as an array unless encoding fails.
        if (!TextUtils.isEmpty(contractDateState)) {
            contractDateStateParams = contractDateState;
            try {
                contractDateStateParams = URLEncoder.encode(JsonUtils.getGson().toJson(contractDateState.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // mouState is encoded the same way as the three filters above.
        if (!TextUtils.isEmpty(mouState)) {
            mouStateParams = mouState;
            try {
                mouStateParams = URLEncoder.encode(JsonUtils.getGson().toJson(mouState.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // searchText is not encoded here, and pageSize comes before pageNumber in this call. Both
        // listener branches hide first.
        mClientAPI.getMouList(branchIdParams, userIdParams, contractDateStateParams, mouStateParams, searchText, pageSize, pageNumber, new OnHttpBeanListener<MouListWrapper>() {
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
     * Repeats the filter encoding of getMouList for the totals. The list and its totals use the
     * same filters only while both methods keep encoding the same way, so a change to one block
     * belongs in the other as well.
     */
    public void getMouListTotal(String branchId, String userId, String contractDateState, String mouState, String searchText, final IHttpBeanCallback<MouListTotalBean> callback) {
        callback.onShowing();
        String branchIdParams = "";
        String userIdParams = "";
        String contractDateStateParams = "";
        String mouStateParams = "";
        // Same empty check, raw fallback and URL-encoded JSON array as in getMouList.
        if (!TextUtils.isEmpty(branchId)) {
            branchIdParams = branchId;
            try {
                branchIdParams = URLEncoder.encode(JsonUtils.getGson().toJson(branchId.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(userId)) {
            userIdParams = userId;
            try {
                userIdParams = URLEncoder.encode(JsonUtils.getGson().toJson(userId.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(contractDateState)) {
            contractDateStateParams = contractDateState;
            try {
                contractDateStateParams = URLEncoder.encode(JsonUtils.getGson().toJson(contractDateState.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(mouState)) {
            mouStateParams = mouState;
            try {
                mouStateParams = URLEncoder.encode(JsonUtils.getGson().toJson(mouState.split(",")), "UTF-8");
            } catch (Exception e) {
            }
        }
        // No paging values here, and searchText is again sent as given. Both branches hide first.
        mClientAPI.getMouListTotal(branchIdParams, userIdParams, contractDateStateParams, mouStateParams, searchText, new OnHttpBeanListener<MouListTotalBean>() {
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
     * Takes no arguments. Both branches hide first.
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

    /**
     * One contract's detail. Both branches hide before reporting.
     */
    public void getMouDetail(String mouContractId, final IHttpBeanCallback< MouDetailWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouDetail(mouContractId, new OnHttpBeanListener<MouDetailWrapper>() {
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

    /**
     * Edit data for the main MOU record by mouId. Report comes before hide.
     */
    public void getMouMainEditData(String mouId, final IHttpBeanCallback<MouMainEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouMainEditData(mouId, new OnHttpBeanListener<MouMainEditWrapper>() {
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
     * The answer is typed Object and passed on untouched, and the caller decides whether to read
     * it.
     */
    public void submitMouMainInfo(String mouId, String mouLogo, final IHttpBeanCallback<Object> callback) {
        callback.onShowing();
        mClientAPI.submitMouMainInfo(mouId, mouLogo, new OnHttpBeanListener<Object>() {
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
     * Loads contract edit data for a mouId and contractId. Report comes before hide.
     */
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
     * startDate and endDate are strings prepared by the caller. All sixteen values are forwarded
     * by position.
     */
    public void submitMouContractInfo(String mouId, String contractId, String type, String branchId, String userId, String state, String startDate, String endDate, String term, String limitAmount, String interestRate, String loanTerm, String totalInitVehicle, String totalInitStaff, String mouTitle, String customCodeInfo, final IHttpBeanCallback<Object> callback) {
        // As in submitMouMainInfo, the result is an untyped Object forwarded as received.
        callback.onShowing();
        mClientAPI.submitMouContractInfo(mouId, contractId, type, branchId, userId, state,
                startDate, endDate, term, limitAmount, interestRate, loanTerm,
                totalInitVehicle, totalInitStaff, mouTitle, customCodeInfo, new OnHttpBeanListener<Object>() {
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
     * pageSizeView is forwarded as the page size. Both branches hide first.
     */
    public void getMouContractList(String mouId, String contractDateState, int pageNum, int pageSizeView, final IHttpBeanCallback<MouContractListWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouContractList(mouId, contractDateState, pageNum, pageSizeView, new OnHttpBeanListener<MouContractListWrapper>() {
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
     * Makes no onShowing or onHideing calls, only onSuccess or onFailed, so the caller's loading
     * indicator is left as it was. getMouBusinessList and getMouLocationList behave the same way.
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

    /**
     * Edit data for one fee of a contract. Report comes before hide.
     */
    public void getMouFeeEditData(String mouContractId, String feeId, final IHttpBeanCallback<MouFeeEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouFeeEditData(mouContractId, feeId, new OnHttpBeanListener<MouFeeEditWrapper>() {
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
     * Starts with mouContractId. The edit call below takes feeId in that first position, and both
     * end with amountType, then remark.
     */
    public void submitMouFeeAdd(String mouContractId, String ifcId, String currency, String amount, String amountType, String remark, final IHttpEmptyCallback callback) {
        // ifcId, currency, amount, amountType and remark are text and are not parsed here.
        callback.onShowing();
        mClientAPI.submitMouFeeAdd(mouContractId, ifcId, currency, amount, amountType, remark, new OnHttpEmptyListener() {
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
     * Edit form: feeId first, then the same five values as submitMouFeeAdd.
     */
    public void submitMouFeeEdit(String feeId, String ifcId, String currency, String amount, String amountType, String remark, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mClientAPI.submitMouFeeEdit(feeId, ifcId, currency, amount, amountType, remark, new OnHttpEmptyListener() {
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
     * Deletes one fee by feeId. Report comes before hide.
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
     * As in getMouFeeList, no loading calls are made. Only the result or the error is forwarded.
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

    /**
     * Business edit data by contract and business id. Report comes before hide.
     */
    public void getMouBusinessEditData(String contractId, String businessId, final IHttpBeanCallback<MouBusinessEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouBusinessEditData(contractId, businessId, new OnHttpBeanListener<MouBusinessEditWrapper>() {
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
     * expense comes last. Hiding comes before the report on both branches.
     */
    public void submitMouBusiness(String contractId, String businessId, String businessName, String terms, String income, String expense, final IHttpEmptyCallback callback) {
        // terms, income and expense are strings. Nothing here checks that they are numeric or
        // compares income with expense.
        callback.onShowing();
        mClientAPI.submitMouBusiness(contractId, businessId, businessName, terms, income, expense, new OnHttpEmptyListener() {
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
     * No onShowing or onHideing here either. isActive is an int filter forwarded with the paging
     * ints.
     */
    public void getMouLocationList(String mouContractId, int pageNum, int pageSizeView, int isActive, final IHttpBeanCallback<MouLocationListWrapper> callback) {
        mClientAPI.getMouLocationList(mouContractId, pageNum, pageSizeView, isActive, new OnHttpBeanListener<MouLocationListWrapper>() {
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

    /**
     * Location edit data. Report comes before hide on both branches.
     */
    public void getMouLocationEditData(String mouContractId, String mouLocationId, final IHttpBeanCallback<MouLocationEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouLocationEditData(mouContractId, mouLocationId, new OnHttpBeanListener<MouLocationEditWrapper>() {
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
     * Company, staff and rental values are all strings. totalVehicle comes before totalStaff.
     */
    public void submitMouLocation(String id, String mouLocationId, String locationTypeId, String state, String companyName, String phoneCountry, String phoneNumber, String companyOwnership, String totalVehicle, String totalStaff, String size, String rentalStartDate, String rentalEndDate, String noticeRental, String remark, final IHttpEmptyCallback callback) {
        // Fifteen values precede the callback. rentalStartDate and rentalEndDate are text, so
        // their order is not checked here.
        callback.onShowing();
        mClientAPI.submitMouLocation(id, mouLocationId, locationTypeId, state, companyName, phoneCountry, phoneNumber, companyOwnership,
                totalVehicle, totalStaff, size, rentalStartDate, rentalEndDate, noticeRental, remark, new OnHttpEmptyListener() {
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
     * Address edit data keyed by location id and address id.
     */
    public void getMouLocationAddressEditData(String mouLocationId, String locationAddressId, final IHttpBeanCallback<MouLocationAddressEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouLocationAddressEditData(mouLocationId, locationAddressId, new OnHttpBeanListener<MouLocationAddressEditWrapper>() {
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
     * coordX comes before coordY here. Both are String, so
     * a swap compiles.
     */
    public void submitMouLocationAddress(String id, String id1, String id2, String id3, String id4, String street, String houseNumber, String addressGroup, String coordX, String coordY, String addressDetail, String locationLibId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // street and houseNumber come before addressGroup here, yet another order from the
        // promotion and residence address calls.
        mClientAPI.submitMouLocationAddress(id, id1, id2, id3, id4, street, houseNumber, addressGroup, coordX, coordY, addressDetail, locationLibId, new OnHttpEmptyListener() {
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
     * Member edit data by contract and member id. Report comes before hide.
     */
    public void getMouMemberEditData(String mouContractId, String memberId, IHttpBeanCallback<MouMemberEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouMemberEditData(mouContractId, memberId, new OnHttpBeanListener<MouMemberEditWrapper>() {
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
     * memberId and sort are separate values, both forwarded as given.
     */
    public void submitMouMember(String mouContractId, String mouMemberId, String memberId, String type, String relationNameCode, String sort, IHttpEmptyCallback callback) {
        // mouMemberId and memberId are different ids, passed second and third.
        callback.onShowing();
        mClientAPI.submitMouMember(mouContractId, mouMemberId, memberId, type, relationNameCode, sort, new OnHttpEmptyListener() {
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
     * Deletes one MOU member record by id.
     */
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
     * Searches by free text with paging, and the wrapper is delivered before hiding.
     */
    public void searchMemberPage(String searchText, int pageNum, int pageSizeView, final IHttpBeanCallback<SearchMemberWrapper> callback) {
        // searchText is not encoded in this layer, unlike the MOU list filters.
        callback.onShowing();
        mClientAPI.searchMemberPage(searchText, pageNum, pageSizeView, new OnHttpBeanListener<SearchMemberWrapper>() {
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

    /**
     * The API listener here is typed Object, so this method converts the result itself before
     * calling the typed callback.
     */
    public void getMouAttachmentEditData(String attachmentId, String refTable, String refTableId, final IHttpBeanCallback<MouAttachmentEditWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouAttachmentEditData(attachmentId, refTable, refTableId, new OnHttpBeanListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // Null data, or a toString() that is empty, leaves dataBean null, and the
                    // callback then receives onSuccess(null) rather than an error.
                    MouAttachmentEditWrapper dataBean = null;
                    String dataStr = data == null ? null : data.toString();
                    if (dataStr != null && !dataStr.isEmpty()) {
                        // Gson reads the toString() form of the object. If the API hands over a
                        // JSON string, it parses directly into MouAttachmentEditWrapper; text that
                        // Gson cannot read into that class makes it throw, and the catch below
                        // reports it.
                        dataBean = JsonUtils.getGson().fromJson(dataStr, MouAttachmentEditWrapper.class);
                    }
                    callback.onSuccess(dataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed(-1, e.getMessage());
                }
                // Reached after either the success path or the catch path, so the indicator is
                // hidden exactly once on this branch.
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
     * The reference and list values are strings and are not cross-checked here.
     */
    public void submitMouAttachment(String id, String attachmentId, String refTable, String refTableId,
                                    String titleId, String remark, String imageList, String attachmentList, final IHttpEmptyCallback callback) {
        // imageList and attachmentList are strings here, not the ImageListBean lists used by other
        // submits in this class.
        callback.onShowing();
        mClientAPI.submitMouAttachment(id, attachmentId, refTable, refTableId, titleId, remark,
                imageList, attachmentList, new OnHttpEmptyListener() {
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
     * Deletes one MOU attachment by id. Report comes before hide.
     */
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

    /**
     * Takes no arguments. Report comes before hide.
     */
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
     * dateStart and dateEnd are text forwarded unchanged. On success hiding comes first, and on
     * failure the error comes first.
     */
    public void getMouHistoryList(String mouContractId, String refTable, String dateStart, String dateEnd, int pageNum, int pageSizeView, final IHttpBeanCallback<MouHistoryListWrapper> callback) {
        callback.onShowing();
        mClientAPI.getMouHistoryList(mouContractId, refTable, dateStart, dateEnd, pageNum, pageSizeView, new OnHttpBeanListener<MouHistoryListWrapper>() {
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
        // Uses mClientRequestAPI rather than mClientAPI. Both branches hide before reporting.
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
        // Same client and loading order as getRequestPhotoSpecList, keyed by requestId and specId.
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
        // The reply has the same type as getRequestPhotoSpecDetail, so the caller can refresh its
        // view from it without a second request.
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
