/*
 * Binds one row of the guarantee selection list to its holder. The constructor looks up seven
 * required child views by id, casts them and stores them in the holder's fields. It also gives the
 * row layout and the checkbox debounced click listeners that both call the holder's onViewClicked.
 * Those two views are also kept in private fields so unbind can detach their listeners. unbind
 * works once: it clears the holder's fields, removes both listeners and drops the target.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CircleImageView;

public class GuaranteeSelectRvAdapterV2$ViewHolder_ViewBinding<T extends GuaranteeSelectRvAdapterV2.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The checkbox view, kept only so unbind can remove its click listener.
   */
  private View view2131298825;

  /**
   * The row layout view, kept for the same reason as the checkbox field above.
   */
  private View view2131297942;

  @UiThread
  public GuaranteeSelectRvAdapterV2$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout has no view with this id. The quoted text names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_guarantee_item, "field 'mRelativeLayout' and method 'onViewClicked'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_guarantee_item, "field 'mRelativeLayout'", RelativeLayout.class);
    view2131297942 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_guarantee_head_item, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_name_item, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_phone_item, "field 'mTvPhone'", TextView.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_relation_item, "field 'mTvRelation'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_time_item, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guarantee_select_cb, "field 'mIsSelected' and method 'onViewClicked'");
    target.mIsSelected = Utils.castView(view, R.id.tv_guarantee_select_cb, "field 'mIsSelected'", CheckBox.class);
    view2131298825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvRelation = null;
    target.mTvTime = null;
    target.mIsSelected = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer keep the holder reachable.
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
    view2131298825.setOnClickListener(null);
    view2131298825 = null;

    this.target = null;
  }
}
