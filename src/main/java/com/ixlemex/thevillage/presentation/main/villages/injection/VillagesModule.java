/*
 * Dagger module that keeps the EventDelegate passed to its constructor and provides that same
 * instance to the graph, so whoever builds the module decides which delegate gets injected.
 */
package com.ixlemex.thevillage.presentation.main.villages.injection;

import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class VillagesModule {
    private VillagesContract.EventDelegate mEventDelegate;

    public VillagesModule(VillagesContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    VillagesContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }
}
