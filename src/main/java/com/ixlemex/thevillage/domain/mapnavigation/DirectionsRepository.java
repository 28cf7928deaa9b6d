/*
 * Declares route lookups between two coordinates, one direct and one through a waypoints string,
 * each returning the route as a list of points.
 */
package com.ixlemex.thevillage.domain.mapnavigation;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.List;

public interface DirectionsRepository {

    Single<List<LatLng>> getNavigation(LatLng startingPoint, LatLng endingPoint);

    Single<List<LatLng>> getRoute(LatLng startingPoint, LatLng endingPoint, String wayPoints);
}
