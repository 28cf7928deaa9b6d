/*
 * Dagger module that keeps the one map-tracking event delegate given at construction and provides
 * that same instance each time the delegate is injected.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking.injection;

import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class MapTrackingModule {
    private MapTrackingContract.EventDelegate mEventDelegate;

    public MapTrackingModule(MapTrackingContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    MapTrackingContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }
}
