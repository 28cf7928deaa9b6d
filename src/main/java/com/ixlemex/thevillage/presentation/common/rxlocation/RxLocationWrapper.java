/*
 * Wraps an injected RxLocation instance so that every location, geofencing and settings stream it
 * returns delivers its results on the RxJava io scheduler. Each method forwards to the matching
 * RxLocation call and appends observeOn. Callers that touch views must therefore switch to the
 * main thread themselves.
 */
package com.ixlemex.thevillage.presentation.common.rxlocation;

import android.app.PendingIntent;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RxLocationWrapper {

    private final RxLocation mRxLocation;
    /**
     * Set to Schedulers.io() in the constructor and shared by all four methods, so no stream from
     * this class ever reaches subscribers on the main thread.
     */
    private final Scheduler mDownstreamScheduler;

    @Inject
    public RxLocationWrapper(final RxLocation rxLocation) {
        mRxLocation = rxLocation;
        mDownstreamScheduler = Schedulers.io();
    }

    /**
     * Emits the last known location first, if one exists, and then live updates. Concat subscribes
     * to updates only after the last-location source completes. retry(5) resubscribes to updates
     * after up to five errors before it passes the error on.
     */
    public Observable<Location> getLocation(@NonNull final LocationRequest request) {
        return Observable
                .concat(mRxLocation.location().lastLocation().toObservable(),
                        mRxLocation.location().updates(request).retry(5L))
                .observeOn(mDownstreamScheduler);
    }

    public Single<Status> geofencingAdd(@NonNull final GeofencingRequest request,
                                        @NonNull final PendingIntent pendingIntent) {
        return mRxLocation.geofencing().add(request, pendingIntent).observeOn(mDownstreamScheduler);
    }

    public Single<Status> geofencingRemove(@NonNull final PendingIntent pendingIntent) {
        return mRxLocation.geofencing().remove(pendingIntent).observeOn(mDownstreamScheduler);
    }

    public Observable<Boolean> checkAndHandleResolution(@NonNull final LocationRequest request) {
        return mRxLocation.settings().checkAndHandleResolution(request).toObservable()
                .observeOn(mDownstreamScheduler);
    }
}
