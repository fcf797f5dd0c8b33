/*
 * Relays upload, fetch and delete requests for assets, images, videos, guarantee relatives and
 * personal files from a screen to one UpLoadFileAPI object, and reports each outcome back through
 * a callback interface. Every public method follows the same path. It first tells the callback to
 * show a loading indicator, then hands its arguments to an API method along with an anonymous
 * listener. That listener turns the API's success, failure or progress events into calls on the
 * caller's callback and hides the indicator once the request succeeds or fails. The API object is
 * the only state, and the presenter keeps no record of requests in flight.
 */
package com.selvovik.co.presenter;

import com.selvovik.co.bean.AllAssInputFieldBean;
import com.selvovik.co.bean.AllAssUploadImageBean;
import com.selvovik.co.bean.AssetsAddOther;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.GuaranteeDetailBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.PersonalFileHistory;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.RelativeDetail;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.bean.VideoListBean;
import com.selvovik.co.bean.asset.AssetListWrapper;
import com.selvovik.co.http.api.UpLoadFileAPI;
import com.selvovik.co.http.listener.OnAddFramilyMemberListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnUpLoadFileListener;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impupload.IAddFramilyMemberCallback;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

/**
 * Callbacks are never stored in fields; each anonymous listener captures the callback it was
 * created with, so overlapping requests each report to the callback they were started with.
 */
public class UpLoadFilePresenter {
    /**
     * Created with the presenter and not reassigned anywhere here, so every request this presenter
     * issues goes through this same API object.
     */
    private UpLoadFileAPI mUpLoadFileAPI = new UpLoadFileAPI();

