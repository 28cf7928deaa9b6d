/*
 * Holds an event delegate and a village model passed in at construction and hands them to Dagger
 * through two @Provides methods, so the download-village subcomponent injects exactly the
 * instances the caller supplied.
 */
package com.ixlemex.thevillage.presentation.download.all.injection;

import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class DownloadVillageModule {

    private DownloadVillageContract.EventDelegate mEventDelegate;
    private VillageModel mVillageModel;

    /**
     * Both arguments are stored as given with no null check; a null only fails later, when a
     * factory's get runs.
     */
    public DownloadVillageModule(DownloadVillageContract.EventDelegate eventDelegate, VillageModel villageModel) {
        mEventDelegate = eventDelegate;
        mVillageModel = villageModel;
    }

    @Provides DownloadVillageContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }

    @Provides VillageModel provideVillageModel() {
        return mVillageModel;
    }
}
