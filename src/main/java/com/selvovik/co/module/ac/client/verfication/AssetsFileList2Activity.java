/*
 * Shows one client's assets as an expandable list, one group per asset type, and routes each row
 * action to the right screen or server call. The list of groups is handed to the adapter at setup,
 * and load() refills that same list in place. Row taps and the evaluate and rental buttons all
 * open the detail screen through openDetail. Delete and state changes first ask for confirmation
 * and then call a presenter with reloadCallback, which shows a toast and calls load() again so the
 * list matches the server.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AllAssetsAdapter;
import com.selvovik.co.bean.AllAssetsBeam;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.bean.asset.AssetListWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A client's assets grouped by asset type. A row opens the asset's detail, the "+" of a type
 * opens the add form for that type, and a row's state button marks the asset invalid or valid
 * again. Reloads on every resume.
 */
public class AssetsFileList2Activity extends NetworkBaseActivity implements AllAssetsAdapter.OnAllAssetListener,
        ExpandableListView.OnChildClickListener, View.OnClickListener {

    private ExpandableListView mListView;
    private TextView mTvNoData;
    /**
     * Given to the adapter once in initData2. After that, load() only clears and refills it and
     * then calls notifyDataSetChanged, so the adapter object never has to be replaced.
     */
    private final List<AllAssetsBeam> mGroups = new ArrayList<>();
    private AllAssetsAdapter mAdapter;
    private String mMemberId;
    /**
     * The listing and delete calls share this presenter. The state change uses a new
     * ClientPresenter instead.
     */
    private final UpLoadFilePresenter mUpLoadFilePresenter = new UpLoadFilePresenter();

    public static void launch(Activity activity, String memberId) {
        Intent intent = new Intent(activity, AssetsFileList2Activity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, launching while this screen is already on top of the task
        // reuses that instance instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_file_list2;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.files_assets));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        mTvNoData = findViewById(R.id.tv_assets_file_list_no_data);
        mListView = findViewById(R.id.elv_assets_file_list);
        mAdapter = new AllAssetsAdapter(this, mGroups);
        mAdapter.setOnAllAssetListener(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData2 means that changes made on the detail or add
        // screens show up as soon as those screens close and this one resumes.
        load();
    }

    private void load() {
        // Only the first page is fetched, with a page size of 100, so the list never shows more
        // than one page of results.
        mUpLoadFilePresenter.getAssetsListPage(mMemberId, "", "1", "100", new IHttpBeanCallback<AssetListWrapper>() {
            @Override
            public void onSuccess(AssetListWrapper wrapper) {
                // The list is cleared before the null check. A null wrapper or a null list
                // therefore empties the screen and shows the no-data text; it does not keep the
                // old rows.
                mGroups.clear();
                if (wrapper != null && wrapper.getList() != null) {
                    mGroups.addAll(wrapper.getList());
                }
                mAdapter.notifyDataSetChanged();
                // Every group is expanded after the notify so that the list view already knows the
                // new group count. With 3 groups, indexes 0, 1 and 2 are opened.
                for (int i = 0; i < mGroups.size(); i++) {
                    mListView.expandGroup(i);
                }
                mTvNoData.setVisibility(mGroups.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
                AssetsFileList2Activity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AssetsFileList2Activity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure mGroups is left untouched, so the rows from the last successful load
                // stay on screen.
                AppUtil.errorHint(AssetsFileList2Activity.this, code, msg, mListView);
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        openDetail(groupPosition, childPosition);
        // Returning true marks the child click as handled.
        return true;
    }

    private void openDetail(int groupPosition, int childPosition) {
        VerAllAssetsFile file = mAdapter.getChild(groupPosition, childPosition);
        // getChild can return null, for example for a position that no longer exists after a
        // reload. In that case nothing opens.
        if (file == null) {
            return;
        }
        AllAssetsBeam group = mGroups.get(groupPosition);
        // The group's flags and grade list apply to every asset in that type, so they come from
        // the group. The asset's own grade comes from the file.
        AssetsFileDetailsActivity.launch(this, mMemberId, file.getAsset_type(), file, group.getIs_need_map(),
                group.getIs_no_need_value(), group.getIs_need_evaluate(), group.getAssets_grade_list(), file.getGrade());
    }

    @Override
    public void onAssetEvaluateListener(int groupPosition, int childPosition) {
        // Evaluate and rental both lead to the same detail screen as a plain row tap.
        openDetail(groupPosition, childPosition);
    }

    @Override
    public void onAssetRentalListener(int groupPosition, int childPosition) {
        openDetail(groupPosition, childPosition);
    }

    @Override
    public void onAssetDeleteListener(int groupPosition, int childPosition) {
        final VerAllAssetsFile file = mAdapter.getChild(groupPosition, childPosition);
        new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
            @Override
            public void onResult(int which) {
                // Only which == 1 sends the delete. Any other button value closes the dialog
                // without doing anything.
                if (which == 1) {
                    // The uid is turned into a string by concatenation. On success reloadCallback
                    // shows a toast and reloads.
                    mUpLoadFilePresenter.deleteMemberAssetsFile(file.getUid() + "", reloadCallback);
                }
            }
        }).show();
    }

    /**
     * Invalid assets (-1, 11) are offered back to state 0; any other is offered state 1, as on the
     * detail screen.
     */
    @Override
    public void onAssetStateListener(int groupPosition, int childPosition) {
        final VerAllAssetsFile file = mAdapter.getChild(groupPosition, childPosition);
        final boolean invalid = file.getAsset_state() == -1 || file.getAsset_state() == 11;
        new PromptDialog(this, getString(invalid ? R.string.assets_un_overdue_hint : R.string.assets_overdue_hint), true,
                new PromptDialog.PromptDialogButtonListener() {
                    @Override
                    public void onResult(int which) {
                        if (which == 1) {
                            // A new presenter is built on each confirm. It shares reloadCallback
                            // with delete, so both actions refresh the list the same way.
                            new ClientPresenter().updateMemberAssetsState(file.getUid() + "", invalid ? 0 : 1, reloadCallback);
                        }
                    }
                }).show();
    }

    @Override
    public void onAssetOtherSameListener(int groupPosition, int childPosition) {
        VerAllAssetsFile file = mAdapter.getChild(groupPosition, childPosition);
        // For example, serial number "A12" with a repeat count of 3 shows as "A12 x3".
        ToastUtil.messageToast(this, file.getAsset_sn() + " x" + file.getRepeat_number());
    }

    @Override
    public void onAddAssetListener(int groupPosition) {
        // The add form receives the whole group bean for the type whose "+" was tapped.
        AssetsAddActivity.launch(this, mMemberId, mGroups.get(groupPosition));
    }

    /**
     * Built as a field, so it exists before any dialog can fire. FileCallbacks.Empty sends the
     * loading dialog and failure hint to this activity, and only success is overridden here.
     */
    private final IHttpEmptyCallback reloadCallback = new FileCallbacks.Empty(this) {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(AssetsFileList2Activity.this, getString(R.string.success));
            load();
        }
    };
}
