/*
 * Dagger module that hands the map-navigation event delegate given to its constructor to the
 * graph, returning that same instance on every provide call.
 */
package com.ixlemex.thevillage.presentation.mapnavigation.injection;

import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class MapNavigationModule {

    private MapNavigationContract.EventDelegate mEventDelegate;

    public MapNavigationModule(MapNavigationContract.EventDelegate delegate) {
        mEventDelegate = delegate;
    }

    @Provides
    MapNavigationContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }

}
