/*
 * Collects vehicle tracking search criteria from ten text fields and one branch picker, then hands
 * them to the caller in one callback. The constructor stores the branch list and listener.
 * onCreate inflates the layout, binds the views, fills the branch picker and wires the back and
 * search buttons. The picker's change listener keeps currentBranchNameIndex up to date, and the
 * search click reads it to decide whether to send a branch id or an empty string.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.task.VehicleTrackingListWrapper;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class VehicleTrackingDialog extends Dialog {

    @BindView(R.id.et_search_business_location)
    EditText etBusinessLocation;
    @BindView(R.id.select_search_branch_name)
    DownSelectEditor downBranchName;
    @BindView(R.id.et_search_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_search_client_cid)
    EditText etClientCid;
    @BindView(R.id.et_search_client_name)
    EditText etClientName;
    @BindView(R.id.et_search_co_name)
    EditText etCoName;
    @BindView(R.id.et_search_phone)
    EditText etPhone;
    @BindView(R.id.et_search_assets_sn)
    EditText etAssetSn;
    @BindView(R.id.et_search_assets_name)
    EditText etAssetName;
    @BindView(R.id.et_search_contract_no)
    EditText etContractNo;
    @BindView(R.id.et_search_frame_no)
    EditText etFrameNo;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    private Context context;
    private List<VehicleTrackingListWrapper.searchBusinessBean> businessList;
    private List<Branch> branchList;
    private VehicleTrackingSearchDialogListener listener;

    /**
     * Sent as the branch filter. It is recomputed on each search click and stays empty while no
     * branch has been picked.
     */
    private String branchId = "";
    private int currentBusinessLocationIndex = -1;
    /**
     * -1 means no branch has been chosen in the picker. Only the picker's change listener updates
     * it.
     */
    private int currentBranchNameIndex = -1;

    public VehicleTrackingDialog(@NonNull Context context, List<VehicleTrackingListWrapper.searchBusinessBean> businessList, List<Branch> branchList, VehicleTrackingSearchDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.businessList = businessList;
        this.branchList = branchList;
        // The back key and touches outside the dialog both close it without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_search_vehicle_tracking);
        // Binding must come after setContentView, because the bound fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        downBranchName.setTitle(getContext().getString(R.string.branch_name));
        // branchList must be non-null here. setItems also reapplies the picker's default text
        // before the change listener below is attached, so that first pass never touches
        // currentBranchNameIndex.
        downBranchName.setItems(branchList.toArray(new ISelectItem[0]));
        downBranchName.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldIndex, int newIndex) {
                currentBranchNameIndex = newIndex;
            }
        });

        btnBack.setOnClickListener(view -> dismiss());
        btnSearch.setOnClickListener(view -> {
            // With no pick, an empty id is sent instead of getSelectedValue, which would fall back
            // to the picker's default value.
            if (currentBranchNameIndex == -1) {
                branchId = "";
            } else {
                branchId = downBranchName.getSelectedValue();
            }
            String businessLocation = etBusinessLocation.getText().toString();
            String businessName = etBusinessName.getText().toString();
            String clientCid = etClientCid.getText().toString();
            String clientName = etClientName.getText().toString();
            String coName = etCoName.getText().toString();
            String phone = etPhone.getText().toString();
            String assetSn = etAssetSn.getText().toString();
            String assetName = etAssetName.getText().toString();
            String contractNo = etContractNo.getText().toString();
            String frameNo = etFrameNo.getText().toString();

            // The argument order follows onResult's parameter list, not the on-screen order:
            // business name comes before business location, and contract number before client
            // name. Untouched fields arrive as empty strings.
            listener.onResult(businessName, businessLocation, branchId, clientCid, contractNo, clientName, phone, coName, assetSn, assetName, frameNo);
            dismiss();
        });
    }

    /**
     * Receives every criterion as raw text, with branchId empty when no branch was picked.
     */
    public interface VehicleTrackingSearchDialogListener {
        void onResult(String businessName, String businessLocation, String branchId, String clientCid, String contractNo,
                      String clientName, String phone, String coName, String assetSn, String assetName, String frameNo);
    }
}
