/*
 * Shows one client, identified by the member id in the intent, and acts as a hub to that client's
 * other screens. getData runs on every resume and asks the presenter for the base info and the
 * contacts with two callbacks. showInfo fills the header and the research rows from the base info.
 * onClick sends each tap to another screen keyed by mMemberId. The client-request row also needs
 * fields of the last loaded mInfo, so it does nothing until a load has succeeded.
 */
package com.selvovik.co.module.ac.client;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.ContactRvAdatper;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.OfficerResearchResult;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.client.activate.ActivateActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestListOrHistoryActivity;
import com.selvovik.co.module.ac.client.clientrequest.GuaranteeSelectActivity;
import com.selvovik.co.module.ac.client.custom.CustomCodeEditActivity;
import com.selvovik.co.module.ac.client.custom.CustomContractListActivity;
import com.selvovik.co.module.ac.client.familysurvey.FamilySurveyActivity;
import com.selvovik.co.module.ac.client.fingerprint.CollectFingerprint1Activity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;
import com.selvovik.co.module.ac.client.verfication.PersonalFileList2Activity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One client: header (name, login code, phone, balance, state), the research rows that open the
 * client's files and credit requests, and the active contracts. Reloads on every resume.
 */
public class ClientDetailInfoActivity extends NetworkBaseActivity {

    TextView tvCustomContractCount;
    NestedScrollView mScContent;
    ImageButton mBtnLeft;
    ImageButton mBtnRight;
    TextView mTvTitle;
    ImageView mIvHead;
    TextView mTvLoginCodeOrId;
    TextView mTvPhone;
    TextView mTvNameEnKh;
    AutoMarqueeTextView mTvBanlance;
    ImageView mIvInformation;
    TextView mTvProfileRight;
    TextView mTvPersonalFile;
    TextView mTvClientRequest;
    TextView mTvAssets;
    TextView mTvRelative;
    CustomRecyclerView mRvContactList;
    TextView mTvMemberState;
    TextView mTvFamilySurvey;

    /**
     * Key for every request made here and every screen opened from here.
     */
    private String mMemberId;
    /**
     * Last base info that loaded; null until the first success. Only the client-request tap reads
     * it.
     */
    private ClientBaseInfoBean mInfo;
    /**
     * The same list instance the adapter holds; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    private final List<ContactBean> mContactList = new ArrayList<>();
    private ContactRvAdatper mContactAdapter;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    public static void launch(Context context, String memberId) {
        Intent intent = new Intent(context, ClientDetailInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", memberId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_detail_info;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("member_id");
        mTvTitle.setText(R.string.client_detail);
        mBtnRight.setImageResource(R.drawable.client_detail_collect_fingerprint);
        mContactAdapter = new ContactRvAdatper(this, mContactList);
        // Nested scrolling off lets the outer NestedScrollView scroll the contacts along with the
        // page.
        mRvContactList.setNestedScrollingEnabled(false);
        mRvContactList.setLayoutManager(new LinearLayoutManager(this));
        mRvContactList.setAdapter(mContactAdapter);
    }

    /**
     * Loading here rather than in initData2 refreshes the data each time the user comes back from
     * a screen opened below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // Base info shows progress and errors. The contacts callback shows neither, so a failed
        // contact load leaves the previous list silently.
        mClientPresenter.getClientBaseInfo(mMemberId, new IHttpBeanCallback<ClientBaseInfoBean>() {
            @Override
            public void onSuccess(ClientBaseInfoBean bean) {
                mInfo = bean;
                showInfo(bean);
            }

            @Override
            public void onShowing() {
                ClientDetailInfoActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientDetailInfoActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                ClientDetailInfoActivity.this.onFailed(code, msg);
            }
        }, new IHttpListCallback<ContactBean>() {
            @Override
            public void onSuccess(List<ContactBean> list) {
                mContactList.clear();
                if (list != null) {
                    mContactList.addAll(list);
                }
                mContactAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    private void showInfo(ClientBaseInfoBean bean) {
        // The second name is appended after " / " only when it is non-empty: "A" and "B" give "A /
        // B", while "A" alone stays "A".
        mTvNameEnKh.setText(bean.getDisplay_name() + (TextUtils.isEmpty(bean.getKh_display_name()) ? "" : " / " + bean.getKh_display_name()));
        // Falls back to obj_guid when there is no login code.
        mTvLoginCodeOrId.setText(TextUtils.isEmpty(bean.getLogin_code()) ? bean.getObj_guid() : bean.getLogin_code());
        mTvPhone.setText("+" + bean.getPhone_country() + " " + bean.getPhone_number());
        ClientBaseInfoBean.CreditInfoBean credit = bean.getCredit_info();
        // No credit info shows "0". Otherwise it shows balance over credit, e.g. 200 and 1000 give
        // "200 / 1000".
        mTvBanlance.setText(credit == null ? "0" : credit.getBalance() + " / " + credit.getCredit());
        // Only state 100 counts as activated; any other value shows not activated.
        mTvMemberState.setText(bean.getMember_state() == 100 ? R.string.activated : R.string.not_activated);
        tvCustomContractCount.setText(String.valueOf(bean.getContract_valid_num()));
        // With no icon, the image view is left untouched, so an icon from an earlier load stays.
        if (!TextUtils.isEmpty(bean.getMember_icon())) {
            Glide.with(this).load(bean.getMember_icon()).into(mIvHead);
        }
        OfficerResearchResult research = bean.getOfficerResearchResult();
        // Without a research result the research rows keep whatever text they had.
        if (research == null) {
            return;
        }
        // Complete only when the information part exists and is_done is 1.
        boolean done = research.getInformation() != null && research.getInformation().getIs_done() == 1;
        mIvInformation.setImageResource(done ? R.drawable.information_complete : R.drawable.information_un_complete);
        mTvProfileRight.setText(done ? R.string.complete : R.string.un_complete);
        // A missing part gives an empty row; otherwise lastTime decides between its time and the
        // not-complete text.
        mTvPersonalFile.setText(research.getVerification_file() == null ? "" : lastTime(research.getVerification_file().getIs_submit(), research.getVerification_file().getLast_time()));
        mTvAssets.setText(String.valueOf(research.getTotal_asset_num()));
        mTvClientRequest.setText(research.getSuggest_credit() == null ? "" : lastTime(research.getSuggest_credit().getIs_submit(), research.getSuggest_credit().getLast_time()));
    }

    /**
     * The time is shown only when submitted is 1 and a time exists. (1, null) and (0, any time)
     * both give the not-complete text.
     */
    private String lastTime(int submitted, String time) {
        return submitted == 1 && time != null ? time : getString(R.string.un_complete);
    }

