/*
 * Connects `LibFragment`'s annotated fields and handlers to the inflated layout, and later
 * disconnects them. The constructor looks up each required view by id, casts it, and stores it in
 * the fragment. It attaches text watchers that forward typing to the fragment's `onNameChangeds`,
 * `onPhoneChanged` and `onCidChanged`, and click listeners that forward to `onClick`. The views
 * that got listeners are also kept here so that `unbind` can detach them. `unbind` then nulls the
 * fragment's fields and clears the target, so it can run only once.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Generic over `T` so the same binding also serves subclasses of `LibFragment`.
 */
public class LibFragment_ViewBinding<T extends LibFragment> implements Unbinder {
  protected T target;

  /**
   * The views kept below exist only so `unbind` can remove exactly the listeners added here.
   */
  private View editAccountView;
  private TextWatcher editAccountTextWatcher;
  private View editPhoneView;
  private TextWatcher editPhoneTextWatcher;
  private View codeView;
  private View editCidView;
  private TextWatcher editCidTextWatcher;
  private View ivSearchAccountView;
  private View ivSearchPhoneView;
  private View ivSearchCidView;

  @UiThread
  public LibFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view has another
    // type, so a layout change breaks at bind time rather than later.
    target.mRlSearchAmount = Utils.findRequiredViewAsType(source, R.id.ll_fg_lib_search_account, "field 'mRlSearchAmount'", LinearLayout.class);
    target.mRlSearchPhone = Utils.findRequiredViewAsType(source, R.id.ll_fg_lib_search_phone, "field 'mRlSearchPhone'", LinearLayout.class);
    target.mRlSearchCid = Utils.findRequiredViewAsType(source, R.id.ll_fg_lib_search_cid, "field 'mRlSearchCid'", LinearLayout.class);
    // The view is looked up once and used for both the field and the text watcher, which is why it
    // is fetched and cast in two steps.
    view = Utils.findRequiredView(source, R.id.edit_search_account, "field 'mEditAccount' and method 'onNameChangeds'");
    target.mEditAccount = Utils.castView(view, R.id.edit_search_account, "field 'mEditAccount'", EditText.class);
    editAccountView = view;
    // Only `onTextChanged` forwards to the fragment; the other two callbacks do nothing, so
    // filtering runs on every edit, including the `setText("")` calls in `onClick`.
    editAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNameChangeds(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_search_phone, "field 'mEditPhone' and method 'onPhoneChanged'");
    target.mEditPhone = Utils.castView(view, R.id.edit_search_phone, "field 'mEditPhone'", EditText.class);
    editPhoneView = view;
    editPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_search_phone_code, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_search_phone_code, "field 'mTvCode'", TextView.class);
    codeView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so one tap
    // cannot open the country dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search_cid, "field 'mEditCid' and method 'onCidChanged'");
    target.mEditCid = Utils.castView(view, R.id.edit_search_cid, "field 'mEditCid'", EditText.class);
    editCidView = view;
    editCidTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCidChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCidTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member_lib_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_no_data, "field 'mTvNoData'", TextView.class);
    // The icons are bound only for clicks and get no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_search_account, "method 'onClick'");
    ivSearchAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_phone, "method 'onClick'");
    ivSearchPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_cid, "method 'onClick'");
    ivSearchCidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second `unbind` after `target` has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlSearchAmount = null;
    target.mRlSearchPhone = null;
    target.mRlSearchCid = null;
    target.mEditAccount = null;
    target.mEditPhone = null;
    target.mTvCode = null;
    target.mEditCid = null;
    target.mRecyclerView = null;
    target.mTvNoData = null;

    ((TextView) editAccountView).removeTextChangedListener(editAccountTextWatcher);
    // Each watcher and view reference is dropped after removal so this binding keeps no views
    // alive.
    editAccountTextWatcher = null;
    editAccountView = null;
    ((TextView) editPhoneView).removeTextChangedListener(editPhoneTextWatcher);
    editPhoneTextWatcher = null;
    editPhoneView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    ((TextView) editCidView).removeTextChangedListener(editCidTextWatcher);
    editCidTextWatcher = null;
    editCidView = null;
    ivSearchAccountView.setOnClickListener(null);
    ivSearchAccountView = null;
    ivSearchPhoneView.setOnClickListener(null);
    ivSearchPhoneView = null;
    ivSearchCidView.setOnClickListener(null);
    ivSearchCidView = null;

    // Clearing `target` is what makes a repeat `unbind` throw.
    this.target = null;
  }
}
