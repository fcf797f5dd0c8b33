/*
 * A text field that opens a multi-choice dialog on tap and shows the chosen items' names joined by
 * commas. Selected values live in valueList and their display names in nameList, while items maps
 * each value to a name. Values can come from the dialog's confirm callback, a comma-separated
 * string, a list, or the items flagged as default, and each path rebuilds the shown text. Items
 * must be set before values for names to appear, because setName finds each name by looking up its
 * value in items.
 */
package com.selvovik.co.widget.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selvovik.co.R;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.widget.dialog.DownMultiSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class DownMultiSelectEditor extends AppCompatTextView {

    private String TAG = "DownMultiSelectEditor";

    private List<String> nameList;
    private List<String> valueList;

    private ISelectItem[] items;
    /**
     * Read from the first DownDialog attribute and passed to every dialog this view opens.
     */
    private boolean mCancelable = true;
    private String title;
    /**
     * The touch-down position, compared with the lift position to tell a tap from a drag.
     */
    private int eventX = 0;
    private int eventY = 0;
    private boolean isClickable = true;
    private boolean isShowSearch;
    private ChangedListener mChangedListeners;

    public DownMultiSelectEditor(Context context) {
        this(context, null);
    }

    public DownMultiSelectEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameList = new ArrayList<>();
        valueList = new ArrayList<>();
        initialize(context, attrs);
    }

    public void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownDialog);
        // Index 0 is the first attribute declared for DownDialog. The current value is kept when
        // that attribute is absent.
        mCancelable = a.getBoolean(0, mCancelable);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            eventX = (int) event.getX();
            eventY = (int) event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch counts as a tap only if it moved less than 50 pixels on both axes. For
            // example, down at (100,100) and up at (130,160) gives a y distance of 60, so no
            // dialog opens.
            if ((Math.abs(x - eventX) < 50) && (Math.abs(y - eventY) < 50) && isClickable) {
                // valueList is passed so the dialog can show the current selection.
                final DownMultiSelectDialog dialog = new DownMultiSelectDialog(getContext(), title, items, valueList, mCancelable, isShowSearch);
                dialog.setListener(new DownMultiSelectDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmListener(List<String> names, List<String> values) {
                        // Both lists are replaced, not merged, so the view mirrors exactly what
                        // was confirmed.
                        nameList.clear();
                        valueList.clear();
                        nameList.addAll(names);
                        valueList.addAll(values);
                        String nameStr = getNameStr();
                        setText(nameStr);
                        if (mChangedListeners != null) {
                            mChangedListeners.onChanged(nameStr, getValue());
                        }
                    }
                });
                dialog.show();
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture,
        // including ACTION_UP.
        return true;
    }

    public interface ChangedListener {
        void onChanged(String nameStr, String valueStr);
    }

    public void setValueList(List<String> list) {
        // The caller's list is copied into valueList, so later changes to it do not affect the
        // selection.
        valueList.clear();
        valueList.addAll(list);
        setName();
    }

    /**
     * Selects the values given as a comma-separated string.
     *
     * @param str comma-separated values
     */
    public void setValue(String str) {
        valueList.clear();
        // Empty parts are skipped, so "a,,b" selects a and b. An empty or null string clears the
        // selection.
        if (!TextUtils.isEmpty(str)) {
            for (String s : str.split(",")) {
                if (!TextUtils.isEmpty(s)) {
                    valueList.add(s);
                }
            }
        }
        setName();
    }

    private void setName() {
        nameList.clear();
        // With no items the selected values are kept but nothing is shown, since no names can be
        // looked up.
        if (valueList.size() == 0 || items == null) {
            setText("");
            return;
        }
        // A value with no matching item stays in valueList but gets no name. For values a,x,b with
        // x unknown, the text shows only the names of a and b.
        for (String value : valueList) {
            for (ISelectItem item : items) {
                String selectValue = item.getValue();
                if (value.equals(selectValue)) {
                    nameList.add(item.getText(getContext()));
                    break;
                }
            }
        }
        setText(getNameStr());
    }

    private String getNameStr() {
        StringBuilder nameBuffer = new StringBuilder();
        for (String name : nameList) {
            // Each name gets a leading comma, and the first one is cut below: names A and B give
            // ",A,B", then "A,B".
            nameBuffer.append(",").append(name);
        }

        String str = nameBuffer.toString();
        if (!str.isEmpty()) {
            str = str.substring(1);
        }
        return str;
    }

    public String getValue() {
        StringBuilder valueBuffer = new StringBuilder();
        for (String value : valueList) {
            valueBuffer.append(",").append(value);
        }
        if (valueBuffer.toString().isEmpty()) {
            return "";
        } else {
            // Removes only the leading comma: values 1 and 2 give ",1,2", then "1,2".
            return valueBuffer.toString().replaceFirst(",", "");
        }
    }

    public List<String> getValueList() {
        // Returns the live list, so a caller that changes it alters the selection without updating
        // the text.
        return valueList;
    }

    public void setItems(ISelectItem[] items) {
        this.items = items;
    }

    /**
     * Collects every item flagged isDefault == 1 among the two bean types. Items of other types
     * are never selected by default.
     */
    public void setDefaultValueFromItems() {
        if (items == null || items.length == 0) {
            setValue("");
            return;
        }

        List<String> valueList = new ArrayList<>();
        for (ISelectItem item : items) {
            if (item instanceof CommonSelectBean) {
                CommonSelectBean commonSelectBean = (CommonSelectBean) item;
                if (commonSelectBean.getIsDefault() == 1) {
                    valueList.add(commonSelectBean.getValue());
                }
            } else if (item instanceof CommonExtendFiledBean) {
                CommonExtendFiledBean commonExtendFiledBean = (CommonExtendFiledBean) item;
                if (commonExtendFiledBean.getIsDefault() == 1) {
                    valueList.add(commonExtendFiledBean.getValue());
                }
            }
        }

        // With no flagged items the selection is cleared rather than kept.
        if (valueList.isEmpty()) {
            setValue("");
        } else {
            setValueList(valueList);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only toggles whether taps open the dialog. The clickable state held by the base view is
        // left as it is.
        isClickable = clickable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsClickable(boolean clickable) {
        isClickable = clickable;
    }

    public void setIsShowSearch(boolean isShowSearch) {
        this.isShowSearch = isShowSearch;
    }

    public void addChangedListener(ChangedListener listener) {
        // Holds a single listener, so adding another replaces the first.
        mChangedListeners = listener;
    }

    public void clearChangedListener() {
        mChangedListeners = null;
    }
}
