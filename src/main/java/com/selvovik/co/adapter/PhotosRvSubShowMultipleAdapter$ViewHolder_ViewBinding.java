/*
 * Binds the views of one photo grid cell to the fields of
 * PhotosRvSubShowMultipleAdapter.ViewHolder and sends clicks on the photo image to the holder's
 * onClick. The constructor looks up each required view in the row by id and stores it on the
 * target. It also keeps the photo view so that its listener can be removed later. unbind undoes
 * all of this once, and a second call throws.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;

public class PhotosRvSubShowMultipleAdapter$ViewHolder_ViewBinding<T extends PhotosRvSubShowMultipleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener installed on the photo image.
     */
    private View photoUrlView;

    @UiThread
    public PhotosRvSubShowMultipleAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_rv_photo_item, "field 'mRlPhoto'", RelativeLayout.class);
        // The photo view is fetched once and used twice: it is cast into the mIvPhoto field and it
        // receives the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_item_photo_show_photo_url, "field 'mIvPhoto' and method 'onClick'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_item_photo_show_photo_url, "field 'mIvPhoto'", ProgressImageView.class);
        photoUrlView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mIvSource = Utils.findRequiredViewAsType(source, R.id.iv_item_photo_show_photo_source, "field 'mIvSource'", ImageView.class);
        target.mIvPhotoCancel = Utils.findRequiredViewAsType(source, R.id.iv_item_photo_show_cancel, "field 'mIvPhotoCancel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks that unbind has already run, so bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRlPhoto = null;
        target.mIvPhoto = null;
        target.mIvSource = null;
        target.mIvPhotoCancel = null;

        photoUrlView.setOnClickListener(null);
        photoUrlView = null;

        this.target = null;
    }
}
