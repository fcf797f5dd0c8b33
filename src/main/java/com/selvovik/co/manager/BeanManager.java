/*
 * Two static list helpers: one appends a string only when no equal string is already present, and
 * the other flattens a map's values into one list, splitting comma-joined values.
 */
package com.selvovik.co.manager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanManager {
    /**
     * Scans the whole list with equals, so an existing equal entry leaves it unchanged; for
     * example [a, b] plus b stays [a, b], while plus c gives [a, b, c].
     */
    public static void stringListAddValue(List<String> list, String str) {
        boolean isIn = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(str)) {
                isIn = true;
            }
        }
        if (!isIn) {
            list.add(str);
        }
    }

    public static List<String> hashMapToStringList(HashMap<String, String> hashMap) {
        List<String> mList = new ArrayList<>();
        for (Map.Entry pair : hashMap.entrySet()) {
            // A value "x,y" yields x then y; an empty value adds nothing; output order follows the
            // map's iteration order.
            if (((String) pair.getValue()).contains(",")) {
                String[] values = ((String) pair.getValue()).split(",");
                for (int i = 0; i < values.length; i++) {
                    mList.add(values[i]);
                }
            } else if (!TextUtils.isEmpty((String) pair.getValue())) {
                mList.add((String) pair.getValue());
            }
        }

        return mList;
    }
}
