/*
 * Carries out the navigation that the stories and warning screens ask for, always on one activity
 * and its village. The stories and warning fragments swap in the activity's container. A story's
 * point opens in a separate activity that receives the village's cheat mode flag. Map, permission
 * and finish events leave this screen or open other apps.
 */
package com.ixlemex.thevillage.presentation.village;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;
import com.ixlemex.thevillage.presentation.village.stories.StoriesFragment;
import com.ixlemex.thevillage.presentation.village.warning.WarningContract;
import com.ixlemex.thevillage.presentation.village.warning.WarningFragment;

import java.util.Locale;

public class VillageRouter implements StoriesContract.EventDelegate, WarningContract.EventDelegate {

    private AppCompatActivity mActivity;
    private VillageModel mVillageModel;

    VillageRouter(AppCompatActivity activity, VillageModel villageModel) {
        mActivity = activity;
        mVillageModel = villageModel;
    }

    /**
     * This uses replace with no back stack entry, so the stories become the container's base
     * screen.
     */
    void showStories() {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new StoriesFragment())
                .commit();
    }

    @Override
    public VillageModel getVillageModel() {
        return mVillageModel;
    }

    @Override
    public void showPoint(StoryModel story, @Nullable WrapPointModel point) {
        // point may be null; StoriesPresenter passes null when it starts a story from the list.
        PointActivity.run(mActivity, mVillageModel.isCheatMode(), story, point);
    }

    /**
     * On the back stack, so closeWarning returns to the stories.
     */
    @Override
    public void showWarning(StoryModel story) {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, WarningFragment.newInstance(story))
                .addToBackStack(WarningFragment.class.getName())
                .commit();
    }

    @Override
    public void closeWarning() {
        // Pops the transaction that showWarning added; when the back stack is empty this does
        // nothing.
        mActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onOpenMapClicked(double latitude, double longitude) {
        // Locale.ENGLISH keeps a dot as the decimal sign and %f prints six decimals, so 52.3702
        // becomes 52.370200 and not 52,370200, which would split the query.
        String uri = String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f", latitude, longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        mActivity.startActivity(intent);
    }

    @Override
    public void onPermissionDenied() {
        // finish only asks for the activity to close, so the activity can still start GpsActivity
        // right after.
        mActivity.finish();
        GpsActivity.run(mActivity);
    }

    @Override
    public void finish() {
        mActivity.finish();
    }
}
