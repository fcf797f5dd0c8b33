package com.selvovik.co.widget.editor;

import android.content.Context;

/**
 * An item of a choice list (DownSelectEditor, DownMultiSelectEditor and their dialogs): the text
 * shown to the user and the value sent to the server.
 */
public interface ISelectItem {

    String getValue();

    String getText(Context context);
}
