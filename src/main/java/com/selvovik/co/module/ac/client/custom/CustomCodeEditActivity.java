/*
 * Shows a member's custom code entries for editing and submits them. launch packs the code as a
 * JSON string together with the member id. initData2 parses it with Gson, hands a copy of its
 * contract data to CustomContractInfoRvAdapter and fills the last-update labels. On submit, the
 * adapter first validates the entries and then builds the payload sent by
 * ClientPresenter.submitCustomCodeEdit. The screen closes only when that request succeeds.
 */
package com.selvovik.co.module.ac.client.custom;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.custom.CustomCode;
import com.selvovik.co.bean.custom.CustomContractRequestInfo;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;

public class CustomCodeEditActivity extends NetworkBaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.rv_contract_info)
    CustomRecyclerView rvContractInfo;
    @BindView(R.id.tv_update_name)
    TextView tvUpdateName;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;

    private CustomContractInfoRvAdapter adapter;
    private CustomContractRequestInfo info;
    private String memberId;

    /**
     * code_data must be CustomCode JSON, because initData2 parses it without a null check.
     */
    public static void launch(Context context, String code_data, String memberId) {
        Intent intent = new Intent(context, CustomCodeEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", code_data);
        intent.putExtra("member_id", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        // A missing or empty extra makes Gson return null, and the lines below then throw, so
        // launch must always supply the data.
        CustomCode code = JsonUtils.getGson().fromJson(getIntent().getStringExtra("data"), CustomCode.class);
        memberId = getIntent().getStringExtra("member_id");
        // Copied into a new list, which also throws if getContractData returns null; the adapter
        // receives this copy rather than the parsed object's own list.
        ArrayList infos = new ArrayList<>(code.getContractData());
        info = code.getRequestInfo();
        tvTopbarTitle.setText(R.string.custom_code);

        adapter = new CustomContractInfoRvAdapter(this, infos);
        rvContractInfo.setLayoutManager(new LinearLayoutManager(this));
        rvContractInfo.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvContractInfo.setAdapter(adapter);

        // Only the operator name is checked. When it is present, the update time is shown as
        // returned; when either info or the name is missing, both labels read NULL.
        if (info != null && info.getOperatorName() != null) {
            tvUpdateName.setText(info.getOperatorName());
            tvUpdateDate.setText(info.getUpdateTime());
        } else {
            tvUpdateName.setText("NULL");
            tvUpdateDate.setText("NULL");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_code_edit;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Validation is left to the adapter; on failure the user sees a toast and nothing is sent.
        if (!adapter.valueCheck()) {
            ToastUtil.messageToast(this, "Check you input!");
            return;
        }
        // The edit is keyed by memberId, and a fresh presenter is created for each submit.
        new ClientPresenter().submitCustomCodeEdit(memberId, adapter.generateSubmit(), new IHttpEmptyCallback() {
            @Override
            public void onShowing() {
                CustomCodeEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                CustomCodeEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String error) {
                CustomCodeEditActivity.this.onFailed(code, error);
            }

            @Override
            public void onSuccess() {
                // Finishes without a toast or a result. On failure, the base onFailed runs and the
                // screen stays open.
                CustomCodeEditActivity.this.finish();
            }
        });
    }
}
