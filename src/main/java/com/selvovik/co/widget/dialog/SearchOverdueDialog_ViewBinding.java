/*
 * Connects SearchOverdueDialog's annotated view fields to the views of its inflated layout, and
 * clears them again. The constructor looks up each view by id with a required, type-checked
 * lookup, so a missing id or a view of the wrong class fails at bind time, and the error message
 * names the field. unbind nulls the same fields and the target reference, and it can run only
 * once.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class SearchOverdueDialog_ViewBinding<T extends SearchOverdueDialog> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses a null value here to tell that the
   * bindings are already gone.
   */
  protected T target;

  @UiThread
  public SearchOverdueDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The dialog's fields are package-private, so they can be assigned directly from this class in
    // the same package.
    target.downSelectBranch = Utils.findRequiredViewAsType(source, R.id.tv_search_branch, "field 'downSelectBranch'", DownSelectEditor.class);
    target.downSelectCoName = Utils.findRequiredViewAsType(source, R.id.tv_search_co_name, "field 'downSelectCoName'", DownSelectEditor.class);
    target.editSearchAccount = Utils.findRequiredViewAsType(source, R.id.edit_search_account, "field 'editSearchAccount'", EditText.class);
    target.editSearchPhone = Utils.findRequiredViewAsType(source, R.id.edit_search_phone, "field 'editSearchPhone'", EditText.class);
    target.editSearchCid = Utils.findRequiredViewAsType(source, R.id.edit_search_cid, "field 'editSearchCid'", EditText.class);
    target.editSearchCno = Utils.findRequiredViewAsType(source, R.id.edit_search_cno, "field 'editSearchCno'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.downDayLateType = Utils.findRequiredViewAsType(source, R.id.tv_search_day_late_type, "field 'downDayLateType'", DownSelectEditor.class);
    target.llDayLate = Utils.findRequiredViewAsType(source, R.id.ll_search_day_late, "field 'llDayLate'", LinearLayout.class);
    target.etDayLateStart = Utils.findRequiredViewAsType(source, R.id.et_search_day_late_start, "field 'etDayLateStart'", EditText.class);
    target.etDayLateEnd = Utils.findRequiredViewAsType(source, R.id.et_search_day_late_end, "field 'etDayLateEnd'", EditText.class);
    target.tvDayLateTo = Utils.findRequiredViewAsType(source, R.id.tv_search_day_late_to, "field 'tvDayLateTo'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog holds no references to its views, and using any of these fields gives
    // a NullPointerException.
    target.downSelectBranch = null;
    target.downSelectCoName = null;
    target.editSearchAccount = null;
    target.editSearchPhone = null;
    target.editSearchCid = null;
    target.editSearchCno = null;
    target.btnSearch = null;
    target.btnBack = null;
    target.downDayLateType = null;
    target.llDayLate = null;
    target.etDayLateStart = null;
    target.etDayLateEnd = null;
    target.tvDayLateTo = null;
  }
}
