/*
 * Screen that adds or edits one business entry under an MOU contract. launch packs the contract id
 * and an optional business id into the Intent; initData2 reads them back, picks edit or add mode
 * from the business id, sets the title and calls loadEditData, which pre-fills the four text
 * fields from ClientPresenter data. Tapping submit sends the trimmed field text through the same
 * presenter and, on success, shows a toast, sets RESULT_OK and closes. Progress and errors from
 * both calls go to the activity's own onShowing, onHideing and onFailed.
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
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

public class MemberMouBusinessEditActivity extends NetworkBaseActivity {

    /**
     * Intent extra keys used by launch to write and by initData2 to read, so both sides must use
     * these constants.
     */
    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    private static final String EXTRA_BUSINESS_ID = "extra_business_id";

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_terms)
    EditText etTerms;
    @BindView(R.id.et_income)
    EditText etIncome;
    @BindView(R.id.et_expense)
    EditText etExpense;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    private final ClientPresenter mPresenter = new ClientPresenter();

    private String mMouContractId;
    private String mBusinessId;
    /**
     * True only when the business id is neither empty nor "0"; it picks the title and decides
     * whether loadEditData reads info or last_info.
     */
    private boolean mIsEdit = false;

    /**
     * Add mode. The null is cast to String so the call resolves to the String overload, because a
     * bare null would also match the MouBusinessBean overload.
     */
    public static void launch(Context context, String mouContractId) {
        launch(context, mouContractId, (String) null);
    }

    public static void launch(Context context, String mouContractId, MouBusinessBean bean) {
        // A null bean also gives a null id and therefore add mode.
        launch(context, mouContractId, bean != null ? bean.getUid() : null);
    }

    public static void launch(Context context, String mouContractId, String businessId) {
        Intent intent = new Intent(context, MemberMouBusinessEditActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        intent.putExtra(EXTRA_BUSINESS_ID, businessId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        mMouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        mBusinessId = getIntent().getStringExtra(EXTRA_BUSINESS_ID);
        // Examples: a null id or "" gives add mode, "0" gives add mode, and "15" gives edit mode.
        mIsEdit = !TextUtils.isEmpty(mBusinessId) && !"0".equals(mBusinessId);
        tvTopbarTitle.setText(mIsEdit ? R.string.edit_business : R.string.add_business);
        tvTopbarRight.setVisibility(View.GONE);
        // Data is loaded in both modes; in add mode the business id passed along is null, "" or
        // "0".
        loadEditData();
    }

    private void loadEditData() {
        mPresenter.getMouBusinessEditData(mMouContractId, mBusinessId, new IHttpBeanCallback<MouBusinessEditWrapper>() {
            @Override
            public void onSuccess(MouBusinessEditWrapper responseBean) {
                if (responseBean == null) return;
                MouBusinessEditWrapper.InfoBean info = null;
                // Edit mode fills from getInfo and add mode from getLast_info. If the chosen one
                // is null, the fields keep their current text.
                if (mIsEdit && responseBean.getInfo() != null) {
                    info = responseBean.getInfo();
                } else if (!mIsEdit && responseBean.getLast_info() != null) {
                    info = responseBean.getLast_info();
                }
                if (info != null) {
                    etBusinessName.setText(emptyToDash(info.getBusiness_name()));
                    etTerms.setText(emptyToDash(info.getTerms()));
                    etIncome.setText(emptyToDash(info.getIncome()));
                    etExpense.setText(emptyToDash(info.getExpense()));
                }
            }

            @Override
            public void onShowing() {
                MemberMouBusinessEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouBusinessEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                MemberMouBusinessEditActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * The generated binding wires these same two ids to this method through debouncing listeners.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        // trim turns whitespace-only input into an empty string; no field is checked for content
        // before submitting.
        String businessName = etBusinessName.getText().toString().trim();
        String terms = etTerms.getText().toString().trim();
        String income = etIncome.getText().toString().trim();
        String expense = etExpense.getText().toString().trim();
        // mBusinessId is passed as is, so in add mode the presenter receives null, "" or "0".
        mPresenter.submitMouBusiness(mMouContractId, mBusinessId, businessName, terms, income, expense,
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(MemberMouBusinessEditActivity.this, getString(R.string.save_success));
                        // RESULT_OK is set before finish so that it is the result delivered to a
                        // caller that started this screen for a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        MemberMouBusinessEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouBusinessEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        MemberMouBusinessEditActivity.this.onFailed(code, msg);
                    }
                });
    }

    /**
     * Returns "" for null or empty text and the text unchanged otherwise, so setText above is
     * never handed null.
     */
    private String emptyToDash(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_business_edit;
    }
}
