/*
 * Wraps a Location so it can serve as a Query whose key depends only on latitude and longitude.
 */
package com.ixlemex.thevillage.domain.query;

import android.location.Location;

import com.ixlemex.android.base.data.query.Query;

import java.util.Locale;

public class LocationQuery implements Query {

    private Location mLocation;

    public LocationQuery(Location location) {
        mLocation = location;
    }

    @Override
    public String getKey() {
        // Example: 51.50739, -0.12776 gives "51.5074:-0.1278" under a dot-decimal default locale,
        // so fixes that round alike share a key; a null location throws here.
        return String.format(Locale.getDefault(), "%.4f:%.4f", mLocation.getLatitude(), mLocation.getLongitude());
    }
}
