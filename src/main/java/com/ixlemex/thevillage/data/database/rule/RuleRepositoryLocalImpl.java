/*
 * Reads and writes rule rows in the local SQLite database through DbManager. Reads come back as
 * Observables and writes as Completables. Each call names the tables it touches and hands
 * DbManager a lambda that runs against the database. Reads turn the cursor into a list of models
 * in order-column order. Writes either flag rows completed or insert or update rows by id, and
 * updates leave the locally stored completion state as it is.
 */
package com.ixlemex.thevillage.data.database.rule;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.RuleRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RuleRepositoryLocalImpl implements RuleRepository {

    /**
     * The single way into the database; every method here goes through its query or modify.
     */
    private final DbManager mDbManager;

    @Inject
    RuleRepositoryLocalImpl(final DbManager dbManager) {
        mDbManager = dbManager;
    }

    @Override
    public Observable<List<RuleModel>> getRules(final int pointId) {
        // Filters by point id and sorts by the order column. The int id is concatenated straight
        // into the selection, so no selection arguments are passed.
        return mDbManager.query(new String[]{RuleTable.TABLE}, db -> db.query(RuleTable.TABLE, null,
                RuleTable.COLUMN_POINT_ID + "=" + pointId, null, null, null,
                RuleTable.COLUMN_ORDER)).map(new Function<Cursor, List<RuleModel>>() {
            @Override
            public List<RuleModel> apply(@io.reactivex.annotations.NonNull Cursor cursor) throws
                    Exception {
                List<RuleModel> ruleModels = new ArrayList<>();
                // moveToFirst returns false for an empty cursor, so a point with no rules yields
                // an empty list rather than an error.
                if (cursor.moveToFirst()) {
                    do {
                        ruleModels.add(RuleModel.create(cursor));
                    }
                    while (cursor.moveToNext());
                }
                return ruleModels;
            }
        });
    }

    @Override
    public Completable complete(final int ruleId) {
        return mDbManager.modify(new String[]{RuleTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            // ContentValues stores the boolean in the INTEGER column as 1, the same encoding as
            // the column's DEFAULT 0.
            cv.put(RuleTable.COLUMN_COMPLETED, true);
            db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_ID + "=" + ruleId, null);
        });
    }

    @Override
    public Completable completeByPoint(final int pointId) {
        // One update flags every rule of the point, where complete flags a single rule by its id.
        return mDbManager.modify(new String[]{RuleTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            cv.put(RuleTable.COLUMN_COMPLETED, true);
            db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_POINT_ID + "=" + pointId, null);
        });
    }

    @Override
    public Completable put(final List<RuleModel> ruleModels) {
        return mDbManager.modify(new String[]{RuleTable.TABLE}, db -> {
            // Works as an upsert per model: it looks up the id, then updates an existing row or
            // inserts a new one.
            for (RuleModel rule : ruleModels) {
                // All columns are selected only to test whether a row exists. The cursor is closed
                // in both branches before the write runs.
                Cursor cursor = db.query(RuleTable.TABLE, null, RuleTable.COLUMN_ID + "=" +
                        rule.getId(), null, null, null, null);
                if (cursor.moveToFirst()) {
                    cursor.close();
                    // keep the locally stored completion state of existing rules
                    ContentValues cv = rule.toContentValues();
                    cv.remove(RuleTable.COLUMN_COMPLETED);
                    db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_ID + "=" + rule.getId(),
                            null);
                } else {
                    cursor.close();
                    // New rows take every value the model supplies, with no column removed as in
                    // the update branch.
                    db.insert(RuleTable.TABLE, null, rule.toContentValues());
                }
            }
        });
    }
}
