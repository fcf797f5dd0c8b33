package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows an image (local path or URL) in an ImageView; upload beans implement it to show their
 * thumbnails.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView, Drawable failDrawable, boolean isTransform, boolean isCenterCrop);

    void displayThumbImage(Context context, String path, ImageView imageView, Drawable failDrawable, int width, int height);
}
