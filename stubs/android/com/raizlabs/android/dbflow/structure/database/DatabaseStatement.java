// Stand-in for com.raizlabs.android.dbflow.structure.database.DatabaseStatement (DBFlow 4, not
// served by the registries this build uses): a compiled SQLite statement with bound values.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * In DBFlow 4 this is an interface with more members, such as bindDouble and bindBlob, that this
 * stub lacks.
 */
public class DatabaseStatement {

    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindStringOrNull(int index, String value) {
        if (value != null) {
            statement.bindString(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
