/*
 * Computes the distance in metres between two latitude/longitude pairs with the Android location
 * API.
 */
package com.ixlemex.thevillage.domain.common;

import android.location.Location;

public class LocationUtils {
    public static float getDistance(double startLatitude, double startLongitude,
                                    double endLatitude, double endLongitude) {
        // A one-element array receives only the distance, because distanceBetween writes bearings
        // only when the array is longer.
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude,
                endLatitude, endLongitude, results);
        return results[0];
    }
}
