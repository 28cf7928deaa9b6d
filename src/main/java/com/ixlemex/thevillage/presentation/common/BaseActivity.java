/*
 * A base activity for the app's screens. On create it hands its fragment manager to GpsFragment
 * and binds to LocationService, then unbinds on destroy, so that service stays bound for the
 * activity's lifetime. Its context is wrapped by ViewPump before anything is inflated. Its
 * dependency component is built on first request, from the builder the App registers for the
 * concrete activity class, and is reused after that.
 */
package com.ixlemex.thevillage.presentation.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.android.base.di.HasComponent;
import com.ixlemex.thevillage.App;
import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.gps.GpsFragment;
import com.ixlemex.thevillage.presentation.services.LocationService;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import timber.log.Timber;

public abstract class BaseActivity<ACTIVITY_COMPONENT extends ActivityComponent,
        COMPONENT_BUILDER extends ActivityComponentBuilder<ACTIVITY_COMPONENT>>
        extends AppCompatActivity
        implements HasComponent<ActivityComponent>, ServiceConnection {

    private ACTIVITY_COMPONENT mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GpsFragment.setFragment(getSupportFragmentManager());
        Intent intent = new Intent(this, LocationService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. This binding must be
        // matched by the unbindService call in onDestroy.
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, makes every later view inflation go through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds the component on the first call and caches it. The steps go in order: add the
     * ActivityModule bound to this activity, let the subclass configure the builder, then build.
     * Configuring after build would have no effect.
     */
    @Override
    public ACTIVITY_COMPONENT getComponent() {
        if (mComponent == null) {
            final ActivityComponentBuilder componentBuilder =
                    App.get(this).getActivityComponentBuilder(getClass());
            componentBuilder.activityModule(new ActivityModule(this));
            initActivityComponent((COMPONENT_BUILDER) componentBuilder);
            mComponent = (ACTIVITY_COMPONENT) componentBuilder.build();
        }
        return mComponent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Connection events are only logged, and the binder is not kept.
        Timber.d("Location Service connected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Timber.d("Location Service disconnected");
    }

    /**
     * Subclasses add their own modules or values to the builder here, before the component is
     * built.
     */
    protected abstract void initActivityComponent(COMPONENT_BUILDER componentBuilder);
}
