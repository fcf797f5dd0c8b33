/*
 * Loads the request's charges and the available fee types in one call, shows the charges in a
 * list, and opens one dialog form both for a new charge and for editing one. Adding, editing and
 * deleting each go through ClientPresenter with a Done callback, which toasts and reloads the
 * whole list on success. The fee types from the last load feed the dialog's type dropdown, and
 * picking a type fetches that type's custom code inputs into the dialog. Loading indicators and
 * failures from these requests are forwarded to the base activity.
 */
package com.selvovik.co.module.ac.client.interest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.InterestFeeRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.FeeType;
import com.selvovik.co.bean.InterestFeeBean;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * The interest and fee charges of one credit request: list, add, edit and delete. A charge is one
 * fee type with a currency, an amount, a remark and the fee type's custom codes.
 */
public class InterestFeeChargeListActivity extends NetworkBaseActivity {

    RecyclerView rvInterestCharge;
    AutoMarqueeTextView tvTopbarTitle;

    private String mRequestId;
    /**
     * The adapter holds this same list object, so getData refills it in place and only notifies
     * the adapter.
     */
    private final List<InterestFeeBean> mFeeList = new ArrayList<>();
    /**
     * Fee types from the last getData, offered in the dialog's type dropdown; empty until the
     * first load returns.
     */
    private final List<FeeType> mFeeTypes = new ArrayList<>();
    private InterestFeeRvAdapter mAdapter;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    public static void launch(Context context, String requestId) {
        Intent intent = new Intent(context, InterestFeeChargeListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest_fee_charge_list;
    }

    @Override
    protected void initData2() {
        mRequestId = getIntent().getStringExtra("request_id");
        tvTopbarTitle.setText(R.string.interest_fee_charge);
        // Edit and delete clicks arrive as positions into mFeeList.
        mAdapter = new InterestFeeRvAdapter(this, mFeeList);
        mAdapter.setInterestFeeClickListener(new InterestFeeRvAdapter.OnInterestFeeClickListener() {
            @Override
            public void onInterestFeeDeleteClick(int position) {
                // The uid is read before the dialog opens, so the delete targets the clicked row
                // even if a reload reorders the list in the meantime.
                String uid = mFeeList.get(position).getUid();
                new PromptDialog(InterestFeeChargeListActivity.this, getString(R.string.delete_fee_confirm), true, result -> {
                    // 1 is the confirming button; any other answer does nothing.
                    if (result == 1) {
                        mClientPresenter.deleteInterestFee(uid, new Done());
                    }
                }).show();
            }

            @Override
            public void onInterestFeeEditClick(int position) {
                // The same dialog as for adding, filled from this charge.
                showFeeDialog(mFeeList.get(position));
            }
        });
        rvInterestCharge.setLayoutManager(new LinearLayoutManager(this));
        rvInterestCharge.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvInterestCharge.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        mClientPresenter.getInterestFeeList(mRequestId, new IHttpBeanCallback<InterestFeeMixtureBean>() {
            @Override
            public void onSuccess(InterestFeeMixtureBean bean) {
                // Both lists are replaced together; a null part of the answer empties that list
                // instead of keeping the old entries.
                mFeeTypes.clear();
                if (bean.getFeeTypes() != null) {
                    mFeeTypes.addAll(bean.getFeeTypes());
                }
                mFeeList.clear();
                if (bean.getFeeBeans() != null) {
                    mFeeList.addAll(bean.getFeeBeans());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                InterestFeeChargeListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                InterestFeeChargeListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                InterestFeeChargeListActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * The add/edit form: fee type, currency, amount, remark and the type's custom codes; fee is null
     * for a new charge.
     */
    private void showFeeDialog(InterestFeeBean fee) {
        // A new form view is inflated for each dialog, so inputs never carry over between
        // openings.
        View form = getLayoutInflater().inflate(R.layout.dialog_interest_fee_edit, null);
        DownSelectEditor downType = form.findViewById(R.id.down_interest_fee_type);
        DownSelectEditor downCurrency = form.findViewById(R.id.down_interest_fee_currency);
        EditText editAmount = form.findViewById(R.id.edit_interest_fee_amount);
        EditText editRemark = form.findViewById(R.id.edit_interest_fee_remark);
        RecyclerView rvCode = form.findViewById(R.id.rv_interest_fee_custom_code);
        rvCode.setLayoutManager(new LinearLayoutManager(this));
        downType.setTitle(getString(R.string.please_select_fee_type));
        downType.setItems(mFeeTypes);
        // Currencies come from the locally stored system data; when that has none, the two fixed
        // codes are offered instead.
        List<String> currency = new InitAPI(this).jsonSystemDataInit().getCurrency();
        downCurrency.setItems(currency == null ? new String[]{"USD", "KHR"} : currency.toArray(new String[0]));
        // Editing shows the charge's stored codes and values directly, without a request.
        if (fee != null) {
            downType.setDefaultValue(fee.getIfcId(), false);
            downCurrency.setDefaultValue(fee.getCurrency(), false);
            editAmount.setText(fee.getAmount());
            editRemark.setText(fee.getRemark());
            showCodes(rvCode, fee.getCustom_code_list());
        } else {
            // A new charge starts on the first currency with its text shown; with no currencies
            // the text stays empty.
            downCurrency.setSelectedIndex(0, false);
            downCurrency.setText(downCurrency.getItems().length > 0 ? downCurrency.getItems()[0].getText(this) : "");
        }
        // Attached after the defaults are set. Each type change loads the codes for the new type,
        // passing the charge uid when editing and null when adding, and replaces whatever code
        // inputs the form had.
        downType.addChangedListener((oldIndex, newIndex) -> loadCodes(rvCode, downType.getSelectedValue(), fee == null ? null : fee.getUid()));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(fee == null ? R.string.add_fee : R.string.edit_fee)
                .setView(form)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit, null)
                .create();
        // getButton returns null until show has run, so the listener below has to be set after it.
        dialog.show();
        // The dialog stays open until the form is complete.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure: type, then amount, then the
            // custom codes.
            String type = downType.getSelectedValue();
            String amount = editAmount.getText().toString().trim();
            if (TextUtils.isEmpty(type)) {
                ToastUtil.messageToast(this, getString(R.string.please_select_fee_type));
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.messageToast(this, getString(R.string.please_input_amount));
                return;
            }
            // No adapter means the type has no codes, and an empty code string is sent.
            CustomContractInfoRvAdapter codes = (CustomContractInfoRvAdapter) rvCode.getAdapter();
            if (codes != null && !codes.valueCheck()) {
                ToastUtil.messageToast(this, getString(R.string.check_custom_field_input));
                return;
            }
            String codeInfo = codes == null ? "" : codes.generateSubmit();
            String cur = downCurrency.getSelectedValue();
            String remark = editRemark.getText().toString().trim();
            // fee decides the call: null adds a charge to the request, otherwise the charge with
            // that uid is edited.
            if (fee == null) {
                mClientPresenter.addInterestFee(mRequestId, type, cur, amount, remark, codeInfo, new Done());
            } else {
                mClientPresenter.editInterestFee(fee.getUid(), type, cur, amount, remark, codeInfo, new Done());
            }
            // Dismissed as soon as the request is sent, not when it succeeds, so a failure reaches
            // onFailed after the dialog is already closed.
            dialog.dismiss();
        });
    }

    /** The fee type's custom codes, with the fee's saved values when one is edited. */
    private void loadCodes(RecyclerView rvCode, String type, String feeId) {
        // On failure showCodes is not called, so the previous code inputs stay in the form.
        mClientPresenter.getInterestFeeCustomCodeList(type, feeId, new IHttpBeanCallback<InterestFeeMixtureBean>() {
            @Override
            public void onSuccess(InterestFeeMixtureBean bean) {
                showCodes(rvCode, bean.getCustom_code_list());
            }

            @Override
            public void onShowing() {
                InterestFeeChargeListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                InterestFeeChargeListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                InterestFeeChargeListActivity.this.onFailed(code, msg);
            }
        });
    }

    /** One input per code; no list when the type has none. */
    private void showCodes(RecyclerView rvCode, List<CustomDataBean> codes) {
        // A null adapter clears the inputs left by a previously chosen type.
        rvCode.setAdapter(codes == null || codes.isEmpty() ? null : new CustomContractInfoRvAdapter(this, codes));
    }

    /** After an add, edit or delete: a toast and the list again. */
    private class Done implements IHttpEmptyCallback {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(InterestFeeChargeListActivity.this, getString(R.string.success));
            // Reloads both the fees and the fee types, so the list matches the server after each
            // change.
            getData();
        }

        @Override
        public void onShowing() {
            InterestFeeChargeListActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            InterestFeeChargeListActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String msg) {
            InterestFeeChargeListActivity.this.onFailed(code, msg);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.rl_add_fee:
                // Null opens the form for a new charge.
                showFeeDialog(null);
                break;
            default:
                break;
        }
    }
}
