/*
 * Defines a link from a point to a destination, with a position index, a type and an optional rule
 * id. Both create methods return AutoValue_LinkModel, built either from a cursor row or from
 * explicit values.
 */
package com.ixlemex.thevillage.domain.link;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

public abstract class LinkModel implements Parcelable {

    /**
     * Values for getType; nothing here checks that a link's type is one of them.
     */
    public static final int TYPE_STORY = 0;
    public static final int TYPE_POINT = 1;

    public abstract int getPointId();

    public abstract int getIndex();

    public abstract int getType();

    public abstract int getDestinationId();

    public abstract Integer getRuleId();

    /**
     * The cursor must already be positioned on a row, and the column rules are those of
     * createFromCursor.
     */
    public static LinkModel create(Cursor cursor) {
        return AutoValue_LinkModel.createFromCursor(cursor);
    }

    public static LinkModel create(int pointId, int index, int type, int destinationId, Integer ruleId) {
        return new AutoValue_LinkModel(pointId, index, type, destinationId, ruleId);
    }

    public abstract ContentValues toContentValues();
}
