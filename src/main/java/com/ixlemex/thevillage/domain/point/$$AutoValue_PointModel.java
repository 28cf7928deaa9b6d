/*
 * Adds reading from an Android database Cursor. createFromCursor builds one AutoValue_PointModel
 * from the cursor's current row, and MAPPER wraps that call as an RxJava 1 Func1 so query rows can
 * be mapped to models. The constructor only passes its arguments up to the field-holding
 * superclass.
 */
package com.ixlemex.thevillage.domain.point;

import android.database.Cursor;

import rx.functions.Func1;

abstract class $$AutoValue_PointModel extends $$$AutoValue_PointModel {

  /**
   * Mapper for read {@link PointModel} entity from {@link Cursor}
   */
  static final Func1<Cursor, PointModel> MAPPER = new Func1<Cursor, PointModel>() {
    // Reads only the row the cursor is positioned on; moving the cursor is left to the caller.
    @Override public AutoValue_PointModel call(Cursor __sqlDelightCursor) {
      return $$AutoValue_PointModel.createFromCursor(__sqlDelightCursor);
    }
  };

  $$AutoValue_PointModel(
      int id,
      int storyId,
      String name,
      long modifiedDate,
      String text,
      int order,
      int radius,
      boolean locationBased,
      double latitude,
      double longitude,
      String image,
      boolean completed,
      boolean map,
      boolean audioSkippable,
      String audioFile,
      boolean playQLabLight,
      boolean completeAudio) {
    super(
        id,
        storyId,
        name,
        modifiedDate,
        text,
        order,
        radius,
        locationBased,
        latitude,
        longitude,
        image,
        completed,
        map,
        audioSkippable,
        audioFile,
        playQLabLight,
        completeAudio);
  }

  /**
   * Numeric and boolean columns use getColumnIndexOrThrow, so a missing column throws
   * IllegalArgumentException. The four string columns name, text, image and audioFile instead give
   * null when the column is absent or holds SQL NULL. Booleans are read as integers and are true
   * only when exactly 1, so 2 or -1 read as false. Column names such as story_id, order_ and isMap
   * differ from the field names and must stay equal to the keys toContentValues writes.
   */
  static AutoValue_PointModel createFromCursor(Cursor __sqlDelightCursor) {
    return new AutoValue_PointModel(
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("id")),
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("story_id")),
        __sqlDelightCursor.getColumnIndex("name") != -1 && !__sqlDelightCursor.isNull(__sqlDelightCursor.getColumnIndex("name")) ? __sqlDelightCursor.getString(__sqlDelightCursor.getColumnIndex("name")) : null,
        __sqlDelightCursor.getLong(__sqlDelightCursor.getColumnIndexOrThrow("modified_date")),
        __sqlDelightCursor.getColumnIndex("text") != -1 && !__sqlDelightCursor.isNull(__sqlDelightCursor.getColumnIndex("text")) ? __sqlDelightCursor.getString(__sqlDelightCursor.getColumnIndex("text")) : null,
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("order_")),
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("radius")),
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("location_based")) == 1,
        __sqlDelightCursor.getDouble(__sqlDelightCursor.getColumnIndexOrThrow("latitude")),
        __sqlDelightCursor.getDouble(__sqlDelightCursor.getColumnIndexOrThrow("longitude")),
        __sqlDelightCursor.getColumnIndex("image") != -1 && !__sqlDelightCursor.isNull(__sqlDelightCursor.getColumnIndex("image")) ? __sqlDelightCursor.getString(__sqlDelightCursor.getColumnIndex("image")) : null,
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("completed")) == 1,
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("isMap")) == 1,
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("audioSkippable")) == 1,
        __sqlDelightCursor.getColumnIndex("audioFile") != -1 && !__sqlDelightCursor.isNull(__sqlDelightCursor.getColumnIndex("audioFile")) ? __sqlDelightCursor.getString(__sqlDelightCursor.getColumnIndex("audioFile")) : null,
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("play_qlab_light")) == 1,
        __sqlDelightCursor.getInt(__sqlDelightCursor.getColumnIndexOrThrow("complete_audio")) == 1);
  }
}
