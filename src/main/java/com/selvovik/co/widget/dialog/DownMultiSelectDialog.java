/*
 * Shows a bottom-anchored dialog with a checkable list built from ISelectItem entries and reports
 * the ticked names and values when the user confirms. The constructor turns the items into
 * SelectItem rows and sizes the window, and onCreate wires the list, the buttons and the optional
 * search. Two lists share the same SelectItem objects. originList keeps every row, and adapterList
 * holds the rows the RecyclerView currently shows. Because the objects are shared, ticks made in a
 * filtered view survive later filtering and are all reported on confirm.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.DownMultiSelectRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Down select Dialog(Multi)
 */
public class DownMultiSelectDialog extends Dialog {
    private OnConfirmListener listener;
    /**
     * originList keeps constructor order and is never filtered. adapterList is the list handed to
     * the adapter and is cleared and refilled in place, so the adapter keeps the same list
     * reference.
     */
    private List<SelectItem> originList, adapterList;
    private String mTitle;
    private Context mContext;
    private TextView tvNoData;
    /**
     * Read only in onCreate, so changing it after the dialog is created has no effect.
     */
    private boolean isShowSearch;

    /**
     * Builds a bottom-anchored multi-select list. An item starts ticked when its value equals any
     * entry in select_list. The cancelable flag controls both the back key and outside-touch cancel.
     */
    public DownMultiSelectDialog(Context context, String title, ISelectItem[] items, List<String> select_list, boolean cancelable, boolean isShowSearch) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mTitle = title;
        this.isShowSearch = isShowSearch;
        originList = new ArrayList<>();
        adapterList = new ArrayList<>();
        for (ISelectItem item : items) {
            boolean isSelected = false;
            String value = item.getValue();
            // The inner scan keeps going after a match, so duplicate values in select_list are
            // harmless. An empty select_list leaves every row unticked, and a null one throws when
            // iterated.
            for (String selectedValue : select_list) {
                if (value.equals(selectedValue)) {
                    isSelected = true;
                }
            }
            // The label comes from getText with the dialog's context, while the raw value is kept
            // separately for matching and for the confirm callback.
            originList.add(new SelectItem(item.getText(getContext()), isSelected, item.getValue()));
        }
        // Before any search runs, the visible list holds every row.
        adapterList.addAll(originList);
        // Bottom gravity, a transparent background and zero decor padding let the layout run edge
        // to edge along the bottom of the screen.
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


    /**
     * Inflates the layout and connects cancel, confirm, row toggling and search to the shared
     * lists. All view lookups here assume those ids exist in dialog_down_multi_select.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_multi_select);
        LinearLayout ll_title = findViewById(R.id.ll_down_title);
        TextView tv_cancel = findViewById(R.id.tv_multi_select_cancel);
        TextView tv_title = findViewById(R.id.tv_multi_select_title);
        TextView tv_confirm = findViewById(R.id.tv_multi_select_confirm);
        tvNoData = findViewById(R.id.tv_multi_select_no_data);
        LinearLayout llSearchInputArea = findViewById(R.id.ll_search_input_area);
        EditText etSearch = findViewById(R.id.edit_search);
        ImageButton btSearch = findViewById(R.id.imgbtn_search);
        tv_title.setText(mTitle);
        // An empty title or the literal text "null" hides the title row. INVISIBLE keeps its space
        // in the layout, unlike GONE.
        if (!TextUtils.isEmpty(mTitle) && !"null".equals(mTitle)) {
            ll_title.setVisibility(View.VISIBLE);
        } else {
            ll_title.setVisibility(View.INVISIBLE);
        }
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            // Every ticked item in originList is reported, including items a search filter
            // currently hides. The name and value lists stay index-aligned.
            List<String> select_name_list = new ArrayList<>();
            List<String> select_value_list = new ArrayList<>();
            for (SelectItem s : originList) {
                if (s.isSelect()) {
                    select_name_list.add(s.getName());
                    select_value_list.add(s.getValue());
                }
            }
            if (listener != null) {
                listener.onConfirmListener(select_name_list, select_value_list);
            }
            dismiss();
        });
        RecyclerView recyclerView = findViewById(R.id.rv_item);
        DownMultiSelectRvAdapter adapter = new DownMultiSelectRvAdapter(getContext(), adapterList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RvItemDecoration(mContext, LinearLayoutManager.VERTICAL, 8));
        // The adapter reports a position in adapterList, which is the filtered view. Flipping that
        // shared object also updates the matching row in originList.
        adapter.setListener(new DownMultiSelectRvAdapter.SelectListChangedListener() {
            @Override
            public void OnChanged(int position) {
                adapterList.get(position).setSelect(!adapterList.get(position).isSelect());
                // The whole list is rebound after each toggle, not only the changed row.
                adapter.notifyDataSetChanged();
            }
        });
        //Show the no-data hint if the list is empty
        setNoDateIsShow();
        // This is the only place the search area is made visible. Without the flag the search
        // button gets no click handler.
        if (isShowSearch) {
            llSearchInputArea.setVisibility(View.VISIBLE);
            // Filtering runs only when the button is pressed, not while typing. It is a
            // case-insensitive substring match on the display name, so typing "app" keeps a row
            // named "Apple". Pressing with an empty box restores every row.
            btSearch.setOnClickListener(v -> {
                //Filter according to the input data of search box
                String inputStr = etSearch.getText().toString();
                adapterList.clear();
                if (TextUtils.isEmpty(inputStr)) {
                    adapterList.addAll(originList);
                } else {
                    for (SelectItem item : originList) {
                        if (item.name.toLowerCase().contains(inputStr.toLowerCase())) {
                            adapterList.add(item);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // After the list is refilled, the empty-state hint is recomputed so that a search
                // with no matches shows it.
                setNoDateIsShow();
            });
        }
    }

    //Show the no-data hint only when the list is empty
    private void setNoDateIsShow() {
        // The hint follows the visible list, so it also appears when a filter matches nothing even
        // though originList is not empty.
        if (adapterList.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmListener(List<String> select_name_list, List<String> select_value_list);
    }

    /**
     * A non-static inner class, so each SelectItem is tied to an enclosing dialog instance.
     */
    public class SelectItem {

        private String name;
        private boolean isSelect;
        private String value;

        public SelectItem(String name, boolean isSelect, String value) {
            this.name = name;
            this.isSelect = isSelect;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "SelectItem{" +
                    "name='" + name + '\'' +
                    ", isSelect=" + isSelect +
                    ", value='" + value + '\'' +
                    '}';
        }
    }


}
