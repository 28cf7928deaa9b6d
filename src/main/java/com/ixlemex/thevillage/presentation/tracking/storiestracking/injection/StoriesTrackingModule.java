/*
 * Dagger module that keeps the story-tracking event delegate given at construction and provides
 * that same instance each time the delegate is requested by injection.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking.injection;

import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class StoriesTrackingModule {

    private StoriesTrackingContract.EventDelegate mEventDelegate;

    public StoriesTrackingModule(final StoriesTrackingContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    StoriesTrackingContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }
}
