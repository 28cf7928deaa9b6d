/*
 * Holds the rule table's name, its column names and the CREATE TABLE statement built from them.
 * Repositories and the schema therefore share one spelling of each column.
 */
package com.ixlemex.thevillage.data.database.rule;

public class RuleTable {
    public static final String TABLE = "rule";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_POINT_ID = "point_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    /**
     * The trailing underscore keeps the column distinct from the SQL keyword ORDER. Queries sort
     * rules by this column within a point.
     */
    public static final String COLUMN_ORDER = "order_";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_SOURCE = "source";
    /**
     * Stored as INTEGER 0 or 1 with DEFAULT 0. The repository's put leaves it untouched on
     * existing rows, so local progress survives a refresh.
     */
    public static final String COLUMN_COMPLETED = "completed";
    public static final String COLUMN_CAN_BE_SKIPPED = "can_be_skipped";
    public static final String COLUMN_BEACON_UUID = "beacon_uuid";
    /**
     * REAL, unlike the other numeric columns here, so fractional values are kept.
     */
    public static final String COLUMN_BEACON_PROXIMITY = "beacon_proximity";
    public static final String COLUMN_PLAY_QLAB_LIGHT = "play_qlab_light";
    public static final String COLUMN_AUTOCOMPLETE = "autocomplete";
    public static final String COLUMN_ALL_CORRECT = "all_correct";

    /**
     * Each rule must name a point. With SQLite foreign keys enabled on the connection, deleting a
     * point row removes its rules through ON DELETE CASCADE.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE + "(" +
            COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY," +
            COLUMN_POINT_ID + " INTEGER NOT NULL REFERENCES point" +
            "(id) ON DELETE CASCADE," +
            COLUMN_NAME + " TEXT," +
            COLUMN_TYPE + " INTEGER," +
            COLUMN_ORDER + " INTEGER," +
            COLUMN_DESCRIPTION + " TEXT," +
            COLUMN_SOURCE + " TEXT," +
            COLUMN_COMPLETED + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_CAN_BE_SKIPPED + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_BEACON_UUID + " TEXT," +
            COLUMN_BEACON_PROXIMITY + " REAL," +
            COLUMN_PLAY_QLAB_LIGHT + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_AUTOCOMPLETE + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_ALL_CORRECT + " INTEGER NOT NULL DEFAULT 0" +
            ")";
}
