/*
 * Subcomponent that uses StoriesTrackingModule to inject a StoriesTrackingFragment, supplying the
 * presenter's event delegate from that module.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking.injection;

import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingFragment;

import dagger.Subcomponent;

@Subcomponent(modules = StoriesTrackingModule.class)
public interface StoriesTrackingStubComponent {

    void inject(StoriesTrackingFragment fragment);
}
