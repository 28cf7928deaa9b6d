/*
 * Subcomponent contract, backed by MapNavigationModule, through which a MapNavigationFragment
 * receives its injected members.
 */
package com.ixlemex.thevillage.presentation.mapnavigation.injection;

import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationFragment;

import dagger.Subcomponent;

@Subcomponent(modules = { MapNavigationModule.class })
public interface MapNavigationStubComponent {

    void inject(MapNavigationFragment fragment);

}
