// Stand-in for RxLocation's FusedLocation (com.patloew.rxlocation): last location and updates from the platform LocationManager.
package com.patloew.rxlocation;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * lastLocation takes the newest fix among the enabled platform providers instead of asking the
 * fused provider. updates registers each non-passive provider using only the request's interval
 * and smallest displacement, and ignores its priority and update count.
 */
public class FusedLocation {

    private final LocationManager mManager;

    FusedLocation(LocationManager manager) {
        mManager = manager;
    }

    public Maybe<Location> lastLocation() {
        return Maybe.fromCallable(() -> {
            Location last = null;
            for (String provider : mManager.getProviders(true)) {
                Location location = mManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            return last;
        });
    }

    public Observable<Location> updates(LocationRequest request) {
        return Observable.create(emitter -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String provider : mManager.getAllProviders()) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    mManager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                            listener, Looper.getMainLooper());
                }
            }
            emitter.setCancellable(() -> mManager.removeUpdates(listener));
        });
    }
}
