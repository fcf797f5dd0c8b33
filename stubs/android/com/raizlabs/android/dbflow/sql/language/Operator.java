// Stand-in for com.raizlabs.android.dbflow.sql.language.Operator (DBFlow 4, not served by the
// registries this build uses): "column op ?" with its value (booleans as 1/0).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final T value;

    public Operator(String column, String operation, T value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(column).append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
            return;
        }
        query.append(column).append(operation).append('?');
        args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
    }
}
