/*
 * Wraps one writable SQLite database so that reads become streams that re-run after writes. A
 * query emits one cursor and completes. repeatWhen then resubscribes it each time modify publishes
 * table names that overlap the query's own, through the shared subject.
 */
package com.ixlemex.thevillage.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;

import timber.log.Timber;

public class DbManager {

    private final SQLiteDatabase mDatabase;

    /**
     * Carries the table names of each successful write; it keeps no history, so only queries
     * already subscribed see a change.
     */
    private final PublishSubject<String[]> mUpdateTable = PublishSubject.create();

    public DbManager(@NonNull SQLiteOpenHelper helper) {
        mDatabase = helper.getWritableDatabase();
    }

    @NonNull
    public Observable<Cursor> query(@NonNull String[] table, @NonNull Query query) {
        return Observable.<Cursor>create(e -> {
            Cursor cursor = query.query(mDatabase);
            // RxJava's create emitter disposes itself after onComplete, which runs this and closes
            // the cursor, so downstream must read the cursor synchronously in onNext, as a map
            // does.
            e.setCancellable(() -> {
                Timber.d("cursor closed");
                cursor.close();
            });
            e.onNext(cursor);
            e.onComplete();
        }).repeatWhen(completed -> mUpdateTable.filter(updatedTables -> {
            // re-run the query whenever one of its tables was modified
            for (String updatedTable : updatedTables) {
                // binarySearch is defined only for a sorted array, so the table array given to
                // query must be in ascending order; one-element arrays always qualify.
                if (Arrays.binarySearch(table, updatedTable) >= 0) {
                    return true;
                }
            }
            return false;
        }));
    }

    @NonNull
    public Completable modify(@NonNull String[] table, @NonNull Modify modify) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver s) {
                s.onSubscribe(Disposables.empty());
                Timber.d("modify started " + Arrays.toString(table));
                try {
                    modify.action(mDatabase);
                } catch (Throwable e) {
                    s.onError(e);
                    return;
                }
                Timber.d("modify ended " + Arrays.toString(table));
                s.onComplete();
            }
        }.doOnComplete(() -> mUpdateTable.onNext(table));
    }

    public interface Query {

        Cursor query(SQLiteDatabase database);

    }

    public interface Modify {

        void action(SQLiteDatabase database);

    }

}
