/*
 * Shows a list of AssetsAddRequset entries in a RecyclerView, one text line per field, and lets
 * the user delete entries. When type is 0, each row shows a delete button that calls the listener
 * and then opens a confirmation PromptDialog. If the user confirms, an entry with no uid is
 * removed from the list only, and an entry with a uid is deleted through UpLoadFilePresenter with
 * the row's ViewHolder as the callback. That callback removes the remembered entry on success,
 * forwards the loading indicator to the host activity, and shows a toast on success or failure.
 * The list passed in is kept in mAssetsList and is the one each method reads and changes.
 */
package com.selvovik.co.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.List;

public class AssetsRvAdapter extends BaseRvAdapter<AssetsAddRequset> {
    private NetworkBaseUploadActivity mContext;
    private PromptDialog mProptDialog;
    private List<AssetsAddRequset> mAssetsList;
    private String mRequestId;
    /**
     * One presenter serves the whole adapter, so every row sends its delete request through the
     * same instance.
     */
    private UpLoadFilePresenter mUploadPresenter = new UpLoadFilePresenter();
    /**
     * Display mode: 0 shows the delete button and splitter on each row, and any other value hides
     * them.
     */
    private int type = 0;

    public void setListener(OnRvItemsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked directly on each delete tap, so it must be set through setListener before a row's
     * delete button can be pressed.
     */
    private OnRvItemsClickListener listener;

    public interface OnRvItemsClickListener {
        void OnCancleClick();
    }

    public AssetsRvAdapter(@NonNull NetworkBaseUploadActivity mContext, List<AssetsAddRequset> mAssetsList, String mRequestId
            , int type) {
        super(mContext, mAssetsList);
        this.mContext = mContext;
        this.mAssetsList = mAssetsList;
        this.mRequestId = mRequestId;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_add_asset_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Reads mAssetsList, the same reference that was handed to the base class, so removals
        // made by the holder show up here.
        AssetsAddRequset requset = mAssetsList.get(position);
        viewHolder.mTvAssetsCertType.setText("Cert Type:" + requset.getAsset_cert_type());
        viewHolder.mTvSize.setText("Size:" + requset.getSize());
        viewHolder.mTvAssetsName.setText(requset.getAsset_name());
        viewHolder.mTvEvaluation.setText("Value:" + requset.getEvaluation());
        viewHolder.mTvAssetsSN.setText("SN:" + requset.getAsset_sn());
        // Because rows are recycled, both branches set visibility explicitly, so a row reused in
        // another mode never keeps the old state.
        if(type == 0) {
            viewHolder.mTvCancel.setVisibility(View.VISIBLE);
            viewHolder.mViewSplitter.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mTvCancel.setVisibility(View.GONE);
            viewHolder.mViewSplitter.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, IHttpEmptyCallback {
        @BindView(R.id.ll_asset_simple_info)
        LinearLayout mLlAssetSimpleInfo;
        @BindView(R.id.tv_assets_cert_type)
        TextView mTvAssetsCertType;
        @BindView(R.id.tv_assets_name)
        TextView mTvAssetsName;
        @BindView(R.id.tv_size)
        TextView mTvSize;
        @BindView(R.id.tv_evaluation)
        TextView mTvEvaluation;
        @BindView(R.id.tv_assets_sn)
        TextView mTvAssetsSN;
        @BindView(R.id.view_splitter)
        View mViewSplitter;
        @BindView(R.id.tv_delete)
        TextView mTvCancel;
        /**
         * The entry chosen for a server delete, kept so that onSuccess can remove that object even
         * if positions shift while the request runs.
         */
        private AssetsAddRequset mDeleteAsset;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both the delete button and the info block send clicks to onClick, which tells them
            // apart by view id.
            mTvCancel.setOnClickListener(this::onClick);
            mLlAssetSimpleInfo.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View id) {
            switch (id.getId()) {
                case R.id.tv_delete:
                    // The listener is told before the dialog appears, so it runs even if the user
                    // then cancels.
                    listener.OnCancleClick();
                    // The dialog is built per click so that it acts on the row that was tapped
                    mProptDialog = new PromptDialog(mContext, "Are you sure you want to delete this?", true, new PromptDialog.PromptDialogButtonListener() {
                        @Override
                        public void onResult(int which) {
                            // Only which == 1 deletes; any other result just dismisses the dialog.
                            if (which == 1) {
                                // getAdapterPosition is read when the user answers, not when
                                // delete was tapped, so it points at the row's current position.
                                // An entry with an empty uid has never been saved on the server
                                // and is removed from the list only.
                                if(TextUtils.isEmpty(mAssetsList.get(getAdapterPosition()).getUid())) {
                                    mAssetsList.remove(getAdapterPosition());
                                    notifyDataSetChanged();
                                }else {
                                    // The entry is saved in mDeleteAsset before the request, and
                                    // this holder gets the presenter's onSuccess, onFailed,
                                    // onShowing and onHideing calls.
                                    mDeleteAsset = mAssetsList.get(getAdapterPosition());
                                    mUploadPresenter.deleteClientRequestAsset(mRequestId, mDeleteAsset.getUid(), ViewHolder.this);
                                }
                            } else {
                                mProptDialog.dismiss();
                            }
                        }
                    });
                    mProptDialog.show();
                    break;
                case R.id.ll_asset_simple_info:
                    AssetsAddRequset requset = mAssetsList.get(getAdapterPosition());
                    break;
            }
        }

        @Override
        public void onSuccess() {
            // The asset removed is the one chosen when delete was tapped, not the row shown now.
            mAssetsList.remove(mDeleteAsset);
            // A full data-set refresh is used, so every row is rebound after the removal.
            notifyDataSetChanged();
            ToastUtil.messageToast(getContext(), "Delete success");
        }

        @Override
        public void onShowing() {
            // Loading state is handed to the host activity, which was stored as mContext in the
            // constructor.
            mContext.onShowing();
        }

        @Override
        public void onHideing() {
            mContext.onHideing();
        }

        @Override
        public void onFailed(int code, String message) {
            // On failure, the list and mDeleteAsset are left as they were, and only a toast is
            // shown.
            ToastUtil.messageToast(getContext(), "Delete failed");
        }
    }
}
