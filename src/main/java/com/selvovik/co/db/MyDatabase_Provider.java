package com.selvovik.co.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MyDatabase_Provider extends BaseContentProvider {
    /**
     * Starts with NO_MATCH, so any URI not added in onCreate yields -1 and falls to the default
     * branches.
     */
    private final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    private static final int UserProviderModel_CONTENT_URI = 0;

    @Override
    public final boolean onCreate() {
        // Registers the one known path; a URI with extra segments, such as User/3, does not match
        // this pattern.
        MATCHER.addURI("com.selvovik.co.fileprovider", "User", UserProviderModel_CONTENT_URI);
        return super.onCreate();
    }

    @Override
    public final String getDatabaseName() {
        return FlowManager.getDatabaseName(MyDatabase.class);
    }

    @Override
    public final String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            // The dir MIME type marks the URI as a set of rows rather than a single row.
            case UserProviderModel_CONTENT_URI:return "vnd.android.cursor.dir/User";
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        Cursor retCursor = null;
        // There is no default branch here, so an unknown URI returns null rather than throwing as
        // the other methods do.
        switch (MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI: {
                // Passes null for groupBy and having; the caller's projection, selection and sort
                // order go straight to SQLite.
                retCursor = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase().query("User",
                        projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            }
        }
        // Setting the notification URI lets the cursor be refreshed when insert, update or delete
        // later calls notifyChange on the same URI.
        if (retCursor != null) {
            retCursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return retCursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Uri insertUri = null;
        long rowId;
        switch (MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI: {
                // Looks up the table class named User in MyDatabase to read its insert conflict
                // action, translated to the int that SQLiteDatabase expects.
                ModelAdapter User_adapter = FlowManager
                            .getModelAdapter(FlowManager.getTableClassForName(MyDatabase.class, "User"));
                rowId = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase()
                            .insertWithOnConflict("User", null,
                            values,
                            ConflictAction.getSQLiteDatabaseAlgorithmInt(User_adapter.getInsertOnConflictAction()));
                
                // The returned row id becomes the last path segment, e.g. row 7 gives .../User/7.
                insertUri = ContentUris.withAppendedId(uri, rowId);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
        // Notifies after every matched insert, whatever row id came back.
        getContext().getContentResolver().notifyChange(uri, null);
        return insertUri;
    }

    @Override
    protected final int bulkInsert(Uri uri, ContentValues values) {
        long rowId;
        // Inserts a single ContentValues and reports 1 when SQLite returned a positive row id,
        // else 0.
        boolean successful = false;
        switch(MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI: {
                ModelAdapter User_adapter = FlowManager
                            .getModelAdapter(FlowManager.getTableClassForName(MyDatabase.class, "User"));
                rowId = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase()
                            .insertWithOnConflict("User", null,
                            values,
                            ConflictAction.getSQLiteDatabaseAlgorithmInt(User_adapter.getInsertOnConflictAction()));
                if (rowId > 0) { successful = true; }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
        // Unlike delete and update, this notifies even when nothing was inserted.
        getContext().getContentResolver().notifyChange(uri, null);
        return successful ? 1 : 0;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = 0;
        switch (MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI: {
               deleted = FlowManager.getDatabase(MyDatabase.class).getWritableDatabase().delete("User",
                        selection, selectionArgs);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
        // Observers are told only when at least one row was removed.
        if (deleted > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        int updated = 0;
        switch (MATCHER.match(uri)) {
            case UserProviderModel_CONTENT_URI: {
                ModelAdapter User_adapter = FlowManager
                            .getModelAdapter(FlowManager.getTableClassForName(MyDatabase.class, "User"));
                // updateWithOnConflict returns the affected row count, narrowed to int; the
                // conflict action comes from the User adapter's update setting.
                updated = (int) FlowManager.getDatabase(MyDatabase.class).getWritableDatabase()
                            .updateWithOnConflict("User", values,
                                    selection, selectionArgs, ConflictAction
                                            .getSQLiteDatabaseAlgorithmInt(User_adapter.getUpdateOnConflictAction()));
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI" + uri);
        }
        if (updated > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return updated;
    }
}
