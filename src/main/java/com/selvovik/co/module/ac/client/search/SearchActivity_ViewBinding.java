/*
 * Wires SearchActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view and casts it into the matching field. For the
 * five clickable ids it also installs a listener that forwards to target.onClick and keeps those
 * views in fields. unbind reverses this by clearing the target's fields and the listeners, and it
 * may run only once per binding.
 */
package com.selvovik.co.module.ac.client.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the btn_topbar_left view. The four
   * fields below do the same for the other clickable ids.
   */
  private View view2131296556;

  private View view2131299224;

  private View view2131299226;

  private View view2131299227;

  private View view2131296533;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error. An id that is both a field and a click target is found
    // once, cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296556 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap is handled as a
    // single click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers only need a typed lookup, with no kept reference.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRlSearchAmount = Utils.findRequiredViewAsType(source, R.id.rl_search_account, "field 'mRlSearchAmount'", RelativeLayout.class);
    target.mRlSearchPhone = Utils.findRequiredViewAsType(source, R.id.rl_search_phone, "field 'mRlSearchPhone'", RelativeLayout.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_search_phone, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_phone_code, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_search_phone_code, "field 'mTvCode'", TextView.class);
    view2131299224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_search_account, "field 'mEditAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_switch_account, "method 'onClick'");
    view2131299226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_switch_phone, "method 'onClick'");
    view2131299227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296533 = view;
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
    // A second unbind throws instead of passing silently, because target is cleared at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mRlSearchAmount = null;
    target.mRlSearchPhone = null;
    target.mEditPhone = null;
    target.mTvCode = null;
    target.mEditAccount = null;

    // Each kept view loses its listener and the reference is dropped, so the views no longer reach
    // the activity through the anonymous listeners.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131299224.setOnClickListener(null);
    view2131299224 = null;
    view2131299226.setOnClickListener(null);
    view2131299226 = null;
    view2131299227.setOnClickListener(null);
    view2131299227 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;

    this.target = null;
  }
}
