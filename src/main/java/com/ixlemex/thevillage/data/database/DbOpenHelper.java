/*
 * Creates and migrates the app's SQLite file. A fresh install runs the full CREATE statements for
 * the five tables, while an older file is brought forward by additive ALTER and CREATE steps in
 * onUpgrade.
 */
package com.ixlemex.thevillage.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlemex.thevillage.data.database.link.LinkTable;
import com.ixlemex.thevillage.data.database.point.PointTable;
import com.ixlemex.thevillage.data.database.rule.RuleTable;
import com.ixlemex.thevillage.data.database.story.StoryTable;
import com.ixlemex.thevillage.data.database.village.VillageTable;

public final class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes Android call onUpgrade with the old number, so each raise needs a
     * matching step below.
     */
    private static final int VERSION = 25;

    public DbOpenHelper(Context context) {
        super(context, "village.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(VillageTable.CREATE_TABLE);
        db.execSQL(StoryTable.CREATE_TABLE);
        db.execSQL(PointTable.CREATE_TABLE);
        db.execSQL(RuleTable.CREATE_TABLE);
        db.execSQL(LinkTable.CREATE_TABLE);
        db.execSQL(VillageTable.CREATE_INDEX);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            // SQLite leaves foreign keys off per connection, so the ON DELETE CASCADE clauses on
            // point and link only act because this runs on every writable open.
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // This step runs only for a file at exactly version 18, unlike the cumulative checks that
        // follow.
        if (oldVersion == 18) {
            db.execSQL("ALTER TABLE story ADD COLUMN first_or_last TEXT;");
        }

        // The blocks are not exclusive, since each one tests oldVersion. An upgrade from 22 runs
        // the 23, 24 and 25 steps in that order, and one from 19 runs all six.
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

        if (oldVersion < 25) {
            db.execSQL("ALTER TABLE rule ADD COLUMN all_correct INTEGER NOT NULL DEFAULT 0;");
        }
    }
}
