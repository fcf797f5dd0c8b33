/*
 * Connects one business row to its holder: it finds the name and amount labels, the delete icon,
 * the row layout and the add icon, and stores them in the holder. Clicks on the delete and add
 * icons are routed to the holder's onClick. Those clicks pass through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind may be called only once;
 * it clears the holder fields and removes both click listeners.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AddBusinessAdapter$ViewHolder_ViewBinding<T extends AddBusinessAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so unbind can take their listeners off again.
   */
  private View view2131297170;

  private View view2131297167;

  @UiThread
  public AddBusinessAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_add_income_name, "field 'mTvName'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_add_business_income, "field 'mTvAmount'", TextView.class);
    // This view serves both the field and the click handler, so it is found once, then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_income_delete, "field 'mIvDetele' and method 'onClick'");
    target.mIvDetele = Utils.castView(view, R.id.iv_add_income_delete, "field 'mIvDetele'", ImageView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddBusiness = Utils.findRequiredViewAsType(source, R.id.ll_add_business, "field 'llAddBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_business, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_business, "field 'ivAdd'", ImageView.class);
    view2131297167 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvAmount = null;
    target.mIvDetele = null;
    target.llAddBusiness = null;
    target.ivAdd = null;

    // Setting the listeners to null stops these views from holding the anonymous listeners, which
    // reference the holder.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;

    this.target = null;
  }
}
