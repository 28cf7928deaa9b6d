// Stand-in for RxLocation's LocationSettings (com.patloew.rxlocation): the check asks whether the GPS and network providers
// are on; Google Play services' dialog that would turn them on is not here, so providers that are off are an error.
package com.patloew.rxlocation;

import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Single;

public class LocationSettings {

    private final LocationManager mManager;

    LocationSettings(LocationManager manager) {
        mManager = manager;
    }

    public Single<Boolean> checkAndHandleResolution(LocationRequest request) {
        return Single.fromCallable(() -> {
            if (!mManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || !mManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                throw new IllegalStateException("Location settings need a change");
            }
            return true;
        });
    }
}
