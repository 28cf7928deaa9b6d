/*
 * Wraps a DownloadVillageModule as a Dagger Factory for the event delegate. Each get call asks the
 * module again, so it returns whatever instance the module currently holds, and it refuses null.
 */
package com.ixlemex.thevillage.presentation.download.all.injection;

import com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadVillageModule_ProvideEventDelegateFactory implements Factory<DownloadVillageContract.EventDelegate> {

    private final DownloadVillageModule module;

    public DownloadVillageModule_ProvideEventDelegateFactory(DownloadVillageModule module) {
        this.module = module;
    }

    @Override
    public DownloadVillageContract.EventDelegate get() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // holds null, rather than handing null to an injection site.
        return Preconditions.checkNotNull(module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DownloadVillageContract.EventDelegate> create(DownloadVillageModule module) {
        return new DownloadVillageModule_ProvideEventDelegateFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get performs.
     */
    public static DownloadVillageContract.EventDelegate proxyProvideEventDelegate(DownloadVillageModule instance) {
        return instance.provideEventDelegate();
    }
}
