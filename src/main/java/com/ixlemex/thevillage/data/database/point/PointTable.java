/*
 * Names the point table and its columns and holds the statement that creates it on a fresh
 * install. For older files, the open helper adds the later columns with ALTER statements that
 * reuse these constants.
 */
package com.ixlemex.thevillage.data.database.point;

public class PointTable {
    public static final String TABLE = "point";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_STORY_ID = "story_id";
    public static final String COLUMN_MODIFIED_DATE = "modified_date";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_IMAGE = "image";
    /**
     * The trailing underscore keeps the column apart from the SQL keyword ORDER, since names are
     * written unquoted in the queries.
     */
    public static final String COLUMN_ORDER = "order_";
    public static final String COLUMN_RADIUS = "radius";
    public static final String COLUMN_LOCATION_BASED = "location_based";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    /**
     * Local progress flag stored as 0 or 1: complete sets it, resetPoints clears it, and put
     * leaves it alone when it updates an existing row.
     */
    public static final String COLUMN_COMPLETED = "completed";
    public static final String COLUMN_IS_MAP = "isMap";
    public static final String COLUMN_AUDIO_SKIPPABLE = "audioSkippable";
    public static final String COLUMN_AUDIO_FILE = "audioFile";
    public static final String COLUMN_PLAY_QLAB_LIGHT = "play_qlab_light";
    public static final String COLUMN_COMPLETE_AUDIO = "complete_audio";

    /**
     * id has no AUTOINCREMENT, so rows keep the ids given by the models; deleting a story removes
     * its points through the cascade.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE
            + "(" + COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY,"
            + COLUMN_STORY_ID + " INTEGER NOT NULL REFERENCES story(id) ON DELETE CASCADE,"
            + COLUMN_MODIFIED_DATE + " INTEGER,"
            + COLUMN_NAME + " TEXT,"
            + COLUMN_TEXT + " TEXT,"
            + COLUMN_IMAGE + " TEXT,"
            + COLUMN_ORDER + " INTEGER,"
            + COLUMN_RADIUS + " INTEGER,"
            + COLUMN_LOCATION_BASED + " INTEGER NOT NULL DEFAULT 0,"
            + COLUMN_LATITUDE + " INTEGER,"
            + COLUMN_LONGITUDE + " INTEGER,"
            + COLUMN_COMPLETED + " INTEGER NOT NULL DEFAULT 0,"
            + COLUMN_IS_MAP + " INTEGER NOT NULL DEFAULT 0,"
            + COLUMN_AUDIO_SKIPPABLE + " INTEGER NOT NULL DEFAULT 0,"
            + COLUMN_AUDIO_FILE + " TEXT,"
            + COLUMN_PLAY_QLAB_LIGHT + " INTEGER NOT NULL DEFAULT 0,"
            + COLUMN_COMPLETE_AUDIO + " INTEGER NOT NULL DEFAULT 0"
            + ")";
}
