/*
 * Callback pair for a permission request's outcome, each passed an array of permission names
 * marked non-null.
 */
package com.selvovik.co.permission;

import android.support.annotation.NonNull;

/**
 * Callback for request permission result.
 *
 */
public interface PermissionListener {
    void permissionGranted(@NonNull String[] permission);

    void permissionDenied(@NonNull String[] permission);
}
