// Stand-in for com.raizlabs.android.dbflow.sql.language.SQLOperator (DBFlow 4, not served by the
// registries this build uses): a condition written with ? placeholders and its values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
