/*
 * Turns a link back into a ContentValues row using the same column names that createFromCursor
 * reads, so a row written here can be read back into an equal link.
 */
package com.ixlemex.thevillage.domain.link;

import android.content.ContentValues;

abstract class $AutoValue_LinkModel extends $$AutoValue_LinkModel {

	$AutoValue_LinkModel(int pointId, int index, int type, int destinationId, Integer ruleId) {
		super(pointId, index, type, destinationId, ruleId);
	}

	@Override
	public ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues(5);
		contentValues.put("point_id", getPointId());
		contentValues.put("position", getIndex());
		contentValues.put("type", getType());
		contentValues.put("destination_id", getDestinationId());
		// A null ruleId is stored as a NULL column value.
		contentValues.put("rule_id", getRuleId());
		return contentValues;
	}
}
