/*
 * Shows two lists: the guarantors passed in by the caller, and every relative of the member, which
 * is fetched again on each onResume so changes made in the add or edit screens appear on return.
 * The selected id list goes to the all-relatives adapter, checkbox taps flip ids in the adapter's
 * selection, and submit sends a copy of that selection to the presenter. Tapping an item opens
 * GuaranteeEditActivity, which gets "0" as its request id when there is none. Results go only
 * through back(); closing with finish() alone sets no result data.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.GuaranteeSelectRvAdapterV2;
import com.selvovik.co.adapter.GuaranteeV2RvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IHttpListGuaranteeV2Callback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The guarantors of a credit request: those chosen now on top, every relative of the member
 * below with a check box. Submit sends the checked ones and returns flag 888 with IsFresh 1; the
 * three tabs return 777/666/999 with IsFresh 0 so the edit screen opens that part. With no
 * request id (from the client hub) it only lists the relatives, to add or edit them.
 */
public class GuaranteeSelectActivity extends NetworkBaseActivity {

    NestedScrollView mSvGuaranteeList;
    CustomRecyclerView mRvGuaranteeSelected;
    CustomRecyclerView mRvGuarantee;
    TextView mTvEditRelative;
    TextView title;
    TextView mTvSubmit;
    TextView mTvReturn;

    private String mMemberId;
    private String mRequestId;
    private int isEditRelative;
    /**
     * Ids checked at launch, given to the all-relatives adapter as its starting selection.
     */
    private final List<String> selected = new ArrayList<>();
    /**
     * The caller's current guarantors for the upper list. This list is filled only at launch and
     * is not fetched again.
     */
    private final List<GuaranteeRelativeV2> mSelectedList = new ArrayList<>();
    /**
     * Refilled from the server on every onResume.
     */
    private final List<GuaranteeRelativeV2> mAllList = new ArrayList<>();
    private GuaranteeSelectRvAdapterV2 mAllAdapter;
    private GuaranteeV2RvAdapter mSelectedAdapter;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    /**
     * guaranteeList is copied into a new ArrayList, so the extra is Serializable whatever List
     * type the caller holds; a null guaranteeList throws here. The request code is 888.
     */
    public static void launch(Activity activity, String memberId, String requestId, ArrayList<String> selected,
                              List<GuaranteeRelativeV2> guaranteeList, int isEditRelative) {
        Intent intent = new Intent(activity, GuaranteeSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        intent.putStringArrayListExtra("selected", selected);
        intent.putExtra("guarantee_list", (Serializable) new ArrayList<>(guaranteeList));
        intent.putExtra("is_edit_relative", isEditRelative);
        activity.startActivityForResult(intent, 888);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee_select;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");
        isEditRelative = getIntent().getIntExtra("is_edit_relative", 0);
        // Both extras are checked for null, so a caller that passes neither still gets empty
        // lists.
        if (getIntent().getStringArrayListExtra("selected") != null) {
            selected.addAll(getIntent().getStringArrayListExtra("selected"));
        }
        if (getIntent().getSerializableExtra("guarantee_list") != null) {
            mSelectedList.addAll((List<GuaranteeRelativeV2>) getIntent().getSerializableExtra("guarantee_list"));
        }
        title.setText(R.string.guarantee_select);
        // Submit shows only with a request id and isEditRelative 1. For example, request "12" with
        // isEditRelative 0 still hides it.
        boolean forRequest = !TextUtils.isEmpty(mRequestId);
        if (!forRequest || isEditRelative != 1) {
            mTvSubmit.setVisibility(View.GONE);
        }
        // Without a request the tabs and the list of chosen guarantors are hidden, which leaves
        // only the relatives list.
        if (!forRequest) {
            findViewById(R.id.ll_guarantee_select_tabs).setVisibility(View.GONE);
            mRvGuaranteeSelected.setVisibility(View.GONE);
        }

        mSelectedAdapter = new GuaranteeV2RvAdapter(this, mSelectedList);
        mSelectedAdapter.setOnItemClickListener(position ->
                GuaranteeEditActivity.launch(this, mMemberId, mSelectedList.get(position).getRelative_id(), mRequestId));
        setList(mRvGuaranteeSelected, mSelectedAdapter);

        mAllAdapter = new GuaranteeSelectRvAdapterV2(this, mAllList, selected, new ArrayList<>());
        mAllAdapter.setmOnSelectItemListener(new GuaranteeSelectRvAdapterV2.OnSelectItemListener() {
            @Override
            public void onItemClickListener(int position) {
                // forRequest is fixed at setup. With no request the edit screen gets "0", and its
                // delete then removes the relative outright.
                GuaranteeEditActivity.launch(GuaranteeSelectActivity.this, mMemberId, mAllList.get(position).getRelative_id(),
                        forRequest ? mRequestId : "0");
            }

            @Override
            public void onItemCheckboxClickListener(int position) {
                String id = mAllList.get(position).getRelative_id();
                // remove returns false when the id was not selected, so each tap flips the id in
                // or out of the selection.
                if (!mAllAdapter.getSelectedGuarantee().remove(id)) {
                    mAllAdapter.getSelectedGuarantee().add(id);
                }
            }
        });
        setList(mRvGuarantee, mAllAdapter);
    }

    private void setList(CustomRecyclerView rv, android.support.v7.widget.RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so that the lists scroll with the surrounding
        // NestedScrollView rather than on their own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, and not once at setup, also refreshes the list after returning from the
        // add or edit screens.
        getData();
    }

    private void getData() {
        mClientPresenter.getGuaranteeList(mMemberId, new IHttpListGuaranteeV2Callback() {
            @Override
            public void onSuccess(List<GuaranteeRelativeV2> list) {
                // The list is cleared first; a null response leaves it empty.
                mAllList.clear();
                if (list != null) {
                    mAllList.addAll(list);
                }
                mAllAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                GuaranteeSelectActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                GuaranteeSelectActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                GuaranteeSelectActivity.this.onFailed(code, msg);
            }
        });
    }

    private void submit() {
        // The selection is copied, so taps made while the request runs do not change the list
        // being sent.
        mClientPresenter.updateGuaranteeRelativeList(mRequestId, new ArrayList<>(mAllAdapter.getSelectedGuarantee()), new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(GuaranteeSelectActivity.this, getString(R.string.success));
                back(888, 1);
            }

            @Override
            public void onShowing() {
                GuaranteeSelectActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                GuaranteeSelectActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                GuaranteeSelectActivity.this.onFailed(code, msg);
            }
        });
    }

    /** RESULT_OK always carries flag and IsFresh: the edit screen reads both unchecked. */
    private void back(int flag, int isFresh) {
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        intent.putExtra("IsFresh", isFresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
            case R.id.tv_client_return:
                finish();
                break;
            case R.id.tv_client_select_submit:
                submit();
                break;
            case R.id.tv_client_go_to_edit:
                // Returning from the add screen triggers onResume, which reloads the list.
                GuaranteeAddActivity.launch(this, mMemberId);
                break;
            case R.id.ll_guarantee_select_info:
                // Leaving through a tab does not send checkbox changes.
                back(777, 0);
                break;
            case R.id.ll_guarantee_select_assets:
                back(666, 0);
                break;
            case R.id.ll_guarantee_select_images:
                back(999, 0);
                break;
            default:
                break;
        }
    }
}
