/*
 * Describes one DBFlow database, named MyDatabase at version 2, and registers its two table
 * adapters with the holder on construction.
 */
package com.raizlabs.android.dbflow.config;

import com.selvovik.co.db.ClientRequestAddDraftData_Table;
import com.selvovik.co.db.FingerCollectionData_Table;
import com.selvovik.co.db.MyDatabase;

public final class MyDatabaseMyDatabase_Database extends DatabaseDefinition {

    /**
     * Each adapter is given this definition and the shared holder, so adding a table means adding
     * a call here.
     */
    public MyDatabaseMyDatabase_Database(DatabaseHolder holder) {
        addModelAdapter(new ClientRequestAddDraftData_Table(this), holder);
        addModelAdapter(new FingerCollectionData_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return MyDatabase.class;
    }

    /**
     * Foreign keys, backup and consistency checks are all switched off for this database.
     */
    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final String getDatabaseName() {
        return "MyDatabase";
    }

    @Override
    public final int getDatabaseVersion() {
        return 2;
    }
}
