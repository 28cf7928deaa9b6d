/*
 * Parcelable form of a tracked story: village id, id, name, start time, optional completion time,
 * the list of points and the location trail. CREATOR reads them back in the write order. The
 * points and the location are Parcelables themselves, so a whole story tree travels in one Parcel.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_StoryTrackingModel extends $AutoValue_StoryTrackingModel {

    public static final Parcelable.Creator<AutoValue_StoryTrackingModel> CREATOR = new Parcelable.Creator<AutoValue_StoryTrackingModel>() {
        @Override
        public AutoValue_StoryTrackingModel createFromParcel(Parcel in) {
            // The start time is read with no flag and the completion time behind one, matching
            // writeToParcel. The point list and the location are restored with the
            // StoryTrackingModel class loader.
            return new AutoValue_StoryTrackingModel(
                in.readInt(), 
                in.readInt(), 
                in.readString(), 
                (java.util.Date) in.readSerializable(), 
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, 
                (java.util.List<com.ixlemex.thevillage.domain.tracking.PointTrackingModel>) in.readArrayList(StoryTrackingModel.class.getClassLoader()), 
                in.readParcelable(StoryTrackingModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_StoryTrackingModel[] newArray(int size) {
            return new AutoValue_StoryTrackingModel[size];
        }
    };

    AutoValue_StoryTrackingModel(
            int villageId, 
            int id, 
            String name, 
            Date startedTime, 
            Date completedTime, 
            List<PointTrackingModel> points, 
            LocationTrackingModel location) {
        super(villageId, id, name, startedTime, completedTime, points, location);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getVillageId());
        dest.writeInt(getId());
        dest.writeString(getName());
        // No flag comes before the start time, so the reader expects the serialized Date right
        // after the name.
        dest.writeSerializable(getStartedTime());
        // A completed story writes 0 and then the Date. An unfinished one writes only 1 and reads
        // back with a null completion time.
        if (getCompletedTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCompletedTime());
        }
        // Each point is written through its own writeToParcel, which carries its choice and rules
        // along with it.
        dest.writeList(getPoints());
        dest.writeParcelable(getLocation(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
