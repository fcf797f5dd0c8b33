/*
 * Binds the six input views of one edit-list row into the holder's fields by view id. The lookup
 * fails fast if a view is missing or has the wrong type. The constructor must run before unbind,
 * which then nulls every field and the stored target.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class AssetsResearchEditRvAdapter$ViewHolder_ViewBinding<T extends AssetsResearchEditRvAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which marks this binding as used up.
   */
  protected T target;

  @UiThread
  public AssetsResearchEditRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_indutry_info_name_item, "field 'mTvName'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_indutry_info_text_item, "field 'mTvText'", TextView.class);
    target.mEditDescription = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_description_item, "field 'mEditDescription'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_indutry_info_checkbox_item, "field 'mCheckBox'", CheckBox.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.down_indutry_info_select_item, "field 'mSelect'", DownSelectEditor.class);
    target.mMultiSelect = Utils.findRequiredViewAsType(source, R.id.down_indutry_info_multi_select_item, "field 'mMultiSelect'", DownMultiSelectEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvText = null;
    target.mEditDescription = null;
    target.mCheckBox = null;
    target.mSelect = null;
    target.mMultiSelect = null;

    this.target = null;
  }
}
