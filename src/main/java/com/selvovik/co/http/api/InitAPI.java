package com.selvovik.co.http.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvovik.co.bean.Init;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * System data (branches, lists for the selectors, the app's open/closed state). dataInit fetches
 * it at start-up and keeps DATA in PreferenceUtil; jsonSystemDataInit reads it back as an Init.
 * DATA is an object whose keys are Init's field names, e.g.
 * {"coAppState":{"is_closed":0,"closed_reason":""},"branchList":[...],"currency":["USD","KHR"]}.
 */
public class InitAPI {
    private String TAG = "InitAPI";
    private Context mContext;

    public InitAPI() {
    }

    public InitAPI(Context context) {
        mContext = context;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void dataInit(final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        Logger.d(TAG, "----Constants.URL_INIT----" + Constants.URL_INIT);
        HttpUtils.post(Constants.URL_INIT, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData d) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = d.getDATA();
                    if (d.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !("null".equalsIgnoreCase(dataStr))) {
                            try {
                                new JSONObject(dataStr);
                                PreferenceUtil.getInstance().saveSystemInitData(dataStr);
                                listener.onSuccess();
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else
                            listener.onFailed(2, "Return to null data");
                    } else
                        listener.onFailed(d.getCODE(), d.getMSG());
                } else
                    listener.onFailed(resultCode, ("Network request error"));
            }
        });
    }

    /**
     * The stored system data. Each member is read on its own, so one unreadable list leaves the
     * others in place; with nothing stored every member is null.
     */
    public Init jsonSystemDataInit() {
        Init init = new Init();
        String data = PreferenceUtil.getInstance().getSystemInitData();
        if (TextUtils.isEmpty(data)) {
            return init;
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            Logger.e(TAG, "system data unreadable: " + e);
            return init;
        }
        Gson gson = new Gson();
        for (Field field : Init.class.getDeclaredFields()) {
            JsonElement value = json.get(field.getName());
            if (value == null || value.isJsonNull() || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(init, field.getType() == JSONObject.class
                        ? new JSONObject(value.toString())
                        : gson.fromJson(value, field.getGenericType()));
            } catch (Exception e) {
                Logger.e(TAG, "system data " + field.getName() + " unreadable: " + e);
            }
        }
        return init;
    }

    /** The officer-side lists (relationships and the like) come with the same system data. */
    public Init jsonUserDataInit() {
        return jsonSystemDataInit();
    }
}
