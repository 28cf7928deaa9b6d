/*
 * Reads and writes link rows for points through DbManager, so each returned stream emits again
 * whenever the link table is written. Links with no rule form a point's plain list, while links
 * tagged with a rule id are looked up per rule. Both kinds are ordered by the position column.
 */
package com.ixlemex.thevillage.data.database.link;

import android.support.annotation.NonNull;

import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.link.LinkRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LinkRepositoryLocalImpl implements LinkRepository {

    private final DbManager mDbManager;

    @Inject
    LinkRepositoryLocalImpl(@NonNull DbManager dbManager) {
        mDbManager = dbManager;
    }

    @NonNull
    @Override
    public Observable<List<LinkModel>> getLinks(int pointId) {
        // Only rule-free links of the point are returned, sorted by position; a point without any
        // emits an empty list rather than an error.
        return mDbManager.query(
                new String[]{LinkTable.TABLE},
                db -> db.query(
                        LinkTable.TABLE,
                        null,
                        LinkTable.COLUMN_POINT_ID + "=" + pointId + " AND " + LinkTable.COLUMN_RULE_ID + " IS NULL",
                        null,
                        null,
                        null,
                        LinkTable.COLUMN_INDEX
                )
        )
                .map(cursor -> {
                    // A fresh list is built on each re-run, copying every row before the cursor is
                    // closed after the emission.
                    List<LinkModel> linkModels = new ArrayList<>();
                    if (cursor.moveToFirst()) {
                        do {
                            linkModels.add(LinkModel.create(cursor));
                        } while (cursor.moveToNext());
                    }
                    return linkModels;
                });
    }

    @NonNull
    @Override
    public Observable<LinkModel> getNextLink(int pointId, int ruleId) {
        // Links tied to one rule of the point; only the one with the lowest position is emitted.
        // With no such link the stream ends with NoSuchElementException.
        return mDbManager.query(
                new String[]{LinkTable.TABLE},
                db -> db.query(
                        LinkTable.TABLE,
                        null,
                        LinkTable.COLUMN_POINT_ID + "=" + pointId + " AND " + LinkTable.COLUMN_RULE_ID + "=" + ruleId,
                        null,
                        null,
                        null,
                        LinkTable.COLUMN_INDEX
                )
        )
                .map(cursor -> {
                    if (cursor.moveToFirst()) {
                        return LinkModel.create(cursor);
                    } else {
                        throw new NoSuchElementException("No link of rule " + ruleId);
                    }
                });
    }

    @NonNull
    @Override
    public Completable put(@NonNull List<LinkModel> links) {
        return mDbManager.modify(new String[]{LinkTable.TABLE}, db -> {
            // Replaces every link of each point in the list. An empty list writes nothing.
            for (LinkModel link : links) {
                if (link != null) {
                    // All deletes run before any insert, so a point that appears in several list
                    // entries keeps every one of them instead of losing those inserted earlier.
                    // Null entries are skipped in both passes.
                    db.delete(LinkTable.TABLE, LinkTable.COLUMN_POINT_ID + "=" + link.getPointId(), null);
                }
            }
            for (LinkModel link : links) {
                if (link != null) {
                    // The whole write happens inside one modify, so subscribers of getLinks and
                    // getNextLink are notified once, after the last insert.
                    db.insert(LinkTable.TABLE, null, link.toContentValues());
                }
            }
        });
    }

}
