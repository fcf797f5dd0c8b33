/*
 * Connects LaguageActivity to its layout. The constructor looks up each required view, stores the
 * back and right buttons, the title and the three language radio buttons in the activity's fields,
 * and routes clicks on the back button, the three language buttons and the confirm button to the
 * activity's single onClick. unbind clears those fields and listeners again and must be called at
 * most once, since a second call throws.
 */
package com.selvovik.co.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class LaguageActivity_ViewBinding<T extends LaguageActivity> implements Unbinder {
  protected T target;

  /**
   * These are kept only so unbind can detach the five click listeners. The confirm button has no
   * field on the activity, so this is its only stored reference.
   */
  private View viewTopbarLeft;

  private View viewLanguageEn;

  private View viewLanguageKh;

  private View viewLanguageCh;

  private View viewLanguageConfirm;

  @UiThread
  public LaguageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws straight away, naming the field and method from the description, if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // One found view serves both as the activity's field and as a click source. castView throws if
    // the view with this id is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.btn_language_en, "field 'mBtnEnglish' and method 'onClick'");
    target.mBtnEnglish = Utils.castView(view, R.id.btn_language_en, "field 'mBtnEnglish'", RadioButton.class);
    viewLanguageEn = view;
    // Clicks are debounced, so a rapid double tap on a language button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_kh, "field 'mBtnKhmer' and method 'onClick'");
    target.mBtnKhmer = Utils.castView(view, R.id.btn_language_kh, "field 'mBtnKhmer'", RadioButton.class);
    viewLanguageKh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_ch, "field 'mBtnChinese' and method 'onClick'");
    target.mBtnChinese = Utils.castView(view, R.id.btn_language_ch, "field 'mBtnChinese'", RadioButton.class);
    viewLanguageCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Confirm is bound for clicks only, and its tap is what leads onClick to save the language.
    view = Utils.findRequiredView(source, R.id.btn_language_confirm, "method 'onClick'");
    viewLanguageConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mBtnEnglish = null;
    target.mBtnKhmer = null;
    target.mBtnChinese = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    // Removing each listener drops that view's reference to the activity through the anonymous
    // listener.
    viewLanguageEn.setOnClickListener(null);
    viewLanguageEn = null;
    viewLanguageKh.setOnClickListener(null);
    viewLanguageKh = null;
    viewLanguageCh.setOnClickListener(null);
    viewLanguageCh = null;
    viewLanguageConfirm.setOnClickListener(null);
    viewLanguageConfirm = null;

    this.target = null;
  }
}
