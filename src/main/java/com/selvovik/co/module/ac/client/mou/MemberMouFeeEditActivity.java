/*
 * Shows a form for adding or editing one fee under a MOU contract, and initData2 picks the mode
 * from the fee uid in the launch intent. loadEditData asks ClientPresenter for the choice lists
 * and any earlier values. It fills the three drop-downs and the text fields, and records choices
 * in the mSelected fields through click listeners. submitData checks those fields and the amount
 * text, then sends either the edit or the add request, and on success sets RESULT_OK and closes.
 * Loading, hiding and failure callbacks from both requests are passed to the base activity's
 * handlers.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员 MOU 费用新增/编辑页
 *
 * 表单字段：
 * - ifc_id / currency / amount / amount_type / remark
 *
 * 提交接口按是否为新增区分：
 * - 新增：submitMouFeeAdd（需 mou_contract_id + ifc_id + currency + amount + amount_type + remark）
 * - 编辑：submitMouFeeEdit（需费用 id + ifc_id + currency + amount + amount_type + remark）
 */
public class MemberMouFeeEditActivity extends NetworkBaseActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.down_ifc)
    DownSelectEditor downIfc;
    @BindView(R.id.down_currency)
    DownSelectEditor downCurrency;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.down_amount_type)
    DownSelectEditor downAmountType;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    /**
     * One presenter serves both the load request and the two submit requests.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();

    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    /**
     * Carries only the fee's uid string, not the bean, and its presence decides edit mode.
     */
    private static final String EXTRA_FEE_BEAN = "extra_fee_bean";

    private String mMouContractId;
    private String mFeeId;
    /** 是否编辑模式：有 fee_id 为编辑，否则为新增 */
    private boolean mIsEdit = false;

    /** 下拉候选：费用类型列表 */
    private List<MouFeeEditWrapper.UpfrontFeeBean> mIfcList = new ArrayList<>();
    /** 下拉候选：币种列表 */
    private List<String> mCurrencyList = new ArrayList<>();
    /** 下拉候选：金额类型列表 */
    private List<CommonSelectBean> mAmountTypeList = new ArrayList<>();

    /**
     * Selections that submitData sends; they are set by drop-down clicks or by pre-filled server
     * values, and the first two stay null until then, which is what submitData checks.
     */
    private String mSelectedIfcId;
    private String mSelectedCurrency;
    /**
     * Starts as "1", so a submit without touching the amount-type drop-down still sends a value;
     * submitData never checks this field.
     */
    private String mSelectedAmountType = "1";

    public static void launch(Context context, String mouContractId) {
        // No fee uid goes into the intent, so the screen opens in add mode.
        launch(context, mouContractId, null);
    }

    public static void launch(Context context, String mouContractId, MouFeeBean bean) {
        Intent intent = new Intent(context, MemberMouFeeEditActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        // A null bean leaves the extra absent, which later reads back as null and gives add mode.
        if (bean != null) {
            intent.putExtra(EXTRA_FEE_BEAN, bean.getUid());
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_fee_edit;
    }

    @Override
    protected void initData2() {
        mMouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        mFeeId = getIntent().getStringExtra(EXTRA_FEE_BEAN);
        // Example: a missing extra (null) or "0" gives add mode, while a uid such as "12" gives
        // edit mode.
        mIsEdit = !TextUtils.isEmpty(mFeeId) && !"0".equals(mFeeId);

        tvTopbarTitle.setText(mIsEdit ? R.string.edit_fee : R.string.add_fee);
        // 隐藏右上角按钮，仅保留返回
        tvTopbarRight.setVisibility(View.GONE);

        // Runs after mIsEdit is set, because the pre-fill choice in the callback depends on the
        // mode; in add mode mFeeId is passed as null or "0".
        loadEditData();
    }

    private void loadEditData() {
        mPresenter.getMouFeeEditData(mMouContractId, mFeeId, new IHttpBeanCallback<MouFeeEditWrapper>() {
            @Override
            public void onSuccess(MouFeeEditWrapper wrapper) {
                // A null wrapper leaves the drop-downs empty and every selection unset except the
                // default amount type.
                if (wrapper == null) return;

                // 费用类型下拉
                mIfcList = wrapper.getUpfront_fee_list();
                // An empty list replaces null so toArray and the bounds checks in the listener
                // below keep working.
                if (mIfcList == null) mIfcList = new ArrayList<>();
                // The array is typed as ISelectItem, so toArray needs each element to be an
                // ISelectItem and would throw otherwise; list order is display order, so a click
                // position indexes mIfcList directly.
                ISelectItem[] ifcItems = mIfcList.toArray(new ISelectItem[0]);
                downIfc.setItems(ifcItems);
                downIfc.addClickListener(position -> {
                    // Positions outside the list, such as -1, are ignored and the earlier
                    // selection is kept.
                    if (position >= 0 && position < mIfcList.size()) {
                        mSelectedIfcId = mIfcList.get(position).getUid();
                    }
                });

                // 币种下拉
                mCurrencyList = wrapper.getAllow_currency();
                if (mCurrencyList == null) mCurrencyList = new ArrayList<>();
                // Currency strings are shown as they are and sent back unchanged as the selection.
                String[] currencyArr = mCurrencyList.toArray(new String[0]);
                downCurrency.setItems(currencyArr);
                downCurrency.addClickListener(position -> {
                    if (position >= 0 && position < mCurrencyList.size()) {
                        mSelectedCurrency = mCurrencyList.get(position);
                    }
                });

                // 金额类型下拉
                mAmountTypeList = wrapper.getAmount_type_list();
                if (mAmountTypeList == null) mAmountTypeList = new ArrayList<>();
                CommonSelectBean[] amountTypeArr = mAmountTypeList.toArray(new CommonSelectBean[0]);
                downAmountType.setItems(amountTypeArr);
                downAmountType.addClickListener(position -> {
                    if (position >= 0 && position < mAmountTypeList.size()) {
                        // Stores the chosen item's value, which is what gets submitted, rather
                        // than its position.
                        mSelectedAmountType = mAmountTypeList.get(position).getValue();
                    }
                });

                // 编辑时回显"本次申请数据"，新增时回显"上次申请数据"
                MouFeeEditWrapper.IfcInfoBean display = null;
                // Edit mode reads only the current request info and add mode only the last one; if
                // the matching one is null nothing is pre-filled, even when the other exists.
                if (mIsEdit && wrapper.getMember_credit_request_ifc_info() != null) {
                    display = wrapper.getMember_credit_request_ifc_info();
                } else if (!mIsEdit && wrapper.getLast_member_credit_request_ifc_info() != null) {
                    display = wrapper.getLast_member_credit_request_ifc_info();
                }
                if (display != null) {
                    // Empty values are skipped, so the selection stays unset and submitData will
                    // ask the user to pick one.
                    if (!TextUtils.isEmpty(display.getIfc_id())) {
                        mSelectedIfcId = display.getIfc_id();
                        downIfc.setDefaultValue(display.getIfc_id());
                    }
                    if (!TextUtils.isEmpty(display.getCurrency())) {
                        mSelectedCurrency = display.getCurrency();
                        downCurrency.setDefaultValue(display.getCurrency());
                    }
                    // Amount type is applied with no empty check whenever display exists,
                    // replacing the default "1".
                    mSelectedAmountType = String.valueOf(display.getAmount_type());
                    downAmountType.setDefaultValue(mSelectedAmountType);
                    // A null or empty amount or remark becomes empty text.
                    etAmount.setText(emptyToDash(display.getAmount()));
                    etRemark.setText(emptyToDash(display.getRemark()));
                }
            }

            @Override
            public void onShowing() {
                MemberMouFeeEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouFeeEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                MemberMouFeeEditActivity.this.onFailed(errCode, errMsg);
            }
        });
    }

    /**
     * Both bound clicks come through here; any other view id does nothing.
     */
    @OnClick({R.id.btn_submit, R.id.btn_topbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitData();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in the order fee type, currency, amount; the first missing one shows a toast and
     * stops, so only one message appears per tap.
     */
    private void submitData() {
        if (TextUtils.isEmpty(mSelectedIfcId)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_fee_type));
            return;
        }
        if (TextUtils.isEmpty(mSelectedCurrency)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_currency));
            return;
        }
        // Trimmed before the check, so spaces alone count as empty; the text is not checked as a
        // number here.
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.messageToast(this, getString(R.string.please_enter_amount));
            return;
        }
        // The remark may be empty and is sent as-is after trimming.
        String remark = etRemark.getText().toString().trim();

        // Edit sends the fee id and add sends the contract id; the other five fields are the same
        // for both.
        if (mIsEdit) {
            mPresenter.submitMouFeeEdit(mFeeId, mSelectedIfcId, mSelectedCurrency,
                    amount, mSelectedAmountType, remark, new IHttpEmptyCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.messageToast(MemberMouFeeEditActivity.this, getString(R.string.save_success));
                    // The result is set before finish so it is in place when the screen closes.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onShowing() {
                    MemberMouFeeEditActivity.this.onShowing();
                }

                @Override
                public void onHideing() {
                    MemberMouFeeEditActivity.this.onHideing();
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    MemberMouFeeEditActivity.this.onFailed(errCode, errMsg);
                }
            });
        } else {
            mPresenter.submitMouFeeAdd(mMouContractId, mSelectedIfcId, mSelectedCurrency,
                    amount, mSelectedAmountType, remark, new IHttpEmptyCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.messageToast(MemberMouFeeEditActivity.this, getString(R.string.save_success));
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onShowing() {
                    MemberMouFeeEditActivity.this.onShowing();
                }

                @Override
                public void onHideing() {
                    MemberMouFeeEditActivity.this.onHideing();
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    MemberMouFeeEditActivity.this.onFailed(errCode, errMsg);
                }
            });
        }
    }

    /**
     * Returns "" for null or empty input and the input otherwise, so setText never receives null.
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
