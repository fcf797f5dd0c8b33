/*
 * Collects search filters for items falling due and hands them to a listener when the user presses
 * search. Views are injected by ButterKnife in onCreate. The credit-score, settlement, branch and
 * CO pickers are filled from the lists passed in and from branch data loaded through InitAPI. Each
 * picker's change callback records the selected index. A branch change also narrows the CO picker
 * to that branch's COs. On search, the recorded indexes decide which values are read. An index of
 * -1 yields an empty string, and the text fields are passed as typed.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.DownSelectBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

public class FallingDueDialog extends Dialog {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.tv_search_credit_score)
    DownSelectEditor downCreditScore;
    @BindView(R.id.et_search_score_start)
    EditText etScoreStart;
    @BindView(R.id.tv_search_score_to)
    TextView tvScoreTo;
    @BindView(R.id.et_search_score_end)
    EditText etScoreEnd;
    @BindView(R.id.ll_search_score)
    LinearLayout llScore;
    @BindView(R.id.tv_search_available_settlement)
    DownSelectEditor downAvailableSettlement;
    @BindView(R.id.select_search_branch_name)
    DownSelectEditor downBranchName;
    @BindView(R.id.select_search_co_name)
    DownSelectEditor downCoName;
    @BindView(R.id.et_search_client_name)
    EditText etClientName;
    @BindView(R.id.et_search_phone)
    EditText etPhone;
    @BindView(R.id.et_search_client_cid)
    EditText etClientCid;
    @BindView(R.id.et_search_contract_no)
    EditText etContractNo;
    private Context context;
    private FallingDueSearchDialogListener listener;

    //The value used to pass to the interface
    private String creditScoreType="",creditScoreStart="",creditScoreEnd="",availableSettlement="",branchId="",coId="";

    //The position of a pull-down
    private int currentScoreIndex=-1,currentSettlementIndex=-1,currentBranchIndex=-1,currentCoIndex=-1;

    private List<DownSelectBean> creditScoreList=new ArrayList<>(),availableSettlementList=new ArrayList<>();
    private List<CoListBean> coList=new ArrayList<>();
    private ISelectItem[] branches;

    /**
     * The lists are kept by reference. onCreate appends an "All" entry to coList, so the caller's
     * list grows too.
     */
    public FallingDueDialog(@NonNull Context context,
                            List<DownSelectBean> creditScoreList,
                            List<DownSelectBean> availableSettlementList,
                            List<CoListBean> coList,
                            FallingDueSearchDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener=listener;
        this.creditScoreList=creditScoreList;
        this.availableSettlementList=availableSettlementList;
        this.coList=coList;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_search_falling_due);
        ButterKnife.bind(this);
        // Converting to ISelectItem[] needs every element to implement ISelectItem, or the array
        // store throws.
        downCreditScore.setItems(creditScoreList.toArray(new ISelectItem[]{}));
        downAvailableSettlement.setItems(availableSettlementList.toArray(new ISelectItem[]{}));
        // An "All" branch with value "0" is added at the end. Selecting it later yields branch id
        // "0", not an empty string.
        List<Branch> branchList=new InitAPI(context).jsonSystemDataInit().getBranchList();
        branchList.add(new Branch("0","All"));
        branches = branchList.toArray(new ISelectItem[]{});
        downBranchName.setItems(branches);
        coList.add(new CoListBean(0,"All"));
        downCoName.setItems(coList.toArray(new ISelectItem[]{}));

        //Credit rating
        downCreditScore.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int currentIndex) {
                FallingDueDialog.this.currentScoreIndex = currentIndex;
                // Index 3 is the Range entry, so the meaning depends on the position in
                // creditScoreList. Range shows both score inputs, and any other choice hides the
                // start field and the "to" label.
                if(currentIndex==-1){//Select none
                    llScore.setVisibility(View.GONE);
                }else if(currentIndex==3){//Select "Range"
                    llScore.setVisibility(View.VISIBLE);
                    etScoreStart.setVisibility(View.VISIBLE);
                    tvScoreTo.setVisibility(View.VISIBLE);
                }else {//Select other
                    llScore.setVisibility(View.VISIBLE);
                    etScoreStart.setVisibility(View.INVISIBLE);
                    tvScoreTo.setVisibility(View.GONE);
                }
            }
        });

        //Available settlement
        downAvailableSettlement.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int currentIndex) {
                FallingDueDialog.this.currentSettlementIndex=currentIndex;
            }
        });

        //Branch name
        downBranchName.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int currentIndex) {
                FallingDueDialog.this.currentBranchIndex = currentIndex;
                // With no branch selected or "All" chosen, the id is "0" and every CO is kept.
                // Choosing a branch whose value is "12" keeps only COs whose getBranchId equals
                // "12". The appended "All" CO takes part in the same test.
                String branchId=currentIndex==-1?"0":branches[currentIndex].getValue();
                List<CoListBean> coListTemp=new ArrayList<>();
                for(CoListBean bean:coList){
                    if(branchId.equalsIgnoreCase("0") || branchId.equals(bean.getBranchId())){
                        coListTemp.add(bean);
                    }
                }
                downCoName.setItems(coListTemp.toArray(new ISelectItem[]{}));
                // The CO items were just replaced, so an old index would point at a different
                // entry. Nothing is chosen until the CO picker fires again.
                FallingDueDialog.this.currentCoIndex=-1;
            }
        });

        //CO name
        downCoName.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int currentIndex) {
                FallingDueDialog.this.currentCoIndex = currentIndex;
            }
        });

        btnBack.setOnClickListener(view -> dismiss());
        // Each branch reads getSelectedValue only when the recorded index says something is
        // chosen. The free-text fields are not trimmed.
        btnSearch.setOnClickListener(view -> {
            if(currentScoreIndex==-1){//Select none
                creditScoreType=creditScoreStart=creditScoreEnd="";
            }else if(currentScoreIndex==3){//Select "Range"
                creditScoreType=downCreditScore.getSelectedValue();
                creditScoreStart=etScoreStart.getText().toString();
                creditScoreEnd=etScoreEnd.getText().toString();
            }else {//Select other
                creditScoreType=downCreditScore.getSelectedValue();
                creditScoreStart=etScoreEnd.getText().toString();
                creditScoreEnd="";
            }
            if(currentSettlementIndex==-1){//Select none
                availableSettlement="";
            }else {
                availableSettlement=downAvailableSettlement.getSelectedValue();
            }
            if(currentBranchIndex==-1){//Select none
                branchId="";
            }else {
                // A chosen "All" branch gives "0" here, while no selection gives an empty string.
                branchId=downBranchName.getSelectedValue();
            }
            if(currentCoIndex==-1){//Select none
                coId="";
            }else {
                coId=downCoName.getSelectedValue();
            }
            String clientName=etClientName.getText().toString();
            String phone=etPhone.getText().toString();
            String clientCid=etClientCid.getText().toString();
            String contractNo=etContractNo.getText().toString();

            // The arguments are positional, and clientName comes before coId, matching the
            // interface declaration. The dialog closes right after the callback returns.
            listener.onResult(creditScoreType, creditScoreStart, creditScoreEnd, availableSettlement, branchId, clientName,
             coId, phone, clientCid, contractNo);
            dismiss();
        });
    }

    public interface FallingDueSearchDialogListener {
        void onResult(String creditScoreType,
                      String creditScoreStart,
                      String creditScoreEnd,
                      String availableSettlement,
                      String branchId,
                      String clientName,
                      String coId,
                      String phone,
                      String clientCid,
                      String contractNo);
    }
}
