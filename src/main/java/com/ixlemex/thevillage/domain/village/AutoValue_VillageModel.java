/*
 * Parcelable form of a village: twelve fields written and read in the same order. Strings go
 * through writeString and readString with no presence flag, leaving null handling to Parcel's own
 * string encoding; booleans travel as int 1 or 0.
 */
package com.ixlemex.thevillage.domain.village;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VillageModel extends $AutoValue_VillageModel {
  public static final Parcelable.Creator<AutoValue_VillageModel> CREATOR
      = new Parcelable.Creator<AutoValue_VillageModel>() {
    @Override
    public AutoValue_VillageModel createFromParcel(Parcel in) {
      // Reads mirror writeToParcel: id, four strings, stories selection, the two dates as longs,
      // then four boolean flags.
      return new AutoValue_VillageModel(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readLong(),
          in.readLong(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1
      );
    }
    @Override
    public AutoValue_VillageModel[] newArray(int size) {
      return new AutoValue_VillageModel[size];
    }
  };
  AutoValue_VillageModel(
      int id,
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
    super(id, name, description, city, icon, storiesSelection, modifyDate, expireDate, cheatMode, completed, closed, downloaded);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getName());
    dest.writeString(getDescription());
    dest.writeString(getCity());
    dest.writeString(getIcon());
    dest.writeInt(getStoriesSelection());
    dest.writeLong(getModifyDate());
    dest.writeLong(getExpireDate());
    // Only 1 reads back as true.
    dest.writeInt(isCheatMode() ? 1 : 0);
    dest.writeInt(isCompleted() ? 1 : 0);
    dest.writeInt(isClosed() ? 1 : 0);
    dest.writeInt(isDownloaded() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
