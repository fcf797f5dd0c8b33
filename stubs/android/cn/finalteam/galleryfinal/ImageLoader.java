// Stand-in for cn.finalteam.galleryfinal.ImageLoader (GalleryFinal, customised fork; not served by
// any registry): how the picker draws thumbnails. The app's utils/GalleryFinalImageLoader implements it.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayThumbImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void displayImage(Context context, String path, ImageView imageView, Drawable defaultDrawable);

    void clearMemoryCache();
}
