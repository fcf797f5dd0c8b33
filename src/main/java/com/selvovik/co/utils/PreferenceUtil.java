package com.selvovik.co.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.CreditOfficerApplication;

/**
 * The app's stored state, in the SharedPreferences file Constants.PREFERENCE_NAME: the logged-in
 * user (GlobalModel reads it), the gesture password, the language, the system init data
 * (InitAPI) and the video upload signature. Set up by CreditOfficerApplication.onCreate.
 */
public class PreferenceUtil {
    private static final String KEY_USER = "user";
    private static final String KEY_GESTURE_PASSWORD = "gesture_password";
    private static final String KEY_LANGUAGE = "language_model";
    private static final String KEY_SYSTEM_INIT_DATA = "system_init_data";
    private static final String KEY_UPLOAD_VIDEO_SIGNATURE = "upload_video_signature";

    private static PreferenceUtil sInstance;
    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();
    private User mUser;

    private PreferenceUtil(Context context) {
        mPreferences = context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        sInstance = new PreferenceUtil(context.getApplicationContext());
    }

    public static synchronized PreferenceUtil getInstance() {
        if (sInstance == null) {
            init(CreditOfficerApplication.getAppContext());
        }
        return sInstance;
    }

    /** Stores the user and mirrors the gesture password the server holds for it. */
    public synchronized void saveUser(User user) {
        mUser = user;
        mPreferences.edit().putString(KEY_USER, mGson.toJson(user)).apply();
        if (isBlank(user.getGesturePwdCode())) {
            removeGesturePassword();
        } else {
            saveGesturePassword(user.getGesturePwdCode());
        }
    }

    /** The stored user; an empty User (no uid, no token) when nobody is logged in. */
    public synchronized User getUser() {
        if (mUser == null) {
            String json = mPreferences.getString(KEY_USER, null);
            User user = null;
            try {
                user = TextUtils.isEmpty(json) ? null : mGson.fromJson(json, User.class);
            } catch (RuntimeException e) {
                Logger.e("PreferenceUtil", "stored user unreadable: " + e);
            }
            mUser = user != null ? user : new User();
        }
        return mUser;
    }

    /** Keeps the user but drops its token, so the next start asks for a login again. */
    public synchronized void removeToken() {
        User user = getUser();
        user.setToken(null);
        mPreferences.edit().putString(KEY_USER, mGson.toJson(user)).apply();
    }

    /** Logout: forgets the user, its gesture and its upload signature (the language stays). */
    public synchronized void removeUserAllData() {
        mUser = new User();
        mPreferences.edit().remove(KEY_USER).remove(KEY_GESTURE_PASSWORD)
                .remove(KEY_UPLOAD_VIDEO_SIGNATURE).apply();
    }

    public void saveCurLanguageModel(int languageModel) {
        mPreferences.edit().putInt(KEY_LANGUAGE, languageModel).apply();
    }

    /** Constants.LANGUAGE_ENGLISH / KHMER / SIMPLE_CHINESE; English until one is chosen. */
    public int getCurLanguageModel() {
        return mPreferences.getInt(KEY_LANGUAGE, Constants.LANGUAGE_ENGLISH);
    }

    /**
     * The gesture as the server keeps it: the cells of the 3x3 grid in drawing order, numbered
     * 0-8 row by row (GestureLockView), e.g. "01258" or "0,1,2,5,8".
     */
    public void saveGesturePassword(String gesturePassword) {
        mPreferences.edit().putString(KEY_GESTURE_PASSWORD, gesturePassword).apply();
    }

    public void removeGesturePassword() {
        mPreferences.edit().remove(KEY_GESTURE_PASSWORD).apply();
    }

    public String getGesturePasswordString() {
        return mPreferences.getString(KEY_GESTURE_PASSWORD, null);
    }

    /** The stored gesture's cells, or null when no gesture is set. */
    public int[] getGesturePasswordArr() {
        String gesture = getGesturePasswordString();
        if (isBlank(gesture)) {
            return null;
        }
        String digits = gesture.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return null;
        }
        int[] cells = new int[digits.length()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = digits.charAt(i) - '0';
        }
        return cells;
    }

    public synchronized void saveIsSetTradingPassword(int isSet) {
        User user = getUser();
        user.setIsSetTradingPassword(isSet);
        mPreferences.edit().putString(KEY_USER, mGson.toJson(user)).apply();
    }

    public int getIsSetTradingPassword() {
        return getUser().getIsSetTradingPassword();
    }

    public String getFingerprintPassword() {
        return getUser().getFingerprintPwdCode();
    }

    public void saveUploadVideoSignature(String signature) {
        mPreferences.edit().putString(KEY_UPLOAD_VIDEO_SIGNATURE, signature).apply();
    }

    public String getUploadVideoSignature() {
        return mPreferences.getString(KEY_UPLOAD_VIDEO_SIGNATURE, null);
    }

    /** The DATA of system.config.init.php, as InitAPI.dataInit received it. */
    public void saveSystemInitData(String data) {
        mPreferences.edit().putString(KEY_SYSTEM_INIT_DATA, data).apply();
    }

    public String getSystemInitData() {
        return mPreferences.getString(KEY_SYSTEM_INIT_DATA, null);
    }

    private static boolean isBlank(String value) {
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value);
    }
}
