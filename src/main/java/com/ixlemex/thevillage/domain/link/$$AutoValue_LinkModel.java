/*
 * Builds a LinkModel from the current row of an Android Cursor and exposes that as MAPPER, an
 * RxJava 1 Func1 for mapping query results to links.
 */
package com.ixlemex.thevillage.domain.link;

import android.database.Cursor;

import rx.functions.Func1;

abstract class $$AutoValue_LinkModel extends $$$AutoValue_LinkModel {

	static final Func1<Cursor, LinkModel> MAPPER = new Func1<Cursor, LinkModel>() {
		@Override
		public AutoValue_LinkModel call(Cursor cursor) {
			return $$AutoValue_LinkModel.createFromCursor(cursor);
		}
	};

	$$AutoValue_LinkModel(int pointId, int index, int type, int destinationId, Integer ruleId) {
		super(pointId, index, type, destinationId, ruleId);
	}

	static AutoValue_LinkModel createFromCursor(Cursor cursor) {
		// The four int columns are required: getColumnIndexOrThrow throws IllegalArgumentException
		// if any of them is missing from the query.
		int pointId = cursor.getInt(cursor.getColumnIndexOrThrow("point_id"));
		int index = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
		int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
		int destinationId = cursor.getInt(cursor.getColumnIndexOrThrow("destination_id"));
		Integer ruleId;
		// rule_id is optional. A missing column (index -1) and an SQL NULL both give a null
		// ruleId; otherwise the column's int value is used.
		int ruleIdColumnIndex = cursor.getColumnIndex("rule_id");
		if (ruleIdColumnIndex == -1 || cursor.isNull(ruleIdColumnIndex)) {
			ruleId = null;
		} else {
			ruleId = cursor.getInt(ruleIdColumnIndex);
		}

		return new AutoValue_LinkModel(pointId, index, type, destinationId, ruleId);
	}
}
