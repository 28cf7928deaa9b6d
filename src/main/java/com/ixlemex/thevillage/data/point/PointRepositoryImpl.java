/*
 * Serves points by sending nearly every call to the local database implementation, with one REST
 * call for starting QLab events. The class implements both PointRepository and
 * QLabEventRepository, so one instance can be injected for either role. Apart from startQLabEvent,
 * each method returns the local store's stream unchanged.
 */
package com.ixlemex.thevillage.data.point;

import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.dto.QLabEvent;
import com.ixlemex.thevillage.data.api.responce.QLabEventResponse;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.domain.common.QLabEventType;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.PointRepository;
import com.ixlemex.thevillage.domain.point.QLabEventRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of {@link PointRepository} with using Rest api and database
 */
@Singleton
public class PointRepositoryImpl implements PointRepository, QLabEventRepository {

    /**
     * Used only by startQLabEvent.
     */
    private RestApi mRestApi;
    /**
     * Declared as the interface, so only PointRepository methods are called on the local
     * implementation.
     */
    private PointRepository mPointRepositoryLocal;

    @Inject
    PointRepositoryImpl(RestApi api, PointRepositoryLocalImpl pointRepositoryLocal) {
        mRestApi = api;
        mPointRepositoryLocal = pointRepositoryLocal;
    }

    @Override
    public Observable<List<PointModel>> getPoints(int storyId) {
        // Points come only from the local database, through getPointsFromDisk.
        return getPointsFromDisk(storyId);
    }

    @Override
    public Observable<PointModel> getPoint(int pointId) {
        return mPointRepositoryLocal.getPoint(pointId);
    }

    /**
     * Public but not part of either interface, so callers must hold this class to reach it
     * directly.
     */
    public Observable<List<PointModel>> getPointsFromDisk(int storyId) {
        return mPointRepositoryLocal.getPoints(storyId);
    }

    @Override
    public Completable complete(int pointId) {
        return mPointRepositoryLocal.complete(pointId);
    }

    @Override
    public Completable resetPoints(int storyId) {
        // Reset for all points of the given story happens entirely in the local database.
        return mPointRepositoryLocal.resetPoints(storyId);
    }

    @Override
    public Single<QLabEventResponse> startQLabEvent(int pointId, QLabEventType type) {
        // Sends a QLabEvent built from the point id and the type's string value, and emits the
        // server's single response.
        return mRestApi.startQLabEvent(new QLabEvent(pointId, type.getStringValue()));
    }

    @Override
    public Completable put(List<PointModel> model) {
        // Stores the given points locally only; nothing is sent to the server.
        return mPointRepositoryLocal.put(model);
    }

    @Override
    public Observable<Boolean> isCompleted(int id) {
        return mPointRepositoryLocal.isCompleted(id);
    }

    @Override
    public Observable<Boolean> isEmpty(int id) {
        // The id is passed through unchanged to the local isEmpty check.
        return mPointRepositoryLocal.isEmpty(id);
    }

    @Override
    public Observable<List<PointModel>> getActivePoints() {
        // Active points are chosen by the local implementation; this class applies no filtering.
        return mPointRepositoryLocal.getActivePoints();
    }
}
