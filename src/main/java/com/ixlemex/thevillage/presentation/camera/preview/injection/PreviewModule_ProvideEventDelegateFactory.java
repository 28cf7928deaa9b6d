/*
 * A factory that yields the preview event delegate held by a PreviewModule, either checked through
 * get() or directly through the static proxy.
 */
package com.ixlemex.thevillage.presentation.camera.preview.injection;

import com.ixlemex.thevillage.presentation.camera.preview.PreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewModule_ProvideEventDelegateFactory implements Factory<PreviewContract.EventDelegate> {
    private final PreviewModule module;

    public PreviewModule_ProvideEventDelegateFactory(PreviewModule module) {
        this.module = module;
    }

    public PreviewContract.EventDelegate get() {
        // Each call asks the module again, and a null delegate throws a NullPointerException
        // carrying this message instead of being passed on.
        return Preconditions.checkNotNull(this.module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreviewContract.EventDelegate> create(PreviewModule module) {
        return new PreviewModule_ProvideEventDelegateFactory(module);
    }

    /**
     * Unlike get(), this path skips the null check, so a null delegate reaches the caller as is.
     */
    public static PreviewContract.EventDelegate proxyProvideEventDelegate(PreviewModule instance) {
        return instance.provideEventDelegate();
    }
}
