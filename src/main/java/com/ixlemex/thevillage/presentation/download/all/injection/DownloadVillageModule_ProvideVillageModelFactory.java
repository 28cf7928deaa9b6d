/*
 * Dagger Factory for the VillageModel held by a DownloadVillageModule; get delegates to the module
 * on every call and rejects a null result.
 */
package com.ixlemex.thevillage.presentation.download.all.injection;

import com.ixlemex.thevillage.domain.village.VillageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadVillageModule_ProvideVillageModelFactory implements Factory<VillageModel> {

    private final DownloadVillageModule module;

    public DownloadVillageModule_ProvideVillageModelFactory(DownloadVillageModule module) {
        this.module = module;
    }

    @Override
    public VillageModel get() {
        // A module built with a null village model makes this throw NullPointerException at
        // injection time, not when the module is constructed.
        return Preconditions.checkNotNull(module.provideVillageModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VillageModel> create(DownloadVillageModule module) {
        return new DownloadVillageModule_ProvideVillageModelFactory(module);
    }

    /**
     * Unlike get, this returns the module's value unchecked, null included.
     */
    public static VillageModel proxyProvideVillageModel(DownloadVillageModule instance) {
        return instance.provideVillageModel();
    }
}
