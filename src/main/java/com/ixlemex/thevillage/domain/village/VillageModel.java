/*
 * Defines the village value type. It has twelve read-only properties, a ContentValues conversion
 * for writing, and two ways to make instances: from explicit values through the Builder, or from a
 * database Cursor row. SelectionType groups the three SELECTION_TYPE constants as an int set.
 */
package com.ixlemex.thevillage.domain.village;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcelable;
import android.support.annotation.IntDef;

import java.io.File;

public abstract class VillageModel implements Parcelable {

    public static final int SELECTION_TYPE_MANUAL = 0;
    public static final int SELECTION_TYPE_PRESET = 1;
    public static final int SELECTION_TYPE_RANDOM = 2;

    abstract public int getId();

    abstract public String getName();

    abstract public String getDescription();

    abstract public String getCity();

    abstract public String getIcon();

    abstract public int getStoriesSelection();

    abstract public long getModifyDate();

    abstract public long getExpireDate();

    abstract public boolean isCheatMode();

    abstract public boolean isCompleted();

    abstract public boolean isClosed();

    abstract public boolean isDownloaded();

    abstract public ContentValues toContentValues();

    public static VillageModel create(int id,
                                      String name,
                                      String description,
                                      String city,
                                      String icon,
                                      int storiesSelection,
                                      long modifyDate,
                                      long expireDate,
                                      boolean cheatMode,
                                      boolean completed,
                                      boolean closed,
                                      boolean downloaded) {
        // Goes through the Builder, so every property gets set. A null string fails with a
        // NullPointerException that names the property.
        return builder()
                .setId(id)
                .setName(name)
                .setDescription(description)
                .setCity(city)
                .setIcon(icon)
                .setStoriesSelection(storiesSelection)
                .setModifyDate(modifyDate)
                .setExpireDate(expireDate)
                .setCheatMode(cheatMode)
                .setCompleted(completed)
                .setClosed(closed)
                .setDownloaded(downloaded)
                .build();
    }

    public static Builder builder() {
        // Starts with every property unset. build throws IllegalStateException unless all twelve
        // setters have been called.
        return new $$$AutoValue_VillageModel.Builder();
    }

    abstract public Builder toBuilder();

    abstract public static class Builder {
        abstract public Builder setId(int id);

        abstract public Builder setName(String name);

        public abstract Builder setDescription(String description);

        abstract public Builder setCity(String city);

        abstract public Builder setIcon(String icon);

        abstract public Builder setStoriesSelection(int selection);

        abstract public Builder setModifyDate(long date);

        abstract public Builder setExpireDate(long date);

        abstract public Builder setCheatMode(boolean mode);

        abstract public Builder setCompleted(boolean completed);

        abstract public Builder setClosed(boolean closed);

        abstract public Builder setDownloaded(boolean downloaded);

        abstract public VillageModel build();
    }


    public static VillageModel create(Cursor cursor) {
        // Reads the cursor's current row, so the caller must first move the cursor onto a row, for
        // example with moveToNext.
        return AutoValue_VillageModel.createFromCursor(cursor);
    }

    public File getDirPath(Context context) {
        // Builds a path under the app's internal files directory. For id 42 the path ends in
        // villages/42. deleteVillage removes this directory.
        return new File(context.getFilesDir().getAbsolutePath() + "/villages/" + getId() + "/");
    }

    /**
     * Lets Android lint check that an int annotated with SelectionType is one of the three
     * constants above.
     */
    @IntDef({SELECTION_TYPE_MANUAL, SELECTION_TYPE_PRESET, SELECTION_TYPE_RANDOM})
    public @interface SelectionType {
    }
}
