/*
 * Shows a member's guarantees in a list, lets the user pick which ones belong to a client request,
 * and saves that choice. launch passes the request id, the member id and the ids already picked,
 * and expects a result under request code 1001. initData2 reads those extras and builds the
 * adapter, and every onResume reloads the member's guarantees through ClientPresenter. The list
 * callback marks items whose uid matches a picked id before the adapter is refreshed. submit sends
 * the adapter's selection, and RESULT_OK is returned only after the server accepts it. Both
 * callbacks route progress and errors to the base activity's onShowing, onHideing and onFailed.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.GuaranteeSelectRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IHttpListGuaranteeV2Callback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeSelectDialogActivity extends NetworkBaseActivity {


    @BindView(R.id.rv_client_guarantee_select_recyclerView)
    CustomRecyclerView mRvGuarantee;
    private String requestId;
    private String memberId;

    private ClientPresenter mClientPresenter = new ClientPresenter();
    /**
     * Passed to the adapter once and never replaced, only cleared and refilled in place, so any
     * reference the adapter keeps stays current.
     */
    private List<GuaranteeRelativeV2> guaranteeList = new ArrayList<>();
    private GuaranteeSelectRvAdapter adapter;

    /**
     * Holds the ids picked earlier, read from the intent. The list callback iterates over it, so
     * it must be non-null by the time data arrives.
     */
    private List<String> selected;

    /**
     * selected is cast to ArrayList for the extra, so callers must pass an ArrayList or null. 1001
     * is the request code the caller's onActivityResult should match.
     */
    public static void launch(Activity activity, String requestId, String memberId, List<String> selected) {
        Intent intent = new Intent(activity, GuaranteeSelectDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("requestId", requestId);
        intent.putExtra("memberId", memberId);
        intent.putStringArrayListExtra("selected", (ArrayList<String>) selected);
        activity.startActivityForResult(intent, 1001);
    }

    private IHttpEmptyCallback addCallback = new IHttpEmptyCallback() {
        @Override
        public void onShowing() {
            GuaranteeSelectDialogActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            GuaranteeSelectDialogActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String error) {
            GuaranteeSelectDialogActivity.this.onFailed(code, error);
        }

        @Override
        public void onSuccess() {
            // Only a successful save reports RESULT_OK. Back finishes without setting a result,
            // and a failure leaves the screen open.
            ToastUtil.messageToast(GuaranteeSelectDialogActivity.this, "transfrom success");
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void initData2() {
        requestId = getIntent().getStringExtra("requestId");
        memberId = getIntent().getStringExtra("memberId");
        selected = getIntent().getStringArrayListExtra("selected");
        bindAdapter();
    }


    private void bindAdapter() {
        // The adapter receives requestId as well as the list, and the list callback tags picked
        // items with that same id.
        adapter = new GuaranteeSelectRvAdapter(GuaranteeSelectDialogActivity.this, guaranteeList, requestId );
        mRvGuarantee.setNestedScrollingEnabled(false);
        mRvGuarantee.setLayoutManager(new LinearLayoutManager(GuaranteeSelectDialogActivity.this));
        mRvGuarantee.addItemDecoration(new RvItemDecoration(GuaranteeSelectDialogActivity.this, LinearLayoutManager.VERTICAL));
        mRvGuarantee.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list after returning from another screen. The
        // request is issued before the base class resume runs.
        getData();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee_select_dialog;
    }

    @OnClick({R.id.tv_client_select_submit, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Any id not listed here falls through with no action.
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_client_select_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Sends whatever the adapter currently reports as selected; no local check runs before
        // sending.
        mClientPresenter.updateGuaranteeRelativeList(requestId, adapter.getSelected_item(), addCallback);
    }



    private IHttpListGuaranteeV2Callback callback = new IHttpListGuaranteeV2Callback() {
        @Override
        public void onShowing() {
            GuaranteeSelectDialogActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            GuaranteeSelectDialogActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String error) {
            GuaranteeSelectDialogActivity.this.onFailed(code, error);
        }

        @Override
        public void onSuccess(List<GuaranteeRelativeV2> guaranteeRelativeList) {
            // On a null list the old items stay, but the adapter is still refreshed.
            if (guaranteeRelativeList != null) {
                // Cleared first because onResume reloads repeatedly; without this, each resume
                // would append another copy of every item.
                guaranteeList.clear();
                // Mark entries already selected for this request
                for (GuaranteeRelativeV2 grv2 : guaranteeRelativeList)
                    for (String selectedId : selected)
                        if (grv2.getUid().equalsIgnoreCase(selectedId))
                            grv2.setRequest_id(requestId);
                // Example: with selected = ["g1"], an item whose uid is "G1" matches
                // case-insensitively and gets its request_id set to requestId. Other items keep
                // the request_id the server sent. The marking costs items × picked ids
                // comparisons.
                guaranteeList.addAll(guaranteeRelativeList);
            }
            adapter.notifyDataSetChanged();
        }
    };

    private void getData() {
        // memberId, not requestId, decides which guarantees are fetched.
        mClientPresenter.getGuaranteeList(memberId, callback);
    }
}
