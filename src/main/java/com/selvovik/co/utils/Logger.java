package com.selvovik.co.utils;

import android.util.Log;

import com.selvovik.co.BuildConfig;

/**
 * Debug logs go to logcat only in builds with BuildConfig.LOG_DEBUG; errors are always logged.
 */
public class Logger {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
