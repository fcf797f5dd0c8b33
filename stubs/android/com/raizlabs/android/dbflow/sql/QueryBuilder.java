// Stand-in for com.raizlabs.android.dbflow.sql.QueryBuilder (DBFlow 4, not served by the
// registries this build uses): the quoting of names in backticks.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return "`" + name.replace(".", "`.`") + "`";
        }
        return name;
    }
}
