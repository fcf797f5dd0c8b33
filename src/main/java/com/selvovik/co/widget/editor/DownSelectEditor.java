/*
 * A single-choice text field that opens a list dialog on tap and shows the chosen item's text.
 * items and the parallel names list are always set together. selectedIndex points into items, with
 * -1 meaning no choice, and defaultValue is shown when it matches an item's value. Choices from
 * the dialog, defaults and direct index calls all go through setSelectedIndex, which reports the
 * old and new index to the change listener. While nothing is chosen, getSelectedValue falls back
 * to defaultValue.
 */
package com.selvovik.co.widget.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.FeeType;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.widget.dialog.DownDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class DownSelectEditor extends TextView {


    private String TAG = "DownSelectEditor";

    /**
     * -1 means nothing is chosen. Any other value is used directly as an index into items.
     */
    private int selectedIndex;
    private ISelectItem[] items;
    /**
     * names[i] is the text of items[i]. The dialog returns an index into this list, and that index
     * is used on items unchanged.
     */
    private List<String> names;
    private boolean mCancelable;
    private String defaultValue;
    private String title;
    private ChangedListener mChangedListener;
    private ClickListener mClickListener;
    private ArrayList<Rect> rects;
    private int eventX;
    private int eventY;
    private boolean isClickable;
    private boolean searchable;

    public DownSelectEditor(Context context) {
        this(context, null);
    }

    public DownSelectEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCancelable = true;
        rects = new ArrayList<Rect>();
        eventX = 0;
        eventY = 0;
        isClickable = true;
        searchable = false;
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        selectedIndex = -1;
        items = new ISelectItem[0];
        names = new ArrayList<String>();
        defaultValue = null;
        title = null;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownDialog);
        // Index 0 is the first DownDialog attribute. The default of true stays when that attribute
        // is not set.
        mCancelable = a.getBoolean(0, mCancelable);
        a.recycle();
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public void setIsClickable(boolean clickable) {
        isClickable = clickable;
    }

    public boolean getIsClickable() {
        return isClickable;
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
            // A tap is a lift within 50 pixels of the touch-down on both axes. For example, down
            // at (100,100) and up at (130,140) opens the dialog.
            if ((Math.abs(x - eventX) < 50) && (Math.abs(y - eventY) < 50) && isClickable) {
                new DownDialog(getContext(), title, names, mCancelable, new DownDialog.ItemIndexListener() {
                    @Override
                    public void onResult(int index) {
                        // The change listener is notified before the text is set, so it sees the
                        // new index while the old text is still shown. The click listener is
                        // called afterwards.
                        setSelectedIndex(index);
                        setText(items[selectedIndex].getText(getContext()));
                        if (mClickListener != null) {
                            mClickListener.onClick(index);
                        }
                    }
                }, searchable).show();
            }
        }

        // Consuming every event keeps ACTION_UP coming to this view after ACTION_DOWN.
        return true;
    }

    private void showDefaultText(boolean isNotify) {


        // If defaultValue matches no item, the text and index stay as they were. When called from
        // setItems, the index has already been reset to -1 by then.
        if (defaultValue != null && items != null) {
            for (int i = 0; i < items.length; i++) {
                ISelectItem item = items[i];
                if (defaultValue.equals(item.getValue())) {
                    setText(item.getText(getContext()));
                    setSelectedIndex(i, isNotify);
                    break;
                }
            }

        } else {
            // A null default clears the text but leaves selectedIndex unchanged.
            setText("");
        }
    }

    public interface ChangedListener {
        void onChanged(int oldIndex, int newIndex);
    }

    public interface ClickListener {
        void onClick(int index);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ISelectItem[] getItems() {
        return items;
    }

    /**
     * Rebuilds names and resets the choice, then reapplies defaultValue. This way a default set
     * before the items takes effect once they arrive.
     */
    public void setItems(ISelectItem[] items) {
        this.items = items;
        names = new ArrayList<String>();
        // items must not be null here. The String[] overload turns null into an empty array first.
        for (ISelectItem item : this.items) {
            names.add(item.getText(getContext()));
        }
        selectedIndex = -1;
        showDefaultText(true);
    }

    public void setItems(List<FeeType> list) {
        // Copies the list into an array of the same size and hands it to the array overload.
        ISelectItem[] items = new ISelectItem[list.size()];
        list.toArray(items);
        setItems(items);
    }

    public void setItems(String[] strings) {
        if (strings != null) {
            // Each string becomes an item of its own, and the array overload then derives names
            // from those items.
            DownSelectEditorSelectItem[] items = new DownSelectEditorSelectItem[strings.length];
            for (int i = 0; i < strings.length; i++) {
                items[i] = new DownSelectEditorSelectItem(strings[i]);
            }
            setItems(items);
        } else {
            setItems(new ISelectItem[0]);
        }
    }

    public void setDefaultValue(String str) {
        defaultValue = str;
        showDefaultText(true);
    }

    public void setDefaultValue(String str, boolean isNotify) {
        defaultValue = str;
        showDefaultText(isNotify);
    }

    /**
     * Uses the first item flagged isDefault == 1 among the two bean types. When there are no items
     * or no flagged item, it returns null and changes nothing.
     */
    public String setDefaultValueFromItems(boolean isNotify) {
        if (items == null || items.length == 0) {
            return null;
        }

        String defaultValue = null;
        for (ISelectItem item : items) {
            if (item instanceof CommonSelectBean) {
                CommonSelectBean commonSelectBean = (CommonSelectBean) item;
                if (commonSelectBean.getIsDefault() == 1) {
                    defaultValue = commonSelectBean.getValue();
                    break;
                }
            } else if (item instanceof CommonExtendFiledBean) {
                CommonExtendFiledBean commonExtendFiledBean = (CommonExtendFiledBean) item;
                if (commonExtendFiledBean.getIsDefault() == 1) {
                    defaultValue = commonExtendFiledBean.getValue();
                    break;
                }
            }
        }

        if (defaultValue != null) {
            setDefaultValue(defaultValue, isNotify);
        }

        return defaultValue;
    }

    public String setDefaultValueFromItems() {
        return setDefaultValueFromItems(true);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Notifies the listener on every call, even when the index is unchanged.
        int oldIndex = selectedIndex;
        selectedIndex = index;
        if (mChangedListener != null) {
            mChangedListener.onChanged(oldIndex, index);
        }
    }

    public void setSelectedIndex(int index, boolean isNotify) {
        int oldIndex = selectedIndex;
        selectedIndex = index;
        if (mChangedListener != null && isNotify) {
            mChangedListener.onChanged(oldIndex, index);
        }
    }

    public ISelectItem getSelectedItem() {
        // Returns null for -1. Any other index is used on items as it stands.
        return (selectedIndex == -1) ? null : items[selectedIndex];
    }

    public String getSelectedValue() {
        // While nothing is chosen this returns defaultValue, which may be null or a value that no
        // item has.
        return (selectedIndex == -1) ? defaultValue : items[selectedIndex].getValue();
    }

    public void reset() {
        // Clears only the index. The shown text and defaultValue stay as they are.
        selectedIndex = -1;
    }

    public void addChangedListener(ChangedListener listener) {
        // Holds a single listener, so adding another replaces the first.
        mChangedListener = listener;
    }

    public void clearChangedListener() {
        mChangedListener = null;
    }

    public void addClickListener(ClickListener listener) {
        mClickListener = listener;
    }
}
