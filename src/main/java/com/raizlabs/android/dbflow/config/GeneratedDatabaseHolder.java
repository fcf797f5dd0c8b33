package com.raizlabs.android.dbflow.config;

/**
 * The app's databases, found by FlowManager.init.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new MyDatabaseMyDatabase_Database(this);
    }
}
