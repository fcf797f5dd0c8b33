/*
 * Binds the five views of a contract info row to its holder's fields, and clears them again. The
 * constructor finds each view by id in the row and stores it in the holder. unbind sets those five
 * fields to null and then drops the holder, so a second call throws.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class CustomContractInfoRvAdapter$ViewHolder_ViewBinding<T extends CustomContractInfoRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomContractInfoRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the row has no view with this id or the view has another type, so the
    // layout must keep all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fromText = Utils.findRequiredViewAsType(source, R.id.form_text, "field 'fromText'", TextView.class);
    target.formEdit = Utils.findRequiredViewAsType(source, R.id.form_edit, "field 'formEdit'", EditText.class);
    target.formSelect = Utils.findRequiredViewAsType(source, R.id.form_select, "field 'formSelect'", DownSelectEditor.class);
    target.formMultiSelect = Utils.findRequiredViewAsType(source, R.id.form_multi_select, "field 'formMultiSelect'", DownMultiSelectEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.fromText = null;
    target.formEdit = null;
    target.formSelect = null;
    target.formMultiSelect = null;

    this.target = null;
  }
}
