/*
 * Makes the story value Parcelable so it can travel in Android bundles and intents. writeToParcel
 * writes the sixteen fields in a fixed order, and CREATOR reads them back in exactly that order.
 * Each of the three nullable strings is preceded by an int flag, and booleans travel as the ints 1
 * and 0. Adding or moving a field means changing both sides at the same position, or every later
 * read is shifted.
 */
package com.ixlemex.thevillage.domain.story;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StoryModel extends $AutoValue_StoryModel {

  /**
   * Java evaluates constructor arguments left to right, so each read here takes the next value in
   * the order writeToParcel wrote it.
   */
  public static final Parcelable.Creator<AutoValue_StoryModel> CREATOR
      = new Parcelable.Creator<AutoValue_StoryModel>() {
    @Override
    public AutoValue_StoryModel createFromParcel(Parcel in) {
      return new AutoValue_StoryModel(
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt(), 
          in.readInt() == 1, 
          in.readDouble(), 
          in.readDouble(), 
          in.readString(), 
          in.readInt(), 
          in.readInt() == 1, 
          in.readInt() == 1, 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readString(), 
          in.readLong(), 
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_StoryModel[] newArray(int size) {
      return new AutoValue_StoryModel[size];
    }
  };
  AutoValue_StoryModel(
      int id,
      int villageId,
      String name,
      int radius,
      boolean locationBased,
      double latitude,
      double longitude,
      String icon,
      int order,
      boolean multipleUse,
      boolean completed,
      int status,
      String firstOrLast,
      String contentUrl,
      long updateDate,
      String villageName) {
    super(id, villageId, name, radius, locationBased, latitude, longitude, icon, order, multipleUse, completed, status, firstOrLast, contentUrl, updateDate, villageName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeInt(getVillageId());
    // For example, a null name writes only the int 1, while the name A writes 0 and then A.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeInt(getRadius());
    dest.writeInt(isLocationBased() ? 1 : 0);
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
    // icon and contentUrl carry no null flag because the constructor guarantees they are non-null.
    dest.writeString(getIcon());
    dest.writeInt(getOrder());
    dest.writeInt(isMultipleUse() ? 1 : 0);
    dest.writeInt(isCompleted() ? 1 : 0);
    dest.writeInt(getStatus());
    if (getFirstOrLast() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFirstOrLast());
    }
    dest.writeString(getContentUrl());
    dest.writeLong(getUpdateDate());
    if (getVillageName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getVillageName());
    }
  }

  @Override
  public int describeContents() {
    // Nothing special such as a file descriptor is written, so this reports no flags.
    return 0;
  }

}
