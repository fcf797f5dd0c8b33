/*
 * Lists a client's family members and vehicles, fetched together in one survey request on every
 * resume, and holds an inline form for adding a member. Both lists are owned here and refilled in
 * place by load, which also toggles each list's no-data view. Tapping a member opens
 * FamilyMemberDetailActivity; vehicles are added or edited in FamilyTransportAddEditActivity.
 * Because this screen reloads on resume, changes made on either screen show up on return.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.SurveyFamilyMembersAdapter;
import com.selvovik.co.adapter.SurveyTransportAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.bean.FamilySurveyBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.widget.editor.ISelectItem;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.FamilySurveyPresenter;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * The family survey of a client: the family members (a row opens the member's detail), a form
 * to add a member, and the family's vehicles (add, or edit from a row). Reloads on every resume.
 */
public class FamilySurveyActivity extends NetworkBaseActivity implements View.OnClickListener {

    /**
     * Client id from the launch intent; it is used both to fetch the survey and as the owner of
     * new members and vehicles.
     */
    private String mMemberId;
    private final List<FamilyMembersBean> mMembers = new ArrayList<>();
    private final List<FamilySurveyBean.FamilyTransportBean> mTransports = new ArrayList<>();
    private SurveyFamilyMembersAdapter mMemberAdapter;
    private SurveyTransportAdapter mTransportAdapter;
    private EditText mEtName;
    private TextView mTvBirthday;
    private DownSelectEditor mDownGender, mDownRelation;
    private final FamilySurveyPresenter mPresenter = new FamilySurveyPresenter();

    public static void launch(Context context, String memberId) {
        Intent intent = new Intent(context, FamilySurveyActivity.class);
        // With SINGLE_TOP, launching while this screen is already on top reuses it instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_family_survey;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.family_survey));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_family_survey_add_member).setOnClickListener(this);
        findViewById(R.id.btn_family_survey_add_transport).setOnClickListener(this);
        mEtName = findViewById(R.id.et_family_survey_member_name);
        mTvBirthday = findViewById(R.id.tv_family_survey_member_birthday);
        mTvBirthday.setOnClickListener(this);
        mDownGender = findViewById(R.id.down_family_survey_member_gender);
        mDownRelation = findViewById(R.id.down_family_survey_member_relation);
        InitAPI initAPI = new InitAPI(this);
        // Each pick list is set only when its data exists; gender uses the system sex list, and
        // relation uses the guarantee relationship list from user data.
        if (initAPI.jsonSystemDataInit().getSexStatusList() != null) {
            mDownGender.setItems(initAPI.jsonSystemDataInit().getSexStatusList().toArray(new ISelectItem[0]));
        }
        if (initAPI.jsonUserDataInit().getGuaranteeRelationshipList() != null) {
            mDownRelation.setItems(initAPI.jsonUserDataInit().getGuaranteeRelationshipList().toArray(new ISelectItem[0]));
        }

        mMemberAdapter = new SurveyFamilyMembersAdapter(this, mMembers);
        mMemberAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 0 is not a member; position n opens mMembers.get(n - 1).
                if (position > 0) {
                    FamilyMemberDetailActivity.launch(FamilySurveyActivity.this, mMembers.get(position - 1).getUid());
                }
            }
        });
        mTransportAdapter = new SurveyTransportAdapter(this, mTransports);
        mTransportAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position > 0) {
                    // Passing the tapped vehicle puts the next screen in edit mode; the add button
                    // passes null instead.
                    FamilyTransportAddEditActivity.launch(FamilySurveyActivity.this, mMemberId, mTransports.get(position - 1));
                }
            }
        });
        list(R.id.rv_family_survey_members).setAdapter(mMemberAdapter);
        list(R.id.rv_family_survey_transport).setAdapter(mTransportAdapter);
    }

    private RecyclerView list(int id) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling.
        rv.setNestedScrollingEnabled(false);
        return rv;
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        mPresenter.getFamilySurveyData(mMemberId, new FileCallbacks.Bean<FamilySurveyBean>(this) {
            @Override
            public void onSuccess(FamilySurveyBean bean) {
                // Both lists are cleared first, so a null bean or a null list leaves them empty
                // and shows their no-data views.
                mMembers.clear();
                mTransports.clear();
                if (bean != null && bean.getFamily_member_list() != null) mMembers.addAll(bean.getFamily_member_list());
                if (bean != null && bean.getFamily_transport_list() != null) mTransports.addAll(bean.getFamily_transport_list());
                mMemberAdapter.notifyDataSetChanged();
                mTransportAdapter.notifyDataSetChanged();
                findViewById(R.id.tv_family_survey_members_no_data).setVisibility(mMembers.isEmpty() ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_family_survey_transport_no_data).setVisibility(mTransports.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_family_survey_add_transport:
                FamilyTransportAddEditActivity.launch(this, mMemberId, null);
                break;
            case R.id.tv_family_survey_member_birthday:
                final DateSelectDialog dialog = new DateSelectDialog(this, true);
                dialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                    @Override
                    public void onSelectDateComplete(String yearMonthDay, String yearMonth) {
                        // The picked day is parsed and formatted again with DateUtil before
                        // display, and the dialog is dismissed once a date is chosen.
                        mTvBirthday.setText(DateUtil.format(DateUtil.parse(yearMonthDay)));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.btn_family_survey_add_member:
                addMember();
                break;
        }
    }

    private void addMember() {
        String name = mEtName.getText().toString().trim();
        String gender = mDownGender.getSelectedValue();
        String birthday = mTvBirthday.getText().toString().trim();
        String relation = mDownRelation.getSelectedValue();
        // All four fields are required; gender and relation are the selected codes, not their
        // labels.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(gender) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(relation)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // presenter order: (member_id, name, gender, birthday, relation_type) as FamilySurveyAPI reads them
        mPresenter.addFamilyMember(mMemberId, name, gender, birthday, relation, new ArrayList<ImageListBean>(),
                new FileCallbacks.Empty(this) {
                    // New members are sent with an empty photo list. On success the name and
                    // birthday are cleared while the gender and relation picks stay, and the list
                    // reloads to show the new member.
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(FamilySurveyActivity.this, getString(R.string.success));
                        mEtName.setText("");
                        mTvBirthday.setText("");
                        load();
                    }
                });
    }
}
