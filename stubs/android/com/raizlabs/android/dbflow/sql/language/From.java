// Stand-in for DBFlow 4's From/Where query classes (com.raizlabs.android.dbflow.sql.language, not
// served by the registries this build uses): a SELECT on a model's table with AND-ed conditions,
// run with the values as parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {

    private final Class<T> table;
    private final boolean count;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private boolean hasConditions;

    From(Class<T> table, boolean count) {
        this.table = table;
        this.count = count;
    }

    /**
     * Returns this From rather than a separate Where object as in DBFlow, so each further where()
     * call ANDs more conditions onto the same group.
     */
    public From<T> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            conditions.and(operator);
            hasConditions = true;
        }
        return this;
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        StringBuilder sql = new StringBuilder(count ? "SELECT COUNT(*) FROM " : "SELECT * FROM ").append(adapter.getTableName());
        List<String> args = new ArrayList<>();
        if (hasConditions) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        return wrapper.rawQuery(sql.toString(), args.toArray(new String[0]));
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst() && (!count || cursor.getLong(0) > 0);
        }
    }

    public boolean hasData() {
        return hasData(FlowManager.getDatabaseForTable(table).getWritableDatabase());
    }

    /**
     * DBFlow adds LIMIT 1 here, while this stub selects every matching row and loads only the
     * first.
     */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query(FlowManager.getDatabaseForTable(table).getWritableDatabase())) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }
}
