/*
 * Holds the village table and column names used in SQL, and the DDL strings that create the table
 * and its id index. The repository builds its selections and ContentValues keys from these
 * constants, so a renamed column must match the schema string here.
 */
package com.ixlemex.thevillage.data.database.village;

/**
 * Contains fields of table and the SQL queries to create it
 */
public class VillageTable {

    /**
     * Table name used both in the DDL below and in every repository query and update.
     */
    public static final String TABLE = "village";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_ICON = "icon";
    public static final String COLUMN_STORIES_SELECTION = "stories_selection";
    /**
     * Flag columns such as this are stored as INTEGER, where SQLite keeps true as 1 and false as
     * 0.
     */
    public static final String COLUMN_COMPLETED = "completed";
    /**
     * Both date columns are declared INTEGER, so they hold numbers and not formatted text.
     */
    public static final String COLUMN_MODIFY_DATE = "modify_date";
    public static final String COLUMN_EXPIRE_DATE = "expire_date";
    public static final String COLUMN_DOWNLOADED = "downloaded";
    public static final String COLUMN_CHEAT_MODE = "cheat_mode";

    public static final String COLUMN_CLOSED = "closed";

    public static final String COLUMN_CITY = "city";

    /**
     * Only id and name are NOT NULL with no default; the four flags default to 0, and every other
     * column may be null.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE + "(" +
            COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY," +
            COLUMN_NAME + " TEXT NOT NULL," +
            COLUMN_DESCRIPTION + " TEXT," +
            COLUMN_CITY + " TEXT," +
            COLUMN_ICON + " TEXT," +
            COLUMN_STORIES_SELECTION + " TEXT," +
            COLUMN_MODIFY_DATE + " INTEGER," +
            COLUMN_EXPIRE_DATE + " INTEGER," +
            COLUMN_CHEAT_MODE + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_COMPLETED + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_CLOSED + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_DOWNLOADED + " INTEGER NOT NULL DEFAULT 0" +
            ")";
    /**
     * Expands to "CREATE INDEX village_id ON village (id)", an index over the column that is
     * already the primary key.
     */
    public static final String CREATE_INDEX = "CREATE INDEX " + TABLE + "_" +
            COLUMN_ID +
            " ON " + TABLE + " (" + COLUMN_ID + ")";
}
