/*
 * Lists the asset groups attached to one client request, reloads them from the server each time
 * the screen resumes, and shows an empty-state label when none come back. launch passes the member
 * and request ids as extras. initData2 reads them and builds the adapter around mAssetsList, and
 * getAssetList later refills that same list in place and tells the adapter to redraw. The top
 * bar's back button closes the screen and its add button opens the asset file list for the member.
 * Its edit text, hidden here, opens the edit screen with every selected asset id.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetsGroupRvAdapter;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.IAssetsGroup;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestAssetsActivity extends NetworkBaseActivity {

    private static final String TAG = "ClientRequestAssetsActivity";
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.btn_topbar_right)
    ImageButton btnTopbarRight;
    @BindView(R.id.rv_assets_list)
    RecyclerView rvAssetsList;
    @BindView(R.id.tv_assets_list_no_data)
    TextView tvNoData;


    private AssetsGroupRvAdapter adapter;
    /**
     * The adapter holds this very list, so it must be cleared and refilled, never replaced, for
     * updates to show.
     */
    private List<IAssetsGroup> mAssetsList;
    private ClientPresenter clientPresenter = new ClientPresenter();

    private String mMemberId;
    private String mRequestId;


    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top of the stack is reused instead of
     * stacking a second copy; the extra keys must match the ones read in initData2.
     */
    public static void launch(Context context, String memberId, String requestId) {
        Intent intent = new Intent(context, ClientRequestAssetsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.assets);
        tvTopbarRight.setText(R.string.edit);
        tvTopbarRight.setVisibility(View.GONE);
        btnTopbarRight.setImageResource(R.drawable.top_add);
        btnTopbarRight.setVisibility(View.VISIBLE);

        // Read before bindAdapter because the adapter is built with both ids.
        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");
        mAssetsList = new ArrayList<>();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        // Fetching on every resume keeps the list current whenever the user comes back from
        // another screen.
        getAssetList();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_assets;
    }

    private void bindAdapter() {
        rvAssetsList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        rvAssetsList.addItemDecoration(divider);
        adapter = new AssetsGroupRvAdapter(this, mAssetsList, mRequestId,mMemberId);
        rvAssetsList.setAdapter(adapter);
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_topbar_right, R.id.btn_topbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // Collects the selected ids of all groups, in list order, into one flat list;
                // duplicates across groups are kept. The cast below holds because this list is an
                // ArrayList.
                List<String> list = new ArrayList<>();
                for (IAssetsGroup group : mAssetsList) {
                    list.addAll(group.getSelectedIds());
                }
                ClientRequestAssetsEditActivity.launch(ClientRequestAssetsActivity.this, mMemberId, mRequestId, (ArrayList<String>) list);
                break;
            case R.id.btn_topbar_right:
                AssetsFileList2Activity.launch(ClientRequestAssetsActivity.this,mMemberId);
                break;
            default:
                break;
        }
    }

    /**
     * 查询贷款人的所有资产列表
     */
    private void getAssetList() {
        clientPresenter.getRequestMortgageAsset(mRequestId, new IHttpListCallback<ClientRequestAssetGroupBean>() {
            @Override
            public void onShowing() {
                ClientRequestAssetsActivity.this.onShowing();
            }

            @Override
            public void onSuccess(List<ClientRequestAssetGroupBean> iAssetsGroups) {
                // Clearing first drops the previous load, so a null or empty response leaves the
                // list empty and shows the no-data label; each group bean is stored as an
                // IAssetsGroup.
                mAssetsList.clear();
                if(iAssetsGroups!=null&&iAssetsGroups.size()>0) {
                    mAssetsList.addAll(iAssetsGroups);
                }
                if (mAssetsList.size() <= 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onHideing() {
                ClientRequestAssetsActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // On failure the list and the no-data label keep their previous state; only the
                // activity's own error handling runs.
                ClientRequestAssetsActivity.this.onFailed(errCode, errMsg);
            }
        });
    }
}
