/*
 * Hosts one story's start, point, hint and map screens in a single container, all driven by one
 * lazily created PointRouter that is also every screen module's delegate. onCreate reads the story
 * and cheat flag from the intent and injects. It picks the first screen only on a fresh start and
 * registers the router with the app-wide navigation delegate so that links can reach it. Start and
 * stop are forwarded so that the router defers fragment changes while stopped.
 */
package com.ixlemex.thevillage.presentation.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.BaseActivity;
import com.ixlemex.thevillage.presentation.mapnavigation.injection.MapNavigationModule;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;
import com.ixlemex.thevillage.presentation.point.hint.injection.HintModule;
import com.ixlemex.thevillage.presentation.point.point.injection.PointModule;
import com.ixlemex.thevillage.presentation.point.start.injection.StartModule;

import javax.inject.Inject;

public class PointActivity extends BaseActivity<PointActivityComponent, PointActivityComponent.Builder> {

    /**
     * Intent keys: run and getIntent write them and onCreate reads them back.
     */
    private static final String EXTRA_POINT = "point";
    private static final String EXTRA_STORY = "story";
    private static final String EXTRA_CHEAT_MODE = "cheat_mode";

    public static void run(Context context, boolean cheatMode, StoryModel story) {
        Intent intent = new Intent(context, PointActivity.class);
        intent.putExtra(EXTRA_STORY, story);
        intent.putExtra(EXTRA_CHEAT_MODE, cheatMode);
        context.startActivity(intent);
    }

    public static void run(Context context, boolean cheatMode, StoryModel story, WrapPointModel pointModel) {
        Intent intent = new Intent(context, PointActivity.class);
        intent.putExtra(EXTRA_STORY, story);
        intent.putExtra(EXTRA_POINT, pointModel);
        intent.putExtra(EXTRA_CHEAT_MODE, cheatMode);
        context.startActivity(intent);
    }

    /**
     * Builds an intent carrying only the story, so the activity opens on the story's start screen
     * with cheat mode off by default.
     */
    public static Intent getIntent(Context context, StoryModel story) {
        Intent it = new Intent(context, PointActivity.class);
        it.putExtra(EXTRA_STORY, story);
        return it;
    }

    private StoryModel mStoryModel;
    private boolean mCheatMode;
    private PointRouter mPointRouter;
    private Handler mHandler = new Handler();

    @Inject
    AppNavigationDelegate mAppNavigationDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        uiChangeListener();

        // These must be set before the first getRouter call, because the router is created once
        // from these values and never rebuilt.
        mStoryModel = getIntent().getParcelableExtra(EXTRA_STORY);
        mCheatMode = getIntent().getBooleanExtra(EXTRA_CHEAT_MODE, false);

        getComponent().injectMembers(this);

        // On a recreated activity the fragment manager restores the shown screen itself, so only a
        // fresh start picks the first screen.
        if (savedInstanceState == null) {
            WrapPointModel pointModel = getIntent().getParcelableExtra(EXTRA_POINT);
            if (pointModel != null){
                // Opening on a given point posts the screen change 300 ms later on the handler,
                // while the start screen is shown at once.
                mHandler.postDelayed(() -> getRouter().showPointScreen(pointModel), 300);

            } else {
                getRouter().showStartScreen(mStoryModel);
            }
        }

        // Registered on every create, including recreation, so that links reach the router of the
        // current instance.
        mAppNavigationDelegate.registerPointRouter(getRouter());
    }

    @Override
    protected void onDestroy() {
        // Only this activity's router is cleared; a newer point screen may have registered its own.
        mAppNavigationDelegate.unregisterPointRouter(getRouter());
        super.onDestroy();
    }

    public void uiChangeListener() {
        final View decorView = getWindow().getDecorView();
        // Immersive sticky full screen: navigation and status bars are hidden and reappear only
        // transiently after a swipe.
        final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getRouter().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getRouter().onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplies the same flags as uiChangeListener whenever window focus changes, whatever the
        // value of hasFocus.
        final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void initActivityComponent(PointActivityComponent.Builder builder) {
        builder.addModule(new StartModule(getRouter()));
        builder.addModule(new PointModule(getRouter()));
        builder.addModule(new HintModule(getRouter()));
        builder.addModule(new MapNavigationModule(getRouter()));
    }

    /**
     * Created lazily so that every caller, including component setup, gets the same instance; it
     * captures mStoryModel and mCheatMode at the first call.
     */
    private PointRouter getRouter() {
        if (mPointRouter == null) {
            mPointRouter = new PointRouter(this, mStoryModel, mCheatMode);
        }

        return mPointRouter;
    }

}
