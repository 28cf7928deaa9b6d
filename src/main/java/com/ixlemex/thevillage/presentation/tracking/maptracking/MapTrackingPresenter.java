/*
 * Mediates between the map fragment and navigation. Exit is forwarded to the delegate. For a route
 * request it asks for location permission, then loads the route through the interactor and sends
 * the result to the attached view.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking;

import android.Manifest;

import com.google.android.gms.maps.model.LatLng;
import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.mapnavigation.MapNavigationInteractor;
import com.ixlemex.thevillage.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MapTrackingPresenter implements BasePresenter<MapTrackingContract.View>,
        MapTrackingContract.EventListener {

    private MapTrackingContract.EventDelegate mEventDelegate;
    private final MapNavigationInteractor mMapNavigationInteractor;
    private final RxPermissions mRxPermissions;

    private MapTrackingContract.View mView;

    @Inject
    MapTrackingPresenter(MapTrackingContract.EventDelegate eventDelegate,
                         MapNavigationInteractor mapNavigationInteractor,
                         RxPermissions rxPermissions) {
        mEventDelegate = eventDelegate;
        mMapNavigationInteractor = mapNavigationInteractor;
        mRxPermissions = rxPermissions;
    }

    @Override
    public void attachView(MapTrackingContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Unsubscribes the work that getRoute registered under this presenter before the view
        // reference is dropped.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void onExitClicked() {
        mEventDelegate.exit();
    }

    void getRoute(List<LatLng> points) {
        // Both permissions are requested together and emit one granted flag. A denial is reported
        // to the delegate and then filtered out, so the route is fetched only when permission is
        // granted. With points [A, B, C] the interactor gets origin A, destination C and all three
        // points; a single point is both origin and destination, and an empty list throws on
        // get(0).
        RxUtils.manage(this, mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext(granted -> {
                    if (!granted) {
                        mEventDelegate.onPermissionDenied();
                    }
                })
                .filter(granted -> granted)
                .flatMap(granted -> mMapNavigationInteractor.getRoute(
                        points.get(0),
                        points.get(points.size() - 1),
                        points))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> mView.renderNavigation(data),
                        Throwable::printStackTrace));
    }
}
