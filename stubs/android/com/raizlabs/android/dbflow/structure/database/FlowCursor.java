// Stand-in for com.raizlabs.android.dbflow.structure.database.FlowCursor (DBFlow 4, not served by
// the registries this build uses): a Cursor with by-name reads that give a default for a missing
// column or a NULL value.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public int getIntOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getInt(index) : 0;
    }

    public long getLongOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getLong(index) : 0L;
    }

    public String getStringOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getString(index) : null;
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
