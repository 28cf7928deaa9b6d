/*
 * Declares the point storage the interactor depends on: streams of a story's points, a single
 * point or the active points, completion and reset writes, and a bulk put.
 */
package com.ixlemex.thevillage.domain.point;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface PointRepository {
    /**
     * PointInteractor reads only the first emitted list and treats its order as the story's point
     * order.
     */
    Observable<List<PointModel>> getPoints(int storyId);

    Completable resetPoints(int id);

    Observable<Boolean> isCompleted(int id);

    Observable<Boolean> isEmpty(int id);

    Completable complete(int id);

    Observable<PointModel> getPoint(int pointId);

    Observable<List<PointModel>> getActivePoints();

    Completable put(List<PointModel> points);
}
