/*
 * Builds a full-width list dialog anchored to the bottom, with an optional search box. The
 * constructor fixes the window placement and cancel rules. onCreate wires the title, the cancel
 * text, the search watcher and the list. onStart clears the search and rebuilds the rows each time
 * the dialog appears. filter fills mShown and mShownIndex side by side, so a tapped row maps back
 * to its position in mItems.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.DownDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Dialog 可传递标题，数据源，需要实现item的点击，以及展示的位置
 * A list of choices that slides up from the bottom. Tapping a row hands its index in the given
 * list to the ItemIndexListener and closes the dialog. The list is kept by reference and read
 * again each time the dialog shows. With searchable, a box above the list narrows the rows to
 * those containing the typed text (ignoring case); the index handed back is still the one in the
 * whole list.
 */
public class DownDialog extends Dialog {

    public interface ItemIndexListener {
        void onResult(int position);
    }

    private final String mTitle;
    private final List<String> mItems;
    private final boolean mSearchable;
    private ItemIndexListener mListener;

    /** The rows shown, and for each its index in mItems. */
    private final List<String> mShown = new ArrayList<>();
    /**
     * Entry k is the mItems index of shown row k, so filter always clears and fills it together
     * with mShown.
     */
    private final List<Integer> mShownIndex = new ArrayList<>();
    private DownDialogAdapter mAdapter;
    private EditText mEtSearch;
    private TextView mTvNoData;

    public DownDialog(Context context, String title, List<String> items, boolean cancelable) {
        this(context, title, items, cancelable, null, false);
    }

    public DownDialog(Context context, String title, List<String> items, boolean cancelable, ItemIndexListener listener, boolean searchable) {
        super(context, R.style.style_down_dialog);
        mTitle = title;
        // A null list becomes an empty one, so filter needs no null check and the empty-list label
        // appears.
        mItems = items == null ? new ArrayList<String>() : items;
        mListener = listener;
        mSearchable = searchable;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void setItemIndexListener(ItemIndexListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_list);
        TextView tvTitle = findViewById(R.id.tv_down_dialog_title);
        View llTitle = findViewById(R.id.ll_down_dialog_title);
        // The literal text "null" counts as no title and hides the whole title row instead of
        // showing the word.
        if (TextUtils.isEmpty(mTitle) || "null".equals(mTitle)) {
            llTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(mTitle);
        }
        findViewById(R.id.tv_down_dialog_cancel).setOnClickListener(v -> dismiss());
        mTvNoData = findViewById(R.id.tv_down_dialog_no_data);
        mEtSearch = findViewById(R.id.et_down_dialog_search);
        // The watcher is attached even when the box is hidden; the box then stays empty, so every
        // row shows.
        mEtSearch.setVisibility(mSearchable ? View.VISIBLE : View.GONE);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        ListView listView = findViewById(R.id.lv_down_dialog);
        // The adapter holds mShown itself, so filter changes that list in place and only notifies.
        mAdapter = new DownDialogAdapter(getContext(), mShown, Gravity.CENTER);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position counts filtered rows. For example, with items [Apple, Banana, Cherry]
            // and key "an", Banana is row 0 and mShownIndex maps it to 1.
            int index = mShownIndex.get(position);
            if (mListener != null) {
                mListener.onResult(index);
            }
            // The listener may already have dismissed the dialog, so dismiss is called only while
            // it is still showing.
            if (isShowing()) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emptying the box on each show means a reopened dialog starts unfiltered.
        mEtSearch.setText("");
        filter();
    }

    private void filter() {
        // The key and the items are lower-cased with the default locale. An empty key keeps every
        // row, null items included, while a non-empty key skips null items.
        String key = mEtSearch.getText().toString().trim().toLowerCase();
        mShown.clear();
        mShownIndex.clear();
        for (int i = 0; i < mItems.size(); i++) {
            String item = mItems.get(i);
            if (key.isEmpty() || (item != null && item.toLowerCase().contains(key))) {
                mShown.add(item);
                mShownIndex.add(i);
            }
        }
        mAdapter.notifyDataSetChanged();
        mTvNoData.setVisibility(mShown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
