/*
 * Loads the stories of the current village and decides what a tapped story does. loadStories
 * requests location permission and leaves the screen when it is refused. Otherwise it fetches the
 * stories on an io thread and hands them to the view on the main thread. A tap downloads an
 * unsaved story, warns when the story is out of range, resets a finished replayable story, and
 * then starts it through the delegate. Subscriptions are kept in RxUtils under this presenter and
 * disposed when the view detaches.
 */
package com.ixlemex.thevillage.presentation.village.stories;

import android.Manifest;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.story.BorderStoryModel;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.RxUtils;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class StoriesPresenter implements BasePresenter<StoriesContract.View>,
        StoriesContract.EventListener {

    /**
     * Null while detached; detachView disposes every subscription that uses it before clearing it.
     */
    private StoriesContract.View mView;
    private StoriesContract.EventDelegate mEventDelegate;
    private StoryInteractor mStoryInteractor;
    private DefaultErrorHandler mDefaultErrorHandler;
    private RxPermissions mRxPermissions;
    private TrackingUtil mTrackingUtil;

    @Inject
    StoriesPresenter(StoriesContract.EventDelegate eventDelegate,
                     StoryInteractor storyInteractor,
                     DefaultErrorHandler defaultErrorHandler,
                     RxPermissions rxPermissions,
                     TrackingUtil trackingUtil) {
        mEventDelegate = eventDelegate;
        mStoryInteractor = storyInteractor;
        mDefaultErrorHandler = defaultErrorHandler;
        mRxPermissions = rxPermissions;
        mTrackingUtil = trackingUtil;
    }

    @Override
    public void attachView(StoriesContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Disposes the tagged load and any reset started by a tap, before the view reference is
        // dropped.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    /**
     * The range of each story needs the location. A new load replaces the previous one.
     */
    void loadStories() {
        RxUtils.manage(this, "stories", mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext(granted -> {
                    if (!granted) {
                        mEventDelegate.onPermissionDenied();
                    }
                })
                .filter(granted -> granted)
                .switchMap(granted -> mStoryInteractor.getStoriesInLocation(mEventDelegate.getVillageModel())
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoading())
                .subscribe(stories -> mView.showStories(stories),
                        throwable -> mDefaultErrorHandler.handleError(throwable, message -> mView.showError(message))));
    }

    @Override
    public void onItemClicked(BorderStoryModel border) {
        StoryModel story = border.getStory();
        if (!border.isEnable()) {
            return;
        }
        // Order matters: an unsaved story goes to download before range is checked, and range is
        // checked before any reset or start.
        if (story.getStatus() != StoryModel.STATUS_SAVED) {
            mView.showDownload(story);
        } else if (!border.isInRange()) {
            mEventDelegate.showWarning(story);
        } else if (story.isCompleted() && story.isMultipleUse()) {
            // A finished story that may be played again starts from its beginning.
            RxUtils.manage(this, mStoryInteractor.resetStory(story)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> startStory(story),
                            throwable -> mDefaultErrorHandler.handleError(throwable, message -> mView.showError(message))));
        } else {
            startStory(story);
        }
    }

    @Override
    public void onBackClicked() {
        mEventDelegate.finish();
    }

    private void startStory(StoryModel story) {
        // The start is tracked before navigating, for fresh stories and for reset ones alike.
        mTrackingUtil.storyStarted(story);
        mEventDelegate.showPoint(story, null);
    }
}
