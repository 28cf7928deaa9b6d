/*
 * Parcelable form of a tracked rule: id, name, and three optional values (completion time, code
 * and path). Each optional value is written behind an int flag so that CREATOR can restore it as
 * null.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_RuleTrackingModel extends $AutoValue_RuleTrackingModel {

    public static final Parcelable.Creator<AutoValue_RuleTrackingModel> CREATOR = new Parcelable.Creator<AutoValue_RuleTrackingModel>() {
        @Override
        public AutoValue_RuleTrackingModel createFromParcel(Parcel in) {
            // The reads cover the id, the name, and then three flag-guarded values in write order.
            // For example, no time, code "A" and no path are written as 1, then 0 and "A", then 1.
            // They read back as null, "A" and null.
            return new AutoValue_RuleTrackingModel(
                in.readInt(), 
                in.readString(), 
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null, 
                (in.readInt() == 0) ? in.readString() : null, 
                (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_RuleTrackingModel[] newArray(int size) {
            return new AutoValue_RuleTrackingModel[size];
        }
    };

    AutoValue_RuleTrackingModel(
            int id, 
            String name, 
            Date completedTime, 
            String code, 
            String path) {
        super(id, name, completedTime, code, path);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        // A flag of 1 means null and nothing follows; a flag of 0 means the value comes next. Code
        // and path below use the same pattern.
        if (getCompletedTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCompletedTime());
        }
        if (getCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCode());
        }
        if (getPath() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPath());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
