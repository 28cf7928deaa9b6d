/*
 * Abstract value type for a list of LatLng positions. create builds the Parcelable implementation,
 * and typeAdapter supplies its Gson adapter.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class LocationTrackingModel implements Parcelable {
    public static TypeAdapter<LocationTrackingModel> typeAdapter(Gson gson) { return new $AutoValue_LocationTrackingModel.GsonTypeAdapter(gson); }

    public abstract List<LatLng> getLocations();

    public static LocationTrackingModel create(List<LatLng> latLngs) {
        return new AutoValue_LocationTrackingModel(latLngs);
    }
}
