/*
 * Parcelable form of a tracked point. writeToParcel writes the story id, id, name, an optional
 * completion time, the nested choice and the rule list. CREATOR reads them back in that order to
 * rebuild the point.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_PointTrackingModel extends $AutoValue_PointTrackingModel {

    public static final Parcelable.Creator<AutoValue_PointTrackingModel> CREATOR = new Parcelable.Creator<AutoValue_PointTrackingModel>() {
        @Override
        public AutoValue_PointTrackingModel createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read takes the next value in
            // write order. The completion time is read only after a flag of 0, and a flag of 1
            // yields null with nothing else consumed.
            return new AutoValue_PointTrackingModel(
                in.readInt(), 
                in.readInt(), 
                in.readString(), 
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, 
                in.readParcelable(PointTrackingModel.class.getClassLoader()), 
                (java.util.List<com.ixlemex.thevillage.domain.tracking.RuleTrackingModel>) in.readArrayList(PointTrackingModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_PointTrackingModel[] newArray(int size) {
            return new AutoValue_PointTrackingModel[size];
        }
    };

    AutoValue_PointTrackingModel(
            int storyId, 
            int id, 
            String name, 
            Date completedTime, 
            ChoiceTrackingModel choice, 
            List<RuleTrackingModel> rules) {
        super(storyId, id, name, completedTime, choice, rules);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStoryId());
        dest.writeInt(getId());
        dest.writeString(getName());
        // For a missing time, only the flag 1 is written. Otherwise the flag 0 is written,
        // followed by the Date, and the reader tests for 0 before reading it.
        if (getCompletedTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCompletedTime());
        }
        // The choice and each rule are Parcelables, restored on the read side with the
        // PointTrackingModel class loader.
        dest.writeParcelable(getChoice(), flags);
        dest.writeList(getRules());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
