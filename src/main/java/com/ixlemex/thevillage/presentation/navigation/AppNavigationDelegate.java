/*
 * Singleton that turns a story or point link into a screen change. Screens register their routers
 * while they are alive. onNavigationRequested resolves the link on an io thread into a
 * NavigationModel. navigate then runs on the main thread, reuses the innermost registered router
 * already showing that story or village, finishes the ones that don't match and falls back to the
 * main router. A single flag drops new requests while one is resolving.
 */
package com.ixlemex.thevillage.presentation.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.presentation.main.MainRouter;
import com.ixlemex.thevillage.presentation.point.PointRouter;
import com.ixlemex.thevillage.presentation.tracking.TrackingRouter;
import com.ixlemex.thevillage.presentation.village.VillageRouter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppNavigationDelegate {
    @Nullable
    private MainRouter mMainRouter;
    @Nullable
    private VillageRouter mVillageRouter;
    @Nullable
    private PointRouter mPointRouter;
    @Nullable
    private TrackingRouter mTrackingRouter;
    private final VillageInteractor mVillageInteractor;
    private final StoryInteractor mStoryInteractor;
    private final PointInteractor mPointInteractor;

    private CompositeDisposable mNavigationDisposable = new CompositeDisposable();
    /**
     * Raised when a lookup starts and lowered when navigate ends or the lookup fails; while it is
     * raised, new link requests are ignored, not queued.
     */
    private boolean mNavigationInProgress = false;

    @Inject
    public AppNavigationDelegate(VillageInteractor villageInteractor, StoryInteractor storyInteractor, PointInteractor pointInteractor) {
        mVillageInteractor = villageInteractor;
        mStoryInteractor = storyInteractor;
        mPointInteractor = pointInteractor;
    }

    public void registerMainRouter(@NonNull MainRouter router) {
        mMainRouter = router;
    }

    public void unregisterMainRouter() {
        mMainRouter = null;
    }

    public void registerVillageRouter(@NonNull VillageRouter router) {
        mVillageRouter = router;
    }

    public void unregisterVillageRouter() {
        mVillageRouter = null;
    }

    public void registerPointRouter(@NonNull PointRouter router) {
        mPointRouter = router;
    }

    public void unregisterPointRouter() {
        mPointRouter = null;
    }

    /**
     * Clears the field only when it still holds this exact router instance, leaving any other
     * registered router untouched.
     */
    public void unregisterPointRouter(@NonNull PointRouter router) {
        if (mPointRouter == router) {
            mPointRouter = null;
        }
    }

    public void registerTrackingRouter(@NonNull TrackingRouter router) {
        mTrackingRouter = router;
    }

    public void unregisterTrackingRouter() {
        mTrackingRouter = null;
    }

    public void onNavigationRequested(LinkModel linkModel) {
        if (mNavigationInProgress) {
            return;
        }

        Single<NavigationModel> navigationModelSingle = null;
        // link type: 0 - story, 1 - point
        switch (linkModel.getType()) {
            case LinkModel.TYPE_STORY:
                navigationModelSingle = getStoryNavigationModel(linkModel.getDestinationId());
                break;
            case LinkModel.TYPE_POINT:
                navigationModelSingle = getPointNavigationModel(linkModel.getDestinationId());
                break;
        }
        // An unknown link type leaves the Single null, so the request is ignored without raising
        // the in-progress flag.
        if (navigationModelSingle == null) {
            return;
        }

        mNavigationInProgress = true;
        Disposable disposable = navigationModelSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigate, error -> {
                    // A failed lookup, such as a story with no saved village, only logs and lowers
                    // the flag; no screen changes.
                    error.printStackTrace();
                    mNavigationInProgress = false;
                });
        mNavigationDisposable.add(disposable);
    }

    private void navigate(NavigationModel navigationModel) {
        // An open point screen already on this story swaps in place: to the point if the link had
        // one, else to the story's start screen. Example: point router on story 7 and a link to a
        // point of story 7 calls showPointScreen.
        if (mPointRouter != null && mPointRouter.getStoryModel().getId() == navigationModel.getStoryModel().getId()) {
            if (navigationModel.getWrapPointModel() != null) {
                mPointRouter.showPointScreen(navigationModel.getWrapPointModel());
            } else {
                mPointRouter.showStartScreen(navigationModel.getStoryModel());
            }
        } else {
            // Need to return from point story to village story
            if (mPointRouter != null) {
                // Unregistered at once so that later navigation cannot reach the finishing point
                // activity.
                mPointRouter.onFinish();
                unregisterPointRouter();
            }

            // The open village screen already shows the target village, so it shows the story and
            // point itself; the point is null for story links.
            if (mVillageRouter != null && mVillageRouter.getVillageModel().getId() == navigationModel.getVillageModel().getId()) {
                mVillageRouter.showPoint(navigationModel.getStoryModel(), navigationModel.getWrapPointModel());
            } else {
                // Otherwise the stale village screen is finished and the main router opens the
                // target village. With no main router registered nothing is shown, but the flag is
                // still lowered.
                if (mVillageRouter != null) {
                    mVillageRouter.finish();
                }

                if (mMainRouter != null) {
                    mMainRouter.showVillage(navigationModel.getVillageModel(), navigationModel.getStoryModel(), navigationModel.getWrapPointModel());
                }
            }
        }

        mNavigationInProgress = false;
    }

    private Single<NavigationModel> getPointNavigationModel(int pointId) {
        // Takes the first point emission, erroring if there is none, and wraps it. It then reuses
        // the story lookup for the point's story and rebuilds the model with the wrapped point
        // added.
        return mPointInteractor.getPoint(pointId)
                .take(1).singleOrError()
                .flatMap(mPointInteractor::getWrappedPoint)
                .flatMap(wrapPointModel -> getStoryNavigationModel(wrapPointModel.getPoint().getStoryId())
                        .map(navigationModel -> new NavigationModel(navigationModel.getVillageModel(), navigationModel.getStoryModel(), wrapPointModel)));
    }

    private Single<NavigationModel> getStoryNavigationModel(int storyId) {
        // Takes the first story emission and the first list of saved villages and returns the
        // village whose id equals the story's village id. With no match the map throws, so the
        // Single errors; no point is set.
        return mStoryInteractor.getStory(storyId)
                .take(1).singleOrError()
                .flatMap(storyModel -> mVillageInteractor.getVillages()
                        .map(savedVillages -> {
                            for (SavedVillageModel savedVillageModel : savedVillages) {
                                if (savedVillageModel.getVillage().getId() == storyModel.getVillageId()) {
                                    return savedVillageModel.getVillage();
                                }
                            }
                            throw new RuntimeException("Village not found!");
                        }).take(1).singleOrError().map(villageModel -> new NavigationModel(villageModel, storyModel)));
    }

}
