// Stand-in for com.raizlabs.android.dbflow.sql.language.property.IProperty (DBFlow 4, not served
// by the registries this build uses): a column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The column name, quoted. */
    String getQuery();
}
