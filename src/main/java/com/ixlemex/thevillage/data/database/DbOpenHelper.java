package com.ixlemex.thevillage.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlemex.thevillage.data.database.link.LinkTable;
import com.ixlemex.thevillage.data.database.point.PointTable;

public final class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this runs onUpgrade on existing installs; a new column belongs both in onCreate and
     * in a new oldVersion branch below.
     */
    private static final int VERSION = 25;

    public DbOpenHelper(Context context) {
        super(context, "village.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE village(id INTEGER NOT NULL PRIMARY KEY,name TEXT NOT NULL,description TEXT,city TEXT,icon TEXT,stories_selection TEXT,modify_date INTEGER,expire_date INTEGER,cheat_mode INTEGER NOT NULL DEFAULT 0,completed INTEGER NOT NULL DEFAULT 0,closed INTEGER NOT NULL DEFAULT 0,downloaded INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE story(id INTEGER NOT NULL PRIMARY KEY,village_id INTEGER NOT NULL REFERENCES village(id) ON DELETE CASCADE,name TEXT,radius INTEGER,location_based INTEGER NOT NULL DEFAULT 0,latitude INTEGER,longitude INTEGER,order_ INTEGER,icon TEXT,content_url TEXT,update_date INTEGER,multiple_user INTEGER NOT NULL DEFAULT 0,completed INTEGER NOT NULL DEFAULT 0,first_or_last TEXT,status INTEGER NOT NULL DEFAULT 0,village_name TEXT)");
        db.execSQL(PointTable.CREATE_TABLE);
        db.execSQL("CREATE TABLE rule(id INTEGER NOT NULL PRIMARY KEY,point_id INTEGER NOT NULL REFERENCES point(id) ON DELETE CASCADE,name TEXT,type INTEGER,order_ INTEGER,description TEXT,source TEXT,completed INTEGER NOT NULL DEFAULT 0,can_be_skipped INTEGER NOT NULL DEFAULT 0,beacon_uuid TEXT,beacon_proximity REAL,play_qlab_light INTEGER NOT NULL DEFAULT 0,autocomplete INTEGER NOT NULL DEFAULT 0,all_correct INTEGER NOT NULL DEFAULT 0)");
        db.execSQL(LinkTable.CREATE_TABLE);
        db.execSQL("CREATE INDEX village_id ON village (id)");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite keeps foreign keys off per connection until enabled, so without this the ON
        // DELETE CASCADE clauses do nothing. For example, deleting a village would leave its
        // stories and their points behind. The switch is set only on a writable connection.
        if (!db.isReadOnly()) {
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Runs only for a database at exactly version 18.
        if (oldVersion == 18) {
            db.execSQL("ALTER TABLE story ADD COLUMN first_or_last TEXT;");
        }

        // Branches are cumulative: a version 19 database runs this branch and every later one in
        // order, ending at the version 25 schema.
        if (oldVersion < 20) {
            db.execSQL(LinkTable.CREATE_TABLE);

            db.execSQL("ALTER TABLE " + PointTable.TABLE + " ADD COLUMN " + PointTable.COLUMN_IS_MAP + " INTEGER NOT NULL DEFAULT 0;");
            db.execSQL("ALTER TABLE " + PointTable.TABLE + " ADD COLUMN " + PointTable.COLUMN_AUDIO_SKIPPABLE + " INTEGER NOT NULL DEFAULT 0;");
            db.execSQL("ALTER TABLE " + PointTable.TABLE + " ADD COLUMN " + PointTable.COLUMN_AUDIO_FILE + " TEXT;");

            db.execSQL("ALTER TABLE rule ADD COLUMN beacon_uuid TEXT;");
            db.execSQL("ALTER TABLE rule ADD COLUMN beacon_proximity REAL;");
        }

        if (oldVersion < 21) {
            db.execSQL("ALTER TABLE " + PointTable.TABLE + " ADD COLUMN " + PointTable.COLUMN_PLAY_QLAB_LIGHT + " INTEGER NOT NULL DEFAULT 0;");
            db.execSQL("ALTER TABLE rule ADD COLUMN play_qlab_light INTEGER NOT NULL DEFAULT 0;");
        }

        if (oldVersion < 22) {
            db.execSQL("ALTER TABLE rule ADD COLUMN autocomplete INTEGER NOT NULL DEFAULT 0;");
        }

        if (oldVersion < 23) {
            db.execSQL("ALTER TABLE " + PointTable.TABLE + " ADD COLUMN " + PointTable.COLUMN_COMPLETE_AUDIO + " INTEGER NOT NULL DEFAULT 0;");
        }

        if (oldVersion < 24) {
            db.execSQL("ALTER TABLE story ADD COLUMN village_name TEXT;");
        }

        // Existing rule rows get all_correct = 0, the same default onCreate gives new rows.
        if (oldVersion < 25) {
            db.execSQL("ALTER TABLE rule ADD COLUMN all_correct INTEGER NOT NULL DEFAULT 0;");
        }
    }
}
