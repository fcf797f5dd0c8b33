/*
 * Looks up fourteen search-form views in a dialog's layout and stores each one into the matching
 * field of the target dialog, then sets those fields back to null on unbind. The constructor fills
 * the fields once. unbind can run only once, because it clears the stored target and a second call
 * throws. No click listeners are attached here.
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

public class FallingDueDialog_ViewBinding<T extends FallingDueDialog> implements Unbinder {
  /**
   * Kept only so unbind can reach the dialog. It becomes null after unbind, and that null is what
   * the guard in unbind checks.
   */
  protected T target;

  @UiThread
  public FallingDueDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup takes the view id, a description used in the error text, and the expected class.
    // A missing id or a view of the wrong type makes the lookup throw rather than leave the field
    // null, so the layout must contain every id listed here.
    target.downCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_search_credit_score, "field 'downCreditScore'", DownSelectEditor.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_search_score, "field 'llScore'", LinearLayout.class);
    target.etScoreStart = Utils.findRequiredViewAsType(source, R.id.et_search_score_start, "field 'etScoreStart'", EditText.class);
    target.etScoreEnd = Utils.findRequiredViewAsType(source, R.id.et_search_score_end, "field 'etScoreEnd'", EditText.class);
    target.tvScoreTo = Utils.findRequiredViewAsType(source, R.id.tv_search_score_to, "field 'tvScoreTo'", TextView.class);
    target.downAvailableSettlement = Utils.findRequiredViewAsType(source, R.id.tv_search_available_settlement, "field 'downAvailableSettlement'", DownSelectEditor.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.downBranchName = Utils.findRequiredViewAsType(source, R.id.select_search_branch_name, "field 'downBranchName'", DownSelectEditor.class);
    target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_search_client_name, "field 'etClientName'", EditText.class);
    target.downCoName = Utils.findRequiredViewAsType(source, R.id.select_search_co_name, "field 'downCoName'", DownSelectEditor.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_search_phone, "field 'etPhone'", EditText.class);
    target.etClientCid = Utils.findRequiredViewAsType(source, R.id.et_search_client_cid, "field 'etClientCid'", EditText.class);
    target.etContractNo = Utils.findRequiredViewAsType(source, R.id.et_search_contract_no, "field 'etContractNo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the dialog's references to the views, so the view tree can be
    // freed while the dialog object is still alive. Any use of these fields after this point hits
    // null.
    target.downCreditScore = null;
    target.llScore = null;
    target.etScoreStart = null;
    target.etScoreEnd = null;
    target.tvScoreTo = null;
    target.downAvailableSettlement = null;
    target.btnSearch = null;
    target.btnBack = null;
    target.downBranchName = null;
    target.etClientName = null;
    target.downCoName = null;
    target.etPhone = null;
    target.etClientCid = null;
    target.etContractNo = null;

    this.target = null;
  }
}
