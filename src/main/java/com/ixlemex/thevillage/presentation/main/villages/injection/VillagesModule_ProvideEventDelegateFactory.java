/*
 * Dagger factory that asks a VillagesModule for its EventDelegate on each get() call and rejects a
 * null result. create wraps a module in a new factory. proxyProvideEventDelegate calls the module
 * method directly and skips the null check.
 */
package com.ixlemex.thevillage.presentation.main.villages.injection;

import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VillagesModule_ProvideEventDelegateFactory
        implements Factory<VillagesContract.EventDelegate> {
    private final VillagesModule module;

    public VillagesModule_ProvideEventDelegateFactory(VillagesModule module) {
        this.module = module;
    }

    @Override
    public VillagesContract.EventDelegate get() {
        // If the module was built with a null delegate, this throws NullPointerException with the
        // message below instead of returning null.
        return Preconditions.checkNotNull(
                module.provideEventDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VillagesContract.EventDelegate> create(VillagesModule module) {
        return new VillagesModule_ProvideEventDelegateFactory(module);
    }

    /** Proxies {@link VillagesModule#provideEventDelegate()}. */
    public static VillagesContract.EventDelegate proxyProvideEventDelegate(VillagesModule instance) {
        return instance.provideEventDelegate();
    }
}
