/*
 * Maps each ClientRequestAddDraftData to a row of three columns and back for DBFlow: the bind
 * methods fill the placeholders of the insert, update and delete statements in one fixed column
 * order, and loadFromCursor reads a row into a model. The officer and member ids together identify
 * a row, both in getPrimaryConditionClause and in the table's primary key.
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

/**
 * Adapter between ClientRequestAddDraftData and its table. The key combines OFFICER_ID and
 * MEMBER_ID, so each officer keeps one draft per member.
 */
public final class ClientRequestAddDraftData_Table extends ModelAdapter<ClientRequestAddDraftData> {
    /**
     * The database conversion export: Integer
     */
    public static final Property<Integer> OFFICER_ID = new Property<Integer>(ClientRequestAddDraftData.class, "OFFICER_ID");
    /**
     * The database conversion export: Integer
     */
    public static final Property<Integer> MEMBER_ID = new Property<Integer>(ClientRequestAddDraftData.class, "MEMBER_ID");
    /**
     * The database conversion export: String
     */
    public static final Property<String> INFO = new Property<String>(ClientRequestAddDraftData.class, "INFO");
    /**
     * The order matches the insert statement's columns: OFFICER_ID, MEMBER_ID, INFO.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {OFFICER_ID, MEMBER_ID, INFO};

    public ClientRequestAddDraftData_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ClientRequestAddDraftData> getModelClass() {
        return ClientRequestAddDraftData.class;
    }

    @Override
    public final ClientRequestAddDraftData newInstance() {
        return new ClientRequestAddDraftData();
    }

    @Override
    public final Property getProperty(String columnName) {
        // A plain name gets back-quoted, so "INFO" and "`INFO`" both reach a case below; the
        // switch compares exactly, so a name in other letter case falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`OFFICER_ID`": {
                return OFFICER_ID;
            }
            case "`MEMBER_ID`": {
                return MEMBER_ID;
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
    public final void bindToInsertValues(ContentValues values, ClientRequestAddDraftData model) {
        // Keys are back-quoted, matching the column names in the creation query.
        values.put("`OFFICER_ID`", model.officerID);
        values.put("`MEMBER_ID`", model.memberID);
        values.put("`INFO`", model.info);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ClientRequestAddDraftData model, int start) {
        // Positions are 1 to 3 plus start; with start 0 they fill the three ? of
        // getCompiledStatementQuery in column order.
        statement.bindLong(1 + start, model.officerID);
        statement.bindLong(2 + start, model.memberID);
        // A null info is bound as SQL NULL rather than failing.
        statement.bindStringOrNull(3 + start, model.info);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ClientRequestAddDraftData model) {
        // Positions 1 to 3 fill the SET list and 4 and 5 the WHERE clause of
        // getUpdateStatementQuery. The key is bound as its own new value, so in effect only INFO
        // changes, and a model whose ids match no row changes nothing.
        statement.bindLong(1, model.officerID);
        statement.bindLong(2, model.memberID);
        statement.bindStringOrNull(3, model.info);
        statement.bindLong(4, model.officerID);
        statement.bindLong(5, model.memberID);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ClientRequestAddDraftData model) {
        // Positions 1 and 2 fill the WHERE of getDeleteStatementQuery; because the pair is the
        // primary key, at most one row is removed.
        statement.bindLong(1, model.officerID);
        statement.bindLong(2, model.memberID);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ClientRequestAddDraftData model) {
        // The OrDefault reads give 0 for an id and null for INFO when the column is absent or
        // NULL, instead of throwing.
        model.officerID = cursor.getIntOrDefault("OFFICER_ID");
        model.memberID = cursor.getIntOrDefault("MEMBER_ID");
        model.info = cursor.getStringOrDefault("INFO");
    }

    @Override
    public final boolean exists(ClientRequestAddDraftData model, DatabaseWrapper wrapper) {
        // Counts rows matching both ids; the result is true when the count is above zero, which
        // under this key means exactly one row.
        return SQLite.selectCountOf()
                .from(ClientRequestAddDraftData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ClientRequestAddDraftData model) {
        // For officerID 7 and memberID 42 this builds OFFICER_ID = 7 AND MEMBER_ID = 42; exists,
        // update and delete all rely on the same pair.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(OFFICER_ID.eq(model.officerID));
        clause.and(MEMBER_ID.eq(model.memberID));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ClientRequestAddDraftData`(`OFFICER_ID`,`MEMBER_ID`,`INFO`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The composite key lets an officer keep one draft per member, and lets a member have
        // drafts from several officers. Inserting a pair already present breaks the key, so an
        // existing draft has to change through the update path.
        return "CREATE TABLE IF NOT EXISTS `ClientRequestAddDraftData`(`OFFICER_ID` INTEGER, `MEMBER_ID` INTEGER, `INFO` TEXT, PRIMARY KEY(`OFFICER_ID`, `MEMBER_ID`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ClientRequestAddDraftData` WHERE `OFFICER_ID`=? AND `MEMBER_ID`=?";
    }

    @Override
    public final String getTableName() {
        // The name carries backticks, like the quoted names in every query of this class.
        return "`ClientRequestAddDraftData`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ClientRequestAddDraftData` SET `OFFICER_ID`=?,`MEMBER_ID`=?,`INFO`=? WHERE `OFFICER_ID`=? AND `MEMBER_ID`=?";
    }
}
