/*
 * Parcelable form of a choice record. writeToParcel writes the id, name and completion time.
 * CREATOR reads them back in the same order to rebuild an instance.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_ChoiceTrackingModel extends $AutoValue_ChoiceTrackingModel {

    public static final Parcelable.Creator<AutoValue_ChoiceTrackingModel> CREATOR = new Parcelable.Creator<AutoValue_ChoiceTrackingModel>() {
        @Override
        public AutoValue_ChoiceTrackingModel createFromParcel(Parcel in) {
            // The reads must follow the write order exactly: int id, then string name, then the
            // serialized Date. Reordering either side shifts every value that follows.
            return new AutoValue_ChoiceTrackingModel(
                in.readInt(), 
                in.readString(), 
                (java.util.Date) in.readSerializable());
        }

        @Override
        public AutoValue_ChoiceTrackingModel[] newArray(int size) {
            return new AutoValue_ChoiceTrackingModel[size];
        }
    };

    AutoValue_ChoiceTrackingModel(
            int id, 
            String name, 
            Date completedTime) {
        super(id, name, completedTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        // No presence flag comes before this Date, so the reader expects it directly after the
        // name.
        dest.writeSerializable(getCompletedTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
