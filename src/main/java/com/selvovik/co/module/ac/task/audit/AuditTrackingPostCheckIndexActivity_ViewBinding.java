/*
 * Connects an AuditTrackingPostCheckIndexActivity to its layout through Butter Knife's Unbinder
 * contract. The constructor looks up each required view in the source hierarchy by id and stores
 * it in a field on the activity. It also attaches click listeners to three views, and all three
 * forward to the activity's single onViewClicked handler. A later unbind call reverses this: it
 * clears the fields and listeners and then marks the binding as spent.
 */
package com.selvovik.co.module.ac.task.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditTrackingPostCheckIndexActivity_ViewBinding<T extends AuditTrackingPostCheckIndexActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings have already been
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener that was attached to this view.
   */
  private View batchAddView;

  private View topbarLeftView;

  private View searchView;

  @UiThread
  public AuditTrackingPostCheckIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.selectAssetType = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_asset_type, "field 'selectAssetType'", DownSelectEditor.class);
    target.selectPlan = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_plan, "field 'selectPlan'", DownSelectEditor.class);
    target.cbToDo = Utils.findRequiredViewAsType(source, R.id.cb_audit_tracking_todo, "field 'cbToDo'", CheckBox.class);
    target.selectBranch = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_branch, "field 'selectBranch'", DownMultiSelectEditor.class);
    target.selectSearchType = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_search_type, "field 'selectSearchType'", DownSelectEditor.class);
    target.etSearchValue = Utils.findRequiredViewAsType(source, R.id.et_audit_tracking_search_value, "field 'etSearchValue'", EditText.class);
    target.selectVisitResult = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_visit_result, "field 'selectVisitResult'", DownSelectEditor.class);
    target.selectVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_vehicle_result, "field 'selectVehicleResult'", DownSelectEditor.class);
    target.selectCoName = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_co_name, "field 'selectCoName'", DownMultiSelectEditor.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_audit_tracking_result, "field 'llResult'", LinearLayout.class);
    target.rvAuditList = Utils.findRequiredViewAsType(source, R.id.rv_audit_tracking_list, "field 'rvAuditList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_audit_tracking, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalContractCount = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_total_contract_count, "field 'tvTotalContractCount'", TextView.class);
    target.tvTotalClientCount = Utils.findRequiredViewAsType(source, R.id.tv_audit_tracking_total_client_count, "field 'tvTotalClientCount'", TextView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_select_all, "field 'cbSelectAll'", CheckBox.class);
    // Looked up and cast in two steps because this view both fills a field and receives a
    // listener; the description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.btn_audit_post_check_batch_add, "field 'btnBatchAdd' and method 'onViewClicked'");
    target.btnBatchAdd = Utils.castView(view, R.id.btn_audit_post_check_batch_add, "field 'btnBatchAdd'", Button.class);
    batchAddView = view;
    // DebouncingOnClickListener discards further clicks that arrive in quick succession, so a fast
    // double tap causes only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners share this handler, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    // Only the listener is needed here, so no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audit_tracking_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field stops the activity from keeping references to views after they are
    // detached.
    target.tvTopbarTitle = null;
    target.selectAssetType = null;
    target.selectPlan = null;
    target.cbToDo = null;
    target.selectBranch = null;
    target.selectSearchType = null;
    target.etSearchValue = null;
    target.selectVisitResult = null;
    target.selectVehicleResult = null;
    target.selectCoName = null;
    target.llResult = null;
    target.rvAuditList = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvTotalContractCount = null;
    target.tvTotalClientCount = null;
    target.cbSelectAll = null;
    target.btnBatchAdd = null;

    // Each listener captures target, so leaving it attached would let the view keep the activity
    // reachable and still route clicks to it.
    batchAddView.setOnClickListener(null);
    batchAddView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Cleared last, after all work that reads target, so that the guard at the top catches any
    // repeated call.
    this.target = null;
  }
}
