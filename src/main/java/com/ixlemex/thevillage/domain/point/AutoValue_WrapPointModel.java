/*
 * Makes the wrapper Parcelable so it can travel between Android components. writeToParcel writes
 * count, position and point, and CREATOR reads them back in that same order into a new instance.
 */
package com.ixlemex.thevillage.domain.point;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WrapPointModel extends $AutoValue_WrapPointModel {
  public static final Parcelable.Creator<AutoValue_WrapPointModel> CREATOR
      = new Parcelable.Creator<AutoValue_WrapPointModel>() {
    @Override
    public AutoValue_WrapPointModel createFromParcel(Parcel in) {
      // Reads must follow the write order exactly. The point is unparcelled with this package's
      // class loader and cast to PointModel.
      return new AutoValue_WrapPointModel(
          in.readInt(),
          in.readInt(),
          (PointModel) in.readParcelable(WrapPointModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_WrapPointModel[] newArray(int size) {
      return new AutoValue_WrapPointModel[size];
    }
  };

  AutoValue_WrapPointModel(
      int count,
      int position,
      PointModel point) {
    super(count, position, point);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Keep this order in step with createFromParcel, or the values load into the wrong fields.
    dest.writeInt(getCount());
    dest.writeInt(getPosition());
    dest.writeParcelable(getPoint(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
