// Stand-in for the Google Maps web services client's Directions request (com.google.maps:google-maps-services).
// With no routing server to ask, await() answers one route that runs straight from the origin through each
// waypoint to the destination.
package com.google.maps;

import com.google.maps.android.PolyUtil;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.LatLng;
import com.google.maps.model.TravelMode;

import java.util.ArrayList;
import java.util.List;

public class DirectionsApiRequest {

    private LatLng mOrigin;
    private LatLng mDestination;
    private String mWaypoints;

    DirectionsApiRequest() {
    }

    public DirectionsApiRequest mode(TravelMode mode) {
        return this;
    }

    /**
     * Waypoints as one encoded polyline, "enc:<polyline>:".
     */
    public DirectionsApiRequest waypoints(String waypoints) {
        mWaypoints = waypoints;
        return this;
    }

    public DirectionsApiRequest origin(LatLng origin) {
        mOrigin = origin;
        return this;
    }

    public DirectionsApiRequest destination(LatLng destination) {
        mDestination = destination;
        return this;
    }

    public DirectionsResult await() {
        List<com.google.android.gms.maps.model.LatLng> path = new ArrayList<>();
        path.add(new com.google.android.gms.maps.model.LatLng(mOrigin.lat, mOrigin.lng));
        if (mWaypoints != null) {
            path.addAll(PolyUtil.decode(mWaypoints.substring("enc:".length(), mWaypoints.length() - 1)));
        }
        path.add(new com.google.android.gms.maps.model.LatLng(mDestination.lat, mDestination.lng));
        DirectionsRoute route = new DirectionsRoute();
        route.overviewPolyline = new EncodedPolyline(PolyUtil.encode(path));
        DirectionsResult result = new DirectionsResult();
        result.routes = new DirectionsRoute[]{route};
        return result;
    }
}
