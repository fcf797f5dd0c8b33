/*
 * Shows one client's latest loan request: a header with the client's details, the request list, a
 * four-step progress panel, and links to screens for income, assets, survey, attachments, interest
 * and credit. The screen reads member and request ids from its launch intent, and each onResume,
 * pull-to-refresh or OK result from a child screen calls getData. That load goes through
 * ClientPresenter to requestCallbacks, which binds the header and stores the lock flag. It also
 * sets which sections are visible and refills both lists. Submit and cancel act on the first
 * returned request and close the screen when they succeed.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.ClientRequestAdapter;
import com.selvovik.co.adapter.RequestProgressAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.RequestProgressBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.db.DbAnalysis;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.client.extendattachment.ExtendAttachmentListActivity;
import com.selvovik.co.module.ac.client.incomebusiness.IncomeBusinessListActivity;
import com.selvovik.co.module.ac.client.incomesalary.IncomeSalaryListActivity;
import com.selvovik.co.module.ac.client.interest.InterestFeeChargeListActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IHttpListRelativeCallbackV2;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.BizStateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.RoundImageView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private String TAG = "ClientRequestActivity";
    @BindView(R.id.ll_client_request_page)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.swipe_client_request)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initData2, which must run before getData, because every load, submit and cancel
     * goes through this presenter.
     */
    private ClientPresenter mClientPresenter;

    @BindView(R.id.btn_client_request_cancel_submit)
    SimpleButton mBtnCancelSubmit;
    @BindView(R.id.btn_client_request_submit_to_audit)
    SimpleButton mBtnSubmitToAudit;
    @BindView(R.id.rv_client_request_progress)
    CustomRecyclerView mRvRequestProgress;
    @BindView(R.id.ll_client_request_progress)
    LinearLayout mLlRequestProgress;
    @BindView(R.id.ll_is_show_part)
    LinearLayout mLlIsShowPart;
    private RequestProgressAdapter mProgressAdapter;

    /**
     * Backing list shared with mProgressAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<RequestProgressBean> mLoanProgressList;

    private PromptDialog mCancelDialog;
    private PromptDialog mSubmitDialog;

    /**
     * First row of the most recent successful load, used as the target of submit and cancel. A
     * later load that returns no rows does not clear it, so it keeps the earlier row.
     */
    private ClientRequest clientRequest;

    private String mRequestId; //申请贷款申请id
    private String mMemberId;
    private String obj_uid;
    private String uid;
    private String login_code;

    /**
     * Whether a locally saved request draft exists for this member; drives the visibility of the
     * draft entry.
     */
    private boolean showDraft;
    @BindView(R.id.lv_client_request)
    CustomRecyclerView mRecyclerView;
    private ClientRequestAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ClientRequest> mClientRequestList = new ArrayList<>();

    /**
     * Lock flag from the last load; 1 blocks every entry except back, submit and cancel. It starts
     * at 0, so before the first load returns nothing is blocked.
     */
    private int mIsLockCoEdit = 0;

    // Client Header bind with IDs
    @BindView(R.id.rv_client_request_header) RelativeLayout rvClientHeader;
    @BindView(R.id.iv_client_request_head)    RoundImageView ivClientHead;
    @BindView(R.id.tv_client_request_login_code_or_id) TextView tvLoginCodeOrId;
    @BindView(R.id.tv_client_request_phone) TextView tvPhone;
    @BindView(R.id.tv_client_request_name_en_kh) TextView tvNameEnKh;
    @BindView(R.id.tv_client_request_state) TextView tvMemberState;

    @BindView(R.id.ll_asset_and_income) LinearLayout llAssetAndIncome;
    @BindView(R.id.ll_client_detail_request_for_credit) LinearLayout llSuggestForCredit;
    @BindView(R.id.tv_client_detail_credit_to_bm) TextView tvSubmitToApprover;

    /**
     * The requestId argument travels as the "request_id" extra. Every later load and child screen uses it
     * together with memberId.
     */
    public static void launch(Context context,
                              String memberId,
                              String salary,
                              String objUid,
                              String uid,
                              String loginCode,
                              String requestId){
        Intent intent = new Intent(context, ClientRequestActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("salary", salary);
        intent.putExtra("obj_uid", objUid);
        intent.putExtra("uid", uid);
        intent.putExtra("login_code", loginCode);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData2() {
        mLoanProgressList = new ArrayList<>();
        mClientPresenter = new ClientPresenter();

        // Pull-to-refresh calls onRefresh below, which repeats the same getData load as onResume.
        swipeRefreshLayout.setOnRefreshListener(this);

        mMemberId = getIntent().getStringExtra("memberId");
        obj_uid = getIntent().getStringExtra("obj_uid");
        uid = getIntent().getStringExtra("uid");
        login_code = getIntent().getStringExtra("login_code");

        // Kept as given, including null when the extra is absent. It is passed unchanged to the
        // load, the child screens and the credit URLs.
        mRequestId = getIntent().getStringExtra("request_id");

        mTvTitle.setText(getString(R.string.client_request));

        mAdapter = new ClientRequestAdapter(this, mClientRequestList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Each row opens the edit screen with the row's own permission flags, not the screen-level
        // lock in mIsLockCoEdit.
        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // Guards against a click landing while the list is being cleared and refilled by a
                // reload.
                if (mClientRequestList == null || pos >= mClientRequestList.size()) {
                    return;
                }

                ClientRequest clientRequest = mClientRequestList.get(pos);
                // is_can_edit of 1 maps to flag 0; any other value, such as 0 or 2, maps to flag
                // 1.
                int flag = 0;
                if (clientRequest.getIs_can_edit() == 1) {
                    flag = 0;
                } else {
                    flag = 1;
                }

                ClientRequestEditActivity.launch(ClientRequestActivity.this, mMemberId,
                        clientRequest, flag, clientRequest.getIs_can_edit_relative(),
                        clientRequest.getIs_show_submit_op(), obj_uid, uid, login_code);
            }
        });

        // Attaches the progress list only after the request list adapter is ready; both adapters
        // exist before any load result arrives.
        setRequestProgressAdapter();
    }

    private void setRequestProgressAdapter() {
        mProgressAdapter = new RequestProgressAdapter(this, mLoanProgressList);
        mRvRequestProgress.setLayoutManager(new LinearLayoutManager(this));
        mRvRequestProgress.setAdapter(mProgressAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs mMemberId to be a decimal integer; a missing or non-numeric extra makes
        // Integer.parseInt throw. The check runs on every resume, so a draft saved or removed in a
        // child screen shows up on return.
        showDraft = DbAnalysis.getInstance().hasClientRequestHistoryDraft(Integer.parseInt(mMemberId));
        findViewById(R.id.ll_is_show_add_request_draft).setVisibility(showDraft ? View.VISIBLE : View.GONE);
        // Reloads on every resume, so returning from any child screen refreshes the header, the
        // flags and both lists.
        getData();
    }

    /**
     * get data from http
     *
     */

    private void getData() {
        // The result, or the failure, arrives in requestCallbacks; there is no paging and each
        // call replaces the whole screen state.
        mClientPresenter.getLastClientRequest(mRequestId, mMemberId, requestCallbacks);
    }

    /**
     * Receives the lock flag, a section bitmask, two 0/1 switches, the request rows and the client
     * header in one response. It applies them to the views in that order.
     */
    private IHttpListRelativeCallbackV2<ClientRequest> requestCallbacks = new IHttpListRelativeCallbackV2<ClientRequest>() {
        @Override
        public void onSuccess(int locked, int showPart,
                              int isSuggestedForCredit, int submitAbleToPM,
                              String message, List<ClientRequest> data, ClientBaseInfoBean client_base) {
            // A null header leaves the previous header views as they were.
            if (client_base != null) {
                bindClientHeader(client_base);
            }

            mIsLockCoEdit = locked;
            // bit 1 of showPart: show the optional part instead of the progress
            int suggestPart = showPart >> 1;
            // For example, showPart 2 or 3 gives suggestPart 1 and shows the optional part; 0 or 1
            // gives 0 and shows the progress panel.
            if (suggestPart != 0) {
                mLlIsShowPart.setVisibility(View.VISIBLE);
                mLlRequestProgress.setVisibility(View.GONE);
            } else {
                mLlIsShowPart.setVisibility(View.GONE);
                mLlRequestProgress.setVisibility(View.VISIBLE);
            }

            // Bit 0 switches the asset and income section: showPart 1 or 3 shows it, 0 or 2 hides
            // it.
            int assetPart = showPart % 2;
            if (assetPart != 0) {
                llAssetAndIncome.setVisibility(View.VISIBLE);
            } else {
                llAssetAndIncome.setVisibility(View.GONE);
            }

            // Only the exact value 1 shows the credit suggestion entry; any other value hides it,
            // and the same applies to the submit-to-approver link below.
            if (isSuggestedForCredit == 1) {
                llSuggestForCredit.setVisibility(View.VISIBLE);
            } else {
                llSuggestForCredit.setVisibility(View.GONE);
            }

            if (submitAbleToPM == 1) {
                tvSubmitToApprover.setVisibility(View.VISIBLE);
            } else {
                tvSubmitToApprover.setVisibility(View.GONE);
            }

            // Clears and notifies first, so an empty or null data list leaves the request list
            // empty instead of showing the previous rows.
            mClientRequestList.clear();
            mAdapter.notifyDataSetChanged();

            if (data != null && data.size() > 0) {
                mClientRequestList.addAll(data);
                mAdapter.notifyDataSetChanged();
                // Only the first row drives the progress panel and the submit and cancel buttons.
                clientRequest = data.get(0);

                ClientRequest.ProcessStepStateBean processStepState = clientRequest.getProcess_step_state();
                // When the first row has no step state, the progress list is not cleared and the
                // steps from the previous load stay shown.
                if (processStepState != null) {
                    mLoanProgressList.clear();
                    mProgressAdapter.notifyDataSetChanged();
                    setRequestProgress(processStepState);
                }

                // The buttons are set only when rows exist; with no rows they keep the visibility
                // from the last load.
                if (clientRequest.getIs_show_submit_op() == 1) {
                    mBtnSubmitToAudit.setVisibility(View.VISIBLE);
                } else {
                    mBtnSubmitToAudit.setVisibility(View.GONE);
                }

                if (clientRequest.getIs_show_cancel_submit() == 1) {
                    mBtnCancelSubmit.setVisibility(View.VISIBLE);
                } else {
                    mBtnCancelSubmit.setVisibility(View.GONE);
                }
            }

            // Runs after the showPart branch, so an empty result hides the progress panel even
            // when the bitmask asked to show it.
            if (mClientRequestList.size() == 0) {
                mLlRequestProgress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShowing() {
            // The swipe spinner doubles as the loading indicator for this load, including the
            // initial load on resume.
            swipeRefreshLayout.setRefreshing(true);
        }

        @Override
        public void onHideing() {
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onFailed(int code, String errorMsg) {
            // Failure changes no view state, so the previously shown data stays in place.
            AppUtil.errorHint(ClientRequestActivity.this, code, errorMsg, mLinearLayout);
        }
    };

    /**
     * Appends exactly four steps in fixed order: approval request, research, committee grant and
     * credit contract. Each carries the server's raw step value, and the caller must clear the
     * list first or the steps repeat.
     */
    private void setRequestProgress(ClientRequest.ProcessStepStateBean processStepState) {
        int requsestForApproved = processStepState.getApprove_request();
        int coResearch = processStepState.getCo_research();
        int commiteeApproved = processStepState.getCommittee_grant();
        int countAgreement = processStepState.getSign_credit_contract();

        RequestProgressBean requsestForApprovedBean = new RequestProgressBean();
        requsestForApprovedBean.setContent(getResources().getString(R.string.request_approved_request));
        requsestForApprovedBean.setProcess(requsestForApproved);
        mLoanProgressList.add(requsestForApprovedBean);

        RequestProgressBean requestCoResearchBean = new RequestProgressBean();
        requestCoResearchBean.setContent(getResources().getString(R.string.request_co_research));
        requestCoResearchBean.setProcess(coResearch);
        mLoanProgressList.add(requestCoResearchBean);

        RequestProgressBean requestCommiteeBean = new RequestProgressBean();
        requestCommiteeBean.setContent(getResources().getString(R.string.request_committee_approved));
        requestCommiteeBean.setProcess(commiteeApproved);
        mLoanProgressList.add(requestCommiteeBean);

        RequestProgressBean requestCounterAgreement = new RequestProgressBean();
        requestCounterAgreement.setContent(getResources().getString(R.string.request_counter_agreement));
        requestCounterAgreement.setProcess(countAgreement);
        mLoanProgressList.add(requestCounterAgreement);

        // A single notify after all four adds redraws the panel once.
        mProgressAdapter.notifyDataSetChanged();
    }

    /**
     * One handler for every tappable entry; entries that change request data first check
     * mIsLockCoEdit and show a toast instead of opening when it is 1.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_client_detail_income_salary,
            R.id.ll_client_detail_income_business, R.id.ll_client_detail_social_survey,
            R.id.ll_client_detail_extend_attachment, R.id.ll_client_detail_assets,
            R.id.ll_client_detail_request_interest_charge, R.id.ll_client_detail_request_for_credit,
            R.id.tv_client_detail_credit_to_bm,
            R.id.btn_client_request_submit_to_audit, R.id.btn_client_request_cancel_submit,
            R.id.ll_is_show_add_request_draft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_is_show_add_request_draft:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                // The true argument goes to the add screen together with the member id; this is
                // the entry that is visible only when showDraft is true.
                ClientRequestAddActivity.launch(this, mMemberId, true);
                break;
            case R.id.ll_client_detail_request_for_credit:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                // Opens a web form for the credit suggestion, passing obj_uid, uid, mRequestId and
                // login_code as query values concatenated without encoding.
                WebViewActivity.launch(this, "https://app.example/microbank/wap_operator/index.php?act=home&op=addCreditRequest" + "&source=app&cid=" + obj_uid + "&id=" + uid + "&request_id=" + mRequestId + "&name=" + login_code, "", "Suggest for credit", 0);
                break;
            case R.id.ll_client_detail_request_interest_charge:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                InterestFeeChargeListActivity.launch(this, mRequestId);
                break;
            // Back only closes the screen; it is not affected by the lock.
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_client_detail_income_salary:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                IncomeSalaryListActivity.launch(this, mMemberId, "", mRequestId);
                break;
            case R.id.ll_client_detail_income_business:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                IncomeBusinessListActivity.launch(this, mMemberId, "", mRequestId);
                break;
            case R.id.ll_client_detail_social_survey:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                ClientRequestSocialSurveyListActivity.launch(this, mMemberId, mRequestId);
                break;
            case R.id.ll_client_detail_extend_attachment:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                ExtendAttachmentListActivity.launch(this, mMemberId, "", mRequestId);
                break;
            case R.id.ll_client_detail_assets:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                ClientRequestAssetsActivity.launch(this, mMemberId, mRequestId);
                break;
            // Submit and cancel are not gated by the lock flag; they act on clientRequest after
            // the user confirms.
            case R.id.btn_client_request_submit_to_audit:
                if (mSubmitDialog == null) {
                    // Built once on first tap and reused afterwards, so the same dialog and
                    // listener serve every later tap.
                    mSubmitDialog = new PromptDialog(this, "Are you sure submit to audit?", true, new PromptDialog.PromptDialogButtonListener() {
                        @Override
                        public void onResult(int sure) {
                            // A result of 1 means confirm; any other value only dismisses the
                            // dialog.
                            if (sure == 1) {
                                submitClientRequestToAudit();
                            } else {
                                mSubmitDialog.dismiss();
                            }
                        }
                    });
                }
                mSubmitDialog.show();
                break;
            case R.id.btn_client_request_cancel_submit:
                if (mCancelDialog == null) {
                    mCancelDialog = new PromptDialog(this, getResources().getString(R.string.sure_cancel), true, new PromptDialog.PromptDialogButtonListener() {
                        @Override
                        public void onResult(int sure) {
                            if (sure == 1) {
                                cancelSubmit();
                            } else {
                                mCancelDialog.dismiss();
                            }
                        }
                    });
                }
                mCancelDialog.show();
                break;
            case R.id.tv_client_detail_credit_to_bm:
                if(mIsLockCoEdit == 1){
                    ToastUtil.messageToast(this,getString(R.string.the_customer_has_been_locked));
                    return;
                }
                // Appends the query built by urlParameter to the base form address.
                String url = "https://app.example/microbank/wap_operator/index.php?act=home&op=addCreditRequest" + urlParameter();
                WebViewActivity.launch(this, url, "", "", 0);
                break;
        }
    }

    private void cancelSubmit() {
        // Does nothing until a load has returned at least one row.
        if (clientRequest == null) return;
        String requestUid = String.valueOf(clientRequest.getUid());
        // Sends the uid of the first request row, not mRequestId. Success closes this screen
        // instead of reloading it.
        mClientPresenter.cancelClientRequestToAudit(requestUid, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ClientRequestActivity.this.onHideing();
                ClientRequestActivity.this.finish();
            }

            @Override
            public void onShowing() {
                ClientRequestActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                ClientRequestActivity.this.onHideing();
                // Hands the failure to the base activity's own handling after hiding the
                // indicator.
                ClientRequestActivity.super.onFailed(code, errorMsg);
            }
        });
    }

    private void submitClientRequestToAudit() {
        // Same flow as cancelSubmit: needs a loaded row, sends its uid, and closes the screen on
        // success.
        if (clientRequest == null) return;
        String requestUid = String.valueOf(clientRequest.getUid());
        mClientPresenter.submitClientRequestToAudit(requestUid, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ClientRequestActivity.this.onHideing();
                ClientRequestActivity.this.finish();
            }

            @Override
            public void onShowing() {
                ClientRequestActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                ClientRequestActivity.this.onHideing();
                ClientRequestActivity.super.onFailed(code, errorMsg);
            }
        });
    }

    /**
     * Builds a query fragment carrying the member and request ids. For example, memberId 12 and
     * requestId 7 give "&act=report&op=toBMIndex&member_id=12&request_id=7".
     */
    private String urlParameter() {
        StringBuilder builder = new StringBuilder();
        builder.append("&act=report");
        builder.append("&op=toBMIndex");
        builder.append("&member_id=" + mMemberId);
        builder.append("&request_id=" + mRequestId);
        return builder.toString();
    }

    @Override
    public void onRefresh() {
        // Same load as onResume; the spinner is driven by the callback's onShowing and onHideing.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns RESULT_OK triggers a reload; other result codes leave the
        // screen as it is.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 10001){
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            onRefresh();
        }
    }

    // bind client header
    private void bindClientHeader(ClientBaseInfoBean clientInfo) {
        // The header stays hidden until the first response that carries client data.
        rvClientHeader.setVisibility(View.VISIBLE);
        // Appends the size suffix from Constants to the icon address; the gap-line color fills the
        // view while loading and on error.
        Glide.with(this).load(clientInfo.getMember_icon()+ Constants.PHOTO_SIZE_240).placeholder(R.color.colorGapLine).error(R.color.colorGapLine).into(ivClientHead);
        String loginCode = clientInfo.getLogin_code();
        // Shows the login code followed by the guid in brackets, for example "C001 (42)".
        tvLoginCodeOrId.setText(loginCode + " ("+clientInfo.getObj_guid()+")");
        String phoneTag = clientInfo.getPhone_id();

        if(!TextUtils.isEmpty(phoneTag)){
            tvPhone.setText(phoneTag);
            tvPhone.setVisibility(View.VISIBLE);
        } else tvPhone.setVisibility(View.GONE);

        String khName = "";
        String enName = "";
        // A null, empty or literal "null" name shows as " - ". For example, a Khmer name of "null"
        // with an English name "ABC" gives " -  / ABC".
        if(!TextUtils.isEmpty(clientInfo.getKh_display_name()) && !"null".equals(clientInfo.getKh_display_name())){
            khName = clientInfo.getKh_display_name();
        } else {
            khName = " - ";
        }

        if(!TextUtils.isEmpty(clientInfo.getDisplay_name()) && !"null".equals(clientInfo.getDisplay_name())){
            enName = clientInfo.getDisplay_name();
        } else {
            enName = " - ";
        }

        final String nameKEN = khName + " / " + enName;

        tvNameEnKh.setText(nameKEN);
        // Member state styling and text are applied by BizStateUtil from the raw state value.
        BizStateUtil.applyMemberState(this, tvMemberState, clientInfo.getMember_state());
    }
}
