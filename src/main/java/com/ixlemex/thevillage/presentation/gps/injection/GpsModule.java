/*
 * Exposes the delegate passed to the constructor as the GpsContract.EventDelegate binding, so the
 * GPS subcomponent can inject it.
 */
package com.ixlemex.thevillage.presentation.gps.injection;

import com.ixlemex.thevillage.presentation.gps.GpsContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class GpsModule {

    private GpsContract.EventDelegate mEventDelegate;

    public GpsModule(GpsContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    GpsContract.EventDelegate provideEventDelegate() {
        // A null delegate is only caught later, by the non-null check in the factory.
        return mEventDelegate;
    }
}
