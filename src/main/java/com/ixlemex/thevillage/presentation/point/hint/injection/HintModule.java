/*
 * Exposes the delegate passed to the constructor as the HintContract.EventDelegate binding, so the
 * hint subcomponent can inject it.
 */
package com.ixlemex.thevillage.presentation.point.hint.injection;

import com.ixlemex.thevillage.presentation.point.hint.HintContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class HintModule {

    private HintContract.EventDelegate mEventDelegate;

    public HintModule(HintContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    HintContract.EventDelegate provideEventDelegate() {
        // A null delegate is only caught later, by the non-null check in the factory.
        return mEventDelegate;
    }
}
