package com.selvovik.co.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Prepares photos for upload.
 */
public class BitmapUtil {

    /** Longest side, in px, of a photo after bitmapZoom. */
    public static final int MAX_SIDE = 1600;

    /**
     * Reads the image file scaled down by a power of two until its longest side is at most
     * MAX_SIDE, turned by orientation degrees ("90", "180", "270"; empty or other text: not
     * turned). Returns null when the file can't be read as an image.
     */
    public static Bitmap bitmapZoom(String path, String orientation) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            degrees = TextUtils.isEmpty(orientation) ? 0 : Integer.parseInt(orientation.trim());
        } catch (NumberFormatException e) {
            degrees = 0;
        }
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (turned != bitmap) {
            bitmap.recycle();
        }
        return turned;
    }

    /** The bitmap as JPEG bytes (quality 90) to read from; null for a null bitmap. */
    public static InputStream bitmapToIn(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
