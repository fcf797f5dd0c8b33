/*
 * Connects the dialog's annotated view fields to the views of its inflated layout, and clears them
 * again. The constructor looks up each id under the source view and assigns it to the matching
 * field of the target. unbind nulls those same fields and then drops the target. The constructor
 * needs the layout to be inflated already, and unbind works only once per binding.
 */
package com.selvovik.co.widget.dialog;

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

/**
 * The type parameter lets one binding serve the dialog and its subclasses, since it only touches
 * fields declared on VehicleTrackingDialog.
 */
public class VehicleTrackingDialog_ViewBinding<T extends VehicleTrackingDialog> implements Unbinder {
    protected T target;

    @UiThread
    public VehicleTrackingDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.etBusinessLocation = Utils.findRequiredViewAsType(source, R.id.et_search_business_location, "field 'etBusinessLocation'", EditText.class);
        // The branch picker's view in the layout must be a DownSelectEditor, or this lookup fails.
        target.downBranchName = Utils.findRequiredViewAsType(source, R.id.select_search_branch_name, "field 'downBranchName'", DownSelectEditor.class);
        target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_search_business_name, "field 'etBusinessName'", EditText.class);
        target.etClientCid = Utils.findRequiredViewAsType(source, R.id.et_search_client_cid, "field 'etClientCid'", EditText.class);
        target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_search_client_name, "field 'etClientName'", EditText.class);
        target.etCoName = Utils.findRequiredViewAsType(source, R.id.et_search_co_name, "field 'etCoName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_search_phone, "field 'etPhone'", EditText.class);
        target.etAssetSn = Utils.findRequiredViewAsType(source, R.id.et_search_assets_sn, "field 'etAssetSn'", EditText.class);
        target.etAssetName = Utils.findRequiredViewAsType(source, R.id.et_search_assets_name, "field 'etAssetName'", EditText.class);
        target.etContractNo = Utils.findRequiredViewAsType(source, R.id.et_search_contract_no, "field 'etContractNo'", EditText.class);
        target.etFrameNo = Utils.findRequiredViewAsType(source, R.id.et_search_frame_no, "field 'etFrameNo'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field releases the views, so the dialog stops holding its layout. Any use
        // of these fields after unbind will see null.
        target.etBusinessLocation = null;
        target.downBranchName = null;
        target.etBusinessName = null;
        target.etClientCid = null;
        target.etClientName = null;
        target.etCoName = null;
        target.etPhone = null;
        target.etAssetSn = null;
        target.etAssetName = null;
        target.etContractNo = null;
        target.etFrameNo = null;
        target.btnSearch = null;
        target.btnBack = null;

        // Clearing target is what makes the guard above reject a repeated call.
        this.target = null;
    }
}
