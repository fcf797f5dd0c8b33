package com.selvovik.co.common;

import android.text.TextUtils;

import com.selvovik.co.bean.User;
import com.selvovik.co.utils.PreferenceUtil;

/**
 * Session state: the current officer (as PreferenceUtil holds it) and the language code sent as
 * "lang" with each request (set by LanguageUnit as each screen attaches).
 */
public class GlobalModel {
    /** "en", "kh" or "zh_cn". */
    public static String LANGMODEL = "en";

    private static GlobalModel sInstance;

    public static synchronized GlobalModel getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalModel();
        }
        return sInstance;
    }

    /** Never null: an empty User when nobody has logged in. */
    public User getCurUser() {
        return PreferenceUtil.getInstance().getUser();
    }

    /** An officer is stored (its token may have been dropped for a re-login). */
    public boolean isLogined() {
        String uid = getCurUser().getUid();
        return !TextUtils.isEmpty(uid) && !"null".equalsIgnoreCase(uid);
    }
}
