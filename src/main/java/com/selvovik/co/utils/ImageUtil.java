/*
 * Saves bitmaps as JPEG files and stamps text onto bitmaps. saveBitmap writes on a thread of its
 * own and reports the outcome through saveImageListener. drawTextToRightBottom measures the text
 * and passes a computed position to drawTextToBitmap, which draws on a mutable copy. dp2px
 * converts the dp paddings into pixels.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.selvovik.co.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtil {

    /**
     * Returns immediately. Both listener methods run on the new background thread, so any UI work
     * inside them must be posted to the main thread.
     */
    public static void saveBitmap(final Bitmap bitmap, final saveImageListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String saveDir = Constants.PHOTO_SAVE_PATH;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date date = new Date(System.currentTimeMillis());
                    // The pattern yyyyMMddHHmmss gives 14 digits, so names take the form IMGNET
                    // followed by 14 digits and ".jpg".
                    String filename = "IMGNET" + simpleDateFormat.format(date) + ".jpg";

                    File file = new File(saveDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    file = new File(saveDir, filename);
                    FileOutputStream out = new FileOutputStream(file);
                    // The finally block closes the stream even if compress throws. The outer catch
                    // then calls saveFailure, and saveSuccess is reached only after a successful
                    // close.
                    try {
                        // Quality 100 is the highest JPEG setting, and JPEG output drops any alpha
                        // channel.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    listener.saveSuccess(file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.saveFailure();
                }
            }
        });
        thread.start();
    }


    /**
     * saveBitmap calls exactly one of these two methods for each save.
     */
    public interface saveImageListener {
        void saveSuccess(String path);

        void saveFailure();
    }

    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int textSize, int color, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // setAlpha must come after setColor, because setColor also sets alpha from the color's own
        // alpha. A value of 100 out of 255 makes the text translucent.
        paint.setAlpha(100);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // x right-aligns the text and y is the baseline. Example: a 1000 px wide bitmap, 200 px of
        // text and 10 dp at density 2 give x = 1000 - 200 - 20 = 780.
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - dp2px(context, paddingRight),
                bitmap.getHeight() - dp2px(context, paddingBottom));
    }



    /**
     * paddingLeft and paddingTop are used directly as the x position and baseline y for drawText.
     */
    private static Bitmap drawTextToBitmap(Context gContext,
                                           Bitmap bitmap,
                                           String gText,
                                           Paint paint,
                                           Rect bounds,
                                           int paddingLeft,
                                           int paddingTop) {
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // The copy is made mutable because a Canvas can only draw on a mutable bitmap. The
        // caller's bitmap stays unchanged, and the copy is returned; a null config falls back to
        // ARGB_8888 above.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(gText, paddingLeft, paddingTop, paint);
        return bitmap;
    }

    //根据手机的分辨率将dp的单位转成px(像素)的单位
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15 dp at density 1.5 is
        // 22.5, which becomes 23.
        return (int) (dpValue * scale + 0.5f);
    }

}
