/*
 * Static helpers shared across screens: network checks, number, amount, version and date text
 * formatting, image URL and rotation lookups, keyboard hiding, and error display. Many helpers
 * treat an empty value or the literal text "null" as missing and return a fixed fallback instead
 * of parsing it. errorHint is the main path for server errors: it shows a Snackbar, then routes
 * some codes to other screens. For those codes, reLogin clears the stored token before login opens
 * the login screen. formatDouble and formatDecimal use regex to pull the first positive number out
 * of text that fails plain parsing.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.CreditOfficerApplication;
import com.selvovik.co.module.ac.ClosedActivity;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.NetworkDisActivity;
import com.xiaoxiang.oss.OSSConfig;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil {
    private static String TAG = "AppUtil";
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * Returns true only when an active network exists and is connected; any exception from the
     * service lookup is logged and yields false.
     */
    public static boolean isConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo netinfo = connectivity.getActiveNetworkInfo();
                if ((netinfo != null) && (netinfo.isConnected())) {
                    connected = true;
                }
            }
        } catch (Exception e) {
            Log.e("NetworkInfo", "Exception", e);
        }

        return connected;
    }

    /**
     * Relative paths get a storage base prefix: a fixed CDN base when OSSConfig names the first
     * provider, otherwise its configured download URL. Values starting with http or /storage are
     * left as they are. A non-empty w is appended raw, so a path "a.jpg" with w "!thumb" yields
     * base + "a.jpg!thumb".
     */
    public static String loadPictureUrlOrSize(String url, String w) {
        if (!TextUtils.isEmpty(url) && !"null".equalsIgnoreCase(url) &&
                !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("/storage")) {
            if (OSSConfig.getInstance().getOss().equals("upyun")) {
                url = "http://image-cdn.example/" + url;
            } else {
                url = OSSConfig.getInstance().getOssDownlaodUrl() + url;
            }
        }
        if (!TextUtils.isEmpty(w) && !"null".equalsIgnoreCase(w)) {
            return url + w;
        } else {
            return url;
        }
    }

    /**
     * Broadcasts a media scanner request for the file so it is indexed; an empty path is ignored.
     */
    public static void scanFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * Same check as isConnected(Context) but uses the application context, so callers need no
     * screen context.
     */
    public static boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) CreditOfficerApplication.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo netinfo = connectivity.getActiveNetworkInfo();
                if ((netinfo != null) && (netinfo.isConnected())) {
                    connected = true;
                }
            }
        } catch (Exception e) {
            Log.e("NetworkInfo", "Exception", e);
        }
        return connected;
    }

    /**
     * Returns 1 for Wi-Fi, 0 for mobile data, and -1 when no network is connected or the type is
     * anything else.
     */
    public static int getNetworkType(Context context) {
        int netType = -1;
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = 1;
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    netType = 0;
                }
            }
        }
        return netType;
    }


    /**
     * Keeps only the major component: "2.3.1" gives 2; a non-numeric first part throws
     * NumberFormatException.
     */
    public static int formatVersionInt(String version) {
        return Integer.parseInt(version.split("\\.")[0]);
    }

    /**
     * Empty or "null" input yields "0.00". Otherwise the pattern groups thousands and forces two
     * decimals, so "1234567.891" becomes "1,234,567.89" with the default locale's separators.
     * Non-numeric text throws from parseDouble.
     */
    public static String formatAmountString(String amount) {
        if (TextUtils.isEmpty(amount) || "null".equals(amount)) {
            return "0.00";
        }
        double temp = Double.parseDouble(amount);
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,##0.00");
        return decimalFormat.format(temp);
    }

    /**
     * @return return format ###,###,###,###.00
     */
    public static String formatAmount(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,##0.00");
        return decimalFormat.format(amount);
    }

    /**
     * Reverses the grouped format using fixed Chinese-locale symbols. "1,234.50" parses to 1234.5
     * and prints "1234.5", while "1,234.00" comes back as a Long and prints "1234". Unparseable
     * text returns an empty string.
     */
    public static String parseAmountString(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        String parseAmount = "";
        try {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.CHINA);
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,##0.00", decimalFormatSymbols);
            parseAmount = String.valueOf(decimalFormat.parse(amount));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseAmount;
    }

    /**
     * Capitalizes only the first character and turns underscores into spaces: "new_client" becomes
     * "New client".
     */
    public static String upperCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() > 0) {
            text = text.substring(0, 1).toUpperCase() + text.substring(1);
        }
        if (text.contains("_")) {
            text = text.replace("_", " ");
        }
        return text;
    }

    /**
     * Rounds half up to three decimals, so 1.23456 gives 1.235.
     */
    public static double formatNum(double value) {
        BigDecimal decimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP);
        return decimal.doubleValue();
    }

    public static String formatAmount(double amount, String currency) {
        return formatAmount(amount) + " " + currency;
    }

    /**
     * Reads the EXIF orientation and returns the rotation as text: "90", "180" or "270". It
     * returns "0" for normal or other orientations, a missing file, or an EXIF read error.
     */
    public static String imageRotate(String filePath) {
        if (!TextUtils.isEmpty(filePath) && !"null".equalsIgnoreCase(filePath) && new File(filePath).exists()) {
            int degree = 0;
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return String.valueOf(degree);
        }
        return "0";
    }

    /**
     * 关闭键盘事件
     */
    public static void closeKeyboard(Context ctx, Window window) {

        // peekDecorView returns null before the window's decor view exists, and then nothing is
        // hidden.
        View view = window.peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly, whereas the Window
     * overload passes flag 0.
     */
    public static void closeKeyboard(Context mContext, View view) {

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns versionName from the package manager, or an empty string if the lookup fails.
     */
    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Strips every dot and parses the rest, so "2.3.1" gives 231.
     */
    public static int formatVersionString(String version) {
        return Integer.parseInt(version.replaceAll("\\.", ""));
    }

    /**
     * Does the same dot stripping as formatVersionString but keeps text, so leading zeros survive.
     */
    public static String formatVersion(String version) {
        return version.replaceAll("\\.", "");
    }

    /**
     * Returns 0.0 for null, empty or "null". When parsing fails, regex extracts the first positive
     * number: "12.5kg" gives 12.5, "0.5kg" gives 0.5, and text with no such number gives 0.0. A
     * leading minus sign is not captured.
     */
    public static double formatDouble(String doubleStr) {
        Double tempDouble = 0.00;
        if (doubleStr == null || doubleStr.isEmpty() || "null".equals(doubleStr)) {
            return tempDouble;
        }
        try {
            tempDouble = Double.parseDouble(doubleStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String target = regex(doubleStr, "(([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9]))");
            try {
                tempDouble = target == null ? tempDouble : Double.parseDouble(target);
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            }
        }
        return tempDouble;
    }

    /**
     * The pattern allows zero digits, so an empty string counts as numeric; signs and decimal
     * points do not.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Rounds half up to two decimals and returns plain text, so "3.456" gives "3.46", while empty
     * or "null" returns "0". Unparseable text uses the same regex fallback as formatDouble, and a
     * failed fallback becomes zero, printed "0.00".
     */
    public static String formatDecimal(String decimalString) {
        String value = "0";
        if (decimalString.isEmpty() || "null".equals(decimalString)) {
            return value;
        }

        BigDecimal decimal;
        try {
            decimal = new BigDecimal(decimalString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String target = regex(decimalString, "(([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9]))");
            try {
                decimal = new BigDecimal(target == null ? "0" : target);
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
                decimal = new BigDecimal("0");
            }

        }
        System.out.print(decimal);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        value = "" + decimal;

        return value;
    }

    /**
     * Formats the current time with the given pattern in the default locale.
     */
    public static String currentTime(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Converts between two patterns. Empty or "null" gives "-", and text that fails to parse with
     * currentPattern is returned unchanged.
     */
    public static String formatDate(String date, String currentPattern, String pattern) {
        String formatDate;
        if (TextUtils.isEmpty(date) || "null".equals(date)) {
            return "-";
        }
        SimpleDateFormat currentFormat = new SimpleDateFormat(currentPattern);
        SimpleDateFormat targetFormat = new SimpleDateFormat(pattern);
        try {
            formatDate = targetFormat.format(currentFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            formatDate = date;
        }
        return formatDate;
    }

    /**
     * Maps a value equal to target to null and passes anything else through; target must not be
     * null.
     */
    public static String nullif(String text, String target) {
        if (target.equals(text))
            return null;
        else
            return text;
    }

    /**
     * Looks up a string resource named "error_" plus the code, such as error_1004; getIdentifier
     * returns 0 when none exists. Code -1 maps straight to the unimplemented message.
     */
    public static int getErrorMessageResId(Context context, int errorCode) {
        if (errorCode == -1) return R.string.error_unimplemented;
        String errorKey = "error_" + errorCode;
        String packageName = context.getPackageName();
        Resources res = context.getResources();
        int id = res.getIdentifier(errorKey, "string", packageName);
        return id;
    }


    /**
     * A string resource named "video_error_" plus the code, when present, replaces the caller's
     * message. The Snackbar shows "code : message" with enlarged text.
     */
    public static void videoErrorHint(Context context, int errorCode, String errorMessage, View parent) {
        Resources res = context.getResources();
        int id = res.getIdentifier("video_error_" + errorCode, "string", context.getPackageName());
        if (id != 0) {
            errorMessage = context.getString(id);
        }
        Snackbar snackbar = Snackbar.make(parent, "" + errorCode + " : " + errorMessage, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);//您只需要更改控件的大小即可更改SnackBar的大小.
        textView.setTextSize(18);
        snackbar.show();
    }

    /**
     * Messages longer than 50 characters are cut to 50 plus "...". An empty or "null" message is
     * replaced by the generic server error string.
     */
    public static void errorHint(final Context context, final int errorCode, String errorMessage, View parent) {
        Snackbar snackbar;
        if (!TextUtils.isEmpty(errorMessage) && !"null".equals(errorMessage)) {
            if (errorMessage.length() > 50) {
                errorMessage = errorMessage.substring(0, 50) + "...";
            }
            snackbar = Snackbar.make(parent, "" + errorCode + " : " + errorMessage, Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);//您只需要更改控件的大小即可更改SnackBar的大小.
            textView.setTextSize(18);
            snackbar.show();
        } else {
            snackbar = Snackbar.make(parent, "" + errorCode + " : " + context.getString(R.string.error_server), Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);//您只需要更改控件的大小即可更改SnackBar的大小.
            textView.setTextSize(18);
            snackbar.show();
        }
        // After the Snackbar, some codes also navigate. Code 3 opens the network screen, 1004 and
        // 1010 force a new login, and 11041 and 90000 open the closed screen. Code 90000 passes
        // along the possibly truncated message.
        switch (errorCode) {
            case 3:
                NetworkDisActivity.launch(context);
                break;
            case 1004:
            case 1010:
                reLogin(context);
                break;
            case 11041:
                ClosedActivity.launch(context, "", "0");
                break;
            case 90000:
                ClosedActivity.launch(context, errorMessage, "1");
                break;
            default:
                break;
        }
    }

    /**
     * The stored token is removed before the login screen opens, so login starts without a saved
     * token.
     */
    public static void reLogin(Context context) {
        PreferenceUtil.getInstance().removeToken();
        login(context, true);
    }

    /**
     * Marks the token invalid in shared constants before launching the login screen. The gesture
     * password is read only to log whether one is set.
     */
    public static void login(Context context, boolean isRelogin) {
        Constants.IS_VALID_TOKEN = false;
        String gesturePwd = PreferenceUtil.getInstance().getGesturePasswordString();
        Logger.d(TAG, "-gesturePwd set--" + !TextUtils.isEmpty(gesturePwd));
        LoginActivity.launch(context, isRelogin);

    }

    /**
     * Returns capture group 1 of the first match, or null if nothing matches; target must contain
     * at least one group or m.group(1) throws.
     */
    public static String regex(String origin, String target) {
        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(origin);
        String result = null;
        if (m.find())
            result = m.group(1);
        return result;
    }
}
