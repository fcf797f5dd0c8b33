/*
 * Drives a single RecyclerView page for picking assets: a step header, the assets already chosen,
 * a search box and the search results, all read from one mixed list of Objects. The class of each
 * entry, or its value when it is an Integer marker, decides its view type. That type picks the
 * layout in onCreateViewHolder and the fill logic in onBindViewHolder. The chosen ids, the search
 * text and the add action are set from outside and read at bind or click time, so callers set them
 * before refreshing the list. User actions go out through OnPageActionListener.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;

import java.util.ArrayList;
import java.util.List;

public class AssetSelectPageAdapter extends BaseRvAdapter<Object> {

    /**
     * Integer markers placed in the list must use these same values, because getItemViewType
     * returns a marker's value unchanged.
     */
    private static final int TYPE_STEP_HEADER = 0;
    private static final int TYPE_SELECTED_ITEM = 1;
    private static final int TYPE_SELECTED_EMPTY = 2;
    private static final int TYPE_SEARCH_BOX = 3;
    private static final int TYPE_ASSET_ITEM = 4;
    private static final int TYPE_ASSET_EMPTY = 5;

    /**
     * Each callback gets the bean behind the tapped row, except onSearch, which gets the trimmed
     * search text.
     */
    public interface OnPageActionListener {
        void onSearch(String keyword);

        void onAssetItemClick(ClientRequestAssetSelectBean asset);

        void onAssetCheckToggle(ClientRequestAssetSelectBean asset);

        void onSelectedAssetClick(ClientRequestAssetSelectBean asset);

        void onSelectedAssetRemove(ClientRequestAssetSelectBean asset);
    }

    /**
     * Ids of the checked assets. An asset row shows its check box ticked when its asset id is in
     * this list.
     */
    private List<String> selectedIds = new ArrayList<>();
    private String mSearchBoxText = "";
    private OnPageActionListener mListener;
    private Runnable mAddButtonAction;

    public AssetSelectPageAdapter(Context context, List<Object> list) {
        super(context, list);
    }

    /**
     * Copies the ids into the adapter's own list, so later changes to the caller's list have no
     * effect; null just empties it. Rows show the new ticks only after they are bound again.
     */
    public void setSelectedIds(List<String> ids) {
        selectedIds.clear();
        if (ids != null) {
            selectedIds.addAll(ids);
        }
    }

    public void setSearchBoxText(String text) {
        mSearchBoxText = text == null ? "" : text;
    }

    public void setOnPageActionListener(OnPageActionListener listener) {
        mListener = listener;
    }

    /**
     * A null action hides the add button the next time the search box is bound, and makes its
     * click do nothing.
     */
    public void setAddButtonAction(Runnable action) {
        mAddButtonAction = action;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry can be an Integer marker, a SelectedAssetWrapper or an asset bean. An Integer
        // 3, for example, yields TYPE_SEARCH_BOX directly. Any other class falls back to the base
        // adapter's type.
        Object item = getListData2().get(position);

        if (item instanceof Integer) {
            return (Integer) item;
        }
        if (item instanceof SelectedAssetWrapper) {
            return TYPE_SELECTED_ITEM;
        }
        if (item instanceof ClientRequestAssetSelectBean) {
            return TYPE_ASSET_ITEM;
        }

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_STEP_HEADER:
                return new StepHeaderViewHolder(
                        getLayoutInflater().inflate(R.layout.item_asset_select_step_header, parent, false)
                );

            case TYPE_SELECTED_ITEM:
                return new SelectedAssetViewHolder(
                        getLayoutInflater().inflate(R.layout.item_client_request_selected_asset, parent, false)
                );

            // The empty chosen-assets row has no text. Only the empty results row gets a message,
            // taken from string resources.
            case TYPE_SELECTED_EMPTY:
                return new EmptyTextViewHolder(
                        createEmptyTextView(parent, "")
                );

            case TYPE_SEARCH_BOX:
                return new SearchBoxViewHolder(
                        getLayoutInflater().inflate(R.layout.item_asset_select_search_box, parent, false)
                );

            case TYPE_ASSET_ITEM:
                return new AssetItemViewHolder(
                        getLayoutInflater().inflate(R.layout.item_client_request_select_asset, parent, false)
                );

            case TYPE_ASSET_EMPTY:
                return new EmptyTextViewHolder(
                        createEmptyTextView(parent,
                                parent.getContext().getString(R.string.error_1011)));

            default:
                return new EmptyTextViewHolder(createEmptyTextView(parent, ""));
        }
    }

    /**
     * Builds a full-width, centred text row in code, with 40 pixels of padding above and below,
     * used for the empty rows.
     */
    private TextView createEmptyTextView(ViewGroup parent, String text) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 40, 0, 40);
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.colorTextColor4));
        textView.setText(text);
        return textView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        Object item = getListData2().get(position);

        switch (type) {
            case TYPE_STEP_HEADER:
                break;

            case TYPE_SELECTED_ITEM:
                // Selected rows hold the wrapped bean, which keeps them apart from result rows
                // that hold the same bean class directly.
                SelectedAssetWrapper wrapper = (SelectedAssetWrapper) item;
                SelectedAssetViewHolder svh = (SelectedAssetViewHolder) holder;
                svh.tvName.setText(wrapper.asset.getAssetName());
                svh.tvSn.setText(wrapper.asset.getAssetSn());
                break;

            case TYPE_SEARCH_BOX:
                SearchBoxViewHolder shvh = (SearchBoxViewHolder) holder;
                shvh.cvAddBtn.setVisibility(mAddButtonAction != null ? View.VISIBLE : View.GONE);
                // 恢复搜索框文字
                if (!TextUtils.isEmpty(mSearchBoxText)
                        && !mSearchBoxText.equals(shvh.etSearch.getText().toString())) {
                    // Text is written back only when it is non-empty and differs from what the
                    // field holds, so rebinding does not reset what the user is typing. The cursor
                    // then moves to the end, for example after the fifth character for "pump1".
                    shvh.etSearch.setText(mSearchBoxText);
                    shvh.etSearch.setSelection(mSearchBoxText.length());
                }
                break;

            case TYPE_ASSET_ITEM:
                ClientRequestAssetSelectBean asset = (ClientRequestAssetSelectBean) item;
                AssetItemViewHolder avh = (AssetItemViewHolder) holder;
                avh.tvName.setText(asset.getAssetName());
                avh.tvSn.setText(asset.getAssetSn());
                // The check state is set from selectedIds on every bind and overrides the check
                // box's own state. A recycled row therefore never keeps the tick of the asset it
                // showed before.
                avh.checkSelect.setChecked(selectedIds.contains(asset.getAssetId()));
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // Header, search box and empty rows are taken out of recycling once shown. Their views,
        // such as the text typed in the search field, are then not handed to another position.
        if (type == TYPE_STEP_HEADER || type == TYPE_SEARCH_BOX
                || type == TYPE_SELECTED_EMPTY || type == TYPE_ASSET_EMPTY) {
            holder.setIsRecyclable(false);
        }
    }

    /**
     * Marks a bean as already chosen, so getItemViewType can tell it apart from the same bean
     * class in the results.
     */
    public static class SelectedAssetWrapper {
        public ClientRequestAssetSelectBean asset;

        public SelectedAssetWrapper(ClientRequestAssetSelectBean asset) {
            this.asset = asset;
        }
    }

    class StepHeaderViewHolder extends RecyclerView.ViewHolder {
        StepHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class SelectedAssetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected_asset_name)
        TextView tvName;
        @BindView(R.id.tv_selected_asset_sn)
        TextView tvSn;

        SelectedAssetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_selected_asset_root, R.id.tv_selected_asset_remove})
        public void onViewClicked(View view) {
            if (mListener == null) return;
            int pos = getAdapterPosition();
            // A position of -1 means the row has no adapter position, for example after it was
            // removed while the click was pending, so the click is dropped.
            if (pos == -1) return;
            SelectedAssetWrapper wrapper = (SelectedAssetWrapper) getListData2().get(pos);
            // One method serves both targets. The view id decides whether the bean is reported as
            // clicked or as removed.
            switch (view.getId()) {
                case R.id.ll_selected_asset_root:
                    mListener.onSelectedAssetClick(wrapper.asset);
                    break;
                case R.id.tv_selected_asset_remove:
                    mListener.onSelectedAssetRemove(wrapper.asset);
                    break;
            }
        }
    }

    class SearchBoxViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_select_assets_search)
        EditText etSearch;
        @BindView(R.id.iv_select_assets_search_btn)
        ImageView ivSearch;
        @BindView(R.id.cv_select_assets_add_btn)
        View cvAddBtn;

        SearchBoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The keyboard's search or Enter action runs the same search as the icon.
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_NULL
                            || actionId == 3) {
                        // When a key event comes with the action, only its press starts a search.
                        // Any other action on the key, such as the release, is consumed without
                        // searching, so one key press gives one search.
                        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                            return true;
                        }
                        if (mListener != null) {
                            mListener.onSearch(etSearch.getText().toString().trim());
                        }
                        return true;
                    }
                    return false;
                }
            });
        }

        @OnClick(R.id.iv_select_assets_search_btn)
        public void onSearchClick() {
            if (mListener != null) {
                mListener.onSearch(etSearch.getText().toString().trim());
            }
        }

        @OnClick(R.id.iv_select_assets_add_btn)
        public void onAddClick() {
            if (mAddButtonAction != null) {
                mAddButtonAction.run();
            }
        }
    }

    class AssetItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_assets_name)
        TextView tvName;
        @BindView(R.id.tv_assets_sn)
        TextView tvSn;
        @BindView(R.id.check_select)
        CheckBox checkSelect;

        AssetItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_select_request_asset, R.id.check_select})
        public void onViewClicked(View view) {
            if (mListener == null) return;
            int pos = getAdapterPosition();
            if (pos == -1) return;
            ClientRequestAssetSelectBean asset =
                    (ClientRequestAssetSelectBean) getListData2().get(pos);
            // A tap on the row reports the asset as clicked and a tap on the check box reports a
            // toggle. The adapter changes no state itself in either case.
            switch (view.getId()) {
                case R.id.ll_select_request_asset:
                    mListener.onAssetItemClick(asset);
                    break;
                case R.id.check_select:
                    mListener.onAssetCheckToggle(asset);
                    break;
            }
        }
    }

    /**
     * Holds the plain text rows built by createEmptyTextView. It binds nothing, since their text
     * is fixed when they are created.
     */
    class EmptyTextViewHolder extends RecyclerView.ViewHolder {
        EmptyTextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
