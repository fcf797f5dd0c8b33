/*
 * Shows one contract's custom fields for editing and submits the changes under a client request.
 * launch passes the contract as JSON along with its number and the request id. initData2 parses
 * the contract and fills the list only when both the contract and its data exist. It then titles
 * the screen with the contract number and fills the update labels from the request info. submit
 * lets CustomContractInfoRvAdapter validate and build the payload, sends it with
 * ClientPresenter.submitCustomContractEdit keyed by requestId, and shows a toast and closes on
 * success.
 */
package com.selvovik.co.module.ac.client.custom;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.custom.CustomContract;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomContractEditActivity extends NetworkBaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.rv_contract_info)
    RecyclerView rvContractInfo;
    @BindView(R.id.tv_update_name)
    TextView tvUpdateName;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;

    private CustomContractInfoRvAdapter adapter;
    private CustomContract contract;
    private String requestId, contractSn;

    /**
     * Starts empty and is filled once in initData2, so a null contract or null contract data
     * leaves an empty list instead of a crash.
     */
    private List<CustomDataBean> infos = new ArrayList<>();
    /**
     * contract is a JSON string, not an object. contractSn becomes the title, and requestId is the
     * key for the later submit.
     */
    public static void launch(Context context, String contract, String contractSn, String requestId) {
        Intent intent = new Intent(context, CustomContractEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contract", contract);
        intent.putExtra("contract_sn", contractSn);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);

    }

    @Override
    protected void initData2() {
        // fromJson returns null for a missing or empty extra, and the null checks below allow for
        // that.
        contract = JsonUtils.getGson().fromJson(getIntent().getStringExtra("contract"), CustomContract.class);
        if (contract != null && contract.getContractData() != null)
            infos.addAll(contract.getContractData());

        requestId = getIntent().getStringExtra("request_id");
        contractSn = getIntent().getStringExtra("contract_sn");
        tvTopbarTitle.setText(contractSn);

        adapter = new CustomContractInfoRvAdapter(this, infos);
        rvContractInfo.setLayoutManager(new LinearLayoutManager(this));
        rvContractInfo.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvContractInfo.setAdapter(adapter);

        // Each label is checked on its own: the name and the date each show NULL independently
        // when the contract, its request info or that value is missing. Example: request info with
        // a name but no update time shows the name, with NULL as the date.
        if (contract != null && contract.getRequestInfo() != null
                && contract.getRequestInfo().getOperatorName() != null)
            tvUpdateName.setText(contract.getRequestInfo().getOperatorName());
        else tvUpdateName.setText("NULL");

        if (contract != null && contract.getRequestInfo() != null
                && contract.getRequestInfo().getUpdateTime() != null)
            tvUpdateDate.setText(contract.getRequestInfo().getUpdateTime());
        else tvUpdateDate.setText("NULL");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_contract_edit;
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
        // Nothing is sent until the adapter's check passes, and the user sees only a generic
        // toast.
        if (!adapter.valueCheck()) {
            ToastUtil.messageToast(this, "Check you input!");
            return;
        }
        // A new presenter is created for each submit, and the payload is whatever generateSubmit
        // builds at this moment.
        new ClientPresenter().submitCustomContractEdit(requestId, adapter.generateSubmit(), new IHttpEmptyCallback() {
            @Override
            public void onShowing() {
                CustomContractEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                CustomContractEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String error) {
                CustomContractEditActivity.this.onFailed(code, error);
            }

            @Override
            public void onSuccess() {
                // Success shows a toast and closes without setting a result; failures go to the
                // base onFailed and keep the screen open.
                ToastUtil.messageToast(CustomContractEditActivity.this, "success");
                CustomContractEditActivity.this.finish();
            }
        });
    }
}
