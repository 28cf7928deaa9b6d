/*
 * Subcomponent that uses MapTrackingModule to fill the injected fields of a MapTrackingFragment
 * passed to inject.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking.injection;

import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {MapTrackingModule.class})
public interface MapTrackingStubComponent {

    void inject(MapTrackingFragment fragment);
}
