/*
 * Provides the camera preview's event delegate to the dependency graph: the caller passes the
 * delegate in when it builds the module, and each request hands back that same object.
 */
package com.ixlemex.thevillage.presentation.camera.preview.injection;

import com.ixlemex.thevillage.presentation.camera.preview.PreviewContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class PreviewModule {

    private PreviewContract.EventDelegate mEventDelegate;

    public PreviewModule(PreviewContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Provides
    PreviewContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }
}
