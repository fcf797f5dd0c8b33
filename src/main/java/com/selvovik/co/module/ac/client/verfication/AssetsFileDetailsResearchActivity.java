/*
 * Lets the user edit the research answers for one asset and save them. The rows are built from the
 * asset's survey_info fields, and each row is prefilled with the saved research value for its key.
 * The adapter edits the rows in place, so saving only has to read each row's key and edit value
 * into one JSON object. The JSON is sent with the asset uid and request id, and the page closes on
 * success.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetsResearchEditRvAdapter;
import com.selvovik.co.bean.IndustryInfo;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits an asset's research: one row per field of its survey form (survey_info), filled from
 * the research already saved (research_text). Save sends them as asset_research_json and closes;
 * the detail reloads on return.
 */
public class AssetsFileDetailsResearchActivity extends NetworkBaseActivity implements View.OnClickListener {

    private String mRequestId;
    private VerAllAssetsFile mAsset;
    /**
     * One row per survey field; the adapter edits these same objects in place, and save reads them
     * back.
     */
    private final List<IndustryInfo> mFields = new ArrayList<>();

    public static void launch(Context context, String requestId, VerAllAssetsFile asset) {
        Intent intent = new Intent(context, AssetsFileDetailsResearchActivity.class);
        intent.putExtra("requestId", requestId);
        intent.putExtra("asset", asset);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_research;
    }

    @Override
    protected void initData2() {
        mRequestId = getIntent().getStringExtra("requestId");
        mAsset = (VerAllAssetsFile) getIntent().getSerializableExtra("asset");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.files_research));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_assets_research_submit).setOnClickListener(this);
        // Without survey_info there are no rows, and saving then sends an empty JSON object.
        if (mAsset.getSurvey_info() != null) {
            mFields.addAll(mAsset.getSurvey_info().industryJsonList());
        }
        for (IndustryInfo info : mFields) {
            // Prefills each row from the saved research under the same key.
            info.setEdit(mAsset.getResearchTextValue(info.getKey()));
        }
        AssetsResearchEditRvAdapter adapter = new AssetsResearchEditRvAdapter(this, mFields);
        adapter.setmOnRvItemAmountListeners(new AssetsResearchEditRvAdapter.OnRvItemAmountListeners() {
            @Override
            public void OnItemDescriptionClickListener(String amount, int index) {
            }
        });
        RecyclerView rv = findViewById(R.id.rv_assets_research);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
            return;
        }
        // Each row's key maps to its edited text, with null sent as an empty string; when two rows
        // share a key, the later row's value replaces the earlier one.
        JSONObject json = new JSONObject();
        try {
            for (IndustryInfo info : mFields) {
                json.put(info.getKey(), info.getEdit() == null ? "" : info.getEdit());
            }
        } catch (JSONException e) {
            // A JSONException ends the save without a message or a request.
            return;
        }
        // presenter order: (asset_id, asset_research_json, request_id) as UpLoadFileAPI reads them
        new UpLoadFilePresenter().subAssetsResearch(mAsset.getUid() + "", json.toString(), mRequestId,
                new FileCallbacks.Empty(this) {
                    // On success the page shows a toast and closes; on failure it stays open with
                    // the edits kept.
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(AssetsFileDetailsResearchActivity.this, getString(R.string.success));
                        finish();
                    }
                });
    }
}
