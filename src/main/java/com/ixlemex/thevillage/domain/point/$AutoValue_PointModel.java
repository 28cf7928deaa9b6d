/*
 * Adds the write direction. toContentValues turns a model into a ContentValues keyed by the same
 * column names createFromCursor reads, so a saved row can be read back into an equal model. The
 * constructor passes all seventeen values up unchanged.
 */
package com.ixlemex.thevillage.domain.point;

import android.content.ContentValues;

abstract class $AutoValue_PointModel extends $$AutoValue_PointModel {

  $AutoValue_PointModel(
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

  /** Constructs a new {@code ContentValues} object from this model */
  @Override
  public ContentValues toContentValues() {
    // Sized for the seventeen columns put below.
    ContentValues __sqlDelightContentValues = new ContentValues(17);
    // id is put along with the other columns, so the row's key comes from the model.
    __sqlDelightContentValues.put("id", getId());
    __sqlDelightContentValues.put("story_id", getStoryId());
    // A null string is put as SQL NULL, which createFromCursor reads back as null.
    __sqlDelightContentValues.put("name", getName());
    __sqlDelightContentValues.put("modified_date", getModifiedDate());
    __sqlDelightContentValues.put("text", getText());
    __sqlDelightContentValues.put("order_", getOrder());
    __sqlDelightContentValues.put("radius", getRadius());
    // Boolean values are stored by SQLite as 1 or 0, which createFromCursor maps back with its ==
    // 1 test.
    __sqlDelightContentValues.put("location_based", isLocationBased());
    __sqlDelightContentValues.put("latitude", getLatitude());
    __sqlDelightContentValues.put("longitude", getLongitude());
    __sqlDelightContentValues.put("image", getImage());
    __sqlDelightContentValues.put("completed", isCompleted());
    __sqlDelightContentValues.put("isMap", isMap());
    __sqlDelightContentValues.put("audioSkippable", isAudioSkippable());
    __sqlDelightContentValues.put("audioFile", getAudioFile());
    __sqlDelightContentValues.put("play_qlab_light", isPlayQLabLight());
    __sqlDelightContentValues.put("complete_audio", isCompleteAudio());
    return __sqlDelightContentValues;
  }
}
