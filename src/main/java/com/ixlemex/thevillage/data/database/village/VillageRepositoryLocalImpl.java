/*
 * Gives village records their local SQLite storage, and each operation is handed to DbManager as a
 * lambda together with the table names it involves. DbManager runs the lambda and returns the
 * result as an RxJava stream, so each call only describes the work. Reads turn each cursor row
 * into a VillageModel. Writes match rows by concatenating the id into the WHERE clause, using the
 * column names from VillageTable.
 */
package com.ixlemex.thevillage.data.database.village;

import android.content.ContentValues;
import android.location.Location;

import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.point.PointTable;
import com.ixlemex.thevillage.data.database.rule.RuleTable;
import com.ixlemex.thevillage.data.database.story.StoryTable;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.domain.village.VillageRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of {@link VillageRepository} with using local database
 */
@Singleton
public class VillageRepositoryLocalImpl implements VillageRepository {

    /**
     * The only dependency; every database access in this class goes through it.
     */
    private final DbManager mDbManager;

    @Inject
    VillageRepositoryLocalImpl(DbManager dbManager) {
        mDbManager = dbManager;
    }

    @Override
    public Observable<List<VillageModel>> getVillages() {
        // Reads every column of every row, with no selection or ordering, so the list follows
        // SQLite's row order.
        return mDbManager.query(new String[]{VillageTable.TABLE},
                db -> db.query(VillageTable.TABLE, null, null, null, null, null, null))
                .map(cursor -> {
                    List<VillageModel> result = new ArrayList<>();
                    // On an empty table moveToFirst returns false, so the stream emits an empty
                    // list rather than null.
                    if (cursor.moveToFirst()) {
                        do {
                            result.add(VillageModel.create(cursor));
                        } while (cursor.moveToNext());
                    }
                    return result;
                });
    }


    @Override
    public Completable delete(VillageModel villageModel) {
        // Only village rows are deleted here, yet the story, point and rule tables are also named
        // to DbManager along with the village table.
        return mDbManager.modify(new String[]{VillageTable.TABLE, StoryTable.TABLE,
                        PointTable.TABLE, RuleTable.TABLE},
                db -> db.delete(VillageTable.TABLE, VillageTable.COLUMN_ID + "=" +
                        villageModel.getId(), null));
    }

    @Override
    public Completable complete(int id) {
        return mDbManager.modify(new String[]{VillageTable.TABLE},
                db -> {
                    ContentValues cvs = new ContentValues();
                    // Completion only ever sets the flag to true; this class offers no way to
                    // clear it.
                    cvs.put(VillageTable.COLUMN_COMPLETED, true);
                    db.update(VillageTable.TABLE, cvs, VillageTable.COLUMN_ID + "=" +
                            id, null);
                });
    }

    @Override
    public Single<VillageModel> getVillage(String cityName, int villageId) {
        return null;
    }

    @Override
    public Observable<List<VillageModel>> getOpenVillages(Location location) {
        return null;
    }

    @Override
    public Completable add(VillageModel villageModel) {
        // Writes every field that VillageModel.toContentValues supplies as a new row in the
        // village table.
        return mDbManager.modify(new String[]{VillageTable.TABLE},
                db -> db.insert(VillageTable.TABLE, null, villageModel.toContentValues()));
    }

    @Override
    public Completable setDownloaded(int id, boolean isDownloaded) {
        // The values are built once when setDownloaded is called, not when the Completable runs;
        // the lambda reuses them on each run.
        ContentValues cvs = new ContentValues();
        cvs.put(VillageTable.COLUMN_DOWNLOADED, isDownloaded);
        return mDbManager.modify(new String[]{VillageTable.TABLE},
                db -> db.update(VillageTable.TABLE, cvs, VillageTable.COLUMN_ID + "=" +
                        id, null));
    }
}
