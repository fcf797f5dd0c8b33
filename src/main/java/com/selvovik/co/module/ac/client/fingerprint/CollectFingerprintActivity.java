/*
 * Shows a fingerprint collection screen whose RecyclerView lists three capture slots. initData2
 * creates the list, fills it with three beans labelled first, second and third time, disables
 * submit, and then gives the list to a CollectFingerprintAdapter on a vertical linear layout with
 * a divider decoration. Clicks on the four annotated buttons all reach onClick, which tells them
 * apart by view id. launch is the entry point other screens use to start it.
 */
package com.selvovik.co.module.ac.client.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CollectFingerprintAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.CollectFingerprintBean;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from getLayoutId, and setup happens in initData2 rather than in onCreate.
 */
public class CollectFingerprintActivity extends NetworkBaseUploadActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_fingerprint_collect)
    CustomRecyclerView mRvCollect;
    private CollectFingerprintAdapter fingerprintAdapter;
    /**
     * Created in initData2 and filled by getData before the adapter is constructed with it.
     */
    private List<CollectFingerprintBean> fingerprintList;
    @BindView(R.id.btn_collect_fingerprint_connect_machine)
    SimpleButton btnConnectMachine;
    @BindView(R.id.btn_collect_fingerprint_collect)
    SimpleButton btnCollect;
    @BindView(R.id.btn_collect_fingerprint_submit)
    SimpleButton btnSubmit;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CollectFingerprintActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_collect_fingerprint;
    }

    @Override
    protected void initData2() {
        // The list must exist before getData adds to it and before the adapter receives it.
        fingerprintList = new ArrayList<>();
        mTvTitle.setText(getResources().getString(R.string.collect));
        // Submit starts disabled.
        btnSubmit.setEnabled(false);
        // Runs before the adapter is created, so the adapter's first layout already shows all
        // three entries.
        getData();
        fingerprintAdapter = new CollectFingerprintAdapter(this, fingerprintList);
        mRvCollect.setLayoutManager(new LinearLayoutManager(this));
        mRvCollect.setAdapter(fingerprintAdapter);
        mRvCollect.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    /**
     * Insertion order sets display order: first, second, then third capture.
     */
    private void getData() {
        CollectFingerprintBean firstCapture = new CollectFingerprintBean();
        firstCapture.setFingerprintSequence(getString(R.string.first_time));
        fingerprintList.add(firstCapture);
        CollectFingerprintBean secondCapture = new CollectFingerprintBean();
        secondCapture.setFingerprintSequence(getString(R.string.second_time));
        fingerprintList.add(secondCapture);
        CollectFingerprintBean thirdCapture = new CollectFingerprintBean();
        thirdCapture.setFingerprintSequence(getString(R.string.third_time));
        fingerprintList.add(thirdCapture);
    }

    /**
     * The ids listed here must match the ones the generated binding attaches listeners to.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_collect_fingerprint_collect,R.id.btn_collect_fingerprint_connect_machine, R.id.btn_collect_fingerprint_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_collect_fingerprint_connect_machine:
                break;
            case R.id.btn_collect_fingerprint_collect:
                break;
            case R.id.btn_collect_fingerprint_submit:
                break;
            case R.id.btn_topbar_left:
                // The top-bar left button closes this screen.
                finish();
                break;
        }
    }

    private void CollectSuccessCallback(String name, String value) {
        for (CollectFingerprintBean bean : fingerprintList) {
            TextUtils.isEmpty(bean.getImageUrlPathValue());
        }
    }
}
