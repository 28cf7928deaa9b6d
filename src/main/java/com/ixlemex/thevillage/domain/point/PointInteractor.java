/*
 * Serves the story-point screens. It walks a story's ordered points to find the start, next,
 * previous or current point as a WrapPointModel, marks points and stories complete, and checks the
 * device location against a point's circle. Point lookups read one list snapshot from
 * PointRepository.getPoints and turn it into a Single. Completion chains repository writes with
 * StoryInteractor calls, and the location checks stream fixes from RxLocationWrapper with one
 * shared request setup. The same PointRepositoryImpl object serves as both the point store and the
 * QLab event source.
 */
package com.ixlemex.thevillage.domain.point;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.ixlemex.thevillage.Const;
import com.ixlemex.thevillage.data.api.responce.QLabEventResponse;
import com.ixlemex.thevillage.data.point.PointRepositoryImpl;
import com.ixlemex.thevillage.domain.common.LocationUtils;
import com.ixlemex.thevillage.domain.common.QLabEventType;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.utils.TrackingUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public class PointInteractor {

    private PointRepository mPointRepository;
    private StoryInteractor mStoryInteractor;
    private RxLocationWrapper mRxLocationWrapper;
    private TrackingUtil mTrackingUtil;
    private QLabEventRepository mQLabRepository;

    @Inject
    PointInteractor(PointRepositoryImpl pointRepository,
                    StoryInteractor storyInteractor,
                    RxLocationWrapper rxLocationWrapper,
                    TrackingUtil trackingUtil) {
        mPointRepository = pointRepository;
        mStoryInteractor = storyInteractor;
        mRxLocationWrapper = rxLocationWrapper;
        // One repository object fills both roles, which compiles only because PointRepositoryImpl
        // is also a QLabEventRepository.
        mQLabRepository = pointRepository;
        mTrackingUtil = trackingUtil;
    }


    /**
     * Wraps the first point that is not completed. For example, with 5 points of which the first
     * two are completed, it gives position 2 and count 5. take(1) reads only the first emitted
     * list, so later updates are ignored. With every point completed it fails with
     * NoSuchElementException.
     */
    public Single<WrapPointModel> getStartPoint(int storyId) {
        // If getPoints completes without emitting a list, singleOrError also fails with
        // NoSuchElementException.
        return mPointRepository.getPoints(storyId)
                .take(1)
                .singleOrError()
                .map(points -> {
                    for (int i = 0; i < points.size(); i++) {
                        PointModel point = points.get(i);
                        if (!point.isCompleted()) {
                            return WrapPointModel.create(points.size(), i, points.get(i));
                        }
                    }
                    throw new NoSuchElementException("No unfinished point");
                });
    }

    /**
     * Finds the current point by id only, so a stale copy still locates its place, then wraps the
     * point at index i+1. After the last point it fails with NoSuchElementException.
     */
    public Single<WrapPointModel> getNextPoint(PointModel currentPoint) {
        return mPointRepository.getPoints(currentPoint.getStoryId())
                .take(1)
                .map(points -> {
                    for (int i = 0; i < points.size(); i++) {
                        PointModel point = points.get(i);
                        // Example: with 4 points and the current one at index 3, the size test
                        // fails, the loop runs out, and the Single fails.
                        if (point.getId() == currentPoint.getId() &&
                                points.size() > (i + 1)) {
                            return WrapPointModel.create(points.size(), (i + 1), points.get(i + 1));
                        }
                    }
                    throw new NoSuchElementException("No next point");
                })
                .singleOrError();
    }

    /**
     * Uses the same by-id lookup and steps back one place to position i-1. Before the first point
     * it fails with NoSuchElementException.
     */
    public Single<WrapPointModel> getPreviousPoint(PointModel currentPoint) {
        return mPointRepository.getPoints(currentPoint.getStoryId())
                .take(1)
                .map(points -> {
                    for (int i = 0; i < points.size(); i++) {
                        PointModel point = points.get(i);
                        // Example: when the current point is at index 0, the i - 1 >= 0 test
                        // fails, so the Single fails instead of wrapping.
                        if (point.getId() == currentPoint.getId() && (i - 1) >= 0) {
                            return WrapPointModel.create(points.size(), (i - 1), points.get(i - 1));
                        }
                    }
                    throw new NoSuchElementException("No previous point");
                })
                .singleOrError();
    }

    /**
     * Finds the point with the same id and wraps it at its own index. The caller gets the stored
     * copy, with its current completion state, plus the list size and position.
     */
    public Single<WrapPointModel> getWrappedPoint(PointModel currentPoint) {
        return mPointRepository.getPoints(currentPoint.getStoryId())
                .take(1)
                .map(points -> {
                    for (int i = 0; i < points.size(); i++) {
                        PointModel point = points.get(i);
                        if (point.getId() == currentPoint.getId()) {
                            return WrapPointModel.create(points.size(), i, points.get(i));
                        }
                    }
                    return null;
                })
                .singleOrError();
    }

    /**
     * The story lookup and tracking call run at once and block the calling thread until getStory
     * emits, before anything is subscribed. The returned Completable first marks the point done.
     * Only if isCompleted then reports true for the story does it fetch the story again and
     * complete it. If points are still open, filter drops the false and it finishes with no story
     * change. Nothing is written until the caller subscribes.
     */
    public Completable complete(PointModel point) {
        StoryModel story = mStoryInteractor.getStory(point.getStoryId()).blockingFirst();
        mTrackingUtil.storyPointCompleted(story, point);
        // concatWith starts the story check only after the point write has finished, so the check
        // sees the newly completed point.
        return mPointRepository.complete(point.getId())
                .concatWith(mPointRepository.isCompleted(point.getStoryId())
                        .take(1)
                        .filter(result -> result)
                        .flatMap(result -> mStoryInteractor.
                                getStory(point.getStoryId())
                                .take(1))
                        .flatMapCompletable(latestStory -> mStoryInteractor.complete(latestStory)));
    }

    /**
     * Completes the story from any point without marking that point itself, then calls resetLinks
     * for the story. As in complete, the blocking lookup and tracking call happen when this method
     * is called, not on subscribe.
     */
    public Completable completeStory(PointModel point) {
        StoryModel story = mStoryInteractor.getStory(point.getStoryId()).blockingFirst();
        mTrackingUtil.storyPointCompleted(story, point);
        return mStoryInteractor.
                getStory(point.getStoryId())
                .take(1)
                .flatMapCompletable(latestStory -> mStoryInteractor.complete(latestStory))
                .andThen(mStoryInteractor.resetLinks(point.getStoryId()));
    }

    public Observable<PointModel> getPoint(int pointId) {
        return mPointRepository.getPoint(pointId);
    }

    public Observable<StoryModel> getStory(int storyId) {
        return mStoryInteractor.getStory(storyId);
    }

    /**
     * A point that is not location-based counts as inside with a single true. A location point
     * emits on every fix, true only when the distance is under the radius. Example: radius 50
     * gives true at 49.9 and false at exactly 50.
     */
    public Observable<Boolean> inLocation(PointModel point) {
        if (point.isLocationBased()) {
            return mRxLocationWrapper.getLocation(getLocationRequest())
                    .map(location -> LocationUtils.getDistance(point.getLatitude(), point.getLongitude(), location.getLatitude(), location.getLongitude()) < point.getRadius());
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Asks for high-accuracy fixes about every 10000 ms, no faster than every 5000 ms, and only
     * after a move of at least 100 metres.
     */
    private LocationRequest getLocationRequest() {
        LocationRequest request = new LocationRequest();
        request.setInterval(10000);
        request.setFastestInterval(5000);
        request.setSmallestDisplacement(100);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return request;
    }

    public Observable<List<PointModel>> getActivePoints() {
        return mPointRepository.getActivePoints();
    }

    /**
     * Emits true inside the point radius, false within 2000 beyond it,
     * and completes once the location is farther away.
     */
    public Observable<Boolean> inRange(PointModel point) {
        // The location subscription is handed to setCancellable, so disposing the returned stream
        // stops the updates, and location errors are passed on. Example: with radius 100, a fix
        // below 100 gives true, a fix from 100 up to just under 100 plus ALLOWABLE_DISTANCE gives
        // false, and any farther fix completes the stream. For a point that is not location-based
        // it returns never(), which emits nothing and never ends.
        return point.isLocationBased() ?
                Observable.<Boolean>create(emitter -> {
                    emitter.setCancellable(mRxLocationWrapper.getLocation(getLocationRequest())
                            .subscribe(location -> {
                                float distance = LocationUtils.getDistance(point.getLatitude(), point.getLongitude(), location.getLatitude(), location.getLongitude());
                                if (distance < point.getRadius()) {
                                    emitter.onNext(true);
                                } else if (distance < point.getRadius() + Const.ALLOWABLE_DISTANCE) {
                                    emitter.onNext(false);
                                } else {
                                    emitter.onComplete();
                                }
                            }, emitter::onError)::dispose);
                })
                : Observable.never();
    }

    public Observable<LatLng> currentLocation() {
        // Streams each fix as a LatLng, using the same request settings as the range checks.
        return mRxLocationWrapper.getLocation(getLocationRequest())
                .map(location -> location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null);
    }

    /**
     * Forwards both arguments unchanged to the repository object set in the constructor.
     */
    public Single<QLabEventResponse> startQLabEvent(int startQLabId, QLabEventType eventType) {
        return mQLabRepository.startQLabEvent(startQLabId, eventType);
    }
}
