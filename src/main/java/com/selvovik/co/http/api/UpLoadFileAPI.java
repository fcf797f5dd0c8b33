/*
 * Sends the officer's server calls for member assets, asset and library images, videos, guarantor
 * relatives and their certificates, plus error-log upload and a connectivity probe. Each public
 * method builds a flat form map, or a RequestParams for the multipart calls, and posts it to one
 * fixed endpoint through HttpUtils. Most methods add the current user's uid and token from
 * GlobalModel; testNet, upLoadLogCat and getGuaranteeRelativeFile do not. Lists of images, assets
 * or videos go out as one URL-encoded JSON array in a single field. Each callback checks the
 * transport code first, then the server STS flag, then parses DATA for read calls, and reports
 * through the caller's listener. No request state is kept between calls, so they can be issued in
 * any order.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.selvovik.co.bean.AllAssInputFieldBean;
import com.selvovik.co.bean.AllAssUploadImageBean;
import com.selvovik.co.bean.AllAssetsBeam;
import com.selvovik.co.bean.AssetsAddOther;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsGradeBean;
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
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnAddFramilyMemberListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnUpLoadFileListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.FileUtils;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadFileAPI {
    /**
     * Log tag used by every debug line in this class. It is the only field, so one instance can
     * serve any number of overlapping requests.
     */
    private String TAG = "UpLoadPhotosAPI";

    /**
     * Posts survey images for one asset within a credit request. When the list is null or empty,
     * image_list is left out of the form entirely; most other upload methods here always send an
     * encoded array. On a rejection the server's own CODE and MSG reach the listener unchanged.
     */
    public void addAssetSurveyImage(String assetId, String requestId, List<ImageListBean> imageListBeen, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        params.put("request_id", requestId);

        if (imageListBeen != null && !imageListBeen.isEmpty()) {
            JSONArray jsonArray = new JSONArray();

            try {
                for (int i = 0; i < imageListBeen.size(); i++) {
                    ImageListBean bean = imageListBeen.get(i);
                    // Entries whose URL is empty or the literal text "null" in any letter case are
                    // skipped, so unfilled slots never reach the server.
                    if (!TextUtils.isEmpty(bean.getImage_url()) && !"null".equalsIgnoreCase(bean.getImage_url())) {
                        // Concatenating with an empty string turns a null key into the four
                        // letters "null". That is why the next test compares against that text as
                        // well as against the empty string.
                        String imageKey = "" + bean.getImage_key();
                        if (imageKey.isEmpty() || "null".equalsIgnoreCase(imageKey)) {
                            // The fallback key is the prefix followed by fourteen digits of the
                            // current time, down to the second. Two keyless images handled within
                            // the same second therefore receive the same key.
                            imageKey = ("image_item_" + AppUtil.currentTime("yyyyMMddHHmmss"));
                        }
                        jsonArray.put(bean.getUploadPictureJson(bean.getImage_url(), imageKey));
                    }
                }
                // The whole array travels in one form field as URL-encoded JSON, e.g. [{"k":1}]
                // becomes %5B%7B%22k%22%3A1%7D%5D. If the loop or the encoding throws, the trace
                // is printed and the request is still posted, only without image_list.
                params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The callback tells two failure kinds apart. A transport error passes the HttpUtils code
        // with a fixed message, while a reply with STS false passes the server's CODE and MSG.
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/add.credit.request.asset.research.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });


    }

    /**
     * Posts extra images for an asset in a credit request and reports through the load callbacks
     * of OnUpLoadFileListener. Filtering and key fallback work as in addAssetSurveyImage, but the
     * list is iterated without a null check inside the try. An empty list sends image_list as the
     * encoded empty array %5B%5D.
     */
    public void addAssetsOtherImage(String assetId, String requestId, List<ImageListBean> imageListBeen, OnUpLoadFileListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);
        params.put("asset_id", assetId);

        JSONArray jsonArray = new JSONArray();
        try {

            for (int i = 0; i < imageListBeen.size(); i++) {
                ImageListBean bean = imageListBeen.get(i);
                // Only entries with a real URL are packed; an empty or "null" URL drops the entry
                // without reporting it.
                if (!TextUtils.isEmpty(bean.getImage_url()) && !"null".equalsIgnoreCase(bean.getImage_url())) {
                    String imageKey = "" + bean.getImage_key();
                    if (imageKey.isEmpty() || "null".equalsIgnoreCase(imageKey)) {
                        imageKey = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                    }
                    jsonArray.put(bean.getUploadPictureJson(bean.getImage_url(), imageKey));
                }
            }
            // Any exception in this block is discarded without logging. The map then has no
            // image_list, and the post below still happens.
            String code = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            params.put("image_list", code);
        } catch (Exception e) {

        }


        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.asset.add.extend.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        // Both failure branches show the same fixed retry text. Only the server's
                        // CODE is passed on; its MSG is not surfaced for this endpoint.
                        listener.onLoadFailed(result.getCODE(), "Upload failed, please try again");
                    }
                } else {
                    listener.onLoadFailed(errorCode, "Upload failed, please try again");
                }
            }
        });
    }

    /**
     * Registers videos for an owner id under a video type. Only list entries whose uid is the text
     * "-1" are packed, so a caller can pass a mixed list and have just those marked entries sent.
     * Credentials are added after the list, and the reply is reported through OnHttpEmptyListener.
     */
    public void addVideoInfo(String video_type, String relative_id, final List<VideoListBean> videoListBeen, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("video_type", video_type);
        params.put("relative_id", relative_id);
        // The list is logged before anything else, so videoListBeen must not be null: toString on
        // null throws before any request is built.
        Logger.d(TAG,"----videoListBeen.toString()----"+videoListBeen.toString());
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < videoListBeen.size(); i++) {
                VideoListBean bean = videoListBeen.get(i);
                // Putting the constant first keeps a null uid from throwing; such entries are
                // simply not sent.
                if ("-1".equals(bean.getUid())){
                    // Four fields describe each video: id, preview image, URL and source.
                    // JSONObject.put with a null value removes the key, so a missing field is
                    // absent from that entry rather than sent as null.
                    JSONObject obj = new JSONObject();
                    obj.put("video_id", bean.getVideo_id());
                    obj.put("video_image", bean.getVideo_image());
                    obj.put("video_url", bean.getVideo_url());
                    obj.put("video_source", bean.getVideo_source());
                    jsonArray.put(obj);
                }
            }
            // If no entry carried uid "-1", video_list is still sent, as %5B%5D, the encoded empty
            // array.
            params.put("video_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
            Logger.d(TAG,"----jsonArray.toString()----"+jsonArray.toString());
        } catch (Exception e) {

        }
        // These keys are added outside the try, so an encoding failure above still leaves
        // officer_id and token in the request.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token

        Logger.d(TAG,"----URL_VIDEO_INFO_UPLOAD----https://api.microbank.example/microbank/api/v3/co/co.videos.add.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/co.videos.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                // Transport success alone is not enough. CODE and MSG are logged, and the STS flag
                // decides between onSuccess and onFailed.
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "---getCODE--" + result.getCODE());
                    Logger.d(TAG, "---getMSG--" + result.getMSG());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Fetches the videos stored for one owner and type. DATA is expected to be a bare JSON array
     * that Gson maps onto VideoListBean. An empty or "null" DATA is reported as failure code 2,
     * not as an empty list, and a parse error as code 1.
     */
    public void getVideoInfoList(String video_type, String relative_id, final OnHttpListListener<VideoListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("video_type", video_type);
        params.put("relative_id", relative_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token

        Logger.d(TAG,"-----URL_VIDEO_INFO_LIST----https://api.microbank.example/microbank/api/v3/co/co.video.list.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/co.video.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "---getCODE--" + result.getCODE());
                    Logger.d(TAG, "---getMSG--" + result.getMSG());
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        // DATA is tested only after STS, so a rejected call reports the server's
                        // message even when DATA is empty.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic
                                // List<VideoListBean> type at runtime. Gson needs it to build
                                // VideoListBean elements instead of plain maps.
                                Type type = new TypeToken<List<VideoListBean>>() {
                                }.getType();
                                List<VideoListBean> list = gson.fromJson(data, type);
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Deletes one stored video by its server uid. Only that uid and the credentials are sent, and
     * success returns no data to the listener.
     */
    public void deleteVideoInfo(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token

        Logger.d(TAG,"----URL_VIDEO_INFO_DELETE----https://api.microbank.example/microbank/api/v3/co/co.video.delete.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/co.video.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "---getCODE--" + result.getCODE());
                    Logger.d(TAG, "---getMSG--" + result.getMSG());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Removes one asset, identified by its uid, from a credit request. The body is logged twice,
     * alone and with the endpoint, both times through loggable so the token is masked.
     */
    public void deleteClientRequestAssetsList(String request_id, String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//CO user ID
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token
        params.put("uid", uid);//asset ID
        params.put("request_id", request_id);
        Logger.d(TAG,"---REQUEST_BODY---"+loggable(params));

        Logger.d(TAG,"---Constants.URL_CLIENT_REQUEST_DELETE_ASSET---https://api.microbank.example/microbank/api/v3/co/member.credit.request.delete.asset.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.credit.request.delete.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
               if (errorCode == HttpResultCode.REQUEST_OK){
                   Logger.d(TAG, "---getCODE--" + result.getCODE());
                   Logger.d(TAG, "---getMSG--" + result.getMSG());
                   if (result.getSTS()) {
                       listener.onSuccess();
                   } else {
                       listener.onFailed(result.getCODE(), result.getMSG());
                   }
               }else {
                   listener.onFailed(errorCode,"Network request failed");
               }
            }
        });
    }

    /**
     * Sends every asset in the list to a credit request as one JSON array in asset_list, whatever
     * each entry's uid. clientRequestAddAssetsAndImage filters by uid instead. Fifteen keys are
     * written per asset. A null list throws inside the try, so the request goes out without
     * asset_list.
     */
    public void subClientRequestAssetsList(String request_id, final List<AssetsAddRequset> list, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//CO user ID
        params.put("request_id", request_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token
        try {
            JSONArray jsonArray = new JSONArray();
            for (AssetsAddRequset requset : list) {
                // With org.json, putting a null value removes the key. An asset with no street,
                // for example, is sent with no street field at all.
                JSONObject object = new JSONObject();
                object.put("asset_type", requset.getAsset_type());
                object.put("asset_name", requset.getAsset_name());//The name of the assets
                object.put("asset_sn", requset.getAsset_sn());
                object.put("asset_cert_type", requset.getAsset_cert_type());
                object.put("size", requset.getSize());
                object.put("evaluation", requset.getEvaluation());
                object.put("id1", requset.getId1());
                object.put("id2", requset.getId2());
                object.put("id3", requset.getId3());
                object.put("id4", requset.getId4());
                object.put("address_group", requset.getAddress_group());//Group address
                object.put("street", requset.getStreet());//Street address
                object.put("house_no", requset.getHouse_no());
                object.put("coord_x", requset.getCoord_x());
                object.put("coord_y", requset.getCoord_y());
                jsonArray.put(object);
            }
            Logger.d(TAG,"---AssetsList---"+jsonArray);
            // The array is URL-encoded before it goes into the map. The server sees the JSON text
            // only after decoding that single field.
            String urlEncodedData = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            params.put("asset_list", urlEncodedData);//json str
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d(TAG, "" + loggable(params).toString());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.credit.request.add.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "---getCODE--" + result.getCODE());
                    Logger.d(TAG, "---getMSG--" + result.getMSG());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Connectivity probe that posts an empty form with no credentials. Success is reported only
     * when the server also answers STS true, so it tests the API as well as the network path.
     */
    public void testNet(final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/test.network.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {

                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }

                } else {
                    listener.onFailed(errorCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Unlinks a relative from one credit request, keyed by both ids. deleteGuaranteeRelative, by
     * contrast, takes only the relative id and posts to a separate endpoint.
     */
    public void removeGuaranteeRelative(String request_id, String relative_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//CO user ID
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token
        params.put("request_id", request_id);
        params.put("relative_id", relative_id);

        Logger.d(TAG,"---Constants.URL_REMOVE_GUARANTEE_RELATIVE---https://api.microbank.example/microbank/api/v3/co/member.credit.request.remove.relative.v3.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.credit.request.remove.relative.v3.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Posts survey results for an asset. asset_research_json goes into the form exactly as given,
     * without the URL encoding the list methods apply, so the caller supplies the finished JSON
     * text.
     */
    public void subAssetsResearch(String asset_id,final String asset_research_json, String request_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("asset_id", asset_id);//asset_id
        params.put("request_id", request_id);
        params.put("asset_research_json", asset_research_json);//asset_research_json
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//CO user ID
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token

        Logger.d(TAG,"---Constants.URL_SUB_ASSETS_RESEARCH---https://api.microbank.example/microbank/api/v3/co/member.asset.add.survey.info.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.asset.add.survey.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request failed");
                }
            }
        });
    }

    /**
     * Adds images to a member's picture-library entry lib_id linked to ref_id. Every image gets a
     * new time-based key, any key it already had is ignored, and no URL filter applies, so each
     * list entry is sent. Keys change only once per second, so three images packed in the same
     * second all share one image_item_ key.
     */
    public void addAssetLibImage(String member_id, String ref_id, String lib_id, List<ImageListBean> imageList, OnUpLoadFileListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("ref_id", ref_id);
        params.put("member_id", member_id);
        params.put("lib_id", lib_id);

        JSONArray jsonArray = new JSONArray();
        try {

            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean bean = imageList.get(i);
                String image_key = ("image_item_" + AppUtil.currentTime("yyyyMMddHHmmss"));
                // The URL comes from getImageUrlPathValue, not from getImage_url, which the two
                // asset image methods above filter on.
                jsonArray.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), image_key));
            }
            String code = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            params.put("image_list", code);
        } catch (Exception e) {

        }


        // Reply handling matches addAssetsOtherImage: a fixed retry message on both failure paths,
        // with only the server CODE passed on.
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/user.picture.lib.add.image.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(result.getCODE(), "Upload failed, please try again");
                    }
                } else {
                    listener.onLoadFailed(errorCode, "Upload failed, please try again");
                }
            }
        });
    }

    /**
     * Deletes a relative record by its id. On a rejection the server's MSG is replaced by the
     * fixed text "No result"; only its CODE is kept.
     */
    public void deleteGuaranteeRelative(String relative_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relative_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Log.d(TAG,"---Constants.URL_DELETE_GUARANTEE---https://api.microbank.example/microbank/api/v3/co/member.relative.delete.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.relative.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), "No result");
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads the certificate types for a relative; the form carries only relative_id. DATA must be
     * an object whose cert_type member holds the array. A missing or "null" cert_type counts as
     * success with a null list, so the listener must handle null as well as an empty list.
     */
    public void getGuaranteeRelativeFile(String relative_id, final OnHttpListListener<PersonalFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relative_id);

        // The raw map is logged here without loggable; it holds no token, so there is nothing to
        // mask.
        Logger.d(TAG,"-----URL_GUARANTEE_FILE----https://api.microbank.example/microbank/api/v3/co/get.member.relative.profile.cert.type.php?"+params);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/get.member.relative.profile.cert.type.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    String data = result.getDATA();

                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                // optString returns an empty string for an absent key, and a JSON
                                // null reads back as the text "null". Both cases land in the
                                // null-result branch.
                                String cert_type = object.optString("cert_type");
                                if (TextUtils.isEmpty(cert_type) || "null".equalsIgnoreCase(cert_type)) {
                                    listener.onSuccess(null);
                                } else {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<PersonalFile>>() {
                                    }.getType();
                                    // Gson parses the cert_type text again as a typed list.
                                    // Malformed content throws and is reported as code 1 by the
                                    // catch below.
                                    List<PersonalFile> list = gson.fromJson(cert_type, type);
                                    Logger.d(TAG, "-----fileList----" + list);
                                    listener.onSuccess(list);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }

                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }

            }
        });
    }

    /**
     * Fetches one certificate result of a given type for a relative. page_data is parsed as a
     * single PersonalFile, not a list, and an absent or null page_data gives onSuccess(null). A
     * DATA that is not a JSON object fails with code 1.
     */
    public void getGuaranteeRelativeCertFile(String relative_id, String type, final OnHttpBeanListener<PersonalFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relative_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("type", type);

        Logger.d(TAG,"-----URL_GUARANTEE_CERT_FILE----https://api.microbank.example/microbank/api/v3/co/member.relative.get.profile.result.by.type.php"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.relative.get.profile.result.by.type.php", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    String data = result.getDATA();

                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                String page_data = object.optString("page_data");
                                if (TextUtils.isEmpty(page_data) || "null".equalsIgnoreCase(page_data)) {
                                    listener.onSuccess(null);
                                } else {
                                    Gson gson = new Gson();
                                    // A single-object mapping: if page_data holds an array, Gson
                                    // throws and the listener gets failure code 1.
                                    PersonalFile personalFile = gson.fromJson(page_data, PersonalFile.class);
                                    Logger.d(TAG, "-----fileList----" + personalFile);
                                    listener.onSuccess(personalFile);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }

                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }

            }
        });
    }

    /**
     * Submits a relative's certificate of a given type. Each dynamic field becomes its own form
     * parameter named after the field, and the images go as one encoded JSON array. Field names
     * share the map with fixed keys such as type and token, and HashMap.put keeps the last value,
     * so a field named like a fixed key replaces it.
     */
    public void subGuaranteeFile(String relative_id, String type, List<PersonalFile.InputFieldListBean> fieldList, List<PersonalFile.UploadImageListBean> imageList, OnUpLoadFileListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("relative_id", relative_id);
        params.put("type", type);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // fieldList is iterated outside any try, so it must be non-null; pass an empty list when
        // the certificate has no input fields.
        for (int i = 0; i < fieldList.size(); i++) {
            PersonalFile.InputFieldListBean bean = fieldList.get(i);
            params.put(bean.getField_name(), bean.getUploadStr());
        }

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                PersonalFile.UploadImageListBean bean = imageList.get(i);
                String image_url = bean.getImageUrlPathValue();
                // Slots without an image path are left out. Each entry that is sent pairs the
                // slot's field name with its URL, source and is_lib flag.
                if (!TextUtils.isEmpty(image_url)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", bean.getField_name());
                    object.put("image_url", image_url);
                    object.put("image_source", bean.getUploadSource());
                    object.put("is_lib", bean.getIs_lib());
                    jsonArray.put(object);
                }
            }
            Logger.d(TAG, "---jsonArray---" + jsonArray.toString());
            // A failure while packing or encoding is swallowed, and the certificate fields are
            // then submitted without image_list.
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG,"----Constants.URL_SUB_GUARANTEE_FILE, params----https://api.microbank.example/microbank/api/v3/co/member.relative.profile.cert.submit.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.relative.profile.cert.submit.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "----getDATA----" + result.getDATA());
                    Logger.d(TAG, "----getMSG----" + result.getMSG());
                    Logger.d(TAG, "----getCODE----" + result.getCODE());
                    Logger.d(TAG, "----getSTS----" + result.getSTS());
                    // Only STS decides the outcome. DATA, MSG and CODE are logged and not
                    // returned, apart from CODE and MSG on failure.
                    if (result.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onLoadFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads a relative's details together with all its certificate results. profile_cert_result
     * must be an object; each non-empty member is parsed into one PersonalFile. relative_detail is
     * optional and falls back to an empty RelativeDetail.
     */
    public void getGuaranteeRelativeFileDetail(String relative_id, final OnHttpBeanListener<GuaranteeDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relative_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----URL_GUARANTEE_FILE_DETAIL----https://api.microbank.example/microbank/api/v3/co/member.relative.detail.info.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.relative.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    String data = result.getDATA();

                    // One Gson instance is created before parsing and reused for every certificate
                    // and for the detail object.
                    Gson gson = new Gson();
                    if (result.getSTS()) {

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {
                                JSONObject object = new JSONObject(data);
                                String relative_detail_str = object.optString("relative_detail");
                                // getJSONObject throws when profile_cert_result is missing or not
                                // an object. The catch then reports code 1, so such a reply fails
                                // as a whole instead of giving an empty list.
                                JSONObject relative_photo_json = object.getJSONObject("profile_cert_result");
                                List<PersonalFile> certResultList = new ArrayList<>();
                                // Default handed to the caller when relative_detail is absent or
                                // null, so the bean gets an empty detail instead of none.
                                RelativeDetail relativeDetail = new RelativeDetail();
                                Iterator<String> iterator = relative_photo_json.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    // Example: members {"1": {...}, "2": null} give a one-element
                                    // list, because the null member reads back as "null" and is
                                    // skipped. The keys themselves are discarded.
                                    String json = relative_photo_json.optString(key);
                                    if (!TextUtils.isEmpty(json) && !"null".equalsIgnoreCase(json)) {
                                        PersonalFile personalFile = gson.fromJson(json, PersonalFile.class);
                                        certResultList.add(personalFile);
                                    }

                                }
                                if (!TextUtils.isEmpty(relative_detail_str) && !"null".equalsIgnoreCase(relative_detail_str)) {


                                    relativeDetail = gson.fromJson(relative_detail_str, RelativeDetail.class);

                                }
                                // The combined bean is built only after both parts parse. Any
                                // exception means no partial result reaches the listener.
                                GuaranteeDetailBean detailBean = new GuaranteeDetailBean();
                                detailBean.setRelative_detail(relativeDetail);
                                detailBean.setProfile_cert_result(certResultList);

                                listener.onSuccess(detailBean);

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }


                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Edits a relative's full profile, address and coordinates as a multipart request through
     * HttpUtils.uploadFile, so progress is relayed while the body is sent. Every value except the
     * two coordinates comes from the RelativeDetail, whose uid is sent as relative_id.
     */
    public void editGuaranteeRelativeInformation(RelativeDetail detail, String cordX, String cordY, final OnAddFramilyMemberListener listener) {
        RequestParams params = new RequestParams();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("relative_id", detail.getUid());//Relative id
        params.put("relation_type", detail.getRelation_type());
        params.put("relation_name", detail.getRelation_name());
        params.put("relation_name_code", detail.getRelation_name_code());
        params.put("sort_index", detail.getSortIndex());
        params.put("name", detail.getName());
        params.put("gender", detail.getGender());
        params.put("civil_status", detail.getCivil_status());
        params.put("country_code", detail.getCountry_code());
        params.put("phone_number", detail.getPhone_number());
        params.put("headshot", detail.getHeadshot());
        params.put("id1", detail.getId_address1());
        params.put("id2", detail.getId_address2());
        params.put("id3", detail.getId_address3());
        params.put("id4", detail.getId_address4());
        params.put("address_group", detail.getAddress_group());
        params.put("street", detail.getStreet());
        params.put("house_number", detail.getHouse_number());//门牌号
        params.put("cord_x", cordX);
        params.put("cord_y", cordY);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // No parameters are logged: RequestParams is not a Map and cannot go through loggable.
        Logger.d(TAG,"---Constants.URL_EDIT_GUARANTEE_V2---https://api.microbank.example/microbank/api/v3/co/member.relative.edit.info.php?");
        HttpUtils.uploadFile("https://api.microbank.example/microbank/api/v3/co/member.relative.edit.info.php?", params, new HttpUtils.OnFileUpLoadCallBack() {

            @Override
            public void onResult(int errorCode, ResponseData result){
                Logger.d(TAG,"sssss---result---"+result);
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // Progress goes to the same listener as the outcome, as raw byte counts; e.g. 300
                // of 1200 means a quarter sent.
                listener.onProgress(currentBytes,totalBytes);
            }
        });

    }


    /**
     * Edits a relative's basic identity and headshot through the multipart uploader. The id goes
     * under relation_id here, while editGuaranteeRelativeInformation sends relative_id. No address
     * or coordinates are sent.
     */
    public void editGuaranteeRelative(String relation_id, String relation_type, String relation_name,
                                      String relation_name_code, String name, String gender,
                                      String country_code, String phone_number, UploadBean headShot,
                                      final OnAddFramilyMemberListener listener) {
        RequestParams params = new RequestParams();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("relation_id", relation_id);
        params.put("relation_type", relation_type);
        params.put("relation_name", relation_name);
        params.put("relation_name_code", relation_name_code);

        params.put("name", name);
        params.put("gender", gender);
        params.put("country_code", country_code);
        params.put("phone_number", phone_number);
        // headShot is dereferenced without a check, so it must be non-null. Its path value is sent
        // as a plain text parameter, not as a file part.
        params.put("headshot", headShot.getImageUrlPathValue());

        HttpUtils.uploadFile("https://api.microbank.example/microbank/api/v3/co/member.credit.request.edit.relative.v2.php?", params, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                listener.onProgress(currentBytes, totalBytes);
            }
        });

    }

    /**
     * Adds a relative to a credit request and, under the is_submit_profile flag, a certificate of
     * the given type in the same post. Both int flags become decimal text by concatenation, e.g. 1
     * becomes "1". fieldList may be null and is then skipped. A null imageList throws inside the
     * try, so the request goes out without image_list.
     */
    public void addGuaranteeRelative(String credit_request_id, String relation_type, String relation_name,
                                     String relation_name_code, String name, String sort_index, String gender,
                                     String country_code, String phone_number, UploadBean headShot,
                                     int is_submit_profile, int type, List<PersonalFile.InputFieldListBean> fieldList,
                                     List<PersonalFile.UploadImageListBean> imageList, String civilStatus,
                                     final OnAddFramilyMemberListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("credit_request_id", credit_request_id);
        params.put("relation_type", relation_type);
        params.put("relation_name", relation_name);
        params.put("relation_name_code", relation_name_code);

        params.put("name", name);
        params.put("sort_index", sort_index);
        params.put("gender", gender);
        params.put("country_code", country_code);
        params.put("phone_number", phone_number);
        // As in the edit methods, headShot must be non-null; only its path value is sent.
        params.put("headshot", headShot.getImageUrlPathValue());
        params.put("civil_status", civilStatus);

        params.put("is_submit_profile", "" + is_submit_profile);//是否提交档案信息
        params.put("type", "" + type);

        //动态布局单独传
        if (fieldList != null) {
            for (int i = 0; i < fieldList.size(); i++) {
                PersonalFile.InputFieldListBean bean = fieldList.get(i);
                // Dynamic fields are added after all fixed keys, so a field whose name matches a
                // fixed key overwrites that key's value.
                params.put(bean.getField_name(), bean.getUploadStr());
            }
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                PersonalFile.UploadImageListBean bean = imageList.get(i);
                String image_url = bean.getImageUrlPathValue();
                // Entries without an image path are dropped, so unfilled certificate slots send
                // nothing.
                if (!TextUtils.isEmpty(image_url)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", bean.getField_name());
                    object.put("image_url", image_url);
                    object.put("image_source", bean.getUploadSource());
                    object.put("is_lib", bean.getIs_lib());
                    jsonArray.put(object);
                }
            }
            // Encoded like the other list payloads. An exception anywhere in the image loop leaves
            // image_list out without a trace.
            String encode = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            params.put("image_list", encode);
        } catch (Exception e) {

        }
        Logger.d(TAG,"-----Constants.URL_ADD_GUARANTEE----https://api.microbank.example/microbank/api/v3/co/member.credit.request.add.relative.v2.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.credit.request.add.relative.v2.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    // The reply fields are logged in full before STS decides between onSuccess and
                    // onFailed; no data is passed to the listener.
                    Logger.d(TAG, "-----resultCode----" + errorCode);
                    Logger.d(TAG, "-----result.getCODE----" + result.getCODE());
                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Creates a relative under a member instead of a credit request. The address parts id1 to id4,
     * group, street, house number and coordinates are added to the form. Otherwise the profile
     * fields, flags, dynamic fields and image array are built as in addGuaranteeRelative, and the
     * reply is handled the same way.
     */
    public void addGuaranteeRelativeV2(String member_id, String relation_type, String relation_name, String relation_name_code, String name, String sort_index, String gender, String country_code, String phone_number, UploadBean headShot, String id1, String id2, String id3, String id4, String address_group, String street, String house_number, String cord_x, String cord_y, int type, List<PersonalFile.InputFieldListBean> fieldList, List<PersonalFile.UploadImageListBean> imageList, int is_submit_profile, String civilStatus, final OnAddFramilyMemberListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("member_id", member_id);
        params.put("relation_type", relation_type);
        params.put("relation_name", relation_name);
        params.put("relation_name_code", relation_name_code);

        params.put("sort_index", sort_index);
        params.put("name", name);
        params.put("gender", gender);
        params.put("civil_status", civilStatus);
        params.put("country_code", country_code);
        params.put("phone_number", phone_number);
        params.put("headshot", headShot.getImageUrlPathValue());

        params.put("id1", id1);
        params.put("id2", id2);
        params.put("id3", id3);
        params.put("id4", id4);
        params.put("address_group", address_group);
        params.put("street", street);
        params.put("house_number", house_number);
        params.put("cord_x", cord_x);
        params.put("cord_y", cord_y);
        // Integer.toString gives the same text as the "" + form used in the sibling methods, e.g.
        // 0 becomes "0".
        params.put("is_submit_profile", Integer.toString(is_submit_profile));
        params.put("type", "" + type);
        // The token is added before the dynamic fields, so a field named token would replace it.
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        //动态布局单独传
        if (fieldList != null) {
            for (int i = 0; i < fieldList.size(); i++) {
                PersonalFile.InputFieldListBean bean = fieldList.get(i);
                params.put(bean.getField_name(), bean.getUploadStr());
            }
        }
        // Logged before the images are added, so this map and the image array logged next can be
        // read separately.
        Logger.d(TAG, "---map---without---image---"+ loggable(params));
        JSONArray jsonArray = new JSONArray();
        try {
            // imageList must be non-null for images to be sent; a null list throws inside the try
            // and only image_list is lost.
            for (int i = 0; i < imageList.size(); i++) {
                PersonalFile.UploadImageListBean bean = imageList.get(i);
                String image_url = bean.getImageUrlPathValue();
                if (!TextUtils.isEmpty(image_url)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", bean.getField_name());
                    object.put("image_url", image_url);
                    object.put("image_source", bean.getUploadSource());
                    object.put("is_lib", bean.getIs_lib());
                    jsonArray.put(object);
                }
            }
            Logger.d(TAG, "---image-map---"+ jsonArray.toString());
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG, "---URL_RELATIVE_ADD_GUARANTEE_V2---https://api.microbank.example/microbank/api/v3/co/member.relative.add.v3.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.relative.add.v3.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + errorCode);
                    Logger.d(TAG, "-----result.getCODE----" + result.getCODE());
                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Adds a relative with neither a credit request id nor a member id in the form. It sends the
     * core profile, address parts id1 to id4, coordinates and id_front, and posts to the same
     * endpoint as addGuaranteeRelativeV2. No type, civil status or street fields are sent.
     */
    public void addGuaranteeRelativeWithoutLoanType(String relation_type, String relation_name,
                                                    String relation_name_code, String name,
                                                    String gender, String country_code, String phone_number,
                                                    String id1, String id2, String id3, String id4, String cord_x,
                                                    String cord_y, int is_submit_profile, UploadBean headShot,
                                                    List<PersonalFile.InputFieldListBean> fieldList,
                                                    List<PersonalFile.UploadImageListBean> imageList,
                                                    final OnAddFramilyMemberListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("relation_type", relation_type);
        params.put("relation_name", relation_name);
        params.put("relation_name_code", relation_name_code);
        params.put("name", name);
        params.put("gender", gender);
        params.put("country_code", country_code);
        params.put("phone_number", phone_number);
        params.put("headshot", headShot.getImageUrlPathValue());
        params.put("is_submit_profile", "" + is_submit_profile);//是否提交档案信息

        params.put("id1", id1);
        params.put("id2", id2);
        params.put("id3", id3);
        params.put("id4", id4);

        params.put("cord_x", cord_x);
        params.put("cord_y", cord_y);

        // id_front is always sent as "1"; no caller value changes it.
        params.put("id_front", "1");

        //动态布局单独传
        if (fieldList != null) {
            for (int i = 0; i < fieldList.size(); i++) {
                PersonalFile.InputFieldListBean bean = fieldList.get(i);
                // Field values come from getUploadStr and go in after the fixed keys, so these
                // names must not match fixed keys.
                params.put(bean.getField_name(), bean.getUploadStr());
            }
        }

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                PersonalFile.UploadImageListBean bean = imageList.get(i);
                String image_url = bean.getImageUrlPathValue();
                if (!TextUtils.isEmpty(image_url)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", bean.getField_name());
                    object.put("image_url", image_url);
                    object.put("image_source", bean.getUploadSource());
                    object.put("is_lib", bean.getIs_lib());
                    jsonArray.put(object);
                }
            }
            String encode = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            params.put("image_list", encode);
        } catch (Exception e) {
            // Unlike the two sibling add methods, an encoding or JSON failure here prints its
            // trace before the request goes out without image_list.
            e.printStackTrace();
        }
        Logger.d(TAG,"-----Constants.URL_ADD_GUARANTEE----https://api.microbank.example/microbank/api/v3/co/member.credit.request.add.relative.v2.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.relative.add.v3.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + errorCode);
                    Logger.d(TAG, "-----result.getCODE----" + result.getCODE());
                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Deletes one member asset by asset_id. Only that id and the credentials are sent, and success
     * returns no data.
     */
    public void deleteMemberAssetsFile(String asset_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("asset_id", asset_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----Constants.URL_DELETE_MEMBER_ASSETS_FILE----https://api.microbank.example/microbank/api/v3/officer.delete.member.asset.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/officer.delete.member.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {

                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads one asset of a member. DATA is mapped as a whole onto VerAllAssetsFile, the same type
     * getAssetsListPage uses for each member_asset_list entry.
     */
    public void getAllAssetsDetail(String memberId, String assetId, final OnHttpBeanListener<VerAllAssetsFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("asset_id", assetId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----Constants.URL_MEMBER_ASSETS_DETAIL----https://api.microbank.example/microbank/api/v3/officer.get.member.asset.detail.info.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/officer.get.member.asset.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                Gson gson = new Gson();
                                // Gson maps the whole DATA object, so fields in the reply that the
                                // bean lacks are ignored and bean fields absent from the reply
                                // keep their defaults.
                                VerAllAssetsFile assetListBeen = gson.fromJson(data, VerAllAssetsFile.class);
                                listener.onSuccess(assetListBeen);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });

    }

    /**
     * Lists a member's library images for one reference, with ref_type fixed to asset_cert_image.
     * DATA is an object whose images member holds the array. getAssetsLibImagePage is the paged
     * form of the same query.
     */
    public void getAssetsLibImage(String member_id, String ref_id, final OnHttpListListener<ImageListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("ref_type", "asset_cert_image");
        params.put("ref_id", ref_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/user.picture.lib.get.images.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // optString yields an empty string when images is absent, and that
                                // text is handed to Gson as it is.
                                String images = jsonObject.optString("images");
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<ImageListBean>>() {
                                }.getType();
                                List<ImageListBean> list = gson.fromJson(images, type);

                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Paged form of the library image query. page_number and page_size are sent as decimal text,
     * e.g. 2 and 20 become "2" and "20", and lib_id is always sent empty. DATA is mapped whole
     * onto PictureLibPageWrapper.
     */
    public void getAssetsLibImagePage(String member_id, String ref_id, int page_number, int page_size, OnHttpBeanListener<PictureLibPageWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("lib_id", "");
        params.put("ref_type", "asset_cert_image");
        params.put("ref_id", ref_id);
        params.put("page_number", String.valueOf(page_number));
        params.put("page_size", String.valueOf(page_size));
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG,"-----Constants.URL_LIB_PICTURE_PAGE_LIST----https://api.microbank.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // Uses the shared Gson from JsonUtils instead of a new default
                                // instance, so any settings JsonUtils applies also govern this
                                // mapping.
                                Gson gson = JsonUtils.getGson();
                                PictureLibPageWrapper wrapper = gson.fromJson(data, PictureLibPageWrapper.class);
                                listener.onSuccess(wrapper);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Deletes library images. image_ids is sent as one string exactly as the caller built it,
     * together with the reference type and id.
     */
    public void deleteAssetsLibImg(String image_ids, String ref_type, String ref_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("image_ids", image_ids);
        params.put("ref_type", ref_type);
        params.put("ref_id", ref_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----URL_DELETE_ASSETS_LIB_IMAGE----https://api.microbank.example/microbank/api/v3/co/user.picture.lib.delete.group.image.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/user.picture.lib.delete.group.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });

    }

    /**
     * Links an asset to a relative by posting both ids; success returns no data.
     */
    public void editAssetsRelative(String relative_id, final String asset_id, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relative_id", relative_id);
        params.put("asset_id", asset_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----URL_EDIT_MEMBER_ASSETS_RELATIVE----https://api.microbank.example/microbank/api/v3/co/edit.member.asset.relative.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/edit.member.asset.relative.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads a member's certificate results. page_data inside DATA holds a JSON array of
     * PersonalFile, and an absent or "null" page_data gives onSuccess(null), so callers must
     * expect null as well as a list.
     */
    public void getPersonalFileList(String member_id, final OnHttpListListener<PersonalFile> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----Constants.URL_PERSONAL_FILE_LIST----https://api.microbank.example/microbank/api/v3/co/get.member.personal.cert.result.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/get.member.personal.cert.result.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {
                                // DATA must be a JSON object; a bare array or plain text throws
                                // here and is reported as code 1.
                                JSONObject jsonObject = new JSONObject(data);
                                String page_data = jsonObject.optString("page_data");
                                Logger.d(TAG,"------1------"+ page_data);
                                Gson gson = new Gson();
                                if (TextUtils.isEmpty(page_data) || "null".equalsIgnoreCase(page_data)) {
                                    listener.onSuccess(null);
                                } else {
                                    Type type = new TypeToken<List<PersonalFile>>() {
                                    }.getType();
                                    List<PersonalFile> personalFileList = gson.fromJson(page_data, type);
                                    Logger.d(TAG,"------2------"+ personalFileList.toString());
                                    listener.onSuccess(personalFileList);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads the history of one certificate type for a member. cert_type is turned into text by
     * concatenation, e.g. 3 becomes "3", and DATA is parsed directly as an array of
     * PersonalFileHistory.
     */
    public void getPersonalFileHistory(String member_id, int cert_type, final OnHttpListListener<PersonalFileHistory> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        params.put("cert_type", cert_type + "");
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//Co user id
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG,"-----Constants.URL_PERSONAL_FILE_HISTORY----https://api.microbank.example/microbank/api/v3/co/get.member.cert.history.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/get.member.cert.history.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    String data = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            // A Gson exception at this point is not caught, so it escapes the
                            // callback and neither listener method is called for that reply.
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<PersonalFileHistory>>() {
                            }.getType();
                            List<PersonalFileHistory> personalFileList = gson.fromJson(data, type);
                            listener.onSuccess(personalFileList);
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }

                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads a page of asset types for a member. Each type carries an input-field schema, image
     * slots, a grade list and a nested member_asset_list. Paging info is read from DATA.list and
     * the type array from DATA.asset_page_data, both with org.json; the nested lists are parsed
     * with Gson. Any exception in that walk fails the whole page with code 1.
     */
    public void getAssetsListPage(String member_id, String search_text, String page_number, String page_size, OnHttpBeanListener<AssetListWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", member_id);
        params.put("search_text", search_text);
        params.put("page_number", page_number);
        params.put("page_size", page_size);
        Logger.d(TAG, "----https://api.microbank.example/microbank/api/v3/member_co/get.member.assets.page.list.php?" + loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.member.assets.page.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                JSONObject list = jsonObject.optJSONObject("list");
                                AssetListWrapper assetListWrapper = new AssetListWrapper();
                                // Without a list object the wrapper keeps its default paging
                                // values, but the type list below is still filled.
                                if (list != null) {
                                    assetListWrapper.setTotal(list.optString("total"));
                                    assetListWrapper.setPageTotal(list.optInt("pageTotal"));
                                    assetListWrapper.setPageNumber(list.optInt("pageNumber"));
                                    assetListWrapper.setPageSize(list.optInt("pageSize"));
                                }
                                String asset_page_data = jsonObject.optString("asset_page_data");
                                List<AllAssetsBeam> listBeanList = new ArrayList<>();
                                // This test for the text "null" is case-sensitive, unlike the
                                // equalsIgnoreCase checks on DATA itself. An absent
                                // asset_page_data gives an empty, not null, list.
                                if (!TextUtils.isEmpty(asset_page_data) && !"null".equals(asset_page_data)) {
                                    JSONArray jsonArray = new JSONArray(asset_page_data);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        AllAssetsBeam bean = new AllAssetsBeam();
                                        // getString throws JSONException for a missing asset_type,
                                        // type_name or type_icon, which aborts the whole page. The
                                        // flags use optInt defaults instead: a missing
                                        // is_need_evaluate reads as 1, the other three as 0.
                                        bean.setAsset_type(obj.getString("asset_type"));
                                        bean.setType_name(obj.getString("type_name"));
                                        bean.setType_icon(obj.getString("type_icon"));
                                        bean.setIs_need_evaluate(obj.optInt("is_need_evaluate", 1));
                                        bean.setIs_no_need_value(obj.optInt("is_no_need_value", 0));
                                        bean.setIs_need_map(obj.optInt("is_need_map", 0));
                                        bean.setIs_need_address(obj.optInt("is_need_address", 0));

                                        // A missing input_field_list leaves a null field list on
                                        // the bean, not an empty one.
                                        JSONArray input_field_list = obj.optJSONArray("input_field_list");
                                        if (input_field_list != null) {
                                            List<AllAssInputFieldBean> inputFields = new ArrayList<>();
                                            for (int j = 0; j < input_field_list.length(); j++) {
                                                JSONObject object = input_field_list.getJSONObject(j);
                                                AllAssInputFieldBean inputFieldBean = new AllAssInputFieldBean();
                                                inputFieldBean.setField_name(object.optString("field_name"));
                                                inputFieldBean.setField_label(object.optString("field_label"));
                                                inputFieldBean.setField_type(object.optString("field_type"));

                                                // Options for a select field are nested JSON, parsed
                                                // only when present; otherwise select_list stays
                                                // null.
                                                String select_list = object.optString("select_list");
                                                if (TextUtils.isEmpty(select_list) || "null".equals(select_list)) {
                                                    inputFieldBean.setSelect_list(null);
                                                } else {
                                                    Gson gson = new Gson();
                                                    Type type = new TypeToken<List<AllAssInputFieldBean.SelectListBean>>() {
                                                    }.getType();
                                                    List<AllAssInputFieldBean.SelectListBean> lbs = gson.fromJson(select_list, type);
                                                    inputFieldBean.setSelect_list(lbs);
                                                }

                                                inputFieldBean.setValue_type(object.optString("value_type"));
                                                // optInt without a default gives 0 when a flag is
                                                // absent, so is_required and is_search default to 0.
                                                inputFieldBean.setIs_required(object.optInt("is_required"));
                                                inputFieldBean.setIs_search(object.optInt("is_search"));

                                                inputFields.add(inputFieldBean);
                                            }
                                            bean.setInput_field_list(inputFields);
                                        } else {
                                            bean.setInput_field_list(null);
                                        }

                                        // Slot descriptions map straight onto
                                        // AllAssUploadImageBean. Empty or "null" text gives a null
                                        // list rather than an empty one.
                                        String upload_image_list = obj.optString("upload_image_list");
                                        if (TextUtils.isEmpty(upload_image_list) || "null".equals(upload_image_list)) {
                                            bean.setUpload_image_list(null);
                                        } else {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<AllAssUploadImageBean>>() {
                                            }.getType();
                                            List<AllAssUploadImageBean> lbs = gson.fromJson(upload_image_list, type);
                                            bean.setUpload_image_list(lbs);
                                        }

                                        // The nested asset list is parsed only when present;
                                        // otherwise member_asset_list stays null.
                                        String member_asset_list = obj.optString("member_asset_list");
                                        if (TextUtils.isEmpty(member_asset_list) || "null".equals(member_asset_list)) {
                                            bean.setMember_asset_list(null);
                                        } else {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<VerAllAssetsFile>>() {
                                            }.getType();
                                            List<VerAllAssetsFile> lbs = gson.fromJson(member_asset_list, type);
                                            bean.setMember_asset_list(lbs);
                                        }

                                        String assets_grade_list = obj.optString("assets_grade_list");
                                        // Only emptiness is tested here. A "null" text still goes
                                        // to Gson, which reads the JSON null literal as a null
                                        // list, so the result is null either way.
                                        if (TextUtils.isEmpty(assets_grade_list)) {
                                            bean.setAssets_grade_list(null);
                                        } else {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<AssetsGradeBean>>() {
                                            }.getType();
                                            List<AssetsGradeBean> lbs = gson.fromJson(assets_grade_list, type);
                                            bean.setAssets_grade_list(lbs);
                                        }
                                        listBeanList.add(bean);
                                    }
                                }
                                // The list is set even when empty, so a successful reply always
                                // gives the listener a non-null list inside the wrapper.
                                assetListWrapper.setList(listBeanList);
                                listener.onSuccess(assetListWrapper);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The exception message is appended here, e.g. a missing type_icon
                                // yields a message naming that key.
                                listener.onFailed(1, "Failed to data analysis: " + e.getMessage());
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(errorCode, "Network request error");
                }
            }
        });

    }

    /**
     * Submits a member's personal certificate of a given type as a multipart request, so upload
     * progress reaches onLoadProgress. Dynamic fields become individual parameters and the images
     * one encoded JSON array, as in subGuaranteeFile. fieldList is iterated outside the try, so it
     * must be non-null.
     */
    public void upLoadPersonalFile(String member_id, String type, String id_type_text, List<PersonalFile.InputFieldListBean> fieldList, List<PersonalFile.UploadImageListBean> imageList, OnUpLoadFileListener listener) {
        RequestParams params = new RequestParams();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("member_id", member_id);
        params.put("type", type);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        for (int i = 0; i < fieldList.size(); i++) {
            PersonalFile.InputFieldListBean bean = fieldList.get(i);
            params.put(bean.getField_name(), bean.getUploadStr());
        }

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                PersonalFile.UploadImageListBean bean = imageList.get(i);
                String image_url = bean.getImageUrlPathValue();
                // Entries with no image path are skipped; the rest carry field name, URL, source
                // and is_lib.
                if (!TextUtils.isEmpty(image_url)) {
                    JSONObject object = new JSONObject();
                    object.put("image_key", bean.getField_name());
                    object.put("image_url", image_url);
                    object.put("image_source", bean.getUploadSource());
                    object.put("is_lib", bean.getIs_lib());
                    jsonArray.put(object);
                }
            }
            String encode = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            params.put("image_list", encode);
        } catch (Exception e) {

        }
        Logger.d(TAG,"----Constants.URL_PERSONAL_FILE_ADD, params----https://api.microbank.example/microbank/api/v3/co/submit.member.profile.cert.v2.php?");
        HttpUtils.uploadFile("https://api.microbank.example/microbank/api/v3/co/submit.member.profile.cert.v2.php?", params, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result){
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "----getDATA----" + result.getDATA());
                    Logger.d(TAG, "----getMSG----" + result.getMSG());
                    Logger.d(TAG, "----getCODE----" + result.getCODE());
                    Logger.d(TAG, "----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onLoadFailed(errorCode, "Network request error");
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes){
                // Progress is forwarded as raw byte counts; e.g. 512 of 2048 means a quarter of
                // the body has been sent.
                listener.onLoadProgress(currentBytes, totalBytes);
            }
        });

    }

    /**
     * Submits a member asset certificate. It sends location and address, an optional relative and
     * grade, the dynamic fields, and two image sources merged into one image_list array. Typed
     * slot images use their slot field name as the key. Each otherList entry gets a time-based
     * image_item_ key, so several extras packed within the same second share one key.
     */
    public void upLoadAssets(double coord_x, double coord_y, String address_detail, String member_id,
                             String type, String id_type_text, String relative_id, List<String> idList, List<String> idTextList,
                             String address_group, String street, String house_no, List<AllAssInputFieldBean> fieldList,
                             List<AllAssUploadImageBean> imageList, List<AssetsAddOther> otherList, String AssetsGradeId,
                             OnUpLoadFileListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("member_id", member_id);
        params.put("type", type);
        params.put("cert_id", id_type_text);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("relative_id", relative_id);
        // Doubles are turned into text by concatenation, e.g. 11.5 becomes "11.5", while a value
        // as small as 0.0001 becomes "1.0E-4".
        params.put("coord_x", coord_x + "");
        params.put("coord_y", coord_y + "");
        params.put("asset_grade_uid", AssetsGradeId);
        params.put("address_detail", address_detail);
        // The address block is sent only when idList is non-empty. In that case idList and
        // idTextList must each hold at least four entries, indexed 0 to 3; with fewer, get throws
        // before any request is made. address_group, street and house_no are skipped together with
        // the ids.
        if (idList != null && idList.size() != 0) {
            params.put("id1", idList.get(0));
            params.put("id1_text", idTextList.get(0));
            params.put("id2", idList.get(1));
            params.put("id2_text", idTextList.get(1));
            params.put("id3", idList.get(2));
            params.put("id3_text", idTextList.get(2));
            params.put("id4", idList.get(3));
            params.put("id4_text", idTextList.get(3));
            params.put("address_group", address_group);
            params.put("street", street);
            params.put("house_no", house_no);
        }
        //动态布局单独传
        for (int i = 0; i < fieldList.size(); i++) {
            // Each dynamic field goes in as its own parameter from getUploadStr. fieldList must be
            // non-null, since it is iterated outside the try.
            AllAssInputFieldBean bean = fieldList.get(i);
            params.put(bean.getField_name(), bean.getUploadStr());
        }

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                AllAssUploadImageBean bean = imageList.get(i);
                // Slot images are packed whether or not they have a path; no emptiness filter
                // applies here, unlike the PersonalFile-based uploads.
                jsonArray.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), bean.getField_name()));
            }

            for (int i = 0; i < otherList.size(); i++) {
                AssetsAddOther bean = otherList.get(i);
                jsonArray.put(bean.getUploadPictureJson(bean.getImageUrlPathValue(), "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss")));
            }

            // Both image loops share this try, so a failure in either drops the entire image_list
            // while the rest of the asset is still posted.
            params.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG,"----Constants.URL_ASSETS_ADD--https://api.microbank.example/microbank/api/v3/co/submit.member.asset.cert.v2.php?"+loggable(params));
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/submit.member.asset.cert.v2.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "---1---" + result.getDATA());
                    Logger.d(TAG, "---2---" + result.getMSG());
                    Logger.d(TAG, "---3---" + result.getCODE());
                    Logger.d(TAG, "---4---" + result.getSTS());
                    if (result.getSTS()) {
                        listener.onLoadSuccess();
                    } else {
                        listener.onLoadFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onLoadFailed(errorCode, "Network request error");
                }
            }
        });
    }

    /**
     * Uploads diagnostic logs either as inline text or as a file stream. When the path is empty or
     * the text "null", log_text is sent; otherwise only log_file is sent and logText is ignored.
     * No credentials are attached in either case.
     */
    public void upLoadLogCat(String logText, String logFilePath, final OnHttpEmptyListener listener) {
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(logFilePath) || "null".equals(logFilePath)) {

            params.put("log_text", logText);
        } else {
            // The stream from FileUtils is given to RequestParams as a file part and read while
            // the multipart body is sent.
            params.put("log_file", FileUtils.getInputStream(logFilePath));
        }
        HttpUtils.uploadFile("https://api.microbank.example/microbank/api/v3/co/upload.error.log.php?",
                params, new HttpUtils.OnFileUpLoadCallBack() {
                    @Override
                    public void onResult(int errorCode, ResponseData result) {
                        if (errorCode == HttpResultCode.REQUEST_OK) {
                            if (result.getSTS()) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed(result.getCODE(), result.getMSG());
                            }
                        } else {
                            listener.onFailed(errorCode, "Network request error");
                        }
                    }

                    // Progress is not relayed here, because OnHttpEmptyListener only receives the
                    // outcome.
                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {

                    }
                });
    }

    /**
     * Adds assets and library images to a credit request in one call, packing only entries whose
     * uid is empty. Both lists must be non-null. JSON and encoding errors are not caught here;
     * they are thrown to the caller before anything is posted.
     */
    public void clientRequestAddAssetsAndImage(String requestID, List<AssetsAddRequset> needAssetsList, List<ImageListBean> imageList, final OnHttpEmptyListener listener) throws UnsupportedEncodingException, JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestID);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());//CO user ID
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());//登录成功后获取的token

        JSONArray jsonArray = new JSONArray();
        for (AssetsAddRequset requset : needAssetsList) {
            // Entries that already carry a uid are left out. The same fifteen asset keys as in
            // subClientRequestAssetsList are written for the rest.
            if (TextUtils.isEmpty(requset.getUid())) {
                JSONObject object = new JSONObject();
                object.put("asset_type", requset.getAsset_type());
                object.put("asset_name", requset.getAsset_name());//The name of the assets
                object.put("asset_sn", requset.getAsset_sn());
                object.put("asset_cert_type", requset.getAsset_cert_type());
                object.put("size", requset.getSize());
                object.put("evaluation", requset.getEvaluation());
                object.put("id1", requset.getId1());
                object.put("id2", requset.getId2());
                object.put("id3", requset.getId3());
                object.put("id4", requset.getId4());
                object.put("address_group", requset.getAddress_group());//Group address
                object.put("street", requset.getStreet());//Street address
                object.put("house_no", requset.getHouse_no());
                object.put("coord_x", requset.getCoord_x());
                object.put("coord_y", requset.getCoord_y());
                jsonArray.put(object);
            }
        }
        Logger.d(TAG,"---AssetsList---"+jsonArray);
        // Encoding can throw UnsupportedEncodingException, which this method declares instead of
        // catching.
        String urlEncodedData = URLEncoder.encode(jsonArray.toString(), "UTF-8");
        params.put("asset_list", urlEncodedData);//json str

        JSONArray imageArr = new JSONArray();
        for (ImageListBean bean : imageList) {
            JSONObject obj = new JSONObject();
            // Images with a uid are skipped; each remaining one contributes the JSON from
            // getUploadLibPictureJson.
            if (TextUtils.isEmpty(bean.getUid())) {
                imageArr.put(bean.getUploadLibPictureJson());
            }
        }
        Logger.d(TAG,"---ImageList---"+imageArr);
        String imageListStr = URLEncoder.encode(imageArr.toString(), "UTF-8");
        params.put("image_list", imageListStr);

        // This check runs after both payloads are built. When neither list has an entry without a
        // uid, the listener gets code -2 and nothing is posted. Example: two assets and one image
        // that all carry uids give two empty arrays and this early failure.
        if (jsonArray.length() == 0 && imageArr.length() == 0) {
            listener.onFailed(-2, "Nothing to submit");
            return;
        }
        Logger.d(TAG,"https://api.microbank.example/microbank/api/v3/co/member.credit.request.add.asset.or.image.php?" + loggable(params).toString());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.credit.request.add.asset.or.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int errorCode, ResponseData result) {
                if (errorCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    // Transport failures here use the text "Submit failed" instead of the network
                    // error message of the other calls.
                    listener.onFailed(errorCode, "Submit failed");
                }
            }
        });
    }

    // Copy of the request parameters for logging, with the session token masked
    private static Map<String, String> loggable(Map<String, String> params) {
        // The copy is a separate HashMap, so masking affects only what is logged; the map given to
        // HttpUtils.post keeps the real token. Example: token=abc with uid=7 logs as token=***
        // with uid=7 unchanged.
        Map<String, String> copy = new HashMap<>(params);
        // A map without a token key is copied unchanged, and no token entry is added to it.
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

}
