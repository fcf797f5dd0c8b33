/*
 * Collects a social survey for a credit request and posts it through ClientPresenter, closing the
 * screen on success. initData2 binds the views, builds the respondent-type choices from the system
 * data loaded by InitAPI, and wires the country-code dialog and the two buttons. submit checks the
 * name and type, copies every field into a SurveyBean and sends it.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.NeighborType;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * A new social survey of a credit request: who was asked (name, respondent type, phone), the
 * client's attitude, the evaluation and a remark. Saved with member.social.survey.add.php; the
 * list reloads when this screen closes.
 */
public class ClientRequestSocialSurveyActivity extends NetworkBaseActivity {

    private EditText mEditName;
    private DownSelectEditor mDownType;
    private TextView mTvCode;
    private EditText mEditPhone;
    private EditText mEditAttitude;
    private EditText mEditEvaluation;
    private EditText mEditRemark;
    /**
     * Respondent types in the same order as the names given to mDownType, so a selected index maps
     * straight back to its type.
     */
    private final List<NeighborType> mTypes = new ArrayList<>();
    private String mMemberId;
    private String mRequestId;

    /**
     * Started without a result; nothing is returned to the caller.
     */
    public static void launch(Context context, String memberId, String requestId) {
        Intent intent = new Intent(context, ClientRequestSocialSurveyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_social_survey;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.add_new_survey);
        mEditName = findViewById(R.id.edit_survey_respondent_name);
        mDownType = findViewById(R.id.down_survey_respondent_type);
        mTvCode = findViewById(R.id.tv_survey_country_code);
        mEditPhone = findViewById(R.id.edit_survey_phone);
        mEditAttitude = findViewById(R.id.edit_survey_client_attitude);
        mEditEvaluation = findViewById(R.id.edit_survey_evaluation);
        mEditRemark = findViewById(R.id.edit_survey_remark);

        List<NeighborType> types = new InitAPI(this).jsonSystemDataInit().getNeighborTypeList();
        // A null type list leaves mTypes empty, so the selector gets no items.
        if (types != null) {
            mTypes.addAll(types);
        }
        // Names are built index by index, so selector position i is always mTypes.get(i).
        String[] names = new String[mTypes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mTypes.get(i).getName();
        }
        mDownType.setTitle(getString(R.string.respondent_type));
        mDownType.setItems(names);
        // The country chosen in the dialog replaces the code label's text; submit later strips the
        // plus sign from it.
        mTvCode.setOnClickListener(v -> new CountryDialog(this, country -> mTvCode.setText(country)).show());
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_survey_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = mEditName.getText().toString().trim();
        int type = mDownType.getSelectedIndex();
        // Only name and respondent type are required, and a negative index means no type was
        // picked. Phone, attitude, evaluation and remark may all be sent empty.
        if (TextUtils.isEmpty(name) || type < 0) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        SurveyBean bean = new SurveyBean();
        bean.setRespondent_name(name);
        // The selected index goes back through mTypes to the type code the server gets, not to the
        // shown name.
        bean.setRespondent_type(mTypes.get(type).getType());
        // The plus sign is removed and the result trimmed, so "+63" becomes "63".
        bean.setCountry_code(mTvCode.getText().toString().replace("+", "").trim());
        bean.setPhone_number(mEditPhone.getText().toString().trim());
        bean.setClient_attitude(mEditAttitude.getText().toString().trim());
        bean.setEvaluation(mEditEvaluation.getText().toString().trim());
        bean.setRemark(mEditRemark.getText().toString().trim());
        // The presenter's first two parameters go to request_id and member_id, in that order.
        new ClientPresenter().submitMemberSocialSurvey(mRequestId, mMemberId, bean, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(ClientRequestSocialSurveyActivity.this, getString(R.string.success));
                finish();
            }

            @Override
            public void onShowing() {
                ClientRequestSocialSurveyActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestSocialSurveyActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures go to the base activity's onFailed with the server code and message.
                ClientRequestSocialSurveyActivity.this.onFailed(code, msg);
            }
        });
    }
}
