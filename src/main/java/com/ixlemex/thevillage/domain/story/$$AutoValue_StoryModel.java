/*
 * Reads a StoryModel from the row a Cursor currently points at, through a static factory and a
 * Func1 that wraps that factory for RxJava 1 mapping. Thirteen columns are required and read with
 * getColumnIndexOrThrow, so a query missing any of them fails with IllegalArgumentException. name,
 * first_or_last and village_name become null when the column is absent or holds SQL NULL. The
 * constructor only passes its arguments up to the parent.
 */
package com.ixlemex.thevillage.domain.story;

import android.database.Cursor;

import rx.functions.Func1;

abstract class $$AutoValue_StoryModel extends $$$AutoValue_StoryModel {

    /**
     * Mapper for query streams: each call builds a new model from the cursor's current row and
     * does not move the cursor.
     */
    static final Func1<Cursor, StoryModel> MAPPER = new Func1<Cursor, StoryModel>() {
        @Override
        public AutoValue_StoryModel call(Cursor cursor) {
            return $$AutoValue_StoryModel.createFromCursor(cursor);
        }
    };

    $$AutoValue_StoryModel(
        int id,
        int villageId,
        String name,
        int radius,
        boolean locationBased,
        double latitude,
        double longitude,
        String icon,
        int order,
        boolean multipleUse,
        boolean completed,
        int status,
        String firstOrLast,
        String contentUrl,
        long updateDate,
        String villageName) {
        super(id, villageId, name, radius, locationBased, latitude, longitude, icon, order, multipleUse, completed, status, firstOrLast, contentUrl, updateDate, villageName);
    }

    /**
     * The caller must position the cursor on a row first. Boolean columns read true only when the
     * stored int is exactly 1, so 1 gives true and 0 or 2 gives false. icon and content_url are
     * read without a null check, so a null from the cursor reaches the constructor and throws
     * NullPointerException.
     */
    static AutoValue_StoryModel createFromCursor(Cursor cursor) {
        return new AutoValue_StoryModel(
            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
            cursor.getInt(cursor.getColumnIndexOrThrow("village_id")),
            cursor.getColumnIndex("name") != -1 && ! cursor.isNull(cursor.getColumnIndex("name")) ? cursor.getString(cursor.getColumnIndex("name")) : null,
            cursor.getInt(cursor.getColumnIndexOrThrow("radius")),
            cursor.getInt(cursor.getColumnIndexOrThrow("location_based")) == 1,
            cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
            cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
            cursor.getString(cursor.getColumnIndexOrThrow("icon")),
            cursor.getInt(cursor.getColumnIndexOrThrow("order_")),
            cursor.getInt(cursor.getColumnIndexOrThrow("multiple_user")) == 1,
            cursor.getInt(cursor.getColumnIndexOrThrow("completed")) == 1,
            cursor.getInt(cursor.getColumnIndexOrThrow("status")),
            cursor.getColumnIndex("first_or_last") != -1 && ! cursor.isNull(cursor.getColumnIndex("first_or_last")) ? cursor.getString(cursor.getColumnIndex("first_or_last")) : null,
            cursor.getString(cursor.getColumnIndexOrThrow("content_url")),
            cursor.getLong(cursor.getColumnIndexOrThrow("update_date")),
            cursor.getColumnIndex("village_name") != -1 && ! cursor.isNull(cursor.getColumnIndex("village_name")) ? cursor.getString(cursor.getColumnIndex("village_name")) : null);
    }
}
