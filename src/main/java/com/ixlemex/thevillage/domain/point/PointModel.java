/*
 * Declares a story point's read-only properties and how one is built, stored and compared. create
 * either takes every value or reads the current Cursor row, toContentValues writes the columns
 * back, and the SortedEntity methods tell a sorted list whether two entries are the same point and
 * whether it changed.
 */
package com.ixlemex.thevillage.domain.point;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.ixlemex.android.ui.sorted_list.SortedEntity;

public abstract class PointModel implements Parcelable, SortedEntity {

    public abstract int getId();

    public abstract int getStoryId();

    public abstract String getName();

    public abstract long getModifiedDate();

    public abstract String getText();

    public abstract int getOrder();

    public abstract int getRadius();

    public abstract boolean isLocationBased();

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract String getImage();

    public abstract boolean isCompleted();

    public abstract boolean isMap();

    public abstract boolean isAudioSkippable();

    public abstract String getAudioFile();

    public abstract boolean isPlayQLabLight();

    public abstract boolean isCompleteAudio();

    /**
     * Argument order matches the concrete constructor; the isMap argument becomes the map field.
     */
    public static PointModel create(int id, int storyId, String name, long modifiedDate, String text, int order,
                                    int radius, boolean locationBased, double latitude, double longitude,
                                    String image, boolean completed, boolean isMap, boolean audioSkippable, String audioFile,
                                    boolean playQLabLight, boolean completeAudio) {
        return new AutoValue_PointModel(id, storyId, name, modifiedDate, text, order, radius,
                locationBased, latitude, longitude, image,
                completed, isMap, audioSkippable, audioFile, playQLabLight, completeAudio);
    }

    /**
     * Reads only the current row, and a missing numeric or boolean column throws.
     */
    public static PointModel create(Cursor cursor) {
        return AutoValue_PointModel.createFromCursor(cursor);
    }

    public abstract ContentValues toContentValues();

    @Override
    public boolean areItemsTheSame(SortedEntity another) {
        // Identity is the id alone, so an edited or completed copy of a point still counts as the
        // same list item. The cast throws ClassCastException when the other entity is not a
        // PointModel.
        return (this.getId() == ((PointModel) another).getId());
    }

    @Override
    public boolean areContentsTheSame(SortedEntity another) {
        // Compares all seventeen fields, so a change to completed or modifiedDate alone marks the
        // entry as changed.
        return this.equals((PointModel) another);
    }
}
