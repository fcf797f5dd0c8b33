package com.selvovik.co.fingerprint;

import android.os.SystemClock;

/**
 * When fingerprint scans may be retried: after too many errors the phone locks the sensor for
 * 30 seconds, counted from the recorded error time.
 */
public class FingerprintData {

    private static final long LOCKOUT_MS = 30_000;
    private static long sErrorTime = -1;

    public static boolean canSettingRetry() {
        return sErrorTime < 0 || SystemClock.elapsedRealtime() - sErrorTime >= LOCKOUT_MS;
    }

    public static void recordErrorTime() {
        sErrorTime = SystemClock.elapsedRealtime();
    }
}
