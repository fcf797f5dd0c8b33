/*
 * Runs the guarantee-selection step of the add-client-request flow: it takes the whole request
 * built so far from intent extras, lists the guarantee relatives with checkboxes and hands
 * everything on to the image step. Relatives tied to income entries are preselected and marked as
 * defaults. For the repayment of an old loan, the relatives of that contract are fetched from the
 * server and added. Leaving backwards returns RESULT_CANCELED with the current selections, and a
 * later step that finishes makes this screen close with RESULT_OK. In draft mode the state is
 * written to the local draft store.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.GuaranteeSelectRvAdapterV2;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AllAssUploadImageBean;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IClientRequestAsset;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.db.ClientRequestAddDraftWrapper;
import com.selvovik.co.db.DbAnalysis;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddNewClientRequestSelectGuaranteeActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_select_guarantee)
    RecyclerView rvSelectGuarantee;
    @BindView(R.id.btn_assets_other_image_add_draft)
    SimpleButton btn;
    /**
     * Used only to fetch the old contract's relatives in loadDefaultSelectedRelatives.
     */
    private ClientPresenter mClientPresenter;
    // Data passed on from the previous steps of the request
    private String mRequestId;
    /**
     * New assets entered in earlier steps, received under the key assets_list and forwarded
     * unchanged.
     */
    private List<AssetsAddRequset> mAssetsList = new ArrayList<>();
    private String purposeType;
    private String repay_contract_id;
    private String loan_cycle_type;
    private String memberCategoryId;
    private String categoryName;
    private String mMemberId;
    private String uid;
    private String creditUsd;
    private String creditKhr;
    private String term;
    private String interestRate;
    private String purpose;
    private double coord_x;
    private double coord_y;
    private String location;
    private String total_income;
    private String total_expense;
    private int is_repay_old_loan;
    private List<LoanSlaveProductBean> loanSlaveProductBeanList = new ArrayList<>();
    private List<IncomeExpenseInterf> incomeExpenseInterfList = new ArrayList<>();
    /**
     * Assets offered for selection, which may mix new entries and member assets. Only the
     * AssetsAddRequset entries go into a newly built draft.
     */
    private List<IClientRequestAsset> assetsList = new ArrayList<>();
    /**
     * Ids of the assets chosen in the asset step. This screen does not toggle them; it only
     * returns them, forwards them, or replaces them with what a later step sends back.
     */
    private List<String> selected = new ArrayList<>();
    private List<GuaranteeRelativeV2> guaranteeList = new ArrayList<>();
    /**
     * Ids of the checked guarantee relatives. This is the list that gets forwarded, returned on
     * back and saved in drafts.
     */
    private List<String> selectedGuarantee = new ArrayList<>();
    /**
     * Relative ids taken from income entries, handed to the adapter as the default set.
     */
    private List<String> defaultGuaranteelist = new ArrayList<>();
    private boolean isSlave;
    private String category_id;
    private String sub_category_id;
    private String loan_purpose_id;
    private String sub_loan_purpose_id;
    /**
     * True when the flow edits a draft. It relabels the draft button and makes the next button
     * save the draft first.
     */
    private boolean draft;
    private GuaranteeSelectRvAdapterV2 adapter;
    private List<AllAssUploadImageBean> uploadImageList;
    /**
     * Fee data kept as a single string and only passed along.
     */
    private String feeList;
    /**
     * Packs every value of the request into extras and starts this screen for a result with
     * request code 707. The context must be an Activity, or the cast throws, and each list must be
     * Serializable at runtime. Several keys differ from the parameter names: for example,
     * category_id travels as income_source_id and loan_purpose_id as purpose_type_id. initData2
     * reads exactly these keys, so the two must change together.
     */
    public static void launch(Context activity, String mRequestId, String purposeType, int is_repay_old_loan, String repay_contract_id,
                              String loan_cycle_type, boolean slave, List<LoanSlaveProductBean> loanSlaveProductList,
                              String memberCategoryId, String categoryName, String memberId, String uid, String creditUsd, String creditKhr,
                              String term, String interestRate, String purpose, List<AssetsAddRequset> assetslist, double coordX, double coordY, String location, String totalIncome, String totalExpense, List<IncomeExpenseInterf> incomeExpenseInterfs,
                              List<IClientRequestAsset> assetList, List<String> selected, List<GuaranteeRelativeV2> guaranteeList, List<String> selectedGuarantee, String category_id, String sub_category_id,
                              String loan_purpose_id, String sub_loan_purpose_id, boolean draft,String feelist) {
        Intent intent = new Intent(activity, AddNewClientRequestSelectGuaranteeActivity.class);
        // With SINGLE_TOP, a launch while this screen is already on top of the task does not stack
        // a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mRequestId", mRequestId);
        intent.putExtra("assets_list", (java.io.Serializable) assetslist);
        intent.putExtra("purposeType", purposeType);
        intent.putExtra("is_repay_old_loan", is_repay_old_loan);
        intent.putExtra("repay_contract_id", repay_contract_id);
        intent.putExtra("loan_cycle_type", loan_cycle_type);
        intent.putExtra("isSlave", slave);
        intent.putExtra("loanSlaveProductBeanList", (java.io.Serializable) loanSlaveProductList);
        intent.putExtra("memberCategoryId", memberCategoryId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("mMemberId", memberId);
        intent.putExtra("uid", uid);
        intent.putExtra("creditUsd", creditUsd);
        intent.putExtra("creditKhr", creditKhr);
        intent.putExtra("term", term);
        intent.putExtra("interestRate", interestRate);
        intent.putExtra("purpose", purpose);
        intent.putExtra("coord_x", coordX);
        intent.putExtra("coord_y", coordY);
        intent.putExtra("location", location);
        intent.putExtra("total_income", totalIncome);
        intent.putExtra("total_expense", totalExpense);
        intent.putExtra("income_list", (Serializable) incomeExpenseInterfs);
        intent.putExtra("asset_to_select_list", (Serializable) assetList);
        intent.putExtra("selected_assets", (Serializable) selected);
        intent.putExtra("guarantee_list", (Serializable) guaranteeList);
        intent.putExtra("selected_guarantee", (Serializable) selectedGuarantee);
        intent.putExtra("income_source_id", category_id);
        intent.putExtra("sub_income_source_id", sub_category_id);
        intent.putExtra("purpose_type_id", loan_purpose_id);
        intent.putExtra("sub_purpose_type_id", sub_loan_purpose_id);
        intent.putExtra("draft",draft);
        intent.putExtra("feeList",feelist);
        ((Activity) activity).startActivityForResult(intent, 707);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_client_request_select_guarantee;
    }

    @Override
    protected void initData2() {
        uploadImageList=new ArrayList<>();
        mTvTitle.setText(getString(R.string.image));
        mRequestId = getIntent().getStringExtra("mRequestId");
        // A missing extra counts as not a draft, and the button then keeps its layout label.
        draft = getIntent().getBooleanExtra("draft",false);
        if (draft){
            btn.setText(getString(R.string.save_draft));
        }
        mClientPresenter = new ClientPresenter();

        purposeType = getIntent().getStringExtra("purposeType");
        repay_contract_id = getIntent().getStringExtra("repay_contract_id");
        loan_cycle_type = getIntent().getStringExtra("loan_cycle_type");
        memberCategoryId = getIntent().getStringExtra("memberCategoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        mMemberId = getIntent().getStringExtra("mMemberId");
        uid = getIntent().getStringExtra("uid");
        creditUsd = getIntent().getStringExtra("creditUsd");
        creditKhr = getIntent().getStringExtra("creditKhr");
        term = getIntent().getStringExtra("term");
        feeList = getIntent().getStringExtra("feeList");
        interestRate = getIntent().getStringExtra("interestRate");
        purpose = getIntent().getStringExtra("purpose");
        // Missing coordinates default to 0.0. A missing is_repay_old_loan defaults to 0, which
        // skips the server lookup at the end of this method.
        coord_x = getIntent().getDoubleExtra("coord_x", 0.0);
        coord_y = getIntent().getDoubleExtra("coord_y", 0.0);
        location = getIntent().getStringExtra("location");
        total_income = getIntent().getStringExtra("total_income");
        total_expense = getIntent().getStringExtra("total_expense");
        is_repay_old_loan = getIntent().getIntExtra("is_repay_old_loan", 0);

        category_id = getIntent().getStringExtra("income_source_id");
        sub_category_id = getIntent().getStringExtra("sub_income_source_id");
        loan_purpose_id = getIntent().getStringExtra("purpose_type_id");
        sub_loan_purpose_id = getIntent().getStringExtra("sub_purpose_type_id");

        // Each list is cleared and then filled only if its extra is present. A missing extra
        // therefore leaves an empty list rather than null, so later loops and the adapter never
        // see null.
        loanSlaveProductBeanList.clear();
        if (getIntent().getSerializableExtra("loanSlaveProductBeanList") != null) {
            loanSlaveProductBeanList.addAll((List<LoanSlaveProductBean>) getIntent().getSerializableExtra("loanSlaveProductBeanList"));
        }

        incomeExpenseInterfList.clear();
        if (getIntent().getSerializableExtra("income_list") != null) {
            incomeExpenseInterfList.addAll((List<IncomeExpenseInterf>) getIntent().getSerializableExtra("income_list"));
        }

        // The slave flag, like the other scalar values, is only carried through to the next step
        // and the draft.
        isSlave = getIntent().getBooleanExtra("isSlave", false);

        mAssetsList.clear();
        if (getIntent().getSerializableExtra("assets_list") != null) {
            mAssetsList.addAll((List<AssetsAddRequset>) getIntent().getSerializableExtra("assets_list"));
        }

        assetsList.clear();
        if (getIntent().getSerializableExtra("asset_to_select_list") != null) {
            assetsList.addAll((List<IClientRequestAsset>) getIntent().getSerializableExtra("asset_to_select_list"));
        }

        selected.clear();
        if (getIntent().getSerializableExtra("selected_assets") != null) {
            selected.addAll((List<String>) getIntent().getSerializableExtra("selected_assets"));
        }


        guaranteeList.clear();
        if (getIntent().getSerializableExtra("guarantee_list") != null) {
            guaranteeList.addAll((List<GuaranteeRelativeV2>) getIntent().getSerializableExtra("guarantee_list"));
        }


        selectedGuarantee.clear();
        if (getIntent().getSerializableExtra("selected_guarantee") != null) {
            selectedGuarantee.addAll((List<String>) getIntent().getSerializableExtra("selected_guarantee"));
        }

        // Every income entry whose relative id is not "0" both marks that relative as a default
        // and checks it. For entries with ids "0", "12" and "12", the defaults become ["12"], and
        // "12" is added to the selection once, or not at all if it came preselected.
        defaultGuaranteelist.clear();
        if (incomeExpenseInterfList.size() > 0) {
            for (IncomeExpenseInterf incomeExpenseInterf : incomeExpenseInterfList) {
                String relativeId = incomeExpenseInterf.getRelativeId();
                if (!"0".equals(relativeId)) {
                    if (!defaultGuaranteelist.contains(relativeId)) {
                        defaultGuaranteelist.add(relativeId);
                    }

                    if (!selectedGuarantee.contains(relativeId)) {
                        selectedGuarantee.add(relativeId);
                    }
                }
            }
        }

        // The adapter gets the full relative list, the current selection and the defaults. A tap
        // on a row opens the guarantee editor for that relative; a tap on its checkbox toggles
        // that relative's id.
        adapter = new GuaranteeSelectRvAdapterV2(this, guaranteeList, selectedGuarantee, defaultGuaranteelist);
        adapter.setmOnSelectItemListener(new GuaranteeSelectRvAdapterV2.OnSelectItemListener() {
            @Override
            public void onItemClickListener(int position) {
                GuaranteeEditActivity.launch(AddNewClientRequestSelectGuaranteeActivity.this, mMemberId, guaranteeList.get(position).getRelative_id(), "0");

            }

            @Override
            public void onItemCheckboxClickListener(int position) {
                // The id is toggled in the adapter's selection and in selectedGuarantee, each with
                // its own contains check.
                if (adapter.getSelectedGuarantee().contains(guaranteeList.get(position).getRelative_id())) {
                    adapter.getSelectedGuarantee().remove(guaranteeList.get(position).getRelative_id());
                } else {
                    adapter.getSelectedGuarantee().add(guaranteeList.get(position).getRelative_id());
                }

                if (selectedGuarantee.contains(guaranteeList.get(position).getRelative_id())) {
                    selectedGuarantee.remove(guaranteeList.get(position).getRelative_id());
                } else {
                    selectedGuarantee.add(guaranteeList.get(position).getRelative_id());
                }
            }
        });
        rvSelectGuarantee.setLayoutManager(new LinearLayoutManager(this));
        rvSelectGuarantee.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvSelectGuarantee.setAdapter(adapter);

        // The server lookup runs only for an old-loan repayment with a non-empty contract id.
        // Otherwise the preselection comes only from the extras and the income entries.
        if (is_repay_old_loan == 1 && !TextUtils.isEmpty(repay_contract_id)) {
            loadDefaultSelectedRelatives();
        }
    }

    /**
     * Adds the relative ids the server returns for repay_contract_id to both selections, skipping
     * ids already present, then redraws the list. The merge is posted with runOnUiThread, so the
     * lists and notifyDataSetChanged are touched on the main thread whatever thread the callback
     * runs on. A null result, a failure and the loading callbacks change nothing.
     */
    private void loadDefaultSelectedRelatives() {
        mClientPresenter.getMemberAddRequestRelativePageData(repay_contract_id, new IHttpListCallback<String>() {
            @Override
            public void onSuccess(List<String> result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            for (String string : result) {
                                if (!selectedGuarantee.contains(string)) {
                                    selectedGuarantee.add(string);
                                }
                                if (!adapter.getSelectedGuarantee().contains(string)) {
                                    adapter.getSelectedGuarantee().add(string);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onShowing() {

            }

            @Override
            public void onHideing() {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * The back key leaves the same way as the top-bar left button, so both exits hand back the
     * same two lists with RESULT_CANCELED.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("selected_guarantee", (Serializable) selectedGuarantee);
                // The asset selection goes back unchanged, next to the guarantee selection this
                // screen may have edited.
                intent.putExtra("selected", (Serializable) selected);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * For request code 909, a result code of RESULT_CANCELED means the next step went back, so
     * the selections it returned are taken over. Any other result code also closes this step with
     * RESULT_OK, passing completion down the chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 909) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // Each returned list replaces the local one only when it is present. The adapter's
                // selection is then refilled from selectedGuarantee, so the checkboxes show the
                // returned choice.
                if (data.getSerializableExtra("selected_guarantee") != null) {
                    selectedGuarantee.clear();
                    selectedGuarantee.addAll((List<String>) data.getSerializableExtra("selected_guarantee"));
                    adapter.getSelectedGuarantee().clear();
                    adapter.getSelectedGuarantee().addAll(selectedGuarantee);
                    adapter.notifyDataSetChanged();
                }
                if (data.getSerializableExtra("selected") != null) {
                    selected.clear();
                    selected.addAll((List<String>) data.getSerializableExtra("selected"));
                }
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Writes the current state into the local draft for this member. An existing draft has only
     * its guarantee list and selected guarantees replaced. Without one, a full draft is built from
     * every value received. mMemberId must parse as an int, or Integer.parseInt throws.
     */
    private void refreshDraftData() {
        ClientRequestAddDraftWrapper clientAddDraftData = DbAnalysis.getInstance().getClientAddDraftData(Integer.parseInt(mMemberId));
        if (clientAddDraftData != null) {
            clientAddDraftData.getGuaranteeList().clear();
            clientAddDraftData.getGuaranteeList().addAll(guaranteeList);
            clientAddDraftData.getSelectedGuaranteeList().clear();
            clientAddDraftData.getSelectedGuaranteeList().addAll(selectedGuarantee);
            DbAnalysis.getInstance().saveClientRequestDraft(clientAddDraftData, Integer.parseInt(mMemberId));
        } else {

            ClientRequestAddDraftWrapper clientRequestAddDraftWrapper = new ClientRequestAddDraftWrapper();
            clientRequestAddDraftWrapper.setMemberID(Integer.parseInt(mMemberId));
            clientRequestAddDraftWrapper.setLoanPurposeTypeValue(purposeType);
            clientRequestAddDraftWrapper.setOldLoan(is_repay_old_loan == 1);
            clientRequestAddDraftWrapper.setIds(repay_contract_id);
            clientRequestAddDraftWrapper.setLoanTypeValue(loan_cycle_type);
            clientRequestAddDraftWrapper.setSlaveProduct(isSlave);
            // Lists are stored as new ArrayList copies, so the wrapper does not share list objects
            // with this screen.
            clientRequestAddDraftWrapper.setLoanSlaveProductList(new ArrayList<>(loanSlaveProductBeanList));
            clientRequestAddDraftWrapper.setLoanProductValue(memberCategoryId);
            clientRequestAddDraftWrapper.setLoanProductName(categoryName);
            clientRequestAddDraftWrapper.setCreditUsd(creditUsd);
            clientRequestAddDraftWrapper.setCreditKhr(creditKhr);
            clientRequestAddDraftWrapper.setTerm(term);
            clientRequestAddDraftWrapper.setRate(interestRate);
            clientRequestAddDraftWrapper.setPurpose(purpose);

            clientRequestAddDraftWrapper.setCoordX(coord_x);
            clientRequestAddDraftWrapper.setCoordY(coord_y);
            clientRequestAddDraftWrapper.setLocation(location);
            clientRequestAddDraftWrapper.setTotalIncome(total_income);
            clientRequestAddDraftWrapper.setTotalExpense(total_expense);

            // Income entries must be IncomeExpenseBean instances, or the cast throws. Of the assets
            // only new ones (AssetsAddRequset) are kept; chosen member assets are in selected.
            ArrayList<IncomeExpenseBean> incomeExpenseBeans = new ArrayList<>();
            for (IncomeExpenseInterf incomeExpenseInterf : incomeExpenseInterfList) {
                incomeExpenseBeans.add((IncomeExpenseBean) incomeExpenseInterf);
            }
            clientRequestAddDraftWrapper.setIncomeExpenseList(incomeExpenseBeans);

            ArrayList<AssetsAddRequset> assetsAddRequsets= new ArrayList<>();
            for (IClientRequestAsset assetBean : assetsList){
                if (assetBean instanceof AssetsAddRequset) assetsAddRequsets.add((AssetsAddRequset) assetBean);
            }
            clientRequestAddDraftWrapper.setAssetList(assetsAddRequsets);
            // The selections are copied at save time, so later toggles on this screen do not reach
            // the saved wrapper object.
            clientRequestAddDraftWrapper.setSelectedList(new ArrayList<>(selected));
            clientRequestAddDraftWrapper.setSelectedGuaranteeList(new ArrayList<>(selectedGuarantee));
            clientRequestAddDraftWrapper.setGuaranteeList(new ArrayList<>(guaranteeList));

            clientRequestAddDraftWrapper.setSelectCategoryValue(category_id);
            clientRequestAddDraftWrapper.setSelectSubCategoryValue(sub_category_id);
            // This runs after setLoanPurposeTypeValue(purposeType) above, so loan_purpose_id is
            // the value the new draft keeps.
            clientRequestAddDraftWrapper.setLoanPurposeTypeValue(loan_purpose_id);
            clientRequestAddDraftWrapper.setSubLoanPurposeValue(sub_loan_purpose_id);
            clientRequestAddDraftWrapper.setFeeList(feeList);

            DbAnalysis.getInstance().saveClientRequestDraft(clientRequestAddDraftWrapper, Integer.parseInt(mMemberId));
        }
    }

    /**
     * One handler serves the three buttons and picks the branch by view id.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_next, R.id.btn_assets_other_image_add_draft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                Intent intent = new Intent();
                intent.putExtra("selected_guarantee", (Serializable) selectedGuarantee);
                intent.putExtra("selected", (Serializable) selected);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
            // In draft mode the draft is saved before the next step opens. The next step opens
            // whether or not the draft was saved.
            case R.id.btn_next:
                if (draft){
                    refreshDraftData();
                    ToastUtil.messageToast(this,"Save Sussess");
                }
                // Everything goes on to the image step, including selectedGuarantee with any ids
                // added here from income entries, the server or checkbox taps.
                ClientRequestEditImageActivity.launch(this, mRequestId, purposeType, is_repay_old_loan, repay_contract_id,
                        loan_cycle_type, isSlave, loanSlaveProductBeanList, memberCategoryId, categoryName, mMemberId, uid, creditUsd, creditKhr,
                        term, interestRate, purpose, mAssetsList, coord_x, coord_y, location, total_income, total_expense, incomeExpenseInterfList, assetsList, selected, guaranteeList, selectedGuarantee, category_id,
                        sub_category_id, loan_purpose_id, sub_loan_purpose_id,feeList);
                break;
                // Saves the draft and closes with RESULT_OK, the same result a finished later step
                // produces through onActivityResult.
                case R.id.btn_assets_other_image_add_draft:
                    refreshDraftData();
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

}
