/*
 * Selectable branch entries that expose a branch id and a name.
 */
package com.selvovik.co.bean;

import com.selvovik.co.widget.editor.ISelectItem;

public interface IBranch extends ISelectItem {
    String getBranchId();
    String getName();
}
