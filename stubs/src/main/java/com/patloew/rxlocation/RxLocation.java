// Stand-in for RxLocation (com.patloew.rxlocation): the served library needs Google Play services; this one uses the platform LocationManager.
package com.patloew.rxlocation;

import android.content.Context;
import android.location.LocationManager;

public class RxLocation {

    private final FusedLocation mLocation;
    private final LocationSettings mSettings;
    private final Geofencing mGeofencing = new Geofencing();

    public RxLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mLocation = new FusedLocation(manager);
        mSettings = new LocationSettings(manager);
    }

    public FusedLocation location() {
        return mLocation;
    }

    public LocationSettings settings() {
        return mSettings;
    }

    public Geofencing geofencing() {
        return mGeofencing;
    }
}
