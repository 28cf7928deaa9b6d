/*
 * Fetches walking routes from the Google Maps Directions API and turns them into lists of Android
 * map points. One shared GeoApiContext, set up in the constructor, carries the key, rate limit and
 * timeouts for every request. Both public methods build a request, block on await inside
 * Single.fromCallable, and decode the first route's overview polyline. When no route comes back,
 * they return the start and destination alone as a two-point straight line.
 */
package com.ixlemex.thevillage.data.mapnavigation;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.android.PolyUtil;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.TravelMode;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.mapnavigation.DirectionsRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DirectionsRepositoryImpl implements DirectionsRepository {

    /**
     * Shared by all requests, so the rate limit and timeouts set here apply across both methods.
     */
    private final GeoApiContext mGeoApiContext;

    @Inject
    public DirectionsRepositoryImpl(Context context) {
        // The key comes from string resources. Requests are limited to 3 per second, and connect,
        // read and write each time out after 10 seconds.
        mGeoApiContext = new GeoApiContext.Builder()
                .apiKey(context.getString(R.string.google_maps_directions_key))
                .queryRateLimit(3)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public Single<List<LatLng>> getNavigation(LatLng start, LatLng dest) {
        // fromCallable defers the blocking network call until subscription, and it runs on
        // whatever scheduler the subscriber chooses. An exception thrown by await reaches the
        // subscriber as an error.
        return Single.fromCallable(() -> {
            DirectionsResult result =
                    DirectionsApi.newRequest(mGeoApiContext)
                            .mode(TravelMode.WALKING)
                            .origin(new com.google.maps.model.LatLng(start.latitude, start.longitude))
                            .destination(new com.google.maps.model.LatLng(dest.latitude, dest.longitude))
                            .await();
            List<LatLng> ll;
            // Only the first route is used; its overview polyline is a coarse shape of the whole
            // trip.
            if (result != null && result.routes.length > 0) {
                ll = PolyUtil.decode(result.routes[0].overviewPolyline.getEncodedPath());
            } else {
                // With no route, the caller still gets a line from start to destination, for
                // example two entries, start then dest.
                ll = new ArrayList<>();
                ll.add(start);
                ll.add(dest);
            }
            return ll;
        });
    }

    @Override
    public Single<List<LatLng>> getRoute(LatLng start, LatLng dest, String waypoints) {
        return Single.fromCallable(() -> {
            DirectionsResult result =
                    DirectionsApi.newRequest(mGeoApiContext)
                            .mode(TravelMode.WALKING)
                            .waypoints(waypoints)
                            .origin(new com.google.maps.model.LatLng(start.latitude, start.longitude))
                            .destination(new com.google.maps.model.LatLng(dest.latitude, dest.longitude))
                            .await();

            List<LatLng> ll;
            if (result != null && result.routes.length > 0) {
                // Decodes the first route's polyline, which covers any waypoints the API kept.
                ll = PolyUtil.decode(result.routes[0].overviewPolyline.getEncodedPath());
            } else {
                // The fallback ignores the waypoints and joins only the two end points.
                ll = new ArrayList<>();
                ll.add(start);
                ll.add(dest);
            }
            return ll;
        });
    }
}
