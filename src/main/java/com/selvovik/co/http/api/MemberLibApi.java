/*
 * Wraps the member-library endpoints on the server: listing, creating, editing and deleting
 * library records; adding, paging and deleting pictures; adding, listing and deleting videos; and
 * listing, adding and deleting locations. Each public method builds a string map that always
 * carries officer_id and token from GlobalModel's current user. Every call except the library
 * delete logs its request through maskToken, and each one posts the map through HttpUtils.post
 * with an anonymous OnJsonCallBack. Each callback checks the transport result against
 * HttpResultCode.REQUEST_OK, then the server's STS flag, and read calls then check DATA before
 * parsing it with the Gson instance from JsonUtils. Results reach callers only through the
 * listener passed in, and no public method returns a value or changes state kept between calls.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.bean.MemberLib;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.PictureLibPageWrapper;
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberLibApi {
    /**
     * Log tag used by every Logger.d call here; it is an instance field, so each MemberLibApi
     * object carries its own copy of the same text.
     */
    private String TAG = "MemberLibApi";

    /**
     * Returns a copy of the request parameters with the token masked, for logging.
     */
    private static Map<String, String> maskToken(Map<String, String> map) {
        // The copy matters because the caller's map is the one posted afterwards; masking in place
        // would send "***" to the server instead of the real token.
        Map<String, String> copy = new HashMap<>(map);
        // A map without a token key comes back as an unchanged copy, so the helper can be used
        // with any parameter map.
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

    /**
     * get member library List
     *
     * @param listener
     */
    public void getDocumentLibList(final OnHttpListListener<MemberLib> listener) {
        // Fills officer_id and token from the current user when the method is called, so a change
        // of user only affects requests made afterwards.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Concatenation calls the masked copy's toString, giving text such as {officer_id=...,
        // token=***}; HashMap order is not fixed, so keys may print in any order.
        Logger.d(TAG, "-----Constants.URL_LIB_GET_DOCUMENT_LIB_LIST----https://srs.microbank.example/microbank/api/v3/co/user.get.document.lib.list.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.get.document.lib.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // Three nested checks decide the outcome: a non-OK transport code reports "Network
                // request error" with that code, a false STS forwards the server's CODE and MSG,
                // and only a true STS goes on to read DATA.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String dataJson = responseData.getDATA();
                    if (responseData.getSTS()) {
                        // An empty DATA string, or the literal text null in any letter case, is
                        // reported as failure code 2 and is not parsed.
                        if (!TextUtils.isEmpty(dataJson) && !"null".equalsIgnoreCase(dataJson)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataJson);
                                List<MemberLib> lst = null;
                                // optString returns an empty string when the object has no list
                                // key, and that text is then handed to JsonUtils.IsCanJsonArr,
                                // which chooses between a parsed list and onSuccess(null).
                                String listJson = jsonObject.optString("list");
                                if (JsonUtils.IsCanJsonArr(listJson)) {
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type, so Gson builds MemberLib objects rather than generic
                                    // maps.
                                    lst = JsonUtils.getGson().fromJson(listJson, new TypeToken<List<MemberLib>>() {
                                    }.getType());
                                    listener.onSuccess(lst);
                                } else {
                                    // A list field that IsCanJsonArr rejects ends in success with
                                    // null, not in failure, so listeners must handle a null list.
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                // Any exception from building the JSONObject or from Gson lands
                                // here as failure code 1, and so does one thrown inside
                                // listener.onSuccess, in which case the listener gets onFailed
                                // after onSuccess.
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        // When STS is false, the server's own CODE and MSG are forwarded
                        // unchanged, so failure codes seen by listeners can come from the server
                        // as well as from this class.
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // The transport result code itself becomes the failure code here, paired with
                    // a fixed message.
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * insert member library client information
     *
     * @param clientName
     * @param countryCode
     * @param phoneNumber
     * @param listener
     */
    public void creditDocumentLib(String clientName, String countryCode, String phoneNumber, final OnHttpEmptyListener listener) {
        // Unlike the edit call, no lib_id is sent; only the officer fields and the three client
        // fields go into the map.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("client_name", clientName);
        map.put("country_code", countryCode);
        map.put("phone_number", phoneNumber);
        Logger.d(TAG, "-----Constants.URL_LIB_CREDIT_DOCUMENT_LIB----https://srs.microbank.example/microbank/api/v3/co/user.document.lib.create.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.document.lib.create.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Write calls read only the STS flag and never DATA, so OnHttpEmptyListener
                    // receives onSuccess with no payload.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * edit member library client information
     *
     * @param lib_id
     * @param clientName
     * @param countryCode
     * @param phoneNumber
     * @param have_offline_pic
     * @param listener
     */
    public void editDocumentLibUser(String lib_id, String clientName, String countryCode, String phoneNumber, String have_offline_pic, final OnHttpEmptyListener listener) {
        // lib_id selects the record being edited; have_offline_pic is passed through as the
        // caller's string, with no check of its value.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("lib_id", lib_id);
        map.put("client_name", clientName);
        map.put("country_code", countryCode);
        map.put("phone_number", phoneNumber);
        map.put("have_offline_pic", have_offline_pic);
        Logger.d(TAG, "---Constants.URL_USER_DOCUMENT_LIB_EDIT---https://srs.microbank.example/microbank/api/v3/co/user.document.lib.edit.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.document.lib.edit.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Same three-way outcome as creditDocumentLib: network error, server rejection
                    // with CODE and MSG, or plain success.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * delete member library List
     *
     * @param lib_id
     * @param listener
     */
    public void deleteDocumentLibList(String lib_id, OnHttpEmptyListener listener) {
        // Only lib_id and the officer fields are sent, and this is the one call here that writes
        // no debug log before posting.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("lib_id", lib_id);
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.document.lib.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Insert picture with members
     *
     * @param memberId
     * @param libUid
     * @param imageList
     * @param listener
     */
    public void addPictureLib(String memberId, String libUid, List<ImageListBean> imageList, final OnHttpEmptyListener listener) {
        // Both member_id and lib_id are sent; the fields of each image come from
        // ImageListBean.getUploadLibPictureJson, so the per-image JSON shape is set there.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("member_id", memberId);
        map.put("lib_id", libUid);
        // Any exception while building or encoding, including one from a null imageList, leaves
        // image_list out of the map, and execution still goes on to the post.
        try {
            // The array keeps imageList order; an empty list gives "[]", which is still encoded
            // and sent.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean imageListBean = imageList.get(i);
                JSONObject jsonObject = imageListBean.getUploadLibPictureJson();
                jsonArray.put(jsonObject);
            }
            // The JSON text is percent-encoded as UTF-8 before it goes into the map, so [{"a":1}]
            // becomes %5B%7B%22a%22%3A1%7D%5D as the image_list value.
            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG, "-----Constants.URL_LIB_PICTURE_ADD----https://srs.microbank.example/microbank/api/v3/co/user.picture.lib.add.image.v2.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.picture.lib.add.image.v2.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // Outcome handling matches the other write calls; no image data comes back to the
                // listener.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Query picturesList with pagination
     *
     * @param member_id
     * @param lib_id
     * @param refType
     * @param refId
     * @param pageNumber
     * @param pageSize
     * @param listener
     */
    public void getPictureLibPageList(String member_id, String lib_id, String refType, String refId, int pageNumber, int pageSize, final OnHttpBeanListener<PictureLibPageWrapper> listener) {
        // ref_type and ref_id are passed through as given, alongside member_id and lib_id.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("lib_id", lib_id);
        map.put("ref_type", refType);
        map.put("ref_id", refId);
        // Paging values become decimal strings, so pageNumber 2 and pageSize 20 are sent as "2"
        // and "20"; nothing checks the range, so zero or negative values go out as given.
        map.put("page_number", String.valueOf(pageNumber));
        map.put("page_size", String.valueOf(pageSize));
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_LIB_PICTURE_PAGE_LIST----https://srs.microbank.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Here STS is checked before DATA is read, while the list calls read DATA
                    // first; either way DATA is only used when STS is true.
                    if (responseData.getSTS()) {
                        String dataJson = responseData.getDATA();
                        if (!TextUtils.isEmpty(dataJson) && !"null".equalsIgnoreCase(dataJson)) {
                            try {
                                // Unlike the list calls, the whole DATA object is mapped directly
                                // onto PictureLibPageWrapper, so the paging fields and image
                                // entries depend on that class's field mapping.
                                PictureLibPageWrapper wrapper = JsonUtils.getGson().fromJson(dataJson, PictureLibPageWrapper.class);
                                listener.onSuccess(wrapper);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any Gson parse error, or an exception thrown by the listener's
                                // onSuccess, is reported as code 1.
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Insert video with members
     *
     * @param memberId
     * @param libUid
     * @param videoLibs
     * @param listener
     */
    public void addVideoLib(String memberId, String libUid, List<VideoLib> videoLibs, final OnHttpEmptyListener listener) {
        // Same request shape as addPictureLib, but each video's JSON is built here with exactly
        // three keys: video_id, video_image and video_url.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("member_id", memberId);
        map.put("lib_id", libUid);
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < videoLibs.size(); i++) {
                VideoLib member = videoLibs.get(i);
                // With JSONObject.put, a null value removes the key rather than storing null, so a
                // video whose image getter returns null is sent without video_image.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("video_id", member.getVideo_id());
                jsonObject.put("video_image", member.getVideo_image());
                jsonObject.put("video_url", member.getVideo_url());
                jsonArray.put(jsonObject);
            }
            // Percent-encoded as in addPictureLib; an exception, including one from a null
            // videoLibs list, leaves video_list out and the request still goes out.
            map.put("video_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {

        }
        Logger.d(TAG, "-----URL_LIB_VIDEO_ADD-----https://srs.microbank.example/microbank/api/v3/co/user.video.lib.add.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.video.lib.add.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // Extra debug lines log the transport code and, on transport success, the server's
                // CODE and MSG before STS decides the outcome.
                Logger.d(TAG, "-----resultCode-----" + resultCode);
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----getCODE-----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG-----" + responseData.getMSG());
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Corresponding members of the video
     *
     * @param member_id
     * @param lib_id
     * @param listener
     */
    public void getVideoLibList(String member_id, String lib_id, final OnHttpListListener<VideoLib> listener) {
        // Same parameters as getLocationLibList: member_id and lib_id plus the officer fields.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("lib_id", lib_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_LIB_VIDEO_LIST----https://srs.microbank.example/microbank/api/v3/co/user.video.lib.get.list.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.video.lib.get.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String dataJson = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataJson) && !"null".equalsIgnoreCase(dataJson)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataJson);
                                List<VideoLib> lst = null;
                                // The array is read from the videos key, whereas the library and
                                // location lists read list; a missing key gives an empty string,
                                // which then goes to IsCanJsonArr.
                                String listJson = jsonObject.optString("videos");
                                if (JsonUtils.IsCanJsonArr(listJson)) {
                                    // Parsed into VideoLib objects through the same TypeToken
                                    // approach as the other list calls.
                                    lst = JsonUtils.getGson().fromJson(listJson, new TypeToken<List<VideoLib>>() {
                                    }.getType());
                                    listener.onSuccess(lst);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse failures map to code 1 here, matching the other list
                                // calls, so callers can share one error handler.
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Delete member library video
     *
     * @param videoLibs
     * @param listener
     */
    public void deleteVideoLib(List<VideoLib> videoLibs, final OnHttpEmptyListener listener) {
        // Builds a comma-separated id list: for videos with uids 7, 9 and 12, the loop appends
        // "7", then ",9", then ",12", giving video_ids "7,9,12".
        StringBuffer stringBuffer = new StringBuffer();
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        try {
            // An empty list leaves video_ids as an empty string; a null list throws inside the
            // try, so video_ids is left out but the post still goes out.
            for (int i = 0; i < videoLibs.size(); i++) {
                VideoLib videoLib = videoLibs.get(i);
                if (i == 0) {
                    stringBuffer.append(videoLib.getUid());
                } else {
                    stringBuffer.append("," + videoLib.getUid());
                }
            }
            map.put("video_ids", stringBuffer.toString());
        } catch (Exception e) {

        }
        Logger.d(TAG, "-----URL_LIB_VIDEO_DELETE-----https://srs.microbank.example/microbank/api/v3/co/user.video.lib.delete.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.video.lib.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Success carries no data, so a caller that wants the updated list has to call
                    // getVideoLibList again.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }


    /**
     * Delete memberPictureLibrary list
     *
     * @param pictureLibs
     * @param listener
     */
    public void deletePictureLib(List<PictureLib> pictureLibs, final OnHttpEmptyListener listener) {
        // Joins ids the same way as deleteVideoLib, but there is no try here, so a null
        // pictureLibs list throws out of the method before any request is sent.
        StringBuffer stringBuffer = new StringBuffer();
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        for (int i = 0; i < pictureLibs.size(); i++) {
            PictureLib pictureLib = pictureLibs.get(i);
            if (i == 0) {
                stringBuffer.append(pictureLib.getUid());
            } else {
                stringBuffer.append("," + pictureLib.getUid());
            }
        }
        // The key is image_ids here and video_ids in deleteVideoLib; an empty list sends an empty
        // string.
        map.put("image_ids", stringBuffer.toString());
        Logger.d(TAG, "-----Constants.URL_LIB_PICTURE_DELETE----https://srs.microbank.example/microbank/api/v3/co/user.picture.lib.delete.image.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.picture.lib.delete.image.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Outcome handling matches the other delete calls.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Gets the member's location
     *
     * @param member_id
     * @param lib_id
     * @param listener
     */
    public void getLocationLibList(String member_id, String lib_id, final OnHttpListListener<LocationLib> listener) {
        // Requests the locations for one member in one library, with the officer fields added as
        // in every call.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("lib_id", lib_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_LIB_LOCATION_LIST----https://srs.microbank.example/microbank/api/v3/co/user.location.lib.get.list.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.location.lib.get.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String dataJson = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(dataJson) && !"null".equalsIgnoreCase(dataJson)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataJson);
                                List<LocationLib> lst = null;
                                // Reads the list key, as getDocumentLibList does, and parses the
                                // array into LocationLib objects.
                                String listJson = jsonObject.optString("list");
                                if (JsonUtils.IsCanJsonArr(listJson)) {
                                    lst = JsonUtils.getGson().fromJson(listJson, new TypeToken<List<LocationLib>>() {
                                    }.getType());
                                    listener.onSuccess(lst);
                                } else {
                                    // A list field that IsCanJsonArr rejects gives
                                    // onSuccess(null), so listeners must handle a null list here
                                    // as well.
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Adds a location for the member
     *
     * @param memberID
     * @param libUid
     * @param coordX
     * @param coordY
     * @param address
     * @param remark
     * @param listener
     */
    public void addLocationLib(String memberID, String libUid, double coordX, double coordY, String address, String remark, final OnHttpEmptyListener listener) {
        // Unlike most calls, the token is put last; order does not matter in a HashMap, so this
        // has no effect on the request.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("member_id", memberID);
        map.put("lib_id", libUid);
        // Coordinates go through string concatenation, which uses Double.toString: 11.5 becomes
        // "11.5", but a value such as 0.0001 becomes "1.0E-4" because magnitudes under 0.001 use
        // exponent form.
        map.put("coord_x", "" + coordX);
        map.put("coord_y", "" + coordY);
        // The address argument is sent under the key location, and remark is stored as given, so a
        // null argument stays a null map value.
        map.put("location", address);
        map.put("remark", remark);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_LIB_LOCATION_ADD----https://srs.microbank.example/microbank/api/v3/co/user.location.lib.add.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.location.lib.add.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Success carries no new location id back; the listener only learns that STS
                    // was true.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Delete the location of the member
     *
     * @param locationID
     * @param listener
     */
    public void deleteLocationLib(String locationID, final OnHttpEmptyListener listener) {
        // Deletion needs only location_id; no member_id or lib_id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("location_id", locationID);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "-----Constants.URL_LIB_LOCATION_DELETE----https://srs.microbank.example/microbank/api/v3/co/user.location.lib.delete.php?" + maskToken(map));
        HttpUtils.post("https://srs.microbank.example/microbank/api/v3/co/user.location.lib.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Same three-way outcome as the other write calls: network error, server
                    // rejection with CODE and MSG, or plain success.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }
}
