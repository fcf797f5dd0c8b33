/*
 * Connects the dialog's @BindView fields to the views with matching IDs inside the source view,
 * and later clears them. The constructor looks up each view by ID and type, and fails with a
 * message naming the field if a view is absent or of the wrong type. unbind sets every bound field
 * back to null and drops the target.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class SearchWriteOffDialog_ViewBinding<T extends SearchWriteOffDialog> implements Unbinder {
  protected T target;

  @UiThread
  public SearchWriteOffDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.downSelectEditor = Utils.findRequiredViewAsType(source, R.id.tv_search_branch, "field 'downSelectEditor'", DownSelectEditor.class);
    target.downSelectCoName = Utils.findRequiredViewAsType(source, R.id.tv_search_co_name, "field 'downSelectCoName'", DownSelectEditor.class);
    target.editSearchAccount = Utils.findRequiredViewAsType(source, R.id.edit_search_account, "field 'editSearchAccount'", EditText.class);
    target.editSearchPhone = Utils.findRequiredViewAsType(source, R.id.edit_search_phone, "field 'editSearchPhone'", EditText.class);
    target.editSearchCid = Utils.findRequiredViewAsType(source, R.id.edit_search_cid, "field 'editSearchCid'", EditText.class);
    target.editSearchCno = Utils.findRequiredViewAsType(source, R.id.edit_search_cno, "field 'editSearchCno'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.downSelectEditor = null;
    target.downSelectCoName = null;
    target.editSearchAccount = null;
    target.editSearchPhone = null;
    target.editSearchCid = null;
    target.editSearchCno = null;
    target.btnSearch = null;
    target.btnBack = null;

    // Clearing the target here is what makes any later unbind call fail at the check above.
    this.target = null;
  }
}
