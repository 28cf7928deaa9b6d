/*
 * Declares the activity-scoped Dagger subcomponent for the tracking screens. It inherits the three
 * stub component interfaces, so each fragment can look it up by its own stub type and inject
 * itself. Its modules receive the shared router through the builder.
 */
package com.ixlemex.thevillage.presentation.tracking;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.tracking.maptracking.injection.MapTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.maptracking.injection.MapTrackingStubComponent;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.injection.StoriesTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.injection.StoriesTrackingStubComponent;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection.StoryDetailTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection.StoryDetailTrackingStubComponent;

import dagger.Module;
import dagger.Subcomponent;

@Subcomponent(modules = {
        TrackingActivityComponent.TrackingActivityModule.class,
        ActivityModule.class
})
public interface TrackingActivityComponent extends ActivityComponent<TrackingActivity>,
        StoriesTrackingStubComponent,
        StoryDetailTrackingStubComponent,
        MapTrackingStubComponent {

    // Each screen module takes the router as a constructor argument, so Dagger cannot create it
    // itself and the activity must pass an instance through these setters before the component is
    // built.
    interface Builder extends ActivityComponentBuilder<TrackingActivityComponent> {
        ActivityComponentBuilder<TrackingActivityComponent> storiesTrackingModule(StoriesTrackingModule storiesTrackingModule);
        ActivityComponentBuilder<TrackingActivityComponent> storyDetailTrackingModule(StoryDetailTrackingModule storyDetailTrackingModule);
        ActivityComponentBuilder<TrackingActivityComponent> mapTrackingModule(MapTrackingModule mapTrackingModule);
    }

    // Groups the three screen modules so the subcomponent installs them through a single entry in
    // its module list.
    @Module(includes = {
            StoriesTrackingModule.class,
            StoryDetailTrackingModule.class,
            MapTrackingModule.class
    })
    class TrackingActivityModule {
    }
}
