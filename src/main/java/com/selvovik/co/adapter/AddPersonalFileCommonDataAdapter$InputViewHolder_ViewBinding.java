/*
 * Attaches one text-input row to its holder: it finds the label and the input field, stores them
 * in the holder, and forwards every change in the field to the holder's onTextChanged through a
 * TextWatcher. The field view and the watcher are kept so unbind can remove the watcher. unbind
 * clears all references and throws if it is called twice.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AddPersonalFileCommonDataAdapter$InputViewHolder_ViewBinding<T extends AddPersonalFileCommonDataAdapter.InputViewHolder> implements Unbinder {
  protected T target;

  private View view2131296960;

  private TextWatcher view2131296960TextWatcher;

  @UiThread
  public AddPersonalFileCommonDataAdapter$InputViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_add_asset_name, "field 'mEtName' and method 'onTextChanged'");
    target.mEtName = Utils.castView(view, R.id.et_add_asset_name, "field 'mEtName'", EditText.class);
    view2131296960 = view;
    // Only the during-change callback is passed on; the other two callbacks do nothing.
    view2131296960TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296960TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mEtName = null;

    ((TextView) view2131296960).removeTextChangedListener(view2131296960TextWatcher);
    // The watcher comes off the field before the references are dropped, so later edits to that
    // view stop reaching the released holder.
    view2131296960TextWatcher = null;
    view2131296960 = null;

    this.target = null;
  }
}
