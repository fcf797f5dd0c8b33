// Stand-in for cn.finalteam.galleryfinal.GalleryFinal (GalleryFinal as customised for this app: a
// three-argument success callback, a watermarking camera and an offline photo library; not served by
// any registry). The gallery (offline library) and the album open PhotoPickerActivity over the image
// files on the device. The camera is a device: a plain stand-in that saves a solid-colour JPEG,
// stamped with the watermark when asked, and returns it.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.bean.WatermarkBean;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GalleryFinal {

    /** Third argument of onHanlderSuccess: where the photos came from. */
    public static final int SOURCE_CAMERA = 0;
    public static final int SOURCE_OFFLINE_LIB = 1;
    public static final int SOURCE_ALBUM = 2;

    private static Context sContext;
    private static ImageLoader sImageLoader;
    private static int sRequestCode;
    private static int sSource;
    private static OnHanlderResultCallback sCallback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(Context context, ImageLoader imageLoader) {
        sContext = context.getApplicationContext();
        sImageLoader = imageLoader;
    }

    public static ThemeConfig getGalleryTheme() {
        return ThemeConfig.DEFAULT;
    }

    static ImageLoader getImageLoader() {
        return sImageLoader;
    }

    /** Takes one photo; with watermark.isAdd() the time, coordinates and address are stamped on it. */
    public static void openCamera(final int requestCode, WatermarkBean watermark, final OnHanlderResultCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GalleryFinal");
        final File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float[] hsv = {(System.currentTimeMillis() / 1000 * 37) % 360, 0.5f, 0.8f};
        canvas.drawColor(Color.HSVToColor(hsv));
        if (watermark != null && watermark.isAdd()) {
            Paint band = new Paint();
            band.setColor(0x99000000);
            canvas.drawRect(0, 380, 640, 480, band);
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            text.setTextSize(22);
            canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), 12, 408, text);
            canvas.drawText(watermark.getLatitude() + ", " + watermark.getLongitude(), 12, 436, text);
            if (!TextUtils.isEmpty(watermark.getAddress())) {
                canvas.drawText(watermark.getAddress(), 12, 464, text);
            }
        }
        try {
            dir.mkdirs();
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            final String msg = e.getMessage();
            main.post(() -> callback.onHanlderFailure(requestCode, msg));
            return;
        }
        final List<PhotoInfo> list = Collections.singletonList(new PhotoInfo(file.getAbsolutePath(), "0"));
        main.post(() -> callback.onHanlderSuccess(requestCode, new ArrayList<>(list), SOURCE_CAMERA));
    }

    /** One photo from the officer's offline library of the member (or the library when no member). */
    public static void openGallerySingle(int requestCode, String uid, String memberId, String libId, OnHanlderResultCallback callback) {
        openPicker(requestCode, SOURCE_OFFLINE_LIB, offlineRoots(uid, memberId, libId), 1, callback);
    }

    public static void openGalleryMuti(int requestCode, String uid, String memberId, String libId, int max, OnHanlderResultCallback callback) {
        openPicker(requestCode, SOURCE_OFFLINE_LIB, offlineRoots(uid, memberId, libId), max, callback);
    }

    /** One photo from the device's pictures (Pictures and DCIM). */
    public static void openAlbum(int requestCode, OnHanlderResultCallback callback) {
        openPicker(requestCode, SOURCE_ALBUM, albumRoots(), 1, callback);
    }

    public static void openAlbumMulti(int requestCode, OnHanlderResultCallback callback, int max) {
        openPicker(requestCode, SOURCE_ALBUM, albumRoots(), max, callback);
    }

    /**
     * The offline library kept on the device: com.selvovik.co/files/Album/&lt;officer&gt;/&lt;member or
     * library&gt;/ under external storage (where the app's LibFragment looks for offline pictures).
     */
    private static ArrayList<String> offlineRoots(String uid, String memberId, String libId) {
        File dir = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/" + uid);
        if (isId(memberId)) {
            dir = new File(dir, memberId);
        } else if (isId(libId)) {
            dir = new File(dir, libId);
        }
        ArrayList<String> roots = new ArrayList<>();
        roots.add(dir.getAbsolutePath());
        return roots;
    }

    private static boolean isId(String id) {
        return !TextUtils.isEmpty(id) && !"0".equals(id.trim()) && !"null".equalsIgnoreCase(id);
    }

    private static ArrayList<String> albumRoots() {
        ArrayList<String> roots = new ArrayList<>();
        roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        return roots;
    }

    private static void openPicker(int requestCode, int source, ArrayList<String> roots, int max, OnHanlderResultCallback callback) {
        if (sContext == null) {
            callback.onHanlderFailure(requestCode, "GalleryFinal.init was not called");
            return;
        }
        sRequestCode = requestCode;
        sSource = source;
        sCallback = callback;
        Intent intent = new Intent(sContext, PhotoPickerActivity.class);
        intent.putStringArrayListExtra(PhotoPickerActivity.EXTRA_ROOTS, roots);
        intent.putExtra(PhotoPickerActivity.EXTRA_MAX, max);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }

    /** Called by the picker with the chosen photos; the pending callback is used once. */
    static void deliver(List<PhotoInfo> photos) {
        OnHanlderResultCallback callback = sCallback;
        sCallback = null;
        if (callback != null) {
            callback.onHanlderSuccess(sRequestCode, photos, sSource);
        }
    }
}
