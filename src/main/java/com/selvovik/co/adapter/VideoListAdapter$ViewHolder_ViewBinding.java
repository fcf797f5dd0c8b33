/*
 * Connects a VideoListAdapter.ViewHolder to its item layout. Five required child views are looked
 * up in the source view and stored in the holder. The row, cancel and play views get
 * DebouncingOnClickListener wrappers that call the holder's onClick. Those three views are also
 * kept in private fields so unbind can detach their listeners. unbind clears all five holder
 * fields, the three listeners and the target, and it throws IllegalStateException if called a
 * second time.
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

public class VideoListAdapter$ViewHolder_ViewBinding<T extends VideoListAdapter.ViewHolder> implements Unbinder {
  /**
   * unbind sets this to null, and it is checked at the start of unbind to refuse a second call.
   */
  protected T target;

  /**
   * These are the clickable views kept for unbind. The cover and source views get no listener, so
   * they are not stored.
   */
  private View view2131297966;

  private View view2131297283;

  private View view2131297285;

  @UiThread
  public VideoListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlVideoList = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_rv_video_item, "field 'mRlVideoList' and method 'onClick'"), R.id.rl_rv_video_item, "field 'mRlVideoList'", RelativeLayout.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvVideoListCover = Utils.findRequiredViewAsType(source, R.id.iv_rv_video_item, "field 'mIvVideoListCover'", ImageView.class);
    // Each findRequiredView call throws an exception naming the field if the id is absent from the
    // layout, so the layout, these ids and the @OnClick list must change together.
    target.mIvVideoListCancel = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_rv_video_cancal_item, "field 'mIvVideoListCancel' and method 'onClick'"), R.id.iv_rv_video_cancal_item, "field 'mIvVideoListCancel'", ImageView.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvVideoListPlay = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_rv_video_play_item, "field 'mIvVideoListPlay' and method 'onClick'"), R.id.iv_rv_video_play_item, "field 'mIvVideoListPlay'", ImageView.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The source badge is only displayed and gets no listener.
    target.mIvSource = Utils.findRequiredViewAsType(source, R.id.iv_video_source_item, "field 'mIvSource'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlVideoList = null;
    target.mIvVideoListCover = null;
    target.mIvVideoListCancel = null;
    target.mIvVideoListPlay = null;
    target.mIvSource = null;

    // Each listener is removed before its view reference is dropped. The three views are the ones
    // assigned in the constructor.
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;

    this.target = null;
  }
}
