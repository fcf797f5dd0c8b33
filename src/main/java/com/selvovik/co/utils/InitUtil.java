/*
 * Picks localized text and names account handler codes. jsonLanguage reads the language code that
 * LanguageUnit stores in GlobalModel.LANGMODEL and uses it as a key into a JSON object of
 * translations. The locale therefore has to be configured before this method is called.
 */
package com.selvovik.co.utils;

import android.content.Context;

import com.selvovik.co.common.GlobalModel;

import cz.msebera.android.httpclient.util.TextUtils;

import org.json.JSONObject;

public class InitUtil {
    public static String TAG = "InitUtil";

    /**
     * 根据语言获取json文件中的文本
     */
    public static String jsonLanguage(Context context, String jsonStr) {
        String json = GlobalModel.LANGMODEL;
        String getjsonStr = "";
        boolean empty = TextUtils.isEmpty(jsonStr);
        if (!empty) {
            JSONObject jsons = null;
                try {

                    jsons = new JSONObject(jsonStr);

                    switch (json) {
                        case "en": {
                            getjsonStr = (String) jsons.get("en");
                            break;
                        }
                        case "zh_cn": {
                            getjsonStr = (String) jsons.get("zh_cn");
                            break;
                        }
                        case "kh": {
                            getjsonStr = (String) jsons.get("kh");
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }catch (Exception e){
                    return null;
                }
        }
        return getjsonStr;
    }


    /**
     * 获取第三方类型名字
     */
    public static String getAccountHandlerTypeName(Context context, int handlerType){
        // This mapping is fixed, and any code not listed here, such as 20, returns "Unknown".
        switch (handlerType){
            //第三方名称
            case 0:
                return "Cash";
            case 10:
                return "Bank";
            case 30:
                return "Passbook";
            case 21:
                return "Asiaweiluy";
            default:
                return "Unknown";
        }
    }
}
