/*
 * Parcelable form of a location trail that stores its LatLng points as one Parcel list, which
 * CREATOR reads back into a new instance.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

final class AutoValue_LocationTrackingModel extends $AutoValue_LocationTrackingModel {

    public static final Parcelable.Creator<AutoValue_LocationTrackingModel> CREATOR = new Parcelable.Creator<AutoValue_LocationTrackingModel>() {
        @Override
        public AutoValue_LocationTrackingModel createFromParcel(Parcel in) {
            // readArrayList needs a class loader to restore the LatLng elements. The returned
            // ArrayList is cast to List<LatLng> without a check.
            return new AutoValue_LocationTrackingModel( (java.util.List<com.google.android.gms.maps.model.LatLng>) in.readArrayList(LocationTrackingModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_LocationTrackingModel[] newArray(int size) {
            return new AutoValue_LocationTrackingModel[size];
        }
    };

    AutoValue_LocationTrackingModel(
            List<LatLng> locations) {
        super(locations);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the list size and then each element, which is the layout readArrayList
        // expects on the read side.
        dest.writeList(getLocations());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
