/*
 * Adds toContentValues, which writes all fourteen fields under the same column names that
 * createFromCursor reads, keeping the two aligned.
 */
package com.ixlemex.thevillage.domain.rule;

import android.content.ContentValues;

abstract class $AutoValue_RuleModel extends $$AutoValue_RuleModel {

    $AutoValue_RuleModel(int id, int pointId, int order, int type, String name, String description,
                         String source, boolean completed, boolean canBeSkipped, String beaconUUID,
                         double beaconProximity, boolean playQLabLight, boolean autocomplete, boolean allCorrect) {
        super(id, pointId, order, type, name, description, source, completed, canBeSkipped, beaconUUID,
                beaconProximity, playQLabLight, autocomplete, allCorrect);
    }

    @Override
    public ContentValues toContentValues() {
        // Initial capacity 14 matches the number of columns put below.
        ContentValues values = new ContentValues(14);
        values.put("id", getId());
        values.put("point_id", getPointId());
        values.put("order_", getOrder());
        values.put("type", getType());
        // Null Strings are put as SQL NULL values, which createFromCursor reads back as null.
        values.put("name", getName());
        values.put("description", getDescription());
        values.put("source", getSource());
        // Booleans go in as Boolean values; SQLite stores them as 1 or 0, which fits
        // createFromCursor treating only 1 as true.
        values.put("completed", isCompleted());
        values.put("can_be_skipped", canBeSkipped());
        values.put("beacon_uuid", getBeaconUUID());
        values.put("beacon_proximity", getBeaconProximity());
        values.put("play_qlab_light", isPlayQLabLight());
        values.put("autocomplete", isAutocomplete());
        values.put("all_correct", isAllCorrect());
        return values;
    }
}
