/*
 * Shows one social survey record read-only. launch puts a SurveyBean into the intent, and
 * initData2 reads it back and copies the respondent, phone, attitude, remark and evaluation into
 * the bound text views. The respondent type is shown by name, found by matching the bean's type
 * code against the neighbor type list from InitAPI. The back button just finishes the screen.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.NeighborType;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class ClientRequestSocialSurveyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_survey_name)
    TextView tvSurveyName;
    @BindView(R.id.tv_survey_type)
    TextView tvSurveyType;
    @BindView(R.id.tv_survey_phone_code)
    TextView tvSurveyPhoneCode;
    @BindView(R.id.tv_survey_phone_number)
    TextView tvSurveyPhoneNumber;
    @BindView(R.id.tv_client_attitube)
    TextView tvClientAttitube;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;

    private SurveyBean bean;

    /**
     * The bean travels as a serializable extra under the key "bean", the same key initData2 reads;
     * SINGLE_TOP avoids stacking a second copy when this screen is already on top.
     */
    public static void launch(Context context, SurveyBean bean){
        Intent intent = new Intent(context, ClientRequestSocialSurveyDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_social_survey_detail;
    }

    /**
     * Fills every view from the bean passed by launch; it writes to the bound view fields, so they
     * must already be set when this runs.
     */
    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.social_detail);
        bean = (SurveyBean) getIntent().getSerializableExtra("bean");
        tvSurveyName.setText(bean.getRespondent_name());
        InitAPI api = new InitAPI();
        api.setContext(this);
        // The country code gets a leading plus sign, so a stored code of 44 shows as +44.
        tvSurveyPhoneCode.setText("+" + bean.getCountry_code());
        tvSurveyPhoneNumber.setText(bean.getPhone_number());
        tvClientAttitube.setText(bean.getClient_attitude());
        tvRemark.setText(bean.getRemark());
        tvEvaluation.setText(bean.getEvaluation());
        // Takes the first neighbor type whose code equals the respondent type and shows its name;
        // with no match the type view keeps whatever text the layout gave it.
        for (NeighborType type : api.jsonSystemDataInit().getNeighborTypeList()){
            if (type.getType().equals(bean.getRespondent_type())){
                tvSurveyType.setText(type.getName());
                break;
            }
        }
    }


    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }
}
