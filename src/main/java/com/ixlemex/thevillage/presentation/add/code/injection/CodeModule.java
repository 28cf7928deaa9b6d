/*
 * Dagger module holding the event delegate and village passed to its constructor and returning
 * them unchanged on each injection.
 */
package com.ixlemex.thevillage.presentation.add.code.injection;

import androidx.annotation.Nullable;

import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.code.CodeContract;

import dagger.Module;
import dagger.Provides;

/**
 * The village is null when AddActivity is started without one.
 */
@Module
public final class CodeModule {

    private CodeContract.EventDelegate mEventDelegate;
    private VillageModel mVillageModel;

    public CodeModule(CodeContract.EventDelegate eventDelegate, VillageModel villageModel) {
        mEventDelegate = eventDelegate;
        mVillageModel = villageModel;
    }

    @Provides
    CodeContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }

    @Provides
    @Nullable
    VillageModel provideVillage() {
        return mVillageModel;
    }
}
