/*
 * Converts between JSON text and objects with Gson and builds URL-encoded JSON array text. getObj
 * and getJsonString share one lazily created Gson, while getObjList makes a fresh one.
 * IsCanJsonObj and IsCanJsonArr check shape from the first character only. The three methods
 * ending in ToArray collect values into an org.json JSONArray, log it and return it URL-encoded.
 */
package com.selvovik.co.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json工具类
 *
 */

public class JsonUtils {

    private static Gson gson;

    public static Gson getGson() {
        // Created on first use and then reused by later calls.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 解析成Bean对象
     */
    public static <T> T getObj(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    /**
     * 把bean对象转成json字符串
     */
    public static <T> String getJsonString(T obj) {
        // Serializing by the runtime class includes subclass fields. A null obj throws
        // NullPointerException at getClass.
        return getGson().toJson(obj, obj.getClass());
    }

    /**
     * 解析json成泛型列表的对象
     */
    public static <T> List<T> getObjList(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        // The parameterized List type makes Gson build elements of classOfT. A plain List.class
        // would produce maps instead.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, classOfT).getType());
    }

    public static boolean IsCanJsonObj(String jsonStr) {
        // Rejects null, empty and the four null-like literals, in any letter case.
        if (TextUtils.isEmpty(jsonStr)
                || "null".equalsIgnoreCase(jsonStr)
                || "(null)".equalsIgnoreCase(jsonStr)
                || "[null]".equalsIgnoreCase(jsonStr)
                || "{null}".equalsIgnoreCase(jsonStr)
                ) {
            return false;
        }

        // Only the first character is checked, so "{abc" passes while " {}" with a leading space
        // fails.
        char[] c = jsonStr.substring(0, 1).toCharArray();
        char head = c[0];
        if (head == '{') {
            return true;
        }

        return false;
    }

    public static boolean IsCanJsonArr(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)
                || "null".equalsIgnoreCase(jsonStr)
                || "(null)".equalsIgnoreCase(jsonStr)
                || "[null]".equalsIgnoreCase(jsonStr)
                || "{null}".equalsIgnoreCase(jsonStr)
                ) {
            return false;
        }

        // The same first-character test, here looking for '['.
        char[] c = jsonStr.substring(0, 1).toCharArray();
        char head = c[0];
        if (head == '[') {
            return true;
        }

        return false;
    }

    public static String stringListToArray(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        } else {
            JSONArray array = new JSONArray();
            try {
                for (String str : list) {
                    // Null and empty entries are skipped. If every entry is skipped the result is
                    // the encoded "[]", that is "%5B%5D", whereas a null or empty list returns "".
                    if (!TextUtils.isEmpty(str)) {
                        array.put(str);
                    }
                }

                Log.i("stringListToArray:", array.toString());
                // Example: the array ["a"] encodes as %5B%22a%22%5D.
                return URLEncoder.encode(array.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 筛选项转数组
     */
    public static String hashMapToArray(HashMap<String, String> map) {
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Values containing commas are split into separate elements. split drops trailing
            // empty parts but keeps inner ones, so "a,,b" gives "a", "", "b" and "a,b," gives "a",
            // "b". Keys are ignored, and order follows HashMap iteration.
            if (entry.getValue().contains(",")) {
                String [] strs = entry.getValue().split(",");
                for (int i = 0; i <strs.length ; i++) {
                    array.put(strs[i]);

                }
            } else {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    array.put(entry.getValue());
                }
            }

        }
        Log.i("选择的数据监听: ",array.toString());
        // The one-argument encode uses the platform default charset.
        return URLEncoder.encode(array.toString());
    }

    public static String jsonObjectListToArray(List<JSONObject> list) {
        if (list == null || list.isEmpty()) {
            return "";
        } else {
            JSONArray array = new JSONArray();
            try {
                for (JSONObject jsonObject : list) {
                    // Null entries are skipped, and the same "" and "%5B%5D" results apply as in
                    // stringListToArray.
                    if (jsonObject!=null) {
                        array.put(jsonObject);
                    }
                }

                Log.i("jsonObjectListToArray:", array.toString());
                return URLEncoder.encode(array.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

}