    public void addAssetSurveyImage(String assetId,String requestId,List<ImageListBean> image, final IHttpEmptyCallback callback) {
        // Runs before the request is handed off; if callback is null this line throws
        // NullPointerException and no request is sent, a rule that holds for every method in the
        // class.
        callback.onShowing();
        mUpLoadFileAPI.addAssetSurveyImage(assetId,requestId,image,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Unlike the other methods in this class, this listener hides the indicator before
                // delivering the result, on both the success and failure paths, so the callback
                // sees onHideing first.
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onHideing();
                callback.onFailed(failedCode, failedMsg);
            }
        });
    }

    /**
     * Uses the show, request, deliver-then-hide flow that most methods below repeat; the video
     * list is forwarded unchanged.
     */
    public void addVideoInfo(String videoType,String relativeId,List<VideoListBean>video, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.addVideoInfo(videoType,relativeId,video,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // Result first, then onHideing: a callback that starts new work inside onSuccess
                // does so while its indicator is still showing, and the hide that follows runs
                // after that work has started.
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
     * The API method called is deleteClientRequestAssetsList, with requestId and uid passed in
     * that order.
     */
    public void deleteClientRequestAsset(String requestId, String uid, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.deleteClientRequestAssetsList(requestId,uid, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode,  String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    /**
     * Nothing here checks the size of assetsList, so an empty list still makes the request.
     */
    public void subClientRequestAssetsList(String requestId, List<AssetsAddRequset> assetsList, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.subClientRequestAssetsList(requestId,assetsList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode,  String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    public void getVideoInfoList(String videoType, String relativeId, final IHttpListCallback<VideoListBean> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getVideoInfoList(videoType,relativeId,new OnHttpListListener<VideoListBean>() {


            @Override
            public void onSuccess(List<VideoListBean> list) {
                // The list from the API reaches the callback as is, with no null or empty check,
                // and an empty result still ends with onHideing.
                callback.onSuccess(list);
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }


    public void deleteVideoInfo(String uid,final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Only the single uid is sent.
        mUpLoadFileAPI.deleteVideoInfo(uid, new OnHttpEmptyListener() {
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


    public void testNet(final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Sends no request data; the only result is whether onSuccess or onFailed fires, with the
        // failure code and message passed through.
        mUpLoadFileAPI.testNet(new OnHttpEmptyListener() {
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

    public void subAssetsResearch(String assetId,String assetResearchJson,String requestId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // assetResearchJson is a prepared string that goes to the API untouched; no parsing or
        // validation happens in this method.
        mUpLoadFileAPI.subAssetsResearch(assetId,assetResearchJson,requestId, new OnHttpEmptyListener() {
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

    public void addAssetsOtherImage(String assetId, String requestId,  List<ImageListBean> imageList, final IUpLoadFileCallback callback) {
        // Upload variant using the progress-capable callback, so the indicator calls are
        // onShowProgressLoading and onHideProgressLoading rather than onShowing and onHideing.
        callback.onShowProgressLoading();
        mUpLoadFileAPI.addAssetsOtherImage(assetId,requestId,imageList,new OnUpLoadFileListener() {
            @Override
            public void onLoadSuccess() {
                callback.onLoadSuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadFailed(int failedCode, String failedMsg) {
                // The API's onLoadFailed maps to the callback's onUploadFailed, with code and
                // message unchanged.
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadProgress(long cur, long total) {
                    // Progress is relayed raw, without a percentage or throttling: cur 512 and
                    // total 2048 arrive as those two longs, and the callback works out 25% itself.
                    // The indicator stays up here because only success or failure hides it.
                    callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * Same flow as addAssetsOtherImage, with the extra libId forwarded between refId and the
     * image list.
     */
    public void addAssetsLibImage(String memberId, String refId, String libId, List<ImageListBean> imageList,  final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        // The API method is addAssetLibImage, and memberId takes the first slot.
        mUpLoadFileAPI.addAssetLibImage(memberId,refId,libId,imageList,new OnUpLoadFileListener() {
            @Override
            public void onLoadSuccess() {
                callback.onLoadSuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadFailed(int failedCode, String failedMsg) {
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadProgress(long cur, long total) {
                // Each progress event is relayed as often as the API fires it.
                callback.onUploadProgress(cur,total);
            }
        });
    }

    public void removeGuaranteeRelative(String requestId, String relativeId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // Sends both requestId and relativeId, whereas deleteGuaranteeRelative below sends
        // relativeId alone.
        mUpLoadFileAPI.removeGuaranteeRelative(requestId,relativeId, new OnHttpEmptyListener() {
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

    public void deleteGuaranteeRelative(String relativeId,final IHttpEmptyCallback callback) {
        callback.onShowing();
        // relativeId is the only value sent.
        mUpLoadFileAPI.deleteGuaranteeRelative(relativeId, new OnHttpEmptyListener() {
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
     * type is declared final, but the listener never reads it; it is only forwarded as the second
     * argument. The single PersonalFile bean is delivered as received.
     */
    public void getGuaranteeRelativeCertFile(String relativeId, final String type, final IHttpBeanCallback<PersonalFile> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getGuaranteeRelativeCertFile(relativeId,type, new OnHttpBeanListener<PersonalFile>() {


            @Override
            public void onSuccess(PersonalFile personalFile) {
                callback.onSuccess(personalFile);
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    public void getGuaranteeRelativeFile(String relativeId, final IHttpListCallback<PersonalFile> callback) {
        callback.onShowing();
        // Takes the same relativeId as getGuaranteeRelativeCertFile but no type, and the result is
        // a list of PersonalFile rather than one bean.
        mUpLoadFileAPI.getGuaranteeRelativeFile(relativeId, new OnHttpListListener<PersonalFile>() {


            @Override
            public void onSuccess(List<PersonalFile> personalFileList) {
                callback.onSuccess(personalFileList);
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
     * Bridges an upload listener to a plain empty callback. onLoadSuccess becomes onSuccess and
     * onLoadFailed becomes onFailed, with onShowing and onHideing wrapped around the request.
     */
    public void subGuaranteeFile(String relativeId, String type, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // relativeId and type come first, then the input field list and the image list, in that
        // order.
        mUpLoadFileAPI.subGuaranteeFile(relativeId, type, inputFieldListBeans, uploadImageListBeans, new OnUpLoadFileListener() {
            @Override
            public void onLoadSuccess() {
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onLoadFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }

            @Override
            public void onLoadProgress(long cur, long total) {
                // progress is not reported for this request
            }
        });
    }

    /**
     * The returned detail bean is delivered unchanged. The relative id is sent as one string.
     */
    public void getGuaranteeRelativeFileDetail(String relativeId, final IHttpBeanCallback<GuaranteeDetailBean> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getGuaranteeRelativeFileDetail(relativeId, new OnHttpBeanListener<GuaranteeDetailBean>() {

            @Override
            public void onSuccess(GuaranteeDetailBean guaranteeDetailBean) {
                // Delivered before onHideing, matching the other fetches.
                callback.onSuccess(guaranteeDetailBean);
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
     * Forwards nine values in declared order, relationId through headShot; compared with the add
     * methods there is no sortIndex, civilStatus or field and image lists.
     */
    public void editGuaranteeRelative(String relationId, String relationType, String relationName, String relationNameCode, String name, String gender, String countryCode, String phoneNumber, UploadBean headShot, final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.editGuaranteeRelative(relationId,relationType,relationName,relationNameCode,name,gender,countryCode,phoneNumber, headShot ,new OnAddFramilyMemberListener(){

            @Override
            public void onSuccess() {
                // For the family-member listener, onSuccess maps to onAddFramilySuccess, onFailed
                // to onUploadFailed and onProgress to onUploadProgress, and the indicator is
                // hidden only after success or failure.
                callback.onAddFramilySuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * The whole RelativeDetail object goes first, ahead of cordX and cordY. This matches
     * the API signature.
     */
    public void editGuaranteeRelativeInformation(RelativeDetail relativeDetail,String cordX, String cordY,  final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        // Only cordX and cordY travel alongside relativeDetail; every other value is carried
        // inside that object.
        mUpLoadFileAPI.editGuaranteeRelativeInformation(relativeDetail,cordX,cordY ,new OnAddFramilyMemberListener(){

            @Override
            public void onSuccess() {
                callback.onAddFramilySuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * Calls the API's addGuaranteeRelativeV2, not addGuaranteeRelative, sending 24 values;
     * memberId takes the first slot where addGuaranteeRelative puts creditRequestId. Apart from
     * the moves noted at the call, id1 to id4, the address parts and the coordinates keep their
     * declared order. isSubmitProfile and type are both int, and most other parameters are String,
     * so a swapped pair still compiles; check positions against the API signature when editing.
     */
    public void addGuaranteeRelativeWithoutLoanRequest(String memberId, String relationType,String relationName, String relationNameCode, String name, String sortIndex, String gender, String countryCode, String phoneNumber, String id1, String id2, String id3, String id4,String addressGroup,String street,String houseNumber,String cordX, String cordY, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans, int isSubmitProfile, UploadBean headShot,String civilStatus,int type, final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        // headShot moves up to follow phoneNumber, and type moves ahead of the two field/image lists.
        // isSubmitProfile and civilStatus come last before the listener.
        mUpLoadFileAPI.addGuaranteeRelativeV2(memberId,relationType, relationName,relationNameCode,name,sortIndex,gender,countryCode,phoneNumber,headShot,id1,id2,id3,id4,addressGroup,street,houseNumber,cordX,cordY,type,inputFieldListBeans, uploadImageListBeans,isSubmitProfile,civilStatus, new OnAddFramilyMemberListener(){

            @Override
            public void onSuccess() {
                callback.onAddFramilySuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }



    /**
     * Parameters are forwarded in the same order they are declared, starting with creditRequestId, so
     * this call can be checked position by position.
     */
    public void addGuaranteeRelative(String creditRequestId,String relationType, String relationName, String relationNameCode, String name, String sortIndex, String gender, String countryCode, String phoneNumber, UploadBean headShot,  int isSubmitProfile,int type, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans , String civilStatus, final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        // No id numbers, address parts or coordinates are sent here, which the V2 call above does
        // send.
        mUpLoadFileAPI.addGuaranteeRelative(creditRequestId,relationType,relationName,relationNameCode,name,sortIndex,gender,countryCode, phoneNumber,headShot ,isSubmitProfile,type, inputFieldListBeans, uploadImageListBeans, civilStatus,new OnAddFramilyMemberListener(){

            @Override
            public void onSuccess() {
                callback.onAddFramilySuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * Only the asset id is sent; there is no member id on this request.
     */
    public void deleteMemberAssetsFile(String assetId,final IHttpEmptyCallback callback) {
        callback.onShowing();
        // The asset id is forwarded unchanged as the only request value.
        mUpLoadFileAPI.deleteMemberAssetsFile(assetId, new OnHttpEmptyListener() {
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

    public void editAssetsRelative(String relativeId,String assetId,final IHttpEmptyCallback callback) {
        callback.onShowing();
        // relativeId precedes assetId in both signatures; both are String, so swapping them would
        // still compile.
        mUpLoadFileAPI.editAssetsRelative(relativeId,assetId, new OnHttpEmptyListener() {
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
     * The member id and asset id are both forwarded, and the detail bean comes back without a
     * null check.
     */
    public void getAllAssetsDetail(String memberId,String assetID,final IHttpBeanCallback<VerAllAssetsFile> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getAllAssetsDetail(memberId,assetID, new OnHttpBeanListener<VerAllAssetsFile>() {
            @Override
            public void onSuccess( VerAllAssetsFile allassets) {
                // Delivered before onHideing, like the other single-bean fetches.
                callback.onSuccess(allassets);
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    public void getAssetsLibImage(String memberId, String refId,final IHttpListCallback<ImageListBean> callback) {
        callback.onShowing();
        // Unpaged fetch returning a plain image list for memberId and refId; getAssetsLibImagePage
        // below takes the same two ids plus paging values and returns one wrapper bean instead.
        mUpLoadFileAPI.getAssetsLibImage(memberId, refId,new OnHttpListListener<ImageListBean>() {

            @Override
            public void onSuccess( List<ImageListBean> LibImageList) {
                callback.onSuccess(LibImageList);
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {

                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    public void getAssetsLibImagePage(String memberId,String refId,int page,int pageSize, final IHttpBeanCallback<PictureLibPageWrapper> callback) {
        callback.onShowing();
        // page and pageSize are forwarded without range checks, so zero or negative values reach
        // the API as given.
        mUpLoadFileAPI.getAssetsLibImagePage(memberId, refId, page, pageSize, new OnHttpBeanListener<PictureLibPageWrapper>() {
            @Override
            public void onSuccess(PictureLibPageWrapper pictureLibPageWrapper) {
                callback.onSuccess(pictureLibPageWrapper);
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
     * refType and refId are forwarded together. The final modifier on refId is not used by
     * the listener.
     */
    public void deleteAssetsLibImg(String imageIds, String refType, final String refId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        // imageIds is a single String forwarded unchanged.
        mUpLoadFileAPI.deleteAssetsLibImg(imageIds,refType,refId, new OnHttpEmptyListener() {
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

    public void getPersonalFileList( String memberId, final IHttpListCallback<PersonalFile> callback) {
        callback.onShowing();
        // Returns the same PersonalFile element type as getGuaranteeRelativeFile, but keyed by
        // memberId instead of relativeId.
        mUpLoadFileAPI.getPersonalFileList(memberId, new OnHttpListListener<PersonalFile>() {

            @Override
            public void onSuccess(List<PersonalFile> personalFileList) {
                callback.onSuccess(personalFileList);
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
     * certType is an int here, while the type passed to the upload methods is a String.
     */
    public void getPersonalFileHistory(String memberId,int certType, final IHttpListCallback<PersonalFileHistory> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getPersonalFileHistory(memberId, certType,new OnHttpListListener<PersonalFileHistory>() {

            @Override
            public void onSuccess(List<PersonalFileHistory> personalFileList) {
                // The history list is delivered as received, before the indicator is hidden.
                callback.onSuccess(personalFileList);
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
     * Paging here takes pageNumber and pageSize as Strings, unlike the int page in
     * getAssetsLibImagePage. searchText is forwarded as given.
     */
    public void getAssetsListPage(String memberId,String searchText,String pageNumber,String pageSize, final IHttpBeanCallback<AssetListWrapper> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getAssetsListPage(memberId,searchText,pageNumber,pageSize,new OnHttpBeanListener<AssetListWrapper>() {
            @Override
            public void onSuccess(AssetListWrapper assetListWrapper) {
                // The wrapper bean is passed whole; unpacking the asset list from it is left to
                // the callback.
                callback.onSuccess(assetListWrapper);
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    public void upLoadPersonalFile(String memberId, String type, String idTypeText, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans, final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        // Sends memberId, type and idTypeText, then the field and image lists. Unlike
        // subGuaranteeFile, this upload relays progress to the caller.
        mUpLoadFileAPI.upLoadPersonalFile(memberId, type, idTypeText, inputFieldListBeans, uploadImageListBeans, new OnUpLoadFileListener() {
            @Override
            public void onLoadSuccess() {
                callback.onLoadSuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadFailed(int failedCode, String failedMsg) {

                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }



    /**
     * Forwards 16 values in declared order, starting with lat and lng as doubles. Several adjacent
     * String parameters such as memberId, type, idTypeText and relativeId would compile in any
     * order, so keep their positions aligned with the API signature.
     */
    public void upLoadAssets(double lat,double lng,String addressDetail, String memberId, String type, String idTypeText, String relativeId, List<String> idList, List<String> idTextList, String addressGroup, String street, String houseNo, List<AllAssInputFieldBean> fieldList, List<AllAssUploadImageBean> imageList, List<AssetsAddOther> assetsOtherList,String assetsGradeId, final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.upLoadAssets( lat, lng,addressDetail, memberId, type, idTypeText, relativeId, idList, idTextList, addressGroup, street, houseNo, fieldList, imageList, assetsOtherList,assetsGradeId, new OnUpLoadFileListener() {
            @Override
            public void onLoadSuccess() {
                callback.onLoadSuccess();
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadFailed(int failedCode, String failedMsg) {
                callback.onUploadFailed(failedCode, failedMsg);
                callback.onHideProgressLoading();
            }

            @Override
            public void onLoadProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * The declared UnsupportedEncodingException and JSONException are not caught. If one is thrown
     * from the API call, it reaches the caller after onShowing has already run, and this method
     * calls neither onHideing nor onFailed on that path.
     */
    public void clientRequestAddAssetsAndImage(String requestId, List<AssetsAddRequset> needAssetsList, List<ImageListBean> imageList, final IHttpEmptyCallback callback) throws UnsupportedEncodingException, JSONException {
        callback.onShowing();
        mUpLoadFileAPI.clientRequestAddAssetsAndImage(requestId,needAssetsList,imageList,new OnHttpEmptyListener() {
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
}