    /**
     * Public and taking a View, so it can be bound to the layout's clickable views; unknown ids
     * fall through to default and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                CollectFingerprint1Activity.launch(this, mMemberId);
                break;
            case R.id.rv_client_info:
                ActivateActivity.launch(this, mMemberId);
                break;
            case R.id.ll_client_detail_profile:
                // The page address is the constant with "&id=" appended, and the member id is
                // passed as a separate argument.
                WebViewActivity.launch(this, Constants.API_CLIENT_INFOMATION + "&id=", mMemberId, "", 0);
                break;
            case R.id.tv_client_detail_credit_report:
                WebViewActivity.launch(this, Constants.API_CLIENT_REPORT + "&id=", mMemberId, "", 0);
                break;
            case R.id.ll_client_detail_personal_file:
                PersonalFileList2Activity.launch(this, mMemberId);
                break;
            case R.id.ll_client_detail_assets_info:
                AssetsFileList2Activity.launch(this, mMemberId);
                break;
            case R.id.ll_client_detail_relative:
                GuaranteeSelectActivity.launch(this, mMemberId, "", new ArrayList<>(), new ArrayList<>(), 1);
                break;
            case R.id.ll_client_detail_client_request:
                // The salary comes from the research result, or is empty when there is none; the
                // ids come from the loaded info.
                if (mInfo != null) {
                    String salary = mInfo.getOfficerResearchResult() == null ? "" : mInfo.getOfficerResearchResult().getTotal_income_salary();
                    ClientRequestListOrHistoryActivity.launch(this, mMemberId, salary, mInfo.getObj_guid(), mInfo.getUid(), mInfo.getLogin_code());
                }
                break;
            case R.id.ll_client_detail_family_survey:
                FamilySurveyActivity.launch(this, mMemberId);
                break;
            case R.id.ll_custom_contract_code:
                CustomContractListActivity.launch(this, mMemberId);
                break;
            case R.id.ll_custom_code:
                // Fetches the client's current custom code first, and the editor opens only with
                // the returned value. If the fetch fails, the error is shown and nothing opens.
                mClientPresenter.getCustomCodeInfo(mMemberId, new IHttpBeanCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        CustomCodeEditActivity.launch(ClientDetailInfoActivity.this, data, mMemberId);
                    }

                    @Override
                    public void onShowing() {
                        ClientDetailInfoActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        ClientDetailInfoActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ClientDetailInfoActivity.this.onFailed(code, msg);
                    }
                });
                break;
            default:
                break;
        }
    }
}
