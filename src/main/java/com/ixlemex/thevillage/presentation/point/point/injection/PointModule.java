/*
 * Holds the PointContract.EventDelegate given at construction and offers it to the Dagger graph,
 * so the point screen's dependents all receive that one instance.
 */
package com.ixlemex.thevillage.presentation.point.point.injection;

import com.ixlemex.thevillage.presentation.point.point.PointContract;

import dagger.Module;
import dagger.Provides;

/**
 * Модуль для внедрения EventDelegate'a
 */

@Module
public final class PointModule {

    private final PointContract.EventDelegate mPointED;

    public PointModule(PointContract.EventDelegate mPointED) {
        this.mPointED = mPointED;
    }

    /**
     * Returns the stored delegate on each call and never creates a new one.
     */
    @Provides
    PointContract.EventDelegate providePointEventDelegate() {
        return mPointED;
    }
}
