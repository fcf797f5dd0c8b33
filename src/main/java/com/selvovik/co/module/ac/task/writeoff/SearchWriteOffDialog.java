/*
 * Builds a modal search form for write-off records with a branch drop-down, a CO drop-down
 * narrowed to the chosen branch, and text fields for client name, phone, cid and cno, all
 * pre-filled from the constructor arguments. onCreate loads the branch list and appends an "ALL"
 * entry to both drop-downs. It then restores the previous branch and CO selection and adds a
 * listener so that changing the branch refilters the CO items. Pressing search hands the trimmed
 * values to the SearchDialogListener and closes the dialog, while the back button only closes it.
 */
package com.selvovik.co.module.ac.task.writeoff;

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
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

public class SearchWriteOffDialog extends Dialog {

    private Context context;
    /**
     * Branch items in the same order as the branch drop-down, so the change listener can index
     * this array by position.
     */
    private ISelectItem[] branches;
    private String branchName = "";
    private String clientName = "";
    private String phone = "";
    private String cid = "";
    private String cno = "";
    /**
     * Display text of the previously chosen CO, matched against item text rather than item value
     * when the selection is restored.
     */
    private String coNameID = "";
    private SearchDialogListener listener;
    /**
     * The dialog's own list of CO items; onCreate appends an "ALL" entry to it.
     */
    private List<CoListBean> list=new ArrayList<>();

    @BindView(R.id.tv_search_branch)
    DownSelectEditor downSelectEditor;
    @BindView(R.id.tv_search_co_name)
    DownSelectEditor downSelectCoName;
    @BindView(R.id.edit_search_account)
    EditText editSearchAccount;
    @BindView(R.id.edit_search_phone)
    EditText editSearchPhone;
    @BindView(R.id.edit_search_cid)
    EditText editSearchCid;
    @BindView(R.id.edit_search_cno)
    EditText editSearchCno;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    public SearchWriteOffDialog(@NonNull Context context, String branchName, String clientName, String phone,String cid,String cno, SearchDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        // Concatenation turns a null argument into the text "null" rather than a null reference,
        // and onCreate treats "null" the same as "no branch chosen".
        this.branchName = ""+branchName;
        this.clientName = clientName;
        this.phone = phone;
        this.listener = listener;
        this.cid=cid;
        this.cno=cno;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public SearchWriteOffDialog(@NonNull Context context,String coNameId,List<CoListBean> list, String branchName, String clientName, String phone,String cid,String cno, SearchDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.branchName = ""+branchName;
        this.clientName = clientName;
        this.coNameID= "" + coNameId;
        this.phone = phone;
        this.listener = listener;
        this.cid=cid;
        this.cno=cno;
        // Copies the caller's items into this dialog's own list, so appending "ALL" later leaves
        // the caller's list unchanged; a null list here throws.
        this.list.addAll(list);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_search_write_off);
        ButterKnife.bind(this);
        // The branch list comes from stored system data, and "ALL" with id "-1" is added last, so
        // it is the final item in the drop-down.
        List<Branch> branchList = new InitAPI(context).jsonSystemDataInit().getBranchList();
        branchList.add(new Branch("-1", "ALL"));
        branches = branchList.toArray(new ISelectItem[0]);
        downSelectEditor.setItems(branches);
        list.add(new CoListBean(-1,"ALL"));
        downSelectCoName.setItems(list.toArray(new ISelectItem[0]));
        // Restoring runs only for a real branch; "" or "null" leaves both drop-downs unselected
        // and the CO items unfiltered.
        if (!branchName.isEmpty() && !branchName.equalsIgnoreCase("null")) {
            for (Branch branch : branchList) {
                if (branch.getBranchId().equals(branchName)) {
                    downSelectEditor.setText(branch.getBranch_code());
                    downSelectEditor.setDefaultValue(branchName);
                    // only the COs of the selected branch ("-1" means all branches)
                    List<CoListBean> branchCoList=new ArrayList<>();
                    for(CoListBean coListBean:list){
                        // Example: with branchName "12", a CO whose branch id is 12 is kept
                        // because ""+12 equals "12"; with "-1", every CO is kept.
                        if(branchName.equalsIgnoreCase("-1") || branchName.equals(""+coListBean.getBranchId()))
                        branchCoList.add(coListBean);
                    }
                    downSelectCoName.setItems(branchCoList.toArray(new ISelectItem[0]));
                    // The CO is restored only inside the matched-branch block, so a stored CO
                    // without a matching stored branch is not re-selected.
                    if (!coNameID.isEmpty() && !coNameID.equalsIgnoreCase("null")) {
                        for (CoListBean coListBean : list) {
                            if (coListBean.getText(context).equals(coNameID))
                            {
                                downSelectCoName.setText(coListBean.getText(context));
                                downSelectCoName.setDefaultValue(coListBean.getValue());
                            }
                        }
                    }
                }
            }
        }
        // Refilters from the full list on every branch change, so switching back to a wider branch
        // brings the earlier COs back.
        downSelectEditor.addChangedListener((changedId, position) -> {
            String branchStr=branches[position].getValue();
            List<CoListBean> branchCoList=new ArrayList<>();
            for(CoListBean coListBean:list){
                if(branchStr.equalsIgnoreCase("-1") || branchStr.equals(""+coListBean.getBranchId()))
                    branchCoList.add(coListBean);
            }
            downSelectCoName.setItems(branchCoList.toArray(new ISelectItem[0]));
        });
        editSearchAccount.setText(clientName);
        editSearchPhone.setText(phone);
        editSearchCid.setText(cid);
        editSearchCno.setText(cno);
        btnBack.setOnClickListener(view -> dismiss());
        btnSearch.setOnClickListener(view -> {
            // Sends the CO's display text, not its value, along with the branch's selected value;
            // the caller passes that text back as coNameId next time, which is why restoring
            // compares item text.
            listener.onResult(downSelectCoName.getText().toString().trim(), downSelectEditor.getSelectedValue(), editSearchAccount.getText().toString().trim(), editSearchPhone.getText().toString().trim(),editSearchCid.getText().toString().trim(),editSearchCno.getText().toString().trim());
            dismiss();
        });
    }

    public interface SearchDialogListener {
        void onResult(String coName,String branch, String clientName, String phone,String cid,String cno);
    }
}
