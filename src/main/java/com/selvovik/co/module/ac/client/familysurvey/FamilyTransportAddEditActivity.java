/*
 * Adds a vehicle to a client's family survey when launched without a transport, or edits or
 * deletes the one passed in. initData2 decides the mode once from the intent: the delete button is
 * shown and the form prefilled only in edit mode. Submit validates the form, then calls add with
 * the client id or edit with the transport's uid. Submit and delete share the done callback, which
 * closes the screen so the survey list reloads on resume.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.FamilySurveyBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.FamilySurveyPresenter;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

/**
 * Adds a vehicle to a client's family survey, or edits / deletes one (when a transport is
 * passed): type, brand, model, plate number, price and purchase date.
 */
public class FamilyTransportAddEditActivity extends NetworkBaseActivity {

    TextView mTvTitle;
    DownSelectEditor mDownSelectEditorType;
    EditText mEtBrand;
    EditText mEtModel;
    EditText mEtPlateNumber;
    EditText mEtPrice;
    TextView mTvBuyDate;
    SimpleButton mBtnDelete;

    /**
     * Client id; it is read only when adding.
     */
    private String mMemberId;
    /**
     * Transport being edited, or null in add mode; every mode check reads this field.
     */
    private FamilySurveyBean.FamilyTransportBean mTransport;
    private final FamilySurveyPresenter mPresenter = new FamilySurveyPresenter();

    public static void launch(Activity activity, String memberId, FamilySurveyBean.FamilyTransportBean transport) {
        Intent intent = new Intent(activity, FamilyTransportAddEditActivity.class);
        intent.putExtra("memberId", memberId);
        // The transport travels as a Serializable extra and is read back with
        // getSerializableExtra; null starts add mode.
        intent.putExtra("transport", transport);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_family_transport_add_edit;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mTransport = (FamilySurveyBean.FamilyTransportBean) getIntent().getSerializableExtra("transport");
        mTvTitle.setText(getString(R.string.files_transport));
        // The type list is set only when system data has one.
        if (new InitAPI(this).jsonSystemDataInit().getTransportTypeList() != null) {
            mDownSelectEditorType.setItems(new InitAPI(this).jsonSystemDataInit().getTransportTypeList().toArray(new ISelectItem[0]));
        }
        // Delete is hidden in add mode, so mTransport is non-null whenever the delete handler
        // runs.
        mBtnDelete.setVisibility(mTransport == null ? View.GONE : View.VISIBLE);
        if (mTransport != null) {
            // Type is preset by its code; the other fields take the stored values as they are.
            mDownSelectEditorType.setDefaultValue(mTransport.getTransport_type());
            mEtBrand.setText(mTransport.getBrand());
            mEtModel.setText(mTransport.getModel());
            mEtPlateNumber.setText(mTransport.getLicense_number());
            mEtPrice.setText(mTransport.getPrice());
            mTvBuyDate.setText(mTransport.getBuy_time());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_add_family_transport_buy_date:
                final DateSelectDialog dialog = new DateSelectDialog(this, true);
                dialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                    @Override
                    public void onSelectDateComplete(String yearMonthDay, String yearMonth) {
                        // The picked day is parsed and formatted again with DateUtil before
                        // display.
                        mTvBuyDate.setText(DateUtil.format(DateUtil.parse(yearMonthDay)));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.btn_add_family_transport_delete:
                new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
                    @Override
                    public void onResult(int which) {
                        // Deletes only on result 1 from the confirmation; done then closes the
                        // screen.
                        if (which == 1) mPresenter.deleteFamilyTransport(mTransport.getUid(), done);
                    }
                }).show();
                break;
            case R.id.btn_add_family_transport_submit:
                submit();
                break;
        }
    }

    /** Type, brand and plate number are required. */
    private void submit() {
        String type = mDownSelectEditorType.getSelectedValue();
        String brand = mEtBrand.getText().toString().trim();
        String model = mEtModel.getText().toString().trim();
        String plate = mEtPlateNumber.getText().toString().trim();
        String price = mEtPrice.getText().toString().trim();
        String buyDate = mTvBuyDate.getText().toString().trim();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(brand) || TextUtils.isEmpty(plate)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Model, price and purchase date may be empty and are sent as typed.
        if (mTransport == null) {
            mPresenter.addFamilyTransport(mMemberId, type, brand, model, plate, price, buyDate, done);
        } else {
            mPresenter.editFamilyTransport(mTransport.getUid(), type, brand, model, plate, price, buyDate, done);
        }
    }

    /**
     * Shared by add, edit and delete: it toasts, then finishes back to the survey, which fetches
     * again in its onResume.
     */
    private final FileCallbacks.Empty done = new FileCallbacks.Empty(this) {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(FamilyTransportAddEditActivity.this, getString(R.string.success));
            finish();
        }
    };
}
