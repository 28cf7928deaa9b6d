// Stand-in for RxLocation's Geofencing (com.patloew.rxlocation): records the geofences and confirms with a success Status.
package com.patloew.rxlocation;

import android.app.PendingIntent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Records geofences but never monitors them or fires the PendingIntent. remove clears every
 * geofence, whatever intent it is given.
 */
public class Geofencing {

    private final List<Geofence> mGeofences = new ArrayList<>();

    public Single<Status> add(GeofencingRequest request, PendingIntent pendingIntent) {
        return Single.fromCallable(() -> {
            synchronized (mGeofences) {
                mGeofences.addAll(request.getGeofences());
            }
            return new Status(CommonStatusCodes.SUCCESS);
        });
    }

    public Single<Status> remove(PendingIntent pendingIntent) {
        return Single.fromCallable(() -> {
            synchronized (mGeofences) {
                mGeofences.clear();
            }
            return new Status(CommonStatusCodes.SUCCESS);
        });
    }
}
