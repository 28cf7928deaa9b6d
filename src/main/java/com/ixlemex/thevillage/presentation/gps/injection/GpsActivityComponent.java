/*
 * A Dagger subcomponent that injects GpsActivity using the GpsModule and ActivityModule bindings.
 * Its builder must be given a GpsModule, which carries the event delegate.
 */
package com.ixlemex.thevillage.presentation.gps.injection;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {GpsModule.class, ActivityModule.class})
public interface GpsActivityComponent extends ActivityComponent<GpsActivity> {

    interface Builder extends ActivityComponentBuilder<GpsActivityComponent> {
        /**
         * The module has to be passed in because it has no no-argument constructor, so Dagger
         * cannot create it itself.
         */
        ActivityComponentBuilder<GpsActivityComponent> addModule(GpsModule gpsModule);
    }
}
