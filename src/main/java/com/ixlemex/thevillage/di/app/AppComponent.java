/*
 * Singleton-scoped root graph assembled from five modules. It injects fields of App and
 * LocationService, and through ActivityBindingsModule it is the parent of the per-activity
 * subcomponents.
 */
package com.ixlemex.thevillage.di.app;

import com.ixlemex.thevillage.App;
import com.ixlemex.thevillage.di.activity.ActivityBindingsModule;
import com.ixlemex.thevillage.presentation.services.LocationService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ActivityBindingsModule.class, DbModule.class, NetworkModule.class, TrackingModule.class})
public interface AppComponent {

    void inject(App app);
    void inject(LocationService service);

}
