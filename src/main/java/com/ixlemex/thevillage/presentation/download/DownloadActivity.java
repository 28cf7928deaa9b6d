/*
 * Hosts one download screen in a single container. Started with a story, it shows the single-story
 * download and returns the updated story as its result; started with a village, it shows the
 * whole-village download. A lazily created DownloadRouter places the fragment from onCreate and is
 * also handed to both injection modules. Fragment navigation and presenter callbacks therefore go
 * through the same object.
 */
package com.ixlemex.thevillage.presentation.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.BaseActivity;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageModule;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryModule;

public class DownloadActivity extends BaseActivity<DownloadActivityComponent, DownloadActivityComponent.Builder> {
    public static final String EXTRA_STORY = "story";

    public static final String EXTRA_VILLAGE = "village";

    /**
     * The caller gets the updated story back in onActivityResult through the EXTRA_STORY result
     * extra.
     */
    public static void run(@NonNull Fragment fragment, int requestCode, @NonNull StoryModel storyModel) {
        Intent intent = new Intent(fragment.getContext(), DownloadActivity.class);
        intent.putExtra(EXTRA_STORY, storyModel);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a request code, so no result comes back to the caller.
     */
    public static void run(@NonNull Context context, @NonNull VillageModel villageModel) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra(EXTRA_VILLAGE, villageModel);
        context.startActivity(intent);
    }

    private DownloadRouter mDownloadRouter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        getComponent().injectMembers(this);
        // Runs only on first creation: after recreation the fragment manager restores the fragment
        // already in the container, and adding it again would stack a second one. When both extras
        // are present, the story screen wins.
        if (savedInstanceState == null) {
            if (getIntent().hasExtra(EXTRA_STORY)) {
                getRouter().showDownloadOne();
            } else if (getIntent().hasExtra(EXTRA_VILLAGE)) {
                getRouter().showDownloadVillage();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initActivityComponent(DownloadActivityComponent.Builder builder) {
        // Both modules are always supplied. getParcelableExtra returns null for the extra that was
        // not sent, so the unused module carries a null model.
        builder.downloadModule(new DownloadStoryModule(getRouter(), getIntent().getParcelableExtra(EXTRA_STORY)));
        builder.downloadModule(new DownloadVillageModule(getRouter(), getIntent().getParcelableExtra(EXTRA_VILLAGE)));
    }

    /**
     * Created on first use and then reused, so whichever of onCreate or initActivityComponent asks
     * first, both get the same router.
     */
    private DownloadRouter getRouter() {
        if (mDownloadRouter == null) {
            mDownloadRouter = new DownloadRouter(this);
        }
        return mDownloadRouter;
    }

}
