/*
 * Supplies a StartContract.EventDelegate to the dependency graph, returning the same instance the
 * module was built with on every request.
 */
package com.ixlemex.thevillage.presentation.point.start.injection;

import com.ixlemex.thevillage.presentation.point.start.StartContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class StartModule {

    private StartContract.EventDelegate mEventDelegate;

    public StartModule(StartContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    StartContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }

}
