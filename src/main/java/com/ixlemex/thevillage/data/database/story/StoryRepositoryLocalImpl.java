/*
 * Stores a village's stories locally and also writes the point and rule rows under them. Reads
 * come from DbManager.query as Observables and writes from DbManager.modify as Completables.
 * updateStories syncs a fresh story list against the stored one by id: it updates changed rows,
 * inserts new ones, deletes missing ones and can shuffle the order. complete and the two reset
 * methods carry a completion flag from a story down to its points or rules. The reset methods also
 * follow a type 0 link to one child story. They call getPoints and block on its first result
 * inside the write lambda to learn which point ids to touch.
 */
package com.ixlemex.thevillage.data.database.story;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.link.LinkTable;
import com.ixlemex.thevillage.data.database.point.PointTable;
import com.ixlemex.thevillage.data.database.rule.RuleTable;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.story.StoryRepository;
import com.ixlemex.thevillage.domain.village.VillageModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Local store for stories. Some methods also write the point and rule tables.
 */
@Singleton
public class StoryRepositoryLocalImpl implements StoryRepository {

    private final DbManager mDbManager;

    @Inject
    StoryRepositoryLocalImpl(final DbManager dbManager) {
        mDbManager = dbManager;
    }

    @Override
    public Observable<List<StoryModel>> getStories(final VillageModel village) {
        // Returns the village's stories in order-column order. A village with no rows yields an
        // empty list.
        return mDbManager.query(new String[]{StoryTable.TABLE}, db -> db.query(StoryTable.TABLE, null,
                StoryTable.COLUMN_VILLAGE_ID + "=" + village.getId(), null, null, null,
                StoryTable.COLUMN_ORDER)).map(new Function<Cursor, List<StoryModel>>() {
            @Override
            public List<StoryModel> apply(@io.reactivex.annotations.NonNull Cursor cursor) throws
                    Exception {
                List<StoryModel> storyModels = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        storyModels.add(StoryModel.create(cursor));
                    }
                    while (cursor.moveToNext());
                }
                return storyModels;
            }
        });
    }

    /**
     * Only the first row is read. The id is the primary key, so at most one row matches. With no
     * row the stream ends with NoSuchElementException.
     */
    @Override
    public Observable<StoryModel> getStory(final int storyId) {
        return mDbManager.query(new String[]{StoryTable.TABLE}, db -> db.query(StoryTable.TABLE, null,
                StoryTable.COLUMN_ID + "=" + storyId, null, null, null, null))
                .map(new Function<Cursor, StoryModel>() {
            @Override
            public StoryModel apply(@io.reactivex.annotations.NonNull Cursor cursor) throws
                    Exception {
                if (cursor.moveToFirst()) {
                    return StoryModel.create(cursor);
                }
                throw new NoSuchElementException("No story " + storyId);
            }
        });
    }

    @Override
    public Observable<Boolean> isCompleted(final int villageId) {
        // LIMIT 1 looks for any story that still counts as open, meaning not completed or marked
        // multiple use. The result is true only when no such row exists. For example, two
        // completed single-use stories give no row and so true. A village with any multiple-use
        // story is never complete, and one with no stories at all is.
        return mDbManager.query(new String[]{StoryTable.TABLE}, db -> db.query(StoryTable.TABLE, null,
                StoryTable.COLUMN_VILLAGE_ID + " = " + villageId + " AND (" +
                        StoryTable.COLUMN_COMPLETED + " = 0 OR " +
                        StoryTable.COLUMN_MULTIPLE_USE + " = 1)", null, null, null,
                StoryTable.COLUMN_ORDER, String.valueOf(1))).map(new Function<Cursor, Boolean>() {
            @Override
            public Boolean apply(@io.reactivex.annotations.NonNull Cursor cursor) throws Exception {
                return !cursor.moveToFirst();
            }
        });
    }

    @Override
    public Observable<Boolean> isEmpty(final int villageId) {
        // LIMIT 1 only tests whether any row exists; the result is true when the village has no
        // stories.
        return mDbManager.query(new String[]{StoryTable.TABLE}, db -> db.query(StoryTable.TABLE, null,
                StoryTable.COLUMN_VILLAGE_ID + " = " + villageId, null, null, null, null,
                String.valueOf(1))).map(new Function<Cursor, Boolean>() {
            @Override
            public Boolean apply(@io.reactivex.annotations.NonNull Cursor cursor) throws Exception {
                return !cursor.moveToFirst();
            }
        });
    }

    @Override
    public Completable updateStories(final List<StoryModel> oldList, final List<StoryModel>
            newList, final VillageModel village) {
        return mDbManager.modify(new String[]{RuleTable.TABLE, PointTable.TABLE, StoryTable.TABLE},
                db -> {
                    // selection mode 2 shuffles the stories, keeping the "first" and "last" ones in place
                    boolean random = village.getStoriesSelection() == VillageModel.SELECTION_TYPE_RANDOM;
                    if (random) {
                        // If several stories carry the same marker, the one latest in the list
                        // wins.
                        StoryModel first = null;
                        StoryModel last = null;
                        for (StoryModel storyModel : newList) {
                            if (StoryModel.POSITION_FIRST.equals(storyModel.getFirstOrLast())) {
                                first = storyModel;
                            } else if (StoryModel.POSITION_LAST.equals(storyModel.getFirstOrLast())) {
                                last = storyModel;
                            }
                        }

                        // Shuffles newList in place, so the caller's list is reordered and must be
                        // mutable.
                        Collections.shuffle(newList);

                        // Pins the first story to the front, then the last story to the end. For
                        // example, [A first, B, C, D last] shuffled to [C, D, A, B] becomes [A, C,
                        // D, B], and then [A, C, B, D].
                        if (first != null) {
                            newList.remove(first);
                            newList.add(0, first);
                        }
                        if (last != null) {
                            newList.remove(last);
                            newList.add(last);
                        }
                    }
                    // Counts positions in newList. It is written only for inserts in random mode;
                    // elsewhere the order column comes from the model's content values.
                    int order = 0;
                    for (StoryModel newStory : newList) {
                        StoryModel oldStory = null;
                        // Linear search by id. Each match is removed from oldList, so whatever is
                        // left after the outer loop are stories missing from newList.
                        for (Iterator<StoryModel> iterator = oldList.iterator();
                             iterator.hasNext(); ) {
                            StoryModel storyModel = iterator.next();
                            if (storyModel.getId() == newStory.getId()) {
                                oldStory = storyModel;
                                iterator.remove();
                                break;
                            }
                        }
                        if (oldStory != null) {
                            // Runs only when the stored URL was non-null and differs from the new
                            // one. The row is rewritten with status updated and its points
                            // deleted. In random mode the stored position is kept.
                            if (oldStory.getContentUrl() != null && !oldStory.getContentUrl()
                                    .equals
                                            (newStory.getContentUrl())) {
                                ContentValues cv = newStory.toContentValues();
                                if (random) cv.remove(StoryTable.COLUMN_ORDER);
                                cv.put(StoryTable.COLUMN_STATUS, StoryModel.STATUS_UPDATED);
                                db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" +
                                        newStory.getId(), null);
                                // Points are deleted so they can be fetched again for the new
                                // content. Rules referencing those points cascade with them when
                                // foreign keys are enforced.
                                db.delete(PointTable.TABLE, PointTable.COLUMN_STORY_ID + " = "
                                        + newStory.getId(), null);
                            }
                            // Can run after the URL branch above. It drops completed and status,
                            // so both local progress and the updated status just written survive.
                            if (oldStory.getUpdateDate() != newStory.getUpdateDate()) {
                                ContentValues cv = newStory.toContentValues();
                                cv.remove(StoryTable.COLUMN_COMPLETED);
                                cv.remove(StoryTable.COLUMN_STATUS);
                                if (random) cv.remove(StoryTable.COLUMN_ORDER);
                                db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" +
                                        newStory.getId(), null);
                            }
                        } else {
                            ContentValues cv = newStory.toContentValues();
                            // Only new stories take their shuffled position. Existing rows in
                            // random mode keep their stored order.
                            if (random) cv.put(StoryTable.COLUMN_ORDER, order);
                            db.insert(StoryTable.TABLE, null, cv);
                        }
                        // Increments for every entry, matched or not, so order always equals the
                        // entry's index in newList.
                        order++;
                    }
                    // stories left in the old list no longer exist
                    for (StoryModel story : oldList) {
                        db.delete(StoryTable.TABLE, StoryTable.COLUMN_ID + "=" + story.getId(),
                                null);
                    }
                });
    }

    @Override
    public Completable setStatus(final int storyId, final int status) {
        return mDbManager.modify(new String[]{StoryTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            // Overwrites only the status column of one story; other columns are untouched.
            cv.put(StoryTable.COLUMN_STATUS, status);
            db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" + storyId, null);
        });
    }

    @Override
    public Completable complete(final int storyId) {
        // Flags the story and every one of its points completed within one modify call. Its rules
        // are not written here.
        return mDbManager.modify(new String[]{PointTable.TABLE, StoryTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            boolean complete = true;
            cv.put(StoryTable.COLUMN_COMPLETED, complete);
            db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" + storyId, null);

            cv = new ContentValues();
            cv.put(PointTable.COLUMN_COMPLETED, complete);
            db.update(PointTable.TABLE, cv, PointTable.COLUMN_STORY_ID + "=" + storyId, null);
        });
    }

    /**
     * A helper outside the interface, used by the reset methods. It returns the story's points in
     * order-column order, or an empty list when there are none.
     */
    public Observable<List<PointModel>> getPoints(final int storyId) {
        return mDbManager.query(new String[]{PointTable.TABLE}, db -> db.query(PointTable.TABLE, null,
                PointTable.COLUMN_STORY_ID + "=" + storyId,
                null, null, null,
                PointTable.COLUMN_ORDER)).map(new Function<Cursor, List<PointModel>>() {
            @Override
            public List<PointModel> apply(@io.reactivex.annotations.NonNull Cursor cursor) throws
                    Exception {
                List<PointModel> pointModel = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        pointModel.add(PointModel.create(cursor));
                    }
                    while (cursor.moveToNext());
                }
                return pointModel;
            }
        });
    }

    @Override
    public Completable resetStory(final int storyId) {
        // Clears completed on the story, its points and those points' rules. It then does the same
        // for at most one story linked from it.
        return mDbManager.modify(new String[]{RuleTable.TABLE, PointTable.TABLE, StoryTable.TABLE}, db -> {
            ContentValues cv = new ContentValues();
            boolean complete = false;
            cv.put(StoryTable.COLUMN_COMPLETED, complete);
            db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" + storyId, null);

            cv = new ContentValues();
            cv.put(PointTable.COLUMN_COMPLETED, complete);
            db.update(PointTable.TABLE, cv, PointTable.COLUMN_STORY_ID + "=" + storyId, null);

            cv = new ContentValues();
            cv.put(RuleTable.COLUMN_COMPLETED, complete);
            // blockingFirst waits for the first list emitted by getPoints and turns it into a
            // plain list inside this write. Rules are then cleared with one update per point id.
            List<PointModel> points = getPoints(storyId).blockingFirst();
            for (int i = 0; i < points.size(); i++) {
                db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_POINT_ID + "=" + points.get(i).getId(), null);
            }

            // story reached from this story's points through a link of type 0
            int childId = 0;
            // Joins each story to the links whose destination is that story, and each link to its
            // source point. It keeps rows whose point belongs to storyId and whose link type is 0;
            // because the WHERE filters on l and p, the LEFT JOINs behave as inner joins. For
            // example, story 5 with point 12 linking by type 0 to story 9 gives childId 9.
            final Cursor cursor = db.rawQuery(String.format("SELECT s.%s " +
                            "FROM %s AS s " +
                            "LEFT JOIN %s AS l ON s.%s = l.%s " +
                            "LEFT JOIN %s AS p ON p.%s = l.%s " +
                            "WHERE p.%s = %s AND l.%s = 0", StoryTable.COLUMN_ID, StoryTable.TABLE,
                    LinkTable.TABLE, StoryTable.COLUMN_ID, LinkTable.COLUMN_DESTINATION_ID,
                    PointTable.TABLE, PointTable.COLUMN_ID, LinkTable.COLUMN_POINT_ID,
                    PointTable.COLUMN_STORY_ID, storyId, LinkTable.COLUMN_TYPE), null);
            // Only the first matching row is used; any further linked stories are ignored.
            if (cursor.moveToFirst()) {
                childId = cursor.getInt(cursor.getColumnIndex(StoryTable.COLUMN_ID));
                cursor.close();
            } else {
                cursor.close();
            }
            // 0 stands for no linked story, so the child reset is skipped.
            if (childId != 0) {
                // Repeats the three-level reset for the child. Links leading out of the child are
                // not followed.
                cv = new ContentValues();
                cv.put(StoryTable.COLUMN_COMPLETED, complete);
                db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" + childId, null);

                cv = new ContentValues();
                cv.put(PointTable.COLUMN_COMPLETED, complete);
                db.update(PointTable.TABLE, cv, PointTable.COLUMN_STORY_ID + "=" + childId, null);

                cv = new ContentValues();
                cv.put(RuleTable.COLUMN_COMPLETED, complete);
                points = getPoints(childId).blockingFirst();
                for (int i = 0; i < points.size(); i++) {
                    db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_POINT_ID + "=" + points.get(i).getId(), null);
                }
            }
        });
    }

    @Override
    public Completable resetLinks(final int parentId) {
        // For the parent, only the rules under its points are cleared; the parent story and point
        // flags are not written. The linked child story is then reset in full: story, points and
        // rules.
        return mDbManager.modify(new String[]{RuleTable.TABLE, PointTable.TABLE, StoryTable.TABLE}, db -> {
            int childId = 0;
            ContentValues cv = new ContentValues();
            boolean complete = false;
            cv.put(StoryTable.COLUMN_COMPLETED, complete);

            cv = new ContentValues();
            cv.put(PointTable.COLUMN_COMPLETED, complete);

            cv = new ContentValues();
            cv.put(RuleTable.COLUMN_COMPLETED, complete);
            // Blocks on the first emission to get the parent's point ids for the per-point rule
            // updates.
            List<PointModel> points = getPoints(parentId).blockingFirst();
            for (int i = 0; i < points.size(); i++) {
                db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_POINT_ID + "=" + points.get(i).getId(), null);
            }

            // story reached from the parent's points through a link of type 0
            final Cursor cursor = db.rawQuery(String.format("SELECT s.%s " +
                            "FROM %s AS s " +
                            "LEFT JOIN %s AS l ON s.%s = l.%s " +
                            "LEFT JOIN %s AS p ON p.%s = l.%s " +
                            "WHERE p.%s = %s AND l.%s = 0", StoryTable.COLUMN_ID, StoryTable.TABLE,
                    LinkTable.TABLE, StoryTable.COLUMN_ID, LinkTable.COLUMN_DESTINATION_ID,
                    PointTable.TABLE, PointTable.COLUMN_ID, LinkTable.COLUMN_POINT_ID,
                    PointTable.COLUMN_STORY_ID, parentId, LinkTable.COLUMN_TYPE), null);
            // As in resetStory, only the first linked story found is reset.
            if (cursor.moveToFirst()) {
                childId = cursor.getInt(cursor.getColumnIndex(StoryTable.COLUMN_ID));
                cursor.close();
            } else {
                cursor.close();
            }
            if (childId != 0) {
                cv = new ContentValues();
                cv.put(StoryTable.COLUMN_COMPLETED, complete);
                db.update(StoryTable.TABLE, cv, StoryTable.COLUMN_ID + "=" + childId, null);

                cv = new ContentValues();
                cv.put(PointTable.COLUMN_COMPLETED, complete);
                db.update(PointTable.TABLE, cv, PointTable.COLUMN_STORY_ID + "=" + childId, null);

                cv = new ContentValues();
                cv.put(RuleTable.COLUMN_COMPLETED, complete);
                points = getPoints(childId).blockingFirst();
                for (int i = 0; i < points.size(); i++) {
                    db.update(RuleTable.TABLE, cv, RuleTable.COLUMN_POINT_ID + "=" + points.get(i).getId(), null);
                }
            }
        });
    }
}
