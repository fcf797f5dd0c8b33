package com.selvovik.co.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GalleryFinalImageLoader implements ImageLoader {



    @Override
    public void displayThumbImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Thumbnails are resized to width x height and skip both the disk and memory caches, so
        // every display decodes the file again.
        Glide.with(activity).load("file://" + path).placeholder(defaultDrawable).error(defaultDrawable).override(width, height).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(imageView);

    }

    @Override
    public void displayImage(Context context, String path, final ImageView imageView, Drawable defaultDrawable) {
        // Full images skip only the disk cache, so Glide's memory cache still serves repeat loads.
        Glide.with(context).load("file://" + path).placeholder(defaultDrawable).error(defaultDrawable).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(imageView);

    }

    @Override
    public void clearMemoryCache() {

    }


}
