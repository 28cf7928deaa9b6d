/*
 * Exports a StoryModel as ContentValues for a database insert or update. Each key matches a column
 * name the cursor reader looks up, including order_ and multiple_user, so a renamed column must be
 * changed in both places.
 */
package com.ixlemex.thevillage.domain.story;

import android.content.ContentValues;

@SuppressWarnings({"ALL"})
abstract class $AutoValue_StoryModel extends $$AutoValue_StoryModel {

    $AutoValue_StoryModel(int id, int villageId, String name, int radius, boolean locationBased, double latitude, double longitude, String icon, int order, boolean multipleUse, boolean completed, int status, String firstOrLast, String contentUrl, long updateDate, String villageName) {
        super(id, villageId, name, radius, locationBased, latitude, longitude, icon, order, multipleUse, completed, status, firstOrLast, contentUrl, updateDate, villageName);
    }

    @Override
    public ContentValues toContentValues() {
        // Initial capacity matches the sixteen entries put below.
        ContentValues values = new ContentValues(16);
        values.put("id", getId());
        values.put("village_id", getVillageId());
        // A null name, firstOrLast or villageName is stored as a null entry rather than left out,
        // so writing these values puts NULL into those columns.
        values.put("name", getName());
        values.put("radius", getRadius());
        // Booleans go in as Boolean values. The cursor reader turns them back into booleans by
        // comparing the stored int with 1.
        values.put("location_based", isLocationBased());
        values.put("latitude", getLatitude());
        values.put("longitude", getLongitude());
        values.put("icon", getIcon());
        values.put("order_", getOrder());
        values.put("multiple_user", isMultipleUse());
        values.put("completed", isCompleted());
        values.put("status", getStatus());
        values.put("first_or_last", getFirstOrLast());
        values.put("content_url", getContentUrl());
        values.put("update_date", getUpdateDate());
        values.put("village_name", getVillageName());
        return values;
    }
}
