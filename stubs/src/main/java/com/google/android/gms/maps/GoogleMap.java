// Stand-in for Google Maps' GoogleMap, which needs Google Play services: it draws nothing and writes what it gets
// to the Android log.
package com.google.android.gms.maps;

import android.util.Log;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public final class GoogleMap {

    private static final String TAG = "GoogleMap";

    GoogleMap() {
    }

    public boolean setMapStyle(MapStyleOptions style) {
        Log.i(TAG, "setMapStyle " + (style != null));
        return style != null;
    }

    public void clear() {
        Log.i(TAG, "clear");
    }

    public void addMarker(MarkerOptions options) {
        Log.i(TAG, "addMarker " + options.getPosition());
    }

    public void addPolyline(PolylineOptions options) {
        Log.i(TAG, "addPolyline " + options.getPoints().size() + " points " + options.getPoints());
    }

    public void animateCamera(CameraUpdate update) {
        Log.i(TAG, "animateCamera " + update.mBounds + " padding " + update.mPadding);
    }
}
