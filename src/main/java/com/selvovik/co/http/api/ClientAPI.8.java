package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AddressSelect;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.OfficerResearchResult;
import com.selvovik.co.bean.PlaceOfResidenceHistory;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientAPI {
    private String TAG = "ClientAPI";

    /**
     * to get member business scene
     *
     * @param industry_id
     * @param member_id
     * @param page_num
     * @param page_size
     * @param listener
     */
    public void getBusinessList(String industry_id, String member_id,int page_num, int page_size,final OnHttpListPageListener<ImageListBean> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("member_id", member_id);
        maps.put("industry_id", industry_id);
        maps.put("page_num", page_num+"");
        maps.put("page_size", page_size+"");
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BUSINESS_SCENE---http://api.microlender.example/microbank/api/v3/officer.get.member.business.scene.php?" + logMaps);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.get.member.business.scene.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                int total_pages=rtnDataObj.optInt("total_pages",0);
                                int current_page=rtnDataObj.optInt("current_page",0);

                                String businessListStr = rtnDataObj.optString("list");


                                Logger.d(TAG, "-----businessListStr-----" + businessListStr);

                                if (TextUtils.isEmpty(businessListStr) || "null".equalsIgnoreCase(businessListStr)) {
                                    listener.onSuccess(total_pages,current_page,null);
                                } else {
                                    Type type = new TypeToken<List<ImageListBean>>() {
                                    }.getType();
                                    List<ImageListBean> businessList = JsonUtils.getGson().fromJson(businessListStr, type);

                                    Logger.d(TAG, "-----businessList-----" + businessList.toString());

                                    listener.onSuccess(total_pages,current_page,businessList);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }


    /**
     * search Member
     *
     * @param type
     * @param guid
     * @param country_code
     * @param phone_number
     */
    public void searchMember(int type, String guid, String country_code, String phone_number, final OnHttpBeanListener<String> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", type + "");
        maps.put("guid", guid);
        maps.put("country_code", country_code);
        maps.put("phone_number", phone_number);

        Logger.d(TAG, "------Constants.URL_SEARCH_MEMBER------http://api.microlender.example/microbank/api/v3/officer.search.member.php?" + maps);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.search.member.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    Logger.d(TAG, "------------" + response_data.getDATA());
                    Logger.d(TAG, "------------" + response_data.getDATA());
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                String searchStr = rtnDataObj.optString("uid");

                                Logger.d(TAG, "------------" + searchStr);

                                listener.onSuccess(searchStr);

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * get member base info
     *
     * @param member_id
     * @param listener
     */
    public void getClientInfo(String member_id, final OnHttpBeanListener<ClientBaseInfoBean> listener, final OnHttpListListener<ContactBean> listContactBeanListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("member_id", member_id);
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BASE_INFO---http://api.microlender.example/microbank/api/v3/officer.get.member.detail.info.php?" + logMaps);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.get.member.detail.info.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                String detailStr = rtnDataObj.optString("member_detail");
                                String analysisStr = rtnDataObj.optString("officer_research_result");
                                String contactListStr = rtnDataObj.optString("active_contract_list");
                                ClientBaseInfoBean infoBean = JsonUtils.getObj(detailStr, ClientBaseInfoBean.class);
                                OfficerResearchResult officerResearchResult = JsonUtils.getObj(analysisStr, OfficerResearchResult.class);

                                Type type = new TypeToken<List<ContactBean>>() {
                                }.getType();
                                List<ContactBean> contactBeans = JsonUtils.getGson().fromJson(contactListStr, type);

                                infoBean.setOfficerResearchResult(officerResearchResult);
                                listener.onSuccess(infoBean);

                                listContactBeanListener.onSuccess(contactBeans);

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * get home client list
     *
     * @param page_number
     * @param phone_country
     * @param phone_number
     * @param obj_guid
     * @param login_code
     * @param listener
     */
    public void getClientHomeList(String page_number, String phone_country, String phone_number, String obj_guid, String login_code, String search_branch_id, final OnHttpBeanListener<ClientWrapper> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());
        maps.put("page_number", page_number);
        maps.put("page_size", "20");

        maps.put("phone_country", phone_country);
        maps.put("phone_number", phone_number);
        maps.put("obj_guid", obj_guid);
        maps.put("login_code", login_code);
        maps.put("search_branch_id", search_branch_id);

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_HOME_LIST---http://api.microlender.example/microbank/api/v3/officer.followed.member.php?" + logMaps);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.followed.member.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        try {
                            String rtn_data = response_data.getDATA();
                            ClientWrapper clientWrapper = JsonUtils.getGson().fromJson(rtn_data, ClientWrapper.class);
                            listener.onSuccess(clientWrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     *  查询会员居住地址历史数据
     */
    public void getPlaceOfResidenceHistory(String member_id, final OnHttpListListener<PlaceOfResidenceHistory> listListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("member_id", member_id);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE_ADDRESS_HISTOEY---http://api.microlender.example/microbank/api/v3/co/get.client.residence.address.history.php?" + logMaps);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/co/get.client.residence.address.history.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listListener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                String houseAddressStr = rtnDataObj.optString("list");
                                if (TextUtils.isEmpty(houseAddressStr) || "null".equalsIgnoreCase(houseAddressStr)) {
                                    listListener.onSuccess(null);
                                } else {
                                    Type type = new TypeToken<List<PlaceOfResidenceHistory>>() {
                                    }.getType();
                                    List<PlaceOfResidenceHistory> houseAddressHistory = JsonUtils.getGson().fromJson(houseAddressStr, type);
                                    listListener.onSuccess(houseAddressHistory);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listListener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listListener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listListener.onFailed(status_code, "Network request error");
                }
            }
        });
    }


    /**
     * 修改会员居住位置信息
     *
     * @param address_id
     * @param location
     * @param cord_x
     * @param cord_y
     */
    public void uploadMemberResidenceAddressLocation( String address_id,  String location,  String cord_x,
                                                      String cord_y,final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("address_id", address_id);
        maps.put("cord_x", cord_x);
        maps.put("cord_y", cord_y);
        maps.put("location", location);
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS_LOCATION---http://api.microlender.example/microbank/api/v3/co/edit.client.address.map.info.php?" + logMaps);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/co/edit.client.address.map.info.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * 修改会员家庭住址信息
     * @param member_id
     * @param address_id
     * @param id1
     * @param id2
     * @param id3
     * @param id4
     * @param address_detail
     * @param cord_x
     * @param cord_y
     * @param listener
     */
    public void uploadMemberResidenceAddress(String member_id, String address_id, String id1,String id2,String id3,String id4,String full_text,String address_detail, String cord_x, String cord_y,String street,String address_group,String house_number,List<ImageListBean> pictures, final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("member_id", member_id);
        maps.put("address_id", address_id);
        maps.put("id1", id1);
        maps.put("id2", id2);
        maps.put("id3", id3);
        maps.put("id4", id4);
        maps.put("address_detail", address_detail);
        maps.put("full_text", full_text);
        maps.put("cord_x", cord_x);
        maps.put("cord_y", cord_y);
        maps.put("street", street);
        maps.put("address_group", address_group);
        maps.put("house_number", house_number);
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        JSONArray pictureListArray = new JSONArray();
        try {
            for (int i = 0;i<pictures.size();i++){
                ImageListBean  imageListBean = pictures.get(i);
                String image_url_path = !"-1".equals(imageListBean.getUid())?imageListBean.getImage_url():imageListBean.getImageUrlPathValue();
                String image_url_name = "image_item_"+ AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject pictureJsonObject = imageListBean.getUploadPictureJson(image_url_path,image_url_name);
                pictureListArray.put(pictureJsonObject);
            }
            maps.put("image_list", URLEncoder.encode(pictureListArray.toString(), "UTF-8"));
        }catch (Exception e){}

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.edit.member.residence.place.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }




    /**
     * Loads the address nodes under the given parent id.
     */
    public void getSelectAddress(String pid, final OnHttpListListener<AddressSelect> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pid", pid);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/system.address.list.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    String rtnData = response_data.getDATA();
                    List<AddressSelect> list = new ArrayList<>();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONArray rtnDataArray = new JSONArray(rtnData);
                                for (int i = 0; i < rtnDataArray.length(); i++) {
                                    JSONObject rtnDataObj = rtnDataArray.optJSONObject(i);
                                    AddressSelect item = new AddressSelect();
                                    item.setUid(rtnDataObj.optString("uid"));
                                    item.setPid(rtnDataObj.optString("uid"));
                                    item.setNodeTextAlias(rtnDataObj.optString("node_text_alias"));
                                    list.add(item);
                                }
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * Loads the address nodes under the given parent id, with their en / zh_cn / kh alias texts.
     */
    public void getSelectAddress1(String pid, final OnHttpListListener<AddressSelectBean> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pid", pid);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/system.address.list.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        String rtn_data = response_data.getDATA();
                        if (TextUtils.isEmpty(rtn_data) || "null".equalsIgnoreCase(rtn_data)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                List<AddressSelectBean> addressList = new ArrayList<AddressSelectBean>();
                                JSONArray addressJsonArray = new JSONArray(rtn_data);
                                for (int i = 0; i < addressJsonArray.length(); i++) {
                                    JSONObject addressJson = addressJsonArray.optJSONObject(i);
                                    AddressSelectBean addressSelectBean = new AddressSelectBean();
                                    addressSelectBean.setUid(addressJson.optString("uid"));
                                    addressSelectBean.setNodeText(addressJson.optString("node_text"));

                                    String nodeTextAlias = addressJson.optString("node_text_alias");
                                    addressSelectBean.setNodeTextAlias(nodeTextAlias);
                                    if (!TextUtils.isEmpty(nodeTextAlias)) {
                                        JSONObject nodeTextAliasObj = new JSONObject(nodeTextAlias);
                                        Iterator<String> itnodeTextAlias = nodeTextAliasObj.keys();
                                        while (itnodeTextAlias.hasNext()) {
                                            String key = itnodeTextAlias.next() + "";
                                            switch (key) {
                                                case "en":
                                                    addressSelectBean.setEn("" + nodeTextAliasObj.get(key));
                                                    break;

                                                case "zh_cn":
                                                    addressSelectBean.setZh_cn("" + nodeTextAliasObj.get(key));
                                                    break;
                                                case "kh":
                                                    addressSelectBean.setKh("" + nodeTextAliasObj.get(key));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    addressList.add(addressSelectBean);
                                }
                                listener.onSuccess(addressList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    public void deleteClientIncomeSalary(String incomeId,final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", incomeId);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.delete.member.income.salary.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    public void deleteExtendAttachment(String extendAttachmentid, final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", extendAttachmentid);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/officer.delete.member.attachment.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    public void getGuaranteeCollectFingerprintList(String guaranteeMemberId,final OnHttpBeanListener<FingerprintBean> listener){
        Map<String, String> maps = new HashMap<>();
        maps.put("relative_id", guaranteeMemberId);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/co/get.member.relative.collect.fingerprint.by.co.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == 200) {
                    if (response_data.getSTS()) {
                        String rtnData=response_data.getDATA();
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(rtnData);
                                String strCoPhone = jsonObject.optString("data");
                                if (TextUtils.isEmpty(strCoPhone) || "null".equalsIgnoreCase(strCoPhone)) {
                                    listener.onSuccess(null);
                                } else {
                                    FingerprintBean pic = JsonUtils.getGson().fromJson(strCoPhone, FingerprintBean.class);
                                    listener.onSuccess(pic);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

}
