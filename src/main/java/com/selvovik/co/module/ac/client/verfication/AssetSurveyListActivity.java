/*
 * Shows the social-survey entries for one asset and lets the user add or delete them. initData2
 * reads the asset id, fills the relation picker from the neighbour types in InitAPI's system data,
 * wires the list and calls load. Tapping a row asks for confirmation and then deletes that entry;
 * the add button checks the form and sends a new entry. Both actions share the reload callback,
 * which clears the form and runs load again, so the list always comes back from the server rather
 * than being edited locally.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetSurveyAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IAssetSocialSurvey;
import com.selvovik.co.bean.NeighborType;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments that neighbours and others gave about an asset (asset social survey): the list, a
 * form to add one (respondent, relation, evaluation, comment) and delete on tapping a row.
 */
public class AssetSurveyListActivity extends NetworkBaseActivity implements View.OnClickListener {

    /**
     * Asset id taken from the "assetId" extra; every list and add request uses it.
     */
    private String mAssetId;
    /**
     * This same list instance is given to the adapter, so load changes it in place instead of
     * replacing it.
     */
    private final List<IAssetSocialSurvey> mSurveys = new ArrayList<>();
    /**
     * Its order matches the names array given to the picker, so the picker's selected index picks
     * the type to send.
     */
    private final List<NeighborType> mTypes = new ArrayList<>();
    private AssetSurveyAdapter mAdapter;
    private EditText mEtName, mEtEvaluation, mEtRemark;
    private DownSelectEditor mDownType;
    private TextView mTvNoData;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    public static void launch(Context context, String assetId) {
        Intent intent = new Intent(context, AssetSurveyListActivity.class);
        intent.putExtra("assetId", assetId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_asset_survey_list;
    }

    @Override
    protected void initData2() {
        mAssetId = getIntent().getStringExtra("assetId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.comment));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_asset_survey_add).setOnClickListener(this);
        mEtName = findViewById(R.id.et_asset_survey_name);
        mEtEvaluation = findViewById(R.id.et_asset_survey_evaluation);
        mEtRemark = findViewById(R.id.et_asset_survey_remark);
        mDownType = findViewById(R.id.down_asset_survey_type);
        mTvNoData = findViewById(R.id.tv_asset_survey_no_data);

        // If the system data has no neighbour types, the picker gets an empty array and every add
        // is rejected by the range check in onClick.
        List<NeighborType> types = new InitAPI(this).jsonSystemDataInit().getNeighborTypeList();
        if (types != null) {
            mTypes.addAll(types);
        }
        String[] names = new String[mTypes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mTypes.get(i).getName();
        }
        mDownType.setItems(names);

        mAdapter = new AssetSurveyAdapter(this, mSurveys);
        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The entry is captured before the dialog opens, so the delete targets the tapped
                // row even if the list reloads while the dialog is open.
                final IAssetSocialSurvey survey = mSurveys.get(position);
                new PromptDialog(AssetSurveyListActivity.this, getString(R.string.sure_delete), true,
                        new PromptDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int which) {
                                // Only result 1 deletes; any other result closes the dialog
                                // without a request.
                                if (which == 1) {
                                    mClientPresenter.deleteAssetSurvey(survey.getUid(), reload);
                                }
                            }
                        }).show();
            }
        });
        RecyclerView rv = findViewById(R.id.rv_asset_survey);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        load();
    }

    private void load() {
        mClientPresenter.getAssetSurveyList(mAssetId, new FileCallbacks.Items<IAssetSocialSurvey>(this) {
            @Override
            public void onSuccess(List<IAssetSocialSurvey> data) {
                // Clearing and refilling keeps the adapter's list reference valid; a null response
                // is treated as an empty list.
                mSurveys.clear();
                if (data != null) mSurveys.addAll(data);
                mAdapter.notifyDataSetChanged();
                mTvNoData.setVisibility(mSurveys.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shared by add and delete, so a delete also clears whatever is typed in the form.
     */
    private final FileCallbacks.Empty reload = new FileCallbacks.Empty(this) {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(AssetSurveyListActivity.this, getString(R.string.success));
            mEtName.setText("");
            mEtEvaluation.setText("");
            mEtRemark.setText("");
            load();
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back and add buttons register this listener, so any view other than back is
        // treated as add.
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
            return;
        }
        String name = mEtName.getText().toString().trim();
        int type = mDownType.getSelectedIndex();
        // The name must be non-blank and the index must fall inside mTypes; for example, with 3
        // types an index of 3 or -1 shows the prompt and sends nothing.
        if (TextUtils.isEmpty(name) || type < 0 || type >= mTypes.size()) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // presenter order: (assetId, name, type, evaluation, remark, uid) as ClientAPI reads them
        mClientPresenter.updateAssetSurvey(mAssetId, name, mTypes.get(type).getType(),
                mEtEvaluation.getText().toString().trim(), mEtRemark.getText().toString().trim(), "", reload);
    }
}
