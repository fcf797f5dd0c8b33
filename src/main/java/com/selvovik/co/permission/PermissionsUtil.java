/*
 * Checks and requests Android runtime permissions. hasPermission only checks, while
 * requestPermission narrows the list to the permissions not yet granted and, from API 23 on, hands
 * them to a RequestFragment together with the listener and the full list. The fragment asks in
 * onCreate and gathers the refusals in onRequestPermissionsResult. It then removes itself before
 * calling the listener once. Nothing goes into the fragment's arguments, so a fragment the system
 * rebuilds has no listener and only removes itself.
 */
package com.selvovik.co.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. requestPermission asks the user, through a small invisible fragment added
 * to the activity, only for the permissions not yet granted, and tells the listener: granted with
 * all of them when every one is granted, else denied with those refused.
 */
public class PermissionsUtil {

    private static final String TAG_FRAGMENT = "PermissionsUtil.request";
    /**
     * Marks this class's request, so onRequestPermissionsResult can ignore results that carry any
     * other code.
     */
    private static final int REQUEST_CODE = 0x5A1;

    /**
     * True only when every listed permission is granted; it returns at the first one that is not,
     * and an empty list gives true.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called with no permissions, missing stays empty and the listener gets permissionGranted with
     * that empty array at once.
     */
    public static void requestPermission(@NonNull Activity activity, @NonNull PermissionListener listener, @NonNull String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Below API 23 there is no runtime dialog to show, so whatever is missing is reported
        // denied straight away.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (missing.isEmpty()) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(missing.toArray(new String[0]));
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.all = permissions;
        fragment.asked = missing.toArray(new String[0]);
        FragmentManager manager = activity.getFragmentManager();
        // The fragment has no view and is added only by tag; commitAllowingStateLoss lets the add
        // go through even after the activity has saved its state.
        manager.beginTransaction().add(fragment, TAG_FRAGMENT).commitAllowingStateLoss();
    }

    /** Holds one request; it asks once added and removes itself after the answer. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] all;
        String[] asked;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // rebuilt by the system without its request: nothing to answer
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Ignores other request codes and any answer that arrives after listener was cleared,
            // so each fragment calls its listener at most once.
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A result missing from grantResults counts as refused.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissions.length == 0) {
                // the request was interrupted
                denied.addAll(java.util.Arrays.asList(asked));
            }
            // The listener is cleared before it is called, so a repeated result returns early at
            // the check above.
            PermissionListener l = listener;
            listener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (denied.isEmpty()) {
                // Granted reports the full original list: asking for CAMERA and RECORD_AUDIO with
                // CAMERA already granted asks only for RECORD_AUDIO, and if the user allows it,
                // both names are passed on.
                l.permissionGranted(all);
            } else {
                l.permissionDenied(denied.toArray(new String[0]));
            }
        }
    }
}
