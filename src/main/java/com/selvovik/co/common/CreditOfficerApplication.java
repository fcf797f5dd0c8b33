/*
 * Sets up process-wide services once at start: it first stores the application context for
 * getAppContext, then initializes preferences, the image picker, the database, the crash handler,
 * app utilities and file helpers in that order. Before onCreate runs, getAppContext returns null.
 */
package com.selvovik.co.common;

import android.app.Application;
import android.content.Context;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.FileUtils;
import com.selvovik.co.utils.GalleryFinalImageLoader;
import com.selvovik.co.utils.PreferenceUtil;

public class CreditOfficerApplication extends Application {
    private static Context sAppContext;

    /** The application context (AppUtil.isConnected, PreferenceUtil). */
    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        PreferenceUtil.init(this);
        GalleryFinal.init(this, new GalleryFinalImageLoader());
        FlowManager.init(this);
        // Installed only after the three inits above, so an exception thrown inside them is not
        // written to the crash file.
        CrashHandler1.getInstance().init(this);
        AppUtil.init(this);
        FileUtils.init();
    }
}
