/*
 * Application class that starts crash reporting when the app is created, then builds the app-wide
 * dependency component and injects itself. It next installs a default font through ViewPump and
 * plants a Timber tree that forwards errors to Crashlytics. Activities obtain their component
 * builders through getActivityComponentBuilder, which reads the injected map keyed by activity
 * class. That map is null until initAppComponent has run.
 */
package com.ixlemex.thevillage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.HasActivityComponentBuilder;
import com.ixlemex.thevillage.di.app.AppComponent;
import com.ixlemex.thevillage.di.app.AppModule;
import com.ixlemex.thevillage.di.app.DaggerAppComponent;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class App extends MultiDexApplication implements HasActivityComponentBuilder {

    @Inject Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>> mActivityComponentBuilders;

    private AppComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Crashlytics must be started before RemoteTree is planted, because the tree forwards
        // every logged message to it.
        Fabric.with(this, new Crashlytics());
        initAppComponent();
        initCalligraphy();
        Timber.plant(new RemoteTree());
    }

    private void initCalligraphy() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/BebasNeue-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    private void initAppComponent() {

        mComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Filling mActivityComponentBuilders here is what makes getActivityComponentBuilder
        // usable.
        mComponent.inject(this);
    }

    public static App get(final Context context) {
        // The cast holds only while App is the application class declared for the process.
        return (App) context.getApplicationContext();
    }

    public AppComponent getComponent() {
        return mComponent;
    }

    @Override
    public ActivityComponentBuilder getActivityComponentBuilder(final Class<? extends Activity> clazz) {
        // The key must be the exact activity class. A class with no entry yields null from the
        // map, and the following get() then throws.
        return mActivityComponentBuilders.get(clazz).get();
    }

    private static class RemoteTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            Crashlytics.log(priority, tag, message);
            if (t != null) {
                // The throwable is sent separately because Crashlytics.log records only the text.
                Crashlytics.logException(t);
            }
        }

        @Override
        protected boolean isLoggable(String tag, int priority) {
            return priority >= Log.ERROR;
        }

    }

}
