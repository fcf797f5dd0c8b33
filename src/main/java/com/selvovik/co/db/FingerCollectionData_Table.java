/*
 * Maps FingerCollectionData objects to and from the FingerCollectionData SQLite table through the
 * ORM's ModelAdapter contract. The four static Property columns are shared by getProperty,
 * getAllColumnProperties and the primary-key clause. The bind methods fill the positional ? slots
 * of the fixed SQL strings further down, so the order of binds must match the column order in
 * those strings. OFFICER_ID, TARGET_ID and IS_MEMBER together form the composite primary key, INFO
 * is the only non-key column, and the boolean travels as 0 or 1.
 */
package com.selvovik.co.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FingerCollectionData_Table extends ModelAdapter<FingerCollectionData> {
    /**
     * The database conversion export: Integer
     */
    public static final Property<Integer> OFFICER_ID = new Property<Integer>(FingerCollectionData.class, "OFFICER_ID");
    /**
     * The database conversion export: Integer
     */
    public static final Property<Integer> TARGET_ID = new Property<Integer>(FingerCollectionData.class, "TARGET_ID");
    /**
     * The database conversion export: Boolean
     */
    public static final Property<Boolean> IS_MEMBER = new Property<Boolean>(FingerCollectionData.class, "IS_MEMBER");
    /**
     * The database conversion export: String
     */
    public static final Property<String> INFO = new Property<String>(FingerCollectionData.class, "INFO");
    /**
     * Order matches the column order of the INSERT and CREATE statements below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {OFFICER_ID, TARGET_ID, IS_MEMBER, INFO};

    public FingerCollectionData_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<FingerCollectionData> getModelClass() {
        return FingerCollectionData.class;
    }

    @Override
    public final FingerCollectionData newInstance() {
        return new FingerCollectionData();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks, so both OFFICER_ID and `OFFICER_ID` reach the same case;
        // any name outside the four columns throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`OFFICER_ID`": {
                return OFFICER_ID;
            }
            case "`TARGET_ID`": {
                return TARGET_ID;
            }
            case "`IS_MEMBER`": {
                return IS_MEMBER;
            }
            case "`INFO`": {
                return INFO;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FingerCollectionData model) {
        // Keys are backtick-quoted to match the table's quoted column names.
        values.put("`OFFICER_ID`", model.officerID);
        values.put("`TARGET_ID`", model.targetID);
        // SQLite has no boolean type, so member is stored as 1 for true and 0 for false, matching
        // the IS_MEMBER INTEGER column.
        values.put("`IS_MEMBER`", model.member ? 1 : 0);
        values.put("`INFO`", model.info);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FingerCollectionData model, int start) {
        // start shifts every index, so with start 0 the four values fill slots 1 to 4 of the
        // INSERT query in column order; bindStringOrNull binds SQL NULL when info is null.
        statement.bindLong(1 + start, model.officerID);
        statement.bindLong(2 + start, model.targetID);
        statement.bindLong(3 + start, model.member ? 1L : 0L);
        statement.bindStringOrNull(4 + start, model.info);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, FingerCollectionData model) {
        // Slots 1 to 4 fill the SET list and slots 5 to 7 the WHERE key, both taken from the same
        // model fields, so the row is located by the key values the model holds at call time.
        statement.bindLong(1, model.officerID);
        statement.bindLong(2, model.targetID);
        statement.bindLong(3, model.member ? 1L : 0L);
        statement.bindStringOrNull(4, model.info);
        statement.bindLong(5, model.officerID);
        statement.bindLong(6, model.targetID);
        statement.bindLong(7, model.member ? 1L : 0L);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, FingerCollectionData model) {
        // Three slots match the three key columns in the DELETE query's WHERE clause; INFO plays
        // no part in locating the row.
        statement.bindLong(1, model.officerID);
        statement.bindLong(2, model.targetID);
        statement.bindLong(3, model.member ? 1L : 0L);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, FingerCollectionData model) {
        // The OrDefault readers fall back to a default value when the column is missing or NULL
        // instead of throwing.
        model.officerID = cursor.getIntOrDefault("OFFICER_ID");
        model.targetID = cursor.getIntOrDefault("TARGET_ID");
        // IS_MEMBER is read by hand: a missing column (index -1) and a NULL value both yield
        // false.
        int index_IS_MEMBER = cursor.getColumnIndex("IS_MEMBER");
        if (index_IS_MEMBER != -1 && !cursor.isNull(index_IS_MEMBER)) {
            model.member = cursor.getBoolean(index_IS_MEMBER);
        } else {
            model.member = false;
        }
        model.info = cursor.getStringOrDefault("INFO");
    }

    @Override
    public final boolean exists(FingerCollectionData model, DatabaseWrapper wrapper) {
        // Counts rows whose composite key equals the model's, so a row counts as existing even if
        // its INFO differs.
        return SQLite.selectCountOf()
                .from(FingerCollectionData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FingerCollectionData model) {
        // All three key columns are ANDed together; exists above relies on this clause to find the
        // model's row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(OFFICER_ID.eq(model.officerID));
        clause.and(TARGET_ID.eq(model.targetID));
        clause.and(IS_MEMBER.eq(model.member));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FingerCollectionData`(`OFFICER_ID`,`TARGET_ID`,`IS_MEMBER`,`INFO`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless; the composite key lets two rows share
        // officer and target ids when IS_MEMBER differs, e.g. (5, 9, 0) and (5, 9, 1).
        return "CREATE TABLE IF NOT EXISTS `FingerCollectionData`(`OFFICER_ID` INTEGER, `TARGET_ID` INTEGER, `IS_MEMBER` INTEGER, `INFO` TEXT, PRIMARY KEY(`OFFICER_ID`, `TARGET_ID`, `IS_MEMBER`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FingerCollectionData` WHERE `OFFICER_ID`=? AND `TARGET_ID`=? AND `IS_MEMBER`=?";
    }

    @Override
    public final String getTableName() {
        return "`FingerCollectionData`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: four SET values, then three WHERE key values, bound in that order by
        // bindToUpdateStatement.
        return "UPDATE `FingerCollectionData` SET `OFFICER_ID`=?,`TARGET_ID`=?,`IS_MEMBER`=?,`INFO`=? WHERE `OFFICER_ID`=? AND `TARGET_ID`=? AND `IS_MEMBER`=?";
    }
}
