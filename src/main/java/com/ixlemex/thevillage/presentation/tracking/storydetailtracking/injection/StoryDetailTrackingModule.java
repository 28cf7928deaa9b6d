/*
 * Dagger module that hands out the event delegate given to its constructor, so a tracking screen's
 * delegate can be injected.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection;

import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class StoryDetailTrackingModule {

    private StoryDetailTrackingContract.EventDelegate mEventDelegate;

    public StoryDetailTrackingModule(StoryDetailTrackingContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    /**
     * Returns the same stored object on every call; if that object is null, the generated
     * factory's null check rejects it.
     */
    @Provides
    StoryDetailTrackingContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }
}
