/*
 * Serves story points from the local database as streams that re-emit whenever the point table is
 * written through DbManager. Reads return ordered lists, single rows, or yes-or-no answers taken
 * from whether a cursor has a first row. Writes mark points completed, reset a story, or merge a
 * downloaded list while keeping each existing row's local completion flag.
 */
package com.ixlemex.thevillage.data.database.point;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.PointRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PointRepositoryLocalImpl implements PointRepository {

    private final DbManager mDbManager;

    @Inject
    PointRepositoryLocalImpl(@NonNull DbManager dbManager) {
        mDbManager = dbManager;
    }

    @NonNull
    @Override
    public Observable<List<PointModel>> getPoints(int storyId) {
        // Points of one story come back sorted by the order_ column; a story with no points gives
        // an empty list.
        return mDbManager.query(
                new String[]{PointTable.TABLE},
                db -> db.query(
                        PointTable.TABLE,
                        null,
                        PointTable.COLUMN_STORY_ID + "=" + storyId,
                        null,
                        null,
                        null,
                        PointTable.COLUMN_ORDER
                )
        )
                .map(cursor -> {
                    List<PointModel> points = new ArrayList<>();
                    if (cursor.moveToFirst()) {
                        do {
                            points.add(PointModel.create(cursor));
                        } while (cursor.moveToNext());
                    }
                    return points;
                });
    }

    @NonNull
    @Override
    public Observable<PointModel> getPoint(int pointId) {
        return mDbManager.query(
                new String[]{PointTable.TABLE},
                db -> db.query(
                        PointTable.TABLE,
                        null,
                        PointTable.COLUMN_ID + "=" + pointId,
                        null,
                        null,
                        null,
                        null
                )
        )
                .map(cursor -> {
                    if (cursor.moveToFirst()) {
                        return PointModel.create(cursor);
                    } else {
                        // RxJava 2 emits no null, so a missing row ends the stream with an error.
                        throw new NoSuchElementException("No point " + pointId);
                    }
                });
    }

    @NonNull
    @Override
    public Completable complete(int pointId) {
        return mDbManager.modify(new String[]{PointTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            // ContentValues stores the boolean as 1, matching the completed = 0 tests in
            // isCompleted and getActivePoints.
            cv.put(PointTable.COLUMN_COMPLETED, true);
            db.update(PointTable.TABLE, cv, PointTable.COLUMN_ID + "=" + pointId, null);
        });
    }

    @NonNull
    @Override
    public Completable resetPoints(int storyId) {
        return mDbManager.modify(new String[]{PointTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            cv.put(PointTable.COLUMN_COMPLETED, false);
            // Clears the flag on every point of the story in one update; other stories are
            // untouched.
            db.update(PointTable.TABLE, cv, PointTable.COLUMN_STORY_ID + "=" + storyId, null);
        });
    }

    @NonNull
    @Override
    public Completable put(@NonNull List<PointModel> points) {
        return mDbManager.modify(new String[]{PointTable.TABLE}, db -> {
            // Each point is looked up by id one at a time. The whole loop runs in one modify, so
            // readers are notified once at the end.
            for (PointModel point : points) {
                Cursor cursor = db.query(
                        PointTable.TABLE,
                        null,
                        PointTable.COLUMN_ID + "=" + point.getId(),
                        null,
                        null,
                        null,
                        null
                );
                // An existing row is only rewritten when its modified date differs; with an equal
                // date the row, including its completed flag, stays as it is.
                if (cursor.moveToFirst()) {
                    PointModel oldPoint = PointModel.create(cursor);
                    // The cursor is closed by hand here because this query runs inside the write
                    // action, outside DbManager's cursor handling.
                    cursor.close();
                    // keep the local completion state when updating changed points
                    if (oldPoint.getModifiedDate() != point.getModifiedDate()) {
                        ContentValues cv = point.toContentValues();
                        cv.remove(PointTable.COLUMN_COMPLETED);
                        db.update(PointTable.TABLE, cv, PointTable.COLUMN_ID + "=" + point.getId(), null);
                    }
                } else {
                    cursor.close();
                    // A new point is inserted with all model values, including whatever completed
                    // value the model carries.
                    db.insert(PointTable.TABLE, null, point.toContentValues());
                }
            }
        });
    }

    @NonNull
    @Override
    public Observable<Boolean> isCompleted(int storyId) {
        // Asks for at most one uncompleted point of the story; true means none was found, so a
        // story with no points at all also counts as completed.
        return mDbManager.query(
                new String[]{PointTable.TABLE},
                db -> db.query(
                        PointTable.TABLE,
                        null,
                        PointTable.COLUMN_STORY_ID + " = " + storyId + " AND " + PointTable.COLUMN_COMPLETED + " = 0",
                        null,
                        null,
                        null,
                        PointTable.COLUMN_ORDER,
                        String.valueOf(1)
                )
        )
                .map(cursor -> !cursor.moveToFirst());
    }

    @NonNull
    @Override
    public Observable<Boolean> isEmpty(int storyId) {
        // Fetches at most one point of the story and maps to true when there is none.
        return mDbManager.query(
                new String[]{PointTable.TABLE},
                db -> db.query(
                        PointTable.TABLE,
                        null,
                        PointTable.COLUMN_STORY_ID + " = " + storyId,
                        null,
                        null,
                        null,
                        null,
                        String.valueOf(1)
                )
        )
                .map(cursor -> !cursor.moveToFirst());
    }

    @NonNull
    @Override
    public Observable<List<PointModel>> getActivePoints() {
        // SQLite fills the bare columns of a MIN aggregate from the row holding the minimum, so
        // each story yields its uncompleted location-based point with the smallest order_. For
        // example, uncompleted location-based points of one story with orders 2 and 5 give only
        // the order-2 row. The rows of all stories are then sorted by that order.
        return mDbManager.query(
                new String[]{PointTable.TABLE},
                db -> db.rawQuery(
                        String.format(
                                "SELECT *, MIN(%s) FROM %s WHERE %s = 0 AND %s = 1 GROUP BY %s ORDER  BY %s;",
                                PointTable.COLUMN_ORDER,
                                PointTable.TABLE,
                                PointTable.COLUMN_COMPLETED,
                                PointTable.COLUMN_LOCATION_BASED,
                                PointTable.COLUMN_STORY_ID,
                                PointTable.COLUMN_ORDER
                        ),
                        null)
        )
                .map(cursor -> {
                    // A story whose points are all completed, or whose points are none
                    // location-based, produces no row, so the list can be empty.
                    List<PointModel> activePoints = new ArrayList<>();
                    if (cursor.moveToFirst()) {
                        do {
                            activePoints.add(PointModel.create(cursor));
                        } while (cursor.moveToNext());
                    }
                    return activePoints;
                });
    }
}
