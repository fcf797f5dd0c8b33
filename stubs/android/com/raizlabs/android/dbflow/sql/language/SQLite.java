// Stand-in for com.raizlabs.android.dbflow.sql.language.SQLite (DBFlow 4, not served by the
// registries this build uses): the start of SELECT queries.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select(false);
    }

    public static Select selectCountOf() {
        return new Select(true);
    }
}
