/*
 * Lets the user choose which of a member's assets belong to a client request and submits the
 * chosen asset ids. launch() passes the member id, the request id and the preselected ids as
 * intent extras, and initData2 reads them and builds the adapter over two lists. Those lists are
 * shared and mutated in place later on. onResume re-fetches the asset list each time the screen
 * comes back, and checkbox taps toggle ids in the selection. Submit posts the selection and closes
 * the screen on success.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ClientRequestAssetSelectRvAdapter;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.IClientRequestAsset;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestAssetsEditActivity extends NetworkBaseActivity {
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.rv_asset_select_list)
    RecyclerView rvAssetSelectList;

    /**
     * The extra keys must match those read in initData2. With FLAG_ACTIVITY_SINGLE_TOP, an
     * instance already on top of the stack is reused instead of a second one being created.
     */
    public static void launch(Context context,
                              String id,
                              String requestId,
                              ArrayList<String> selectedAssets) {
        Intent in = new Intent(context, ClientRequestAssetsEditActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("member_id", id);
        in.putExtra("request_id", requestId);
        in.putStringArrayListExtra("asset_ids", selectedAssets);
        context.startActivity(in);

    }


    /**
     * Handed to the adapter by reference and refilled in place by getAssetSelectList, so the
     * adapter sees new data without being rebuilt.
     */
    private List<IClientRequestAsset> mAssetList;
    /**
     * Selected asset ids exactly as they will be submitted. The checkbox handler toggles this list
     * separately from adapter.getSelectedAssets().
     */
    private List<String> mSelectedAssets;
    private String mMemberId;

    private String mRequestId;

    private ClientPresenter clientPresenter = new ClientPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_assets_edit;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.asset_edit);


        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");


        mAssetList = new ArrayList<>();
        mSelectedAssets = new ArrayList<>();
        // addAll throws a NullPointerException if the "asset_ids" extra is absent, so callers must
        // start this screen through launch() with a non-null list.
        mSelectedAssets.addAll(getIntent().getStringArrayListExtra("asset_ids"));

        // The adapter must be created after both lists exist, and before onResume calls
        // notifyDataSetChanged on it.
        bindAdapter();
    }


    @Override
    protected void onResume() {
        // Reloads every time the activity resumes, so returning from the detail screen refreshes
        // the rows. This needs adapter and mAssetList already set by initData2.
        getAssetSelectList();
        super.onResume();
    }

    private ClientRequestAssetSelectRvAdapter adapter;

    private void bindAdapter() {
        adapter = new ClientRequestAssetSelectRvAdapter(ClientRequestAssetsEditActivity.this, mAssetList, mSelectedAssets);
        rvAssetSelectList.setLayoutManager(new LinearLayoutManager(ClientRequestAssetsEditActivity.this));
        adapter.setmOnSelectItemListener(new ClientRequestAssetSelectRvAdapter.OnSelectItemListener() {
            @Override
            public void onItemClickListener(int position) {
                // Argument order is request id, then asset id, then member id.
                ClientRequestAssetsDetailActivity.launch(ClientRequestAssetsEditActivity.this,
                        mRequestId,
                        mAssetList.get(position).getAssetId(),
                        mMemberId);
            }

            @Override
            public void onItemCheckboxClickListener(int position) {
                // Toggle by value: contains then remove, otherwise add. For example, with
                // selection [A], one tap on A gives [] and a second tap gives [A]. remove(Object)
                // drops only the first matching id.
                if (adapter.getSelectedAssets().contains(mAssetList.get(position).getAssetId())) {
                    adapter.getSelectedAssets().remove(mAssetList.get(position).getAssetId());
                } else {
                    adapter.getSelectedAssets().add(mAssetList.get(position).getAssetId());
                }

                if (mSelectedAssets.contains(mAssetList.get(position).getAssetId())) {
                    mSelectedAssets.remove(mAssetList.get(position).getAssetId());
                } else {
                    mSelectedAssets.add(mAssetList.get(position).getAssetId());
                }
            }
        });
        rvAssetSelectList.setAdapter(adapter);


    }

    private void getAssetSelectList() {
        // On success the rows are replaced wholesale. Selected ids are not checked against the new
        // list, so ids for assets no longer returned stay selected.
        clientPresenter.getRequestAssetSelectList(mMemberId, "", new IHttpListCallback<ClientRequestAssetSelectBean>() {
            @Override
            public void onSuccess(List<ClientRequestAssetSelectBean> list) {

                mAssetList.clear();
                mAssetList.addAll(list);

                adapter.notifyDataSetChanged();

            }

            // Loading and error display are delegated to the base activity's handlers.
            @Override
            public void onShowing() {
                ClientRequestAssetsEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestAssetsEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                ClientRequestAssetsEditActivity.this.onFailed(code, msg);
            }
        });
    }

    private void submit() {
        // Sends mSelectedAssets as it stands, including an empty list. The screen closes only on
        // success, while a failure leaves it open with the selection intact.
        clientPresenter.submitAssetSelectResult(mRequestId, mSelectedAssets, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToastLong(ClientRequestAssetsEditActivity.this, "Success");
                ClientRequestAssetsEditActivity.this.finish();
            }

            @Override
            public void onShowing() {
                ClientRequestAssetsEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestAssetsEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                ClientRequestAssetsEditActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * Clicks on any id other than these two fall through the switch and are ignored.
     */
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
}
