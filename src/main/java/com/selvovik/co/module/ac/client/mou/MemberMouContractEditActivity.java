/*
 * Shows a form for creating or editing one MOU contract, fills it from a single presenter request,
 * validates the input and sends it back through the presenter. initData2 reads the two ids from
 * the launching intent, wires the branch and CO dropdowns and the amount preview, loads branches
 * from local system data, then starts the request. The request's success callback fills the type,
 * state and custom-field lists and stores every user as a CO candidate. It then prefills the
 * fields, from the contract itself when editing or from the previous contract and the logged-in
 * user when adding. Branch and CO choices live in two id fields shared by the click listeners, the
 * loader and submitData, and filterCoListByBranch rebuilds the CO dropdown whenever the branch
 * changes. After a successful save the activity returns RESULT_OK, with the saved contract id when
 * the response carries one.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

// MOU contract add/edit form: type, branch, CO (linked to branch), state, dates,
// amounts, staff counts, custom fields. Edit mode prefills from getMouContractEditData.
public class MemberMouContractEditActivity extends NetworkBaseActivity {

    /**
     * Intent keys; EXTRA_MOU_CONTRACT_ID is also the key for the saved contract id in the result
     * intent after a successful submit.
     */
    private static final String EXTRA_MOU_ID = "extra_mou_id";
    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";

    /**
     * A null, empty or "0" mouContractId opens the form in add mode, and any other value opens it
     * in edit mode (see initData2).
     */
    public static void launch(Context context, String mouId, String mouContractId) {
        Intent intent = new Intent(context, MemberMouContractEditActivity.class);
        intent.putExtra(EXTRA_MOU_ID, mouId);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        context.startActivity(intent);
    }

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    /**
     * Type and state are read from their dropdowns at submit time, while the branch and CO
     * dropdowns only feed the id fields further down.
     */
    @BindView(R.id.down_type)
    DownSelectEditor downType;
    @BindView(R.id.down_branch)
    DownSelectEditor downBranch;
    @BindView(R.id.down_co)
    DownSelectEditor downCo;
    @BindView(R.id.down_state)
    DownSelectEditor downState;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.et_mou_title)
    EditText etMouTitle;
    @BindView(R.id.et_limit_amount)
    EditText etLimitAmount;
    @BindView(R.id.tv_limit_amount_display)
    TextView tvLimitAmountDisplay;
    @BindView(R.id.et_interest_rate)
    EditText etInterestRate;
    @BindView(R.id.et_loan_term)
    EditText etLoanTerm;
    @BindView(R.id.et_total_init_vehicle)
    EditText etTotalInitVehicle;
    @BindView(R.id.et_total_init_staff)
    EditText etTotalInitStaff;
    @BindView(R.id.rv_custom_code)
    CustomRecyclerView rvCustomCode;

    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    private ClientPresenter mPresenter = new ClientPresenter();

    private String mMouId;
    private String mMouContractId;
    private boolean mIsEdit = false;

    private List<CommonSelectBean> mTypeList = new ArrayList<>();
    private List<CommonSelectBean> mStateList = new ArrayList<>();
    /**
     * Positions here must match the items given to downBranch, because its click listener receives
     * the picked position and looks the branch up by it.
     */
    private List<Branch> mBranchList = new ArrayList<>();
    /**
     * All users from the response, the unfiltered CO candidates; it stays empty until the
     * edit-data request succeeds, so picking a branch earlier gives an empty CO dropdown.
     */
    private List<OfficerBean> mCoList = new ArrayList<>();
    /**
     * The subset of mCoList for the chosen branch, in the same order as the items in downCo; the
     * CO click listener indexes into it.
     */
    private List<OfficerBean> mFilteredCoList = new ArrayList<>();
    private List<CustomDataBean> mCustomCodeList = new ArrayList<>();

    private CustomContractInfoRvAdapter mCustomCodeAdapter;
    /**
     * Chosen branch and CO ids; submitData reads these rather than the dropdowns, so every change
     * of selection has to go through them.
     */
    private String mSelectedBranchId;
    private String mSelectedCoId;
    private String mCurrentUserId; // current logged-in user id for default CO

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_contract_edit;
    }

    @Override
    protected void initData2() {
        mMouId = getIntent().getStringExtra(EXTRA_MOU_ID);
        mMouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        // Example: an id of "0", or an empty or missing extra, gives add mode, while "15" gives
        // edit mode.
        mIsEdit = !TextUtils.isEmpty(mMouContractId) && !"0".equals(mMouContractId);

        tvTopbarTitle.setText(mIsEdit ? R.string.edit_contract : R.string.add_contract);
        tvTopbarRight.setVisibility(View.GONE);

        // Read once here; in add mode it decides the default branch and CO when the previous
        // contract gives no branch.
        mCurrentUserId = GlobalModel.getInstance().getCurUser().getUid();

        downBranch.addClickListener(new DownSelectEditor.ClickListener() {
            @Override
            public void onClick(int which) {
                // The bounds check ignores any position outside the list, for example a negative
                // one.
                if (which >= 0 && which < mBranchList.size()) {
                    Branch branch = mBranchList.get(which);
                    mSelectedBranchId = branch.getUid();
                    // Rebuilds the CO dropdown for the new branch and drops the chosen CO if it
                    // does not belong to that branch.
                    filterCoListByBranch(mSelectedBranchId);
                }
            }
        });

        downCo.addClickListener(new DownSelectEditor.ClickListener() {
            @Override
            public void onClick(int which) {
                if (which >= 0 && which < mFilteredCoList.size()) {
                    OfficerBean officer = mFilteredCoList.get(which);
                    // Only the id is kept, and submitData sends it as the CO.
                    mSelectedCoId = officer.getUid();
                }
            }
        });

        // Show the formatted limit amount below the input
        etLimitAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Commas are stripped before parsing, so "1,250,000" parses as 1250000.0; an empty
                // field, or text that still does not parse, clears the preview.
                String raw = s.toString().replace(",", "");
                if (!TextUtils.isEmpty(raw)) {
                    try {
                        double val = Double.parseDouble(raw);
                        tvLimitAmountDisplay.setText(AppUtil.formatAmount(val));
                    } catch (NumberFormatException e) {
                        tvLimitAmountDisplay.setText("");
                    }
                } else {
                    tvLimitAmountDisplay.setText("");
                }
            }
        });

        // Branches come synchronously from local data, so they are in place before the
        // asynchronous edit data arrives and applies its branch default.
        loadBranchList();
        loadEditData();
    }

    private void loadBranchList() {
        mBranchList.clear();
        // Each Branch is handed to the dropdown as an ISelectItem, in list order.
        mBranchList.addAll(new InitAPI(this).jsonSystemDataInit().getBranchList());
        downBranch.setItems(mBranchList.toArray(new ISelectItem[0]));
    }

    /**
     * An empty branchId keeps every candidate; otherwise only officers whose branch id equals it
     * exactly as a string are kept. Example: candidates in branches "1", "2", "1" with branchId
     * "1" leave the first and third.
     */
    private void filterCoListByBranch(String branchId) {
        mFilteredCoList.clear();
        if (TextUtils.isEmpty(branchId)) {
            mFilteredCoList.addAll(mCoList);
        } else {
            for (OfficerBean officer : mCoList) {
                if (branchId.equals(officer.getBranch_id())) {
                    mFilteredCoList.add(officer);
                }
            }
        }
        // setItems resets the dropdown, so any earlier CO selection has to be shown again below.
        downCo.setItems(mFilteredCoList.toArray(new ISelectItem[0]));

        // Validate selectedCoId still valid
        if (!TextUtils.isEmpty(mSelectedCoId)) {
            // Example: with mSelectedCoId "7" and no officer "7" in the filtered list, found stays
            // false.
            boolean found = false;
            for (OfficerBean officer : mFilteredCoList) {
                if (mSelectedCoId.equals(officer.getUid())) {
                    found = true;
                    break;
                }
            }
            // A CO outside the newly chosen branch is cleared in both the field and the dropdown.
            // Otherwise submit could send a CO from a different branch than the one shown. A CO
            // still in the branch is shown again, since setItems has reset the dropdown.
            if (!found) {
                mSelectedCoId = null;
            }
            downCo.setDefaultValue(mSelectedCoId);
        }
    }

    private void loadEditData() {
        mPresenter.getMouContractEditData(mMouId, mMouContractId, new IHttpBeanCallback<MouContractEditWrapper>() {
            @Override
            public void onSuccess(MouContractEditWrapper data) {
                // A null response leaves the form as it is, with the type, state and CO dropdowns
                // holding no items.
                if (data == null) return;

                MouContractEditWrapper.InfoBean info = data.getInfo();

                // Type list
                mTypeList = data.getType_list();
                if (mTypeList == null) mTypeList = new ArrayList<>();
                downType.setItems(mTypeList.toArray(new CommonSelectBean[0]));
                // Server-marked defaults are applied first so that the prefill below can override
                // them.
                String defaultType = CommonSelectBean.findDefaultKey(mTypeList);
                if (!TextUtils.isEmpty(defaultType)) {
                    downType.setDefaultValue(defaultType);
                }

                // State list
                mStateList = data.getState_list();
                if (mStateList == null) mStateList = new ArrayList<>();
                downState.setItems(mStateList.toArray(new CommonSelectBean[0]));
                String defaultState = CommonSelectBean.findDefaultKey(mStateList);
                if (!TextUtils.isEmpty(defaultState)) {
                    downState.setDefaultValue(defaultState);
                }

                // Custom code list
                mCustomCodeList = data.getCustom_code_list();
                if (mCustomCodeList == null) mCustomCodeList = new ArrayList<>();
                // Must follow the assignment above. The adapter is built only for a non-empty
                // list, and a null adapter makes submitData skip the custom-field checks.
                initCustomCodeAdapter();

                // CO list
                mCoList.clear();
                List<OfficerBean> allUsers = data.getAll_user_list();
                if (allUsers != null) {
                    // Only the full list is stored here; the CO dropdown gets its items when
                    // filterCoListByBranch runs below or on a branch click.
                    mCoList.addAll(allUsers);
                }

                if (mIsEdit) {
                    // Edit mode - prefill from info
                    if (info != null) {
                        if (!TextUtils.isEmpty(String.valueOf(info.getType()))) {
                            downType.setDefaultValue(String.valueOf(info.getType()));
                        }
                        // Ids of zero or below count as unset and leave the selection empty.
                        if (info.getBranch_id() > 0) {
                            mSelectedBranchId = String.valueOf(info.getBranch_id());
                        }
                        if (info.getUser_id() > 0) {
                            mSelectedCoId = String.valueOf(info.getUser_id());
                        }
                        if (!TextUtils.isEmpty(String.valueOf(info.getState()))) {
                            downState.setDefaultValue(String.valueOf(info.getState()));
                        }
                        if (!TextUtils.isEmpty(info.getMou_title())) {
                            etMouTitle.setText(info.getMou_title());
                        }
                        // The term is recomputed after each date, so once both dates are set
                        // tvTerm shows their month difference.
                        if (!TextUtils.isEmpty(info.getStart_date())) {
                            tvStartDate.setText(info.getStart_date());
                            calculateTerm();
                        }
                        if (!TextUtils.isEmpty(info.getEnd_date())) {
                            tvEndDate.setText(info.getEnd_date());
                            calculateTerm();
                        }
                        if (!TextUtils.isEmpty(info.getLimit_amount())) {
                            etLimitAmount.setText(info.getLimit_amount());
                        }
                        if (!TextUtils.isEmpty(info.getInterest_rate())) {
                            etInterestRate.setText(info.getInterest_rate());
                        }
                        // A loan term of zero or below leaves the field blank, so submitData will
                        // ask for it.
                        if (info.getLoan_term() > 0) {
                            etLoanTerm.setText(String.valueOf(info.getLoan_term()));
                        }
                        if (!TextUtils.isEmpty(info.getTotal_init_vehicle())) {
                            etTotalInitVehicle.setText(info.getTotal_init_vehicle());
                        }
                        if (!TextUtils.isEmpty(info.getTotal_init_staff())) {
                            etTotalInitStaff.setText(info.getTotal_init_staff());
                        }
                    }
                } else {
                    // Add mode - prefill from last_info
                    MouContractEditWrapper.InfoBean lastInfo = data.getLast_info();
                    if (lastInfo != null) {
                        // String.valueOf turns the value into text, and "0" and "null" are skipped
                        // so the server default set above stays in place.
                        String lastType = String.valueOf(lastInfo.getType());
                        if (!TextUtils.isEmpty(lastType) && !"null".equals(lastType) && !"0".equals(lastType)) {
                            downType.setDefaultValue(lastType);
                        }
                        String lastState = String.valueOf(lastInfo.getState());
                        if (!TextUtils.isEmpty(lastState) && !"null".equals(lastState) && !"0".equals(lastState)) {
                            downState.setDefaultValue(lastState);
                        }
                        // Copies the previous contract's branch and CO; its dates are not copied,
                        // so a new contract always starts with blank dates and term.
                        if (lastInfo.getBranch_id() > 0) {
                            mSelectedBranchId = String.valueOf(lastInfo.getBranch_id());
                        }
                        if (lastInfo.getUser_id() > 0) {
                            mSelectedCoId = String.valueOf(lastInfo.getUser_id());
                        }
                        if (!TextUtils.isEmpty(lastInfo.getMou_title())) {
                            etMouTitle.setText(lastInfo.getMou_title());
                        }
                        if (!TextUtils.isEmpty(lastInfo.getLimit_amount())) {
                            etLimitAmount.setText(lastInfo.getLimit_amount());
                        }
                        if (!TextUtils.isEmpty(lastInfo.getInterest_rate())) {
                            etInterestRate.setText(lastInfo.getInterest_rate());
                        }
                        if (lastInfo.getLoan_term() > 0) {
                            etLoanTerm.setText(String.valueOf(lastInfo.getLoan_term()));
                        }
                        if (!TextUtils.isEmpty(lastInfo.getTotal_init_vehicle())) {
                            etTotalInitVehicle.setText(lastInfo.getTotal_init_vehicle());
                        }
                        if (!TextUtils.isEmpty(lastInfo.getTotal_init_staff())) {
                            etTotalInitStaff.setText(lastInfo.getTotal_init_staff());
                        }
                    }

                    // Default branch: prefer last_info's branch, then current user's branch
                    if (TextUtils.isEmpty(mSelectedBranchId) && !TextUtils.isEmpty(mCurrentUserId) && allUsers != null) {
                        // Fallback when the previous contract gives no branch: the logged-in
                        // user's own entry supplies the branch, and that user becomes the CO,
                        // replacing any CO id taken from the previous contract.
                        for (OfficerBean officer : allUsers) {
                            if (mCurrentUserId.equals(officer.getUid())) {
                                mSelectedBranchId = officer.getBranch_id();
                                // Default CO to current user
                                mSelectedCoId = mCurrentUserId;
                                break;
                            }
                        }
                    }
                }

                // Apply branch default and populate CO list
                if (mIsEdit && !TextUtils.isEmpty(mSelectedBranchId)) {
                    downBranch.setDefaultValue(mSelectedBranchId);
                    filterCoListByBranch(mSelectedBranchId);
                    // filterCoListByBranch has already shown a CO that belongs to the branch; this
                    // repeats the step for edit mode and does nothing if the CO was cleared.
                    applyCoDefaultValue();
                } else if (!mIsEdit) {
                    if (!TextUtils.isEmpty(mSelectedBranchId)) {
                        downBranch.setDefaultValue(mSelectedBranchId);
                        filterCoListByBranch(mSelectedBranchId);
                        if (!TextUtils.isEmpty(mSelectedCoId)) {
                            // Add mode sets the CO directly after filtering instead of going
                            // through applyCoDefaultValue.
                            downCo.setDefaultValue(mSelectedCoId);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {}

            @Override
            public void onShowing() {
                // Forwards the request's show and hide callbacks to the activity's inherited
                // handlers of the same names.
                MemberMouContractEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouContractEditActivity.this.onHideing();
            }
        });
    }

    private void applyCoDefaultValue() {
        // Acts only in edit mode, so calling it in add mode changes nothing.
        if (mIsEdit && !TextUtils.isEmpty(mSelectedCoId)) {
            downCo.setDefaultValue(mSelectedCoId);
        }
    }

    private void initCustomCodeAdapter() {
        // An empty list hides the section and leaves mCustomCodeAdapter unchanged, which is null
        // on the first load.
        if (mCustomCodeList == null || mCustomCodeList.isEmpty()) {
            rvCustomCode.setVisibility(View.GONE);
            return;
        }
        rvCustomCode.setVisibility(View.VISIBLE);
        mCustomCodeAdapter = new CustomContractInfoRvAdapter(this, mCustomCodeList);
        rvCustomCode.setLayoutManager(new LinearLayoutManager(this));
        rvCustomCode.setAdapter(mCustomCodeAdapter);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                // Closes without saving and without setting a result.
                finish();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    @OnClick(R.id.tv_start_date)
    public void onStartDateClick() {
        // The dialog opens on the date already shown, and the picked date is written back padded
        // before the term is recomputed.
        DateSelectDialog dialog = new DateSelectDialog(this, false, 3);
        dialog.setInitialDate(tvStartDate.getText().toString());
        dialog.setOnSelectDateComplete((date, item) -> {
            tvStartDate.setText(DateUtil.formatDatePad(date));
            calculateTerm();
        });
        dialog.show();
    }

    @OnClick(R.id.tv_end_date)
    public void onEndDateClick() {
        // Mirrors onStartDateClick for the end date; both paths end in calculateTerm.
        DateSelectDialog dialog = new DateSelectDialog(this, false, 3);
        dialog.setInitialDate(tvEndDate.getText().toString());
        dialog.setOnSelectDateComplete((date, item) -> {
            tvEndDate.setText(DateUtil.formatDatePad(date));
            calculateTerm();
        });
        dialog.show();
    }

    private void calculateTerm() {
        String startStr = tvStartDate.getText().toString();
        String endStr = tvEndDate.getText().toString();
        // A negative result leaves the previous term text untouched.
        int months = DateUtil.monthsBetween(startStr, endStr);
        if (months >= 0) {
            tvTerm.setText(String.valueOf(months));
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap with a toast naming it: type,
     * branch, CO, state, both dates and their order, term, limit amount, interest rate, loan term,
     * the vehicle and staff totals, then the custom fields. The MOU title is the only field sent
     * without a check.
     */
    private void submitData() {
        // Type
        String type = downType.getSelectedValue();
        if (TextUtils.isEmpty(type)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_type));
            return;
        }

        // Branch
        String branchId = mSelectedBranchId;
        if (TextUtils.isEmpty(branchId)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_branch));
            return;
        }

        // CO
        String coId = mSelectedCoId;
        if (TextUtils.isEmpty(coId)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_co));
            return;
        }

        // State
        String state = downState.getSelectedValue();
        if (TextUtils.isEmpty(state)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_state));
            return;
        }

        // Start date
        String startDate = tvStartDate.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_register_date));
            return;
        }

        // End date
        String endDate = tvEndDate.getText().toString();
        if (TextUtils.isEmpty(endDate)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_register_expired_date));
            return;
        }

        // Plain string comparison, so it orders dates correctly only when both strings share the
        // same fixed-width layout with the year first.
        if (startDate.compareTo(endDate) > 0) {
            ToastUtil.messageToast(this, getString(R.string.start_date_not_later_than_end_date));
            return;
        }

        // MOU Title
        String mouTitle = etMouTitle.getText().toString().trim();

        // Limit amount
        String limitAmount = etLimitAmount.getText().toString().trim();

        // Interest rate
        String interestRate = etInterestRate.getText().toString().trim();

        // Loan term
        String loanTerm = etLoanTerm.getText().toString().trim();

        // Total initial vehicles
        String totalInitVehicle = etTotalInitVehicle.getText().toString().trim();

        // Total initial staff
        String totalInitStaff = etTotalInitStaff.getText().toString().trim();

        // Term (display field)
        String term = tvTerm.getText().toString().trim();

        // Term is the computed month count, so it stays empty until a date pair has produced a
        // non-negative difference.
        if (TextUtils.isEmpty(term)) {
            ToastUtil.messageToast(this, getString(R.string.please_input_term_months));
            return;
        }

        if (TextUtils.isEmpty(limitAmount)) {
            ToastUtil.messageToast(this, getString(R.string.please_input_limit_amount));
            return;
        }

        if (TextUtils.isEmpty(interestRate)) {
            ToastUtil.messageToast(this, getString(R.string.please_input_interest_rate_per_month));
            return;
        }

        if (TextUtils.isEmpty(loanTerm)) {
            ToastUtil.messageToast(this, getString(R.string.please_input_loan_term_months));
            return;
        }

        if (TextUtils.isEmpty(totalInitVehicle)) {
            ToastUtil.messageToast(this, getString(R.string.please_input_total_initial_vehicles));
            return;
        }

        if (TextUtils.isEmpty(totalInitStaff)) {
            ToastUtil.messageToast(this, getString(R.string.please_input_total_initial_staff));
            return;
        }

        // Custom code validation
        String codeSubmit = "";
        // No adapter means no custom fields were loaded, and an empty string is sent in their
        // place.
        if (mCustomCodeAdapter != null) {
            if (!mCustomCodeAdapter.valueCheck()) {
                ToastUtil.messageToast(this, getString(R.string.check_custom_field_input));
                return;
            }
            codeSubmit = mCustomCodeAdapter.generateSubmit();
        }

        // mMouContractId is sent as received, so the same call serves both adding and editing.
        mPresenter.submitMouContractInfo(mMouId, mMouContractId, type, branchId, coId,
                state, startDate, endDate, term, limitAmount,
                interestRate, loanTerm, totalInitVehicle, totalInitStaff,
                mouTitle, codeSubmit, new IHttpBeanCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.messageToast(MemberMouContractEditActivity.this, getString(R.string.save_success));
                        Intent result = new Intent();
                        // The response is turned into a string and returned as the contract id
                        // only when it is non-null and non-empty; otherwise the result carries no
                        // id.
                        if (data != null && !TextUtils.isEmpty(data.toString())) {
                            result.putExtra(EXTRA_MOU_CONTRACT_ID, data.toString());
                        }
                        setResult(RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String msg) {}

                    @Override
                    public void onShowing() {
                        MemberMouContractEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouContractEditActivity.this.onHideing();
                    }
                });
    }
}
