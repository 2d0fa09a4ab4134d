package org.jalmeno.yar.mddsynclib.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One piece of context data: its kind, as a ContextDataEnum code, and its value.
 */
@DatabaseTable(tableName = "context_data")
public class ContextData {
    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;

    /**
     * ContextDataEnum.toInt() of the kind.
     */
    @DatabaseField(columnName = "code")
    private int code;

    @DatabaseField(columnName = "value")
    private String value;
}
