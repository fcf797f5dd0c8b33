package com.selvovik.co.widget.editor;

import android.content.Context;

/**
 * A plain string choice for DownSelectEditor.setItems(String[]): the string is both text and value.
 */
public class DownSelectEditorSelectItem implements ISelectItem {

    private final String text;

    public DownSelectEditorSelectItem(String text) {
        this.text = text;
    }

    @Override
    public String getValue() {
        return text;
    }

    @Override
    public String getText(Context context) {
        return text;
    }
}
