/*
 * Hosts one village's screens in a single container and connects its router to injection and to
 * app navigation. run packs the village, an optional story and an optional point into the intent.
 * onCreate injects the fields; on a fresh start it shows the stories and, when a story was given,
 * opens its point screen. One VillageRouter, made lazily, is shared by the modules, this start-up
 * step and the navigation delegate, which holds it from onCreate until onDestroy.
 */
package com.ixlemex.thevillage.presentation.village;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.BaseActivity;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;
import com.ixlemex.thevillage.presentation.village.stories.injection.StoriesModule;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningModule;

import javax.inject.Inject;

/**
 * The stories of one village. Started with a story (and point), it opens that story at once.
 */
public class VillageActivity extends BaseActivity<VillageActivityComponent, VillageActivityComponent.Builder> {

    private static final String EXTRA_VILLAGE = "village";
    private static final String EXTRA_STORY = "story";
    private static final String EXTRA_POINT = "point";

    @Inject AppNavigationDelegate mAppNavigationDelegate;

    /**
     * getRouter creates this on first use, so the modules, onCreate and the navigation delegate
     * all share one router.
     */
    private VillageRouter mVillageRouter;

    public static void run(Context context, VillageModel village) {
        run(context, village, null, null);
    }

    public static void run(Context context, VillageModel village, @Nullable StoryModel story,
                           @Nullable WrapPointModel point) {
        Intent intent = new Intent(context, VillageActivity.class);
        intent.putExtra(EXTRA_VILLAGE, village);
        intent.putExtra(EXTRA_STORY, story);
        intent.putExtra(EXTRA_POINT, point);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        getComponent().injectMembers(this);
        // This is skipped after recreation, when the fragment manager restores the shown
        // fragments, so the point screen is not launched a second time.
        if (savedInstanceState == null) {
            getRouter().showStories();
            StoryModel story = getIntent().getParcelableExtra(EXTRA_STORY);
            if (story != null) {
                getRouter().showPoint(story, getIntent().getParcelableExtra(EXTRA_POINT));
            }
        }
        // The router is registered on every create, recreation included, and onDestroy clears it.
        mAppNavigationDelegate.registerVillageRouter(getRouter());
    }

    @Override
    protected void onDestroy() {
        mAppNavigationDelegate.unregisterVillageRouter();
        super.onDestroy();
    }

    @Override
    protected void initActivityComponent(VillageActivityComponent.Builder builder) {
        builder.storyModule(new StoriesModule(getRouter()));
        builder.waringModule(new WarningModule(getRouter()));
    }

    private VillageRouter getRouter() {
        if (mVillageRouter == null) {
            mVillageRouter = new VillageRouter(this, getIntent().getParcelableExtra(EXTRA_VILLAGE));
        }
        return mVillageRouter;
    }
}
