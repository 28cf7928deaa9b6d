/*
 * Combines device location updates with the directions repository. getNavigationToPoint recomputes
 * a route to a fixed target on each location fix, getCurrentPoint streams the position itself, and
 * getRoute fetches one route through the given waypoints. Both location streams use request
 * settings built by getLocationRequest.
 */
package com.ixlemex.thevillage.domain.mapnavigation;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.ixlemex.thevillage.data.mapnavigation.DirectionsRepositoryImpl;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MapNavigationInteractor {

    private final DirectionsRepository mDirectionsRepository;
    private final RxLocationWrapper mRxLocationWrapper;

    @Inject
    MapNavigationInteractor(DirectionsRepositoryImpl directionsRepository, RxLocationWrapper rxLocationWrapper) {
        mDirectionsRepository = directionsRepository;
        mRxLocationWrapper = rxLocationWrapper;
    }

    /**
     * Asks for high-accuracy fixes about every 5000 ms. A new request object is built on each
     * call.
     */
    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    public Observable<List<LatLng>> getNavigationToPoint(LatLng pointLatLng) {
        // Each location fix starts a new directions request. switchMap drops the earlier one, so a
        // stale route never arrives after a newer one.
        return mRxLocationWrapper
                .getLocation(getLocationRequest())
                .switchMap(location -> mDirectionsRepository
                        .getNavigation(new LatLng(location.getLatitude(),
                                location.getLongitude()), pointLatLng)
                        .toObservable());
    }

    /**
     * Each fix becomes a LatLng; no directions request is made.
     */
    public Observable<LatLng> getCurrentPoint() {
        return mRxLocationWrapper
                .getLocation(getLocationRequest())
                .map(location -> new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Emits once, because the Single from the repository becomes a one-item Observable.
     */
    public Observable<List<LatLng>> getRoute(LatLng startingPoint, LatLng endingPoint, List<LatLng> wayPoints) {
        return mDirectionsRepository
                .getRoute(startingPoint, endingPoint, getWayPoints(wayPoints)).toObservable();
    }

    /**
     * Encodes all the waypoints as one polyline string wrapped as enc:...: instead of listing each
     * coordinate separately.
     */
    private String getWayPoints(List<LatLng> wayPoints) {
        return String.format("enc:%s:", PolyUtil.encode(wayPoints));
    }
}
