/*
 * Hosts the tracking screens in one fragment container and moves between them through a single
 * TrackingRouter. The router is created lazily and shared by the three screen modules and the app
 * navigation delegate. onCreate injects members, shows the stories list on a fresh start and
 * registers the router; onDestroy unregisters it.
 */
package com.ixlemex.thevillage.presentation.tracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.common.BaseActivity;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;
import com.ixlemex.thevillage.presentation.tracking.maptracking.injection.MapTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.injection.StoriesTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection.StoryDetailTrackingModule;

import javax.inject.Inject;

public class TrackingActivity extends BaseActivity<TrackingActivityComponent, TrackingActivityComponent.Builder> {

    @Inject AppNavigationDelegate mAppNavigationDelegate;

    private TrackingRouter mTrackingRouter;

    /**
     * Starts the activity from any context and passes no extras.
     */
    public static void run(Context context) {
        context.startActivity(new Intent(context, TrackingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Injection must come before the registration below, which reads the injected delegate.
        getComponent().injectMembers(this);
        // On recreation the fragment manager restores the earlier screens itself, so the root list
        // is added only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            getRouter().showStories();
        }
        mAppNavigationDelegate.registerTrackingRouter(getRouter());
    }

    @Override
    public void onDestroy() {
        // The router is unregistered before the activity is torn down in super.onDestroy.
        mAppNavigationDelegate.unregisterTrackingRouter();
        super.onDestroy();
    }

    /**
     * Lazy creation means initActivityComponent, onCreate and the modules all get the same
     * instance, whichever of them calls first.
     */
    private TrackingRouter getRouter() {
        if (mTrackingRouter == null) {
            mTrackingRouter = new TrackingRouter(this);
        }
        return mTrackingRouter;
    }

    @Override
    protected void initActivityComponent(TrackingActivityComponent.Builder builder) {
        builder.storiesTrackingModule(new StoriesTrackingModule(getRouter()));
        builder.storyDetailTrackingModule(new StoryDetailTrackingModule(getRouter()));
        builder.mapTrackingModule(new MapTrackingModule(getRouter()));
    }
}
