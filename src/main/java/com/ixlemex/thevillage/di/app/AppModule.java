/*
 * Dagger module binding the Application as Context and making app-wide singletons on it: a default
 * Gson and an RxLocation.
 */
package com.ixlemex.thevillage.di.app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    /**
     * Receives the Context bound above, so RxLocation holds the Application rather than an
     * activity.
     */
    @Provides
    @Singleton
    RxLocation provideRxLocation(Context context) {
        return new RxLocation(context);
    }
}
