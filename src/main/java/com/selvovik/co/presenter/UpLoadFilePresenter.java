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
 * Thin bridge between the upload/asset API and the UI callbacks. Each method shows a loading
 * indicator before the request starts. The paired hide runs from whichever result the listener
 * receives, so the pairing holds only if the API reports exactly one outcome per request.
 */
public class UpLoadFilePresenter {
    /**
     * One API instance per presenter is reused by every request made through it, including
     * requests that overlap.
     */
    private UpLoadFileAPI mUpLoadFileAPI = new UpLoadFileAPI();

    /**
     * Uses the plain show/hide pair. The result carries no payload, only success or a failure code
     * and message.
     */
    public void addAssetSurveyImage(String phone,String asId,List<ImageListBean> image, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.addAssetSurveyImage(phone,asId,image,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // This method hides the indicator before delivering the result. The other wrappers
                // in this class deliver the result first and hide afterwards.
                callback.onHideing();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                // Failure follows the same hide-first order as success here, so the caller sees no
                // indicator when its failure handler runs.
                callback.onHideing();
                callback.onFailed(failedCode, failedMsg);
            }
        });
    }

    public void addVideoInfo(String phone,String asId,List<VideoListBean>video, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.addVideoInfo(phone,asId,video,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // The result is delivered while the indicator is still shown, and the hide
                // follows. Every wrapper below except the upload-progress ones keeps this
                // success-then-hide order.
                callback.onSuccess();
                callback.onHideing();
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                // The failure path also hides, so a failed request does not leave the indicator on
                // screen.
                callback.onFailed(failedCode, failedMsg);
                callback.onHideing();
            }
        });
    }

    public void deleteClientRequestAsset(String phone, String asId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.deleteClientRequestAssetsList(phone,asId, new OnHttpEmptyListener() {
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
     * The asset list goes to the API unchanged. Empty or null lists are not checked here.
     */
    public void subClientRequestAssetsList(String phone, List<AssetsAddRequset> assetsList, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.subClientRequestAssetsList(phone,assetsList, new OnHttpEmptyListener() {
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
     * The list from the API is passed through as-is. An empty result reaches the caller as
     * onSuccess, not as a failure.
     */
    public void getVideoInfoList(String phone, String asId, final IHttpListCallback<VideoListBean> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getVideoInfoList(phone,asId,new OnHttpListListener<VideoListBean>() {


            @Override
            public void onSuccess(List<VideoListBean> list) {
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


    /**
     * The ids go over as one string. Whatever joins several ids into it is done by the caller.
     */
    public void deleteVideoInfo(String idList,final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.deleteVideoInfo(idList, new OnHttpEmptyListener() {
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
     * Needs no arguments. Success or failure of the request is the whole answer.
     */
    public void testNet(final IHttpEmptyCallback callback) {
        callback.onShowing();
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

    public void subAssetsResearch(String phone,String parAssetId,String assetId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.subAssetsResearch(phone,parAssetId,assetId, new OnHttpEmptyListener() {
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
     * Upload variant: uses the progress-loading pair instead of onShowing/onHideing, and reports
     * failure through onUploadFailed.
     */
    public void addAssetsOtherImage(String phone, String asId,  List<ImageListBean> myImageData, final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.addAssetsOtherImage(phone,asId,myImageData,new OnUpLoadFileListener() {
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

            // Progress can arrive many times between show and hide. It never hides the indicator,
            // so only success or failure ends the loading state.
            @Override
            public void onLoadProgress(long cur, long total) {
                    callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * Same flow as addAssetsOtherImage, with the extra category id forwarded between asId and the
     * image list.
     */
    public void addAssetsLibImage(String phone, String asId, String allCatId, List<ImageListBean> myImageData,  final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.addAssetLibImage(phone,asId,allCatId,myImageData,new OnUpLoadFileListener() {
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
                // The raw byte counts are forwarded without scaling, so the callback must handle
                // total being zero before dividing.
                callback.onUploadProgress(cur,total);
            }
        });
    }

    public void removeGuaranteeRelative(String phone, String guaranteeId, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.removeGuaranteeRelative(phone,guaranteeId, new OnHttpEmptyListener() {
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

    public void deleteGuaranteeRelative(String phone,final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.deleteGuaranteeRelative(phone, new OnHttpEmptyListener() {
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
     * The single file record is forwarded without a null check.
     */
    public void getGuaranteeRelativeCertFile(String phone, final String id, final IHttpBeanCallback<PersonalFile> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getGuaranteeRelativeCertFile(phone,id, new OnHttpBeanListener<PersonalFile>() {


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

    public void getGuaranteeRelativeFile(String phone, final IHttpListCallback<PersonalFile> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getGuaranteeRelativeFile(phone, new OnHttpListListener<PersonalFile>() {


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
     * An upload listener is adapted onto the plain empty callback. onLoadSuccess and onLoadFailed
     * map to onSuccess and onFailed.
     */
    public void subGuaranteeFile(String phone, String fileId, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.subGuaranteeFile(phone, fileId, inputFieldListBeans, uploadImageListBeans, new OnUpLoadFileListener() {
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
     * The returned detail bean is delivered unchanged. The ids are sent as one string.
     */
    public void getGuaranteeRelativeFileDetail(String idList, final IHttpBeanCallback<GuaranteeDetailBean> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getGuaranteeRelativeFileDetail(idList, new OnHttpBeanListener<GuaranteeDetailBean>() {

            @Override
            public void onSuccess(GuaranteeDetailBean guaranteeDetailBean) {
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
     * Family-member listener: onSuccess becomes onAddFramilySuccess, onFailed becomes
     * onUploadFailed, and progress is forwarded while the indicator stays up.
     */
    public void editGuaranteeRelative(String phone, String guaranteeId, String name, String relation, String phoneNumber, String nid, String address, String fieldstr, UploadBean myImageData, final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.editGuaranteeRelative(phone,guaranteeId,name,relation,phoneNumber,nid,address,fieldstr, myImageData ,new OnAddFramilyMemberListener(){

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

            // Progress callbacks do not hide. Only success or failure closes the progress
            // indicator.
            @Override
            public void onProgress(long cur, long total) {
                callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * The whole RelativeDetail object goes first, ahead of phone and guarantee id. This matches
     * the API signature.
     */
    public void editGuaranteeRelativeInformation(RelativeDetail relativeDetail,String phone, String guaranteeId,  final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.editGuaranteeRelativeInformation(relativeDetail,phone,guaranteeId ,new OnAddFramilyMemberListener(){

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
     * The argument order here differs from the API call below. When adding or moving a parameter,
     * check every position by hand, because many neighbouring arguments are Strings and a swap
     * would still compile.
     */
    public void addGuaranteeRelativeWithoutLoanRequest(String phone, String guaranteeId,String profileType, String name, String relation, String phoneNumber, String nid, String address, String fieldstr, String job, String salary, String companyName, String companyAddress,String companyPhone,String name2,String relation2,String phoneNumbe2, String nid2, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans, int isBorrower, UploadBean bean,String bankAccount,int type, final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        // bean moves up to follow fieldstr, and type moves ahead of the two field/image lists.
        // isBorrower and bankAccount come last before the listener.
        mUpLoadFileAPI.addGuaranteeRelativeV2(phone,guaranteeId, profileType,name,relation,phoneNumber,nid,address,fieldstr,bean,job,salary,companyName,companyAddress,companyPhone,name2,relation2,phoneNumbe2,nid2,type,inputFieldListBeans, uploadImageListBeans,isBorrower,bankAccount, new OnAddFramilyMemberListener(){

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
     * Parameters are forwarded in the same order they are declared, starting with prospectId, so
     * this call can be checked position by position.
     */
    public void addGuaranteeRelative(String prospectId,String guaranteeId, String name, String relation, String phoneNumber, String nid, String address, String fieldstr, String job, UploadBean myImageData,  int isBorrower,int type, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans , String profileType, final IAddFramilyMemberCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.addGuaranteeRelative(prospectId,guaranteeId,name,relation,phoneNumber,nid,address,fieldstr, job,myImageData ,isBorrower,type, inputFieldListBeans, uploadImageListBeans, profileType,new OnAddFramilyMemberListener(){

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
                // Progress is passed through. The indicator is closed only by onSuccess or
                // onFailed.
                callback.onUploadProgress(cur,total);
            }
        });
    }

    /**
     * Only the contract id is sent; there is no phone argument on this request.
     */
    public void deleteMemberAssetsFile(String clientContractId,final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.deleteMemberAssetsFile(clientContractId, new OnHttpEmptyListener() {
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

    public void editAssetsRelative(String phone,String asId,final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.editAssetsRelative(phone,asId, new OnHttpEmptyListener() {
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
     * The contract id and asset id are both forwarded, and the detail bean comes back without a
     * null check.
     */
    public void getAllAssetsDetail(String clientContractId,String assetID,final IHttpBeanCallback<VerAllAssetsFile> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getAllAssetsDetail(clientContractId,assetID, new OnHttpBeanListener<VerAllAssetsFile>() {
            @Override
            public void onSuccess( VerAllAssetsFile allassets) {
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

    /**
     * Fetches the whole library in one list. Use getAssetsLibImagePage for paged loading.
     */
    public void getAssetsLibImage(String phone, String imageLibID,final IHttpListCallback<ImageListBean> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getAssetsLibImage(phone, imageLibID,new OnHttpListListener<ImageListBean>() {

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

    /**
     * page and pageSize are forwarded unchanged. Zero or negative values are not rejected here,
     * and the numbering base is whatever the API expects.
     */
    public void getAssetsLibImagePage(String phone,String libId,int page,int pageSize, final IHttpBeanCallback<PictureLibPageWrapper> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getAssetsLibImagePage(phone, libId, page, pageSize, new OnHttpBeanListener<PictureLibPageWrapper>() {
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
     * allimageid and imageid are forwarded together. The final modifier on imageid is not used by
     * the listener.
     */
    public void deleteAssetsLibImg(String phone, String allimageid, final String imageid, final IHttpEmptyCallback callback) {
        callback.onShowing();
        mUpLoadFileAPI.deleteAssetsLibImg(phone,allimageid,imageid, new OnHttpEmptyListener() {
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
     * An empty list is still a success and reaches onSuccess.
     */
    public void getPersonalFileList( String phone, final IHttpListCallback<PersonalFile> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getPersonalFileList(phone, new OnHttpListListener<PersonalFile>() {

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
     * fileId is an int here, while the file ids passed to the upload methods are Strings.
     */
    public void getPersonalFileHistory(String phone,int fileId, final IHttpListCallback<PersonalFileHistory> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getPersonalFileHistory(phone, fileId,new OnHttpListListener<PersonalFileHistory>() {

            @Override
            public void onSuccess(List<PersonalFileHistory> personalFileList) {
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
     * Paging here takes page as a String, unlike the int page in getAssetsLibImagePage. Type and
     * small are forwarded as given.
     */
    public void getAssetsListPage(String phone,String type,String small,String page, final IHttpBeanCallback<AssetListWrapper> callback) {
        callback.onShowing();
        mUpLoadFileAPI.getAssetsListPage(phone,type,small,page,new OnHttpBeanListener<AssetListWrapper>() {
            @Override
            public void onSuccess(AssetListWrapper assetListWrapper) {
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

    /**
     * Both the field list and the image list go in one request. Progress covers that whole
     * request.
     */
    public void upLoadPersonalFile(String phone, String certificateId, String fileId, List<PersonalFile.InputFieldListBean> inputFieldListBeans, List<PersonalFile.UploadImageListBean> uploadImageListBeans, final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        mUpLoadFileAPI.upLoadPersonalFile(phone, certificateId, fileId, inputFieldListBeans, uploadImageListBeans, new OnUpLoadFileListener() {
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
     * The coordinates are forwarded as doubles without a range check.
     */
    public void upLoadAssets(double lat,double lng,String phone, String certificateId, String fileId, String pariAsid, String myclientId, List<String> myImageData, List<String> headImageData, String inputAddressStr, String inputAddressStr2, String mydate, List<AllAssInputFieldBean> dateList, List<AllAssUploadImageBean> imageList, List<AssetsAddOther> assetsOtherList,String strOutstand, final IUpLoadFileCallback callback) {
        callback.onShowProgressLoading();
        // There are sixteen positional arguments with several adjacent Strings and Lists. The
        // order matches the parameter list, so keep the two in step.
        mUpLoadFileAPI.upLoadAssets( lat, lng,phone, certificateId, fileId, pariAsid, myclientId, myImageData, headImageData, inputAddressStr, inputAddressStr2, mydate, dateList, imageList, assetsOtherList,strOutstand, new OnUpLoadFileListener() {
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
     * The declared checked exceptions can only come from the API call. If it throws, onShowing has
     * already run and neither listener method is reached.
     */
    public void clientRequestAddAssetsAndImage(String phone, List<AssetsAddRequset> myAssetsData, List<ImageListBean> myImageData, final IHttpEmptyCallback callback) throws UnsupportedEncodingException, JSONException {
        callback.onShowing();
        mUpLoadFileAPI.clientRequestAddAssetsAndImage(phone,myAssetsData,myImageData,new OnHttpEmptyListener() {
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
