/*
 * Parcelable form of a rule: its fourteen fields are written and read in constructor order, and
 * both sides must change together. Nullable strings carry a leading int flag, 0 when a string
 * follows and 1 for null; booleans travel as int 1 or 0.
 */
package com.ixlemex.thevillage.domain.rule;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RuleModel extends $AutoValue_RuleModel {
  public static final Parcelable.Creator<AutoValue_RuleModel> CREATOR
      = new Parcelable.Creator<AutoValue_RuleModel>() {
    @Override
    public AutoValue_RuleModel createFromParcel(Parcel in) {
      // Four ints come first, then three flagged strings; with a null name, flag 1 is read and the
      // next int is the description's flag.
      return new AutoValue_RuleModel(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1
      );
    }
    @Override
    public AutoValue_RuleModel[] newArray(int size) {
      return new AutoValue_RuleModel[size];
    }
  };
  AutoValue_RuleModel(
      int id,
      int pointId,
      int order,
      int type,
      String name,
      String description,
      String source,
      boolean completed,
      boolean canBeSkipped,
      String beaconUUID,
      double beaconProximity,
      boolean playQLabLight,
      boolean autocomplete,
      boolean allCorrect) {
    super(id, pointId, order, type, name, description, source, completed, canBeSkipped, beaconUUID, beaconProximity, playQLabLight, autocomplete, allCorrect);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeInt(getPointId());
    dest.writeInt(getOrder());
    dest.writeInt(getType());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSource());
    }
    dest.writeInt(isCompleted() ? 1 : 0);
    dest.writeInt(canBeSkipped() ? 1 : 0);
    // The beacon id uses the same presence flag as the other strings.
    if (getBeaconUUID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getBeaconUUID());
    }
    // Written right after the beacon id, so the reader takes a double next whether or not the id
    // was null.
    dest.writeDouble(getBeaconProximity());
    dest.writeInt(isPlayQLabLight() ? 1 : 0);
    dest.writeInt(isAutocomplete() ? 1 : 0);
    dest.writeInt(isAllCorrect() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
