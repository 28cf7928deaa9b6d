/*
 * Holds the story table's name, its column names and the CREATE TABLE statement built from them.
 * The repositories use these constants so their queries match the schema.
 */
package com.ixlemex.thevillage.data.database.story;

public class StoryTable {
    public static final String TABLE = "story";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_VILLAGE_ID = "village_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RADIUS = "radius";
    public static final String COLUMN_LOCATION_BASED = "location_based";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    /**
     * The trailing underscore keeps the name distinct from the SQL keyword ORDER. updateStories
     * may write shuffled positions here.
     */
    public static final String COLUMN_ORDER = "order_";
    public static final String COLUMN_ICON = "icon";
    public static final String COLUMN_CONTENT_URL = "content_url";
    public static final String COLUMN_UPDATE_DATE = "update_date";
    /**
     * The stored column text is "multiple_user". Changing the string would no longer match tables
     * already created with it.
     */
    public static final String COLUMN_MULTIPLE_USE = "multiple_user";
    /**
     * INTEGER 0 or 1 with DEFAULT 0. isCompleted treats a story as open while this is 0 or while
     * the multiple-use column is 1.
     */
    public static final String COLUMN_COMPLETED = "completed";
    public static final String COLUMN_FIRST_OR_LAST = "first_or_last";
    /**
     * Set by setStatus and by updateStories when a story's content URL changes. Date-only
     * refreshes leave it untouched.
     */
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_VILLAGE_NAME = "village_name";

    /**
     * Each story must name a village. With SQLite foreign keys enabled on the connection, deleting
     * the village row removes its stories through ON DELETE CASCADE.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE + "(" +
            COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY," +
            COLUMN_VILLAGE_ID + " INTEGER NOT NULL REFERENCES village" +
            "(id) ON DELETE CASCADE," +
            COLUMN_NAME + " TEXT," +
            COLUMN_RADIUS + " INTEGER," +
            COLUMN_LOCATION_BASED + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_LATITUDE + " INTEGER," +
            COLUMN_LONGITUDE + " INTEGER," +
            COLUMN_ORDER + " INTEGER," +
            COLUMN_ICON + " TEXT," +
            COLUMN_CONTENT_URL + " TEXT," +
            COLUMN_UPDATE_DATE + " INTEGER," +
            COLUMN_MULTIPLE_USE + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_COMPLETED + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_FIRST_OR_LAST + " TEXT," +
            COLUMN_STATUS + " INTEGER NOT NULL DEFAULT 0," +
            COLUMN_VILLAGE_NAME + " TEXT" +
            ")";
}
