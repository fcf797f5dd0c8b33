/*
 * Connects a VideoLibShowDeleteAdapter.ViewHolder to its item layout. The constructor looks up
 * four required child views in the source view and stores them in the holder's fields. Clicks on
 * three of those views are passed through DebouncingOnClickListener to the holder's onClick. The
 * three clickable views are also kept in private fields so unbind can detach their listeners
 * later. unbind clears the holder fields, the listeners and the target, and a second call throws
 * IllegalStateException.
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

public class VideoLibShowDeleteAdapter$ViewHolder_ViewBinding<T extends VideoLibShowDeleteAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder that was bound; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * This field is kept only so unbind can remove the click listener set on this view, and the next
   * two fields serve the same purpose.
   */
  private View view2131297947;

  private View view2131297245;

  private View view2131297330;

  @UiThread
  public VideoLibShowDeleteAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source view, and castView checks that
    // the view is a RelativeLayout. The same view is captured in view so its listener can be set
    // here and removed in unbind.
    target.mRlLibVideo = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_lib_video_item, "field 'mRlLibVideo' and method 'onClick'"), R.id.rl_lib_video_item, "field 'mRlLibVideo'", RelativeLayout.class);
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cover image gets no listener, so it is not stored for unbind.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_lib_video_cover_item, "field 'mIvCover'", ImageView.class);
    target.mIvPlay = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_lib_video_play_item, "field 'mIvPlay' and method 'onClick'"), R.id.iv_lib_video_play_item, "field 'mIvPlay'", ImageView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvVideoSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_video_select_item, "field 'mIvVideoSelect' and method 'onClick'"), R.id.iv_video_select_item, "field 'mIvVideoSelect'", ImageView.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag because it is set in the constructor and cleared last, so
    // any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlLibVideo = null;
    target.mIvCover = null;
    target.mIvPlay = null;
    target.mIvVideoSelect = null;

    // Removing the listeners drops the views' references to the holder, which the anonymous
    // listener classes capture.
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;

    this.target = null;
  }
}
