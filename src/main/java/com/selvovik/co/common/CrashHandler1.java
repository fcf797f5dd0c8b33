package com.selvovik.co.common;

import android.content.Context;
import android.os.Build;

import com.selvovik.co.utils.AppUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: appends the crash to CRASH_FILE (the log MainActivity.uploadLogcat
 * sends), then hands the exception to the handler that was installed before it.
 */
public class CrashHandler1 implements Thread.UncaughtExceptionHandler {
    public static final String CRASH_FILE = "/sdcard/crash/crash-creditco-credit-officer.log";

    private static CrashHandler1 sInstance;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    public static synchronized CrashHandler1 getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler1();
        }
        return sInstance;
    }

    /** Called from the Application and from every screen; installs the handler only once. */
    public synchronized void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            File file = new File(CRASH_FILE);
            file.getParentFile().mkdirs();
            PrintWriter writer = new PrintWriter(new FileWriter(file, true));
            writer.println("==== " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                    + " version " + (mContext == null ? "" : AppUtil.getAppVersion(mContext))
                    + " " + Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                    + " thread " + thread.getName());
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception ignored) {
            // no storage: the crash still goes to the previous handler
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
