/*
 * Shows a message as a toast with the given context, either briefly or for the long duration; each
 * call makes a new toast.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void messageToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void messageToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
