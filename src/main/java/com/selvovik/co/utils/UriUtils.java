package com.selvovik.co.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a path the upload code can open.
 */
public class UriUtils {

    private final Context mContext;

    public UriUtils(Context context) {
        mContext = context;
    }

    /**
     * A file:// Uri gives its path; a content:// Uri gives the file path the provider reports, or
     * else a copy of its bytes in the app's cache folder (named as the provider names the file).
     * Returns null when the Uri can't be read.
     */
    public String getFilePathByUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String data = queryColumn(uri, MediaStore.MediaColumns.DATA);
        if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
            return data;
        }
        return copyToCache(uri);
    }

    private String queryColumn(Uri uri, String column) {
        try (Cursor cursor = mContext.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // the provider has no such column
        }
        return null;
    }

    private String copyToCache(Uri uri) {
        String name = queryColumn(uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = "picked_" + System.currentTimeMillis();
        }
        File dir = new File(mContext.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
