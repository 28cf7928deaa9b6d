/*
 * Turns village-list events into screen changes. showVillages puts the list fragment into the
 * activity's container, and the other methods start the add, download, village and tracking
 * activities for the given village. The router holds the activity it was built with, so its
 * lifetime is tied to that activity.
 */
package com.ixlemex.thevillage.presentation.main;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.AddActivity;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;
import com.ixlemex.thevillage.presentation.main.villages.VillagesFragment;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;
import com.ixlemex.thevillage.presentation.village.VillageActivity;

public class MainRouter implements VillagesContract.EventDelegate {

    /**
     * A strong reference to the host activity; MainActivity unregisters the router from the
     * navigation delegate in onDestroy.
     */
    private AppCompatActivity mActivity;

    MainRouter(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * replace removes any fragment already in R.id.container, so a second call does not stack
     * lists. commit throws if it runs after the activity has saved its state.
     */
    void showVillages() {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new VillagesFragment())
                .commit();
    }

    @Override
    public void showAddVillage(VillageModel village) {
        AddActivity.start(mActivity, village);
    }

    @Override
    public void showDownloadVillage(VillageModel village) {
        DownloadActivity.run(mActivity, village);
    }

    @Override
    public void showVillage(VillageModel village) {
        VillageActivity.run(mActivity, village);
    }

    /**
     * Opens the village of a link, then its story (and point, if any).
     */
    public void showVillage(VillageModel village, StoryModel story, @Nullable WrapPointModel point) {
        // This overload is not part of VillagesContract.EventDelegate, so only callers holding a
        // MainRouter can reach it. point may be null.
        VillageActivity.run(mActivity, village, story, point);
    }

    @Override
    public void showTracking() {
        TrackingActivity.run(mActivity);
    }
}
