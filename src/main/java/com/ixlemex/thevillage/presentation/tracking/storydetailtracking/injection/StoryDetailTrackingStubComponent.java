/*
 * Subcomponent that fills the injected fields of a StoryDetailTrackingFragment using the bindings
 * of StoryDetailTrackingModule.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection;

import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingFragment;

import dagger.Subcomponent;

@Subcomponent(modules = StoryDetailTrackingModule.class)
public interface StoryDetailTrackingStubComponent {

    void inject(StoryDetailTrackingFragment fragment);
}
