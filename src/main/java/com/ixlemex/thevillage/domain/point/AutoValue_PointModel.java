/*
 * Parcelable form of a point: writeToParcel lays its seventeen fields out in constructor order and
 * CREATOR reads them back in exactly that order, so a change to one side must be mirrored on the
 * other. Each nullable string is preceded by an int flag, 0 when a string follows and 1 for null;
 * booleans travel as int 1 or 0.
 */
package com.ixlemex.thevillage.domain.point;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PointModel extends $AutoValue_PointModel {
  public static final Parcelable.Creator<AutoValue_PointModel> CREATOR
      = new Parcelable.Creator<AutoValue_PointModel>() {
    @Override
    public AutoValue_PointModel createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which keeps reads in parcel order; a flag of 0
      // reads the string, any other flag yields null without consuming a string.
      return new AutoValue_PointModel(
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1
      );
    }
    @Override
    public AutoValue_PointModel[] newArray(int size) {
      return new AutoValue_PointModel[size];
    }
  };
  AutoValue_PointModel(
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
    super(id, storyId, name, modifiedDate, text, order, radius, locationBased, latitude, longitude, image, completed, map, audioSkippable, audioFile, playQLabLight, completeAudio);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeInt(getStoryId());
    // A null name writes flag 1 and no string, so the next value read is the modified date.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeLong(getModifiedDate());
    if (getText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getText());
    }
    dest.writeInt(getOrder());
    dest.writeInt(getRadius());
    // Stored as an int; the reader treats only 1 as true.
    dest.writeInt(isLocationBased() ? 1 : 0);
    // Coordinates go out as raw doubles with no flag, right after the location flag.
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
    if (getImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImage());
    }
    dest.writeInt(isCompleted() ? 1 : 0);
    dest.writeInt(isMap() ? 1 : 0);
    dest.writeInt(isAudioSkippable() ? 1 : 0);
    if (getAudioFile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAudioFile());
    }
    dest.writeInt(isPlayQLabLight() ? 1 : 0);
    dest.writeInt(isCompleteAudio() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // No file descriptors among the fields, so no content flags are reported.
    return 0;
  }

}
