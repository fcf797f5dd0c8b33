/*
 * Lets the user pick a branch from a list in a bottom-anchored, full-width dialog. onCreate
 * inflates the layout, initView builds the RecyclerView and its adapter, and initData then fills
 * it, so initView must come first. initData loads the branch list from InitAPI's system data and
 * puts an "All Branch" entry with an empty code at the top. A tapped branch is forwarded to the
 * listener set through setOnBranchListener, and the dialog then closes. That listener must be set
 * before a branch is tapped.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.DialogBranchCodeAdapter;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.http.api.InitAPI;

import java.util.ArrayList;
import java.util.List;

public class BranchDialog extends Dialog {
    ImageView ivBack;
    RecyclerView rcvBranch;
    DialogBranchCodeAdapter.BranchListener branchListener;
    DialogBranchCodeAdapter dialogBranchCodeAdapter;
    /**
     * Unlike the other sheets here it uses the default dialog theme, but it sizes the window in
     * the constructor the same way so the layout applies before the first show.
     */
    public BranchDialog(@NonNull Context context) {
        super(context);
        Window window = BranchDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_branch_layout);
        initView();
        initData();
    }
    public void initView() {
        ivBack = findViewById(R.id.iv_selecter_branch_back);
        rcvBranch = findViewById(R.id.rcv_selecter_branch);
        rcvBranch.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBranchCodeAdapter = new DialogBranchCodeAdapter(getContext());
        rcvBranch.setAdapter(dialogBranchCodeAdapter);

    }
    public void initData(){
        ivBack.setOnClickListener((view) -> {
            dismiss();
        });
        List<Branch> branchs = new ArrayList<>();
        // The branches are copied into a new list, so inserting the extra entry does not change
        // the list InitAPI returned.
        branchs.addAll(new InitAPI(getContext()).jsonSystemDataInit().getBranchList());
        // Index 0 puts the catch-all entry first; a caller that picks it gets a Branch whose code
        // is "".
        branchs.add(0,new Branch("","All Branch"));
        dialogBranchCodeAdapter.setData(branchs);
        dialogBranchCodeAdapter.setOnBranchListener(new DialogBranchCodeAdapter.BranchListener() {
            @Override
            public void BranchCode(Branch data) {
                // The result goes to the field set by setOnBranchListener, which takes the
                // adapter's listener type; the nested BranchListener below is a separate type with
                // the same method.
                BranchDialog.this.branchListener.BranchCode(data);
                dismiss();
            }
        });
    }
    public void setOnBranchListener(DialogBranchCodeAdapter.BranchListener branchListener) {
        this.branchListener = branchListener;
    }
    public interface BranchListener {
        void BranchCode(Branch data);
    }
}
