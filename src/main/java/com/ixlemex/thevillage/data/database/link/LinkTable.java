/*
 * Names the link table and its columns and holds the statement that creates it. Each row belongs
 * to a point and optionally to a rule, and the cascading foreign keys delete it with either one,
 * but only when foreign keys are enabled on the connection.
 */
package com.ixlemex.thevillage.data.database.link;

import com.ixlemex.thevillage.data.database.point.PointTable;

public class LinkTable {
    public static final String TABLE = "link";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_POINT_ID = "point_id";
    public static final String COLUMN_INDEX = "position";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_DESTINATION_ID = "destination_id";
    public static final String COLUMN_RULE_ID = "rule_id";

    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE
            + "(" + COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_POINT_ID + " INTEGER NOT NULL REFERENCES " + PointTable.TABLE + "(" + PointTable.COLUMN_ID + ") ON DELETE CASCADE,"
            + COLUMN_INDEX + " INTEGER,"
            + COLUMN_TYPE + " INTEGER,"
            + COLUMN_DESTINATION_ID + " INTEGER,"
            + COLUMN_RULE_ID + " INTEGER REFERENCES rule(id) ON DELETE CASCADE"
            + ")";
}
