/*
 * Dagger module that hands the warning screen's event delegate, given to its constructor, to the
 * graph.
 */
package com.ixlemex.thevillage.presentation.village.warning.injection;

import com.ixlemex.thevillage.presentation.village.warning.WarningContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class WarningModule {

    private WarningContract.EventDelegate mEventDelegate;

    public WarningModule(WarningContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    WarningContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }
}
