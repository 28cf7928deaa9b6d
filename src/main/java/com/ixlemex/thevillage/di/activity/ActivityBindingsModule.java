/*
 * Registers each activity's subcomponent with the parent graph and collects their builders into
 * one map keyed by activity class. The subcomponents list lets the parent create each
 * subcomponent's Builder. Each @Binds @IntoMap method then exposes that Builder under the general
 * ActivityComponentBuilder type, using its @ActivityKey as the map key. Adding an activity takes
 * three matching edits: its component in the list, a binding here, and a key no other binding
 * uses.
 */
package com.ixlemex.thevillage.di.activity;

import com.ixlemex.thevillage.presentation.add.AddActivity;
import com.ixlemex.thevillage.presentation.add.AddActivityComponent;
import com.ixlemex.thevillage.presentation.camera.CameraActivity;
import com.ixlemex.thevillage.presentation.camera.CameraActivityComponent;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.download.DownloadActivityComponent;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;
import com.ixlemex.thevillage.presentation.gps.injection.GpsActivityComponent;
import com.ixlemex.thevillage.presentation.main.MainActivity;
import com.ixlemex.thevillage.presentation.main.MainActivityComponent;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.presentation.point.PointActivityComponent;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivityComponent;
import com.ixlemex.thevillage.presentation.village.VillageActivity;
import com.ixlemex.thevillage.presentation.village.VillageActivityComponent;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        MainActivityComponent.class,
        AddActivityComponent.class,
        GpsActivityComponent.class,
        VillageActivityComponent.class,
        DownloadActivityComponent.class,
        PointActivityComponent.class,
        CameraActivityComponent.class,
        TrackingActivityComponent.class
})
public abstract class ActivityBindingsModule {

    // Each binding adds one builder to a map of ActivityComponentBuilder, keyed by its activity
    // class. A builder left out of this list cannot be looked up at runtime, even if its
    // subcomponent is declared above.
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    public abstract ActivityComponentBuilder mainActivityComponentBuilder(MainActivityComponent.Builder builder);

    // @Binds methods have no body: the Builder passed as the parameter becomes the map value
    // itself, with no wrapper around it.
    @Binds
    @IntoMap
    @ActivityKey(AddActivity.class)
    public abstract ActivityComponentBuilder addActivityComponentBuilder(AddActivityComponent.Builder builder);

    @Binds
    @IntoMap
    @ActivityKey(GpsActivity.class)
    public abstract ActivityComponentBuilder gpsActivityComponentBuilder(GpsActivityComponent.Builder builder);

    @Binds
    @IntoMap
    @ActivityKey(VillageActivity.class)
    public abstract ActivityComponentBuilder villageActivityComponentBuilder(VillageActivityComponent.Builder builder);

    @Binds
    @IntoMap
    @ActivityKey(PointActivity.class)
    public abstract ActivityComponentBuilder pointActivityComponentBuilder(PointActivityComponent.Builder builder);

    @Binds
    @IntoMap
    @ActivityKey(DownloadActivity.class)
    public abstract ActivityComponentBuilder downloadActivityComponentBuilder(DownloadActivityComponent.Builder builder);

    // The map key comes from @ActivityKey and not from the method name, so this entry is found
    // under CameraActivity.class.
    @Binds
    @IntoMap
    @ActivityKey(CameraActivity.class)
    public abstract ActivityComponentBuilder photoActivityComponentBuilder(CameraActivityComponent.Builder builder);

    // Dagger rejects two bindings with the same @ActivityKey as duplicate map keys when it builds
    // the graph.
    @Binds
    @IntoMap
    @ActivityKey(TrackingActivity.class)
    public abstract ActivityComponentBuilder trackingActivityComponentBuilder(TrackingActivityComponent.Builder builder);

}
