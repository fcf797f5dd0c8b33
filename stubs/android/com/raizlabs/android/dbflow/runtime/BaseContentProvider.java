// Stand-in for com.raizlabs.android.dbflow.runtime.BaseContentProvider (DBFlow 4, not served by
// the registries this build uses): a ContentProvider over a DBFlow database; bulk inserts run in
// one transaction through the subclass's single-row bulkInsert.
package com.raizlabs.android.dbflow.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class BaseContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        FlowManager.init(getContext());
        return true;
    }

    protected abstract String getDatabaseName();

    protected abstract int bulkInsert(Uri uri, ContentValues contentValues);

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        DatabaseWrapper db = FlowManager.getDatabase(getDatabaseName()).getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (ContentValues contentValues : values) {
                count += bulkInsert(uri, contentValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
