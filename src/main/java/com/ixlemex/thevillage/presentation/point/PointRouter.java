/*
 * Acts as the event delegate for the start, point, hint and map-navigation screens and swaps their
 * fragments in the hosting activity's container. Screen changes go through runOnResume: while the
 * activity is started they run at once. Otherwise only the latest one is kept and run on the next
 * onStart. Each swap first clears the back stack, then replaces the container with a fade
 * animation.
 */
package com.ixlemex.thevillage.presentation.point;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.BaseFragment;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationFragment;
import com.ixlemex.thevillage.presentation.point.hint.HintContract;
import com.ixlemex.thevillage.presentation.point.point.PointContract;
import com.ixlemex.thevillage.presentation.point.point.PointFragment;
import com.ixlemex.thevillage.presentation.point.start.StartContract;
import com.ixlemex.thevillage.presentation.point.start.StartFragment;

import java.util.Locale;

public class PointRouter implements PointContract.EventDelegate, HintContract.EventDelegate,
    StartContract.EventDelegate, MapNavigationContract.EventDelegate {

    private AppCompatActivity mActivity;

    private StoryModel mStoryModel;
    private boolean mStarted;
    /**
     * Holds at most one pending screen change; a newer request overwrites an older one.
     */
    private Runnable mStart;
    private boolean mCheatMode;

    public PointRouter(AppCompatActivity activity, StoryModel storyModel, boolean cheatMode) {
        mActivity = activity;
        mStoryModel = storyModel;
        mCheatMode = cheatMode;
    }

    public StoryModel getStoryModel() {
        return mStoryModel;
    }

    public void onStart() {
        mStarted = true;

        // Cleared after running so that a later start does not replay the same transaction.
        if (mStart != null) {
            mStart.run();
            mStart = null;
        }
    }

    public void onStop() {
        mStarted = false;
    }

    @Override
    public void onOpenMapClicked(double latitude, double longitude) {
        // The ENGLISH locale keeps a dot as decimal separator: latitude 48.5 and longitude 2.25
        // give geo:0,0?q=48.500000,2.250000.
        String uri = String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f", latitude, longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        mActivity.startActivity(intent);
    }

    @Override
    public void showPointScreen(WrapPointModel point) {
        runOnResume(() -> {
            popBackStack();

            BaseFragment fragment;
            // Points flagged as map get the map-navigation screen and all others the regular point
            // screen; both receive the story and the cheat flag.
            if (point.getPoint().isMap()) {
                fragment = MapNavigationFragment.newInstance(mStoryModel, point, mCheatMode);
            } else {
                fragment = PointFragment.newInstance(mStoryModel, point, mCheatMode);
            }

            mActivity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in,
                    android.R.anim.fade_out)
                .replace(R.id.container, fragment)
                .commit();
        });
    }

    public void showStartScreen(StoryModel storyModel) {
        runOnResume(() -> {
            popBackStack();

            mActivity
                .getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in,
                    android.R.anim.fade_out)
                .replace(R.id.container, StartFragment.newInstance(storyModel))
                .commit();
        });
    }

    @Override
    public void onShowHintScreen(WrapPointModel point, boolean asMap) {
        // asMap does not change the choice here; the screen is picked from the point's own map
        // flag in showPointScreen.
        showPointScreen(point);
    }

    @Override
    public void showHintScreen(WrapPointModel point) {
        onShowHintScreen(point, false);
    }

    private void popBackStack() {
        if (mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Synchronously pops back stack entries down to and including the one with id 0,
            // before the replace that follows.
            mActivity.getSupportFragmentManager().popBackStackImmediate(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackClicked() {
        mActivity.onBackPressed();
    }

    @Override
    public void onFinish() {
        mActivity.finish();
    }

    @Override
    public void onPermissionDenied() {
        // A denied permission finishes this activity and then opens GpsActivity, still using it as
        // the context.
        mActivity.finish();
        GpsActivity.run(mActivity);
    }

    private void runOnResume(Runnable runnable) {
        // Fragment commits are made only while started, which avoids state-loss errors after
        // onStop.
        if (mStarted) {
            runnable.run();
        } else {
            mStart = runnable;
        }
    }

}
