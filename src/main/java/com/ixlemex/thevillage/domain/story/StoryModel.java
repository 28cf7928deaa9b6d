/*
 * Immutable, parcelable value for one story of a village: its identity, order, completion, map
 * location with radius and icon, content link, sync status and village name. Instances come from
 * the positional factory or from a database cursor. They go back to the database through
 * toContentValues, and getDirPath names the story's folder under the app files directory.
 */
package com.ixlemex.thevillage.domain.story;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class StoryModel implements Parcelable {

    public static final String POSITION_FIRST = "first";
    public static final String POSITION_LAST = "last";
    public static final String POSITION_NONE = "none";

    public static final int STATUS_NO_SAVED = 0;
    public static final int STATUS_SAVED = 1;
    public static final int STATUS_UPDATED = 2;
    public static final int STATUS_ERROR = 3;

    /**
     * SOURCE retention means the annotation only drives lint checks on the values passed in. At
     * run time getStatus may hold any int.
     */
    @IntDef({STATUS_NO_SAVED, STATUS_SAVED, STATUS_UPDATED, STATUS_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    @interface Status { }

    public abstract int getId();
    public abstract int getVillageId();
    @Nullable
    public abstract String getName();
    public abstract int getOrder();
    public abstract boolean isCompleted();

    public abstract double getLatitude();
    public abstract double getLongitude();
    @Nullable
    public abstract String getIcon();
    public abstract int getRadius();
    public abstract boolean isLocationBased();
    public abstract boolean isMultipleUse();
    @Nullable
    public abstract String getContentUrl();
    public abstract @Status int getStatus();

    @Nullable
    public abstract String getFirstOrLast();
    @Nullable
    public abstract String getVillageName();
    public abstract long getUpdateDate();

    public abstract ContentValues toContentValues();

    /**
     * The argument order differs from the getter order, with radius and locationBased before
     * latitude. Several neighbouring arguments share a type, so swapped ints, doubles or strings
     * compile without error.
     */
    public static StoryModel create(int id, int villageId, String name, int radius, boolean locationBased, double latitude, double longitude,
                                    String icon, int order, boolean multipleUse, boolean completed, @Status int status,
                                    String firstOrLast, String contentUrl, long updateDate, String villageName) {
        return new AutoValue_StoryModel(id, villageId, name, radius, locationBased, latitude, longitude, icon, order,
                multipleUse, completed, status, firstOrLast, contentUrl, updateDate, villageName);
    }

    public static StoryModel create(Cursor cursor) {
        return AutoValue_StoryModel.createFromCursor(cursor);
    }

    /**
     * The path is filesDir/villages/<villageId>/stories/<id>/, so for village 3 and story 7 it
     * ends in /villages/3/stories/7. Only a File object is built; nothing is created on disk.
     */
    public File getDirPath(Context context) {
        return new File(context.getFilesDir().getAbsolutePath() + "/villages/" + getVillageId() + "/stories/" + getId() + "/");
    }
}
