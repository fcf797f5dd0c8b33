/*
 * Binds the views of one photo-library cell to the fields of PicLibShowDeleteAdapter.ViewHolder
 * and sends clicks on the photo image to the holder's onClick. Each required view is looked up by
 * id in the row. The photo view is kept so that unbind can remove its listener. unbind clears the
 * fields once, and throws if it is called again.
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

public class PicLibShowDeleteAdapter$ViewHolder_ViewBinding<T extends PicLibShowDeleteAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener from the photo image.
     */
    private View photoView;

    @UiThread
    public PicLibShowDeleteAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_lib_photo_item, "field 'mRlPhoto'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_lib_photo_item, "field 'mIvPhoto' and method 'onClick'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_lib_photo_item, "field 'mIvPhoto'", ImageView.class);
        photoView = view;
        // The debouncing listener ignores repeated clicks in quick succession, so one tap yields
        // one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_lib_photo_type_item, "field 'mIvType'", ImageView.class);
        target.mIvPhotoSelect = Utils.findRequiredViewAsType(source, R.id.iv_lib_select_item, "field 'mIvPhotoSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRlPhoto = null;
        target.mIvPhoto = null;
        target.mIvType = null;
        target.mIvPhotoSelect = null;

        photoView.setOnClickListener(null);
        photoView = null;

        this.target = null;
    }
}
