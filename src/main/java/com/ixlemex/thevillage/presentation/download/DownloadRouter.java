/*
 * Turns download-screen events into activity actions: it swaps fragments into the container,
 * finishes the activity, sets its result or opens the village screen. One instance serves as the
 * event delegate for both the story presenter and the village presenter.
 */
package com.ixlemex.thevillage.presentation.download;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageFragment;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryContract;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryFragment;
import com.ixlemex.thevillage.presentation.village.VillageActivity;

public class DownloadRouter implements
        DownloadStoryContract.EventDelegate,
        DownloadVillageContract.EventDelegate {

    private AppCompatActivity mActivity;

    DownloadRouter(@NonNull AppCompatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onFinish() {
        mActivity.finish();
    }

    @Override
    public void onDownloaded(@NonNull VillageModel villageModel) {
        // finish() only schedules the activity's end, so the activity is still usable as the
        // Context for starting VillageActivity on the next line.
        mActivity.finish();
        VillageActivity.run(mActivity, villageModel);
    }


    @Override
    public void onCompleted(@NonNull StoryModel storyModel) {
        // Reuses the launching intent as the result data and overwrites its EXTRA_STORY with the
        // updated story, so the caller reads it back under the same key.
        mActivity.setResult(Activity.RESULT_OK,
                            mActivity.getIntent().putExtra(DownloadActivity.EXTRA_STORY, storyModel));
        mActivity.finish();
    }

    public void showDownloadOne() {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DownloadStoryFragment.newInstance())
                .commit();
    }

    public void showDownloadVillage() {
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DownloadVillageFragment.newInstance())
                .commit();
    }
}
