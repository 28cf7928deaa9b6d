/*
 * Turns screen events into fragment transactions in the activity's single container and acts as
 * the event delegate for the stories, story detail and map screens. The stories list replaces the
 * container as the root with no back stack entry. Detail and map also replace it but push an entry
 * named after their class, so exit pops back to the previous screen. The full photo appears as a
 * dialog on top, and a denied location permission hands off to the GPS activity.
 */
package com.ixlemex.thevillage.presentation.tracking;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.tracking.LocationTrackingModel;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingFragment;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingFragment;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.FullPhotoDialogFragment;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingFragment;

public class TrackingRouter implements StoriesTrackingContract.EventDelegate, StoryDetailTrackingContract.EventDelegate, MapTrackingContract.EventDelegate {

    /**
     * Held for the activity's lifetime; every transaction goes through its support fragment
     * manager.
     */
    private AppCompatActivity mActivity;

    TrackingRouter(AppCompatActivity activity) {
        mActivity = activity;
    }

    void showStories() {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new StoriesTrackingFragment())
                .commit();
    }

    @Override
    public void showStoryDetail(StoryTrackingViewModel storyViewModel) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, StoryDetailTrackingFragment.newInstance(storyViewModel))
                .addToBackStack(StoryDetailTrackingFragment.class.getName())
                .commit();
    }

    @Override
    public void showFullPhoto(String url) {
        // The dialog fragment overlays the current screen instead of replacing the container, and
        // it is tagged with its class name.
        FullPhotoDialogFragment.newInstance(url)
                .show(mActivity.getSupportFragmentManager(), FullPhotoDialogFragment.class.getName());
    }

    @Override
    public void showMap(LocationTrackingModel locationViewModel) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MapTrackingFragment.newInstance(locationViewModel))
                .addToBackStack(MapTrackingFragment.class.getName())
                .commit();
    }

    @Override
    public void exit() {
        mActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPermissionDenied() {
        // Leaves tracking for the GPS activity, which is started from this activity's context.
        GpsActivity.run(mActivity);
    }
}
