// Stand-in for com.raizlabs.android.dbflow.config.DatabaseHolder (DBFlow 4, not served by the
// registries this build uses): the databases of the app by database class, name and table class.
// The app's GeneratedDatabaseHolder fills it.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();
    private final Map<String, DatabaseDefinition> databaseNameMap = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseClassLookupMap = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
        databaseNameMap.put(databaseDefinition.getDatabaseName(), databaseDefinition);
        databaseClassLookupMap.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseDefinitionMap.get(table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseClassLookupMap.get(databaseClass);
    }

    public DatabaseDefinition getDatabase(String databaseName) {
        return databaseNameMap.get(databaseName);
    }

    public Collection<DatabaseDefinition> getDatabaseDefinitions() {
        return databaseNameMap.values();
    }
}
