/*
 * Handles the location button. A click requests the location permissions; a refusal opens app
 * settings, a grant asks the location wrapper to check settings for a high-accuracy request.
 * Success finishes the screen, an error opens the system location settings, and the view shows a
 * loading dialog while the stream runs. attachView must come before a click, because the stream
 * calls mView.
 */
package com.ixlemex.thevillage.presentation.gps;

import android.Manifest;

import com.google.android.gms.location.LocationRequest;
import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public final class GpsPresenter implements BasePresenter<GpsContract.View>, GpsContract.EventListener {

    private GpsContract.View mView;
    private GpsContract.EventDelegate mEventDelegate;
    private RxLocationWrapper mRxLocationWrapper;
    private RxPermissions mRxPermissions;
    private LocationRequest mLocationRequest;


    @Inject
    GpsPresenter(GpsContract.EventDelegate eventDelegate,
                 RxLocationWrapper rxLocationWrapper,
                 RxPermissions rxPermissions) {
        mEventDelegate = eventDelegate;
        mRxLocationWrapper = rxLocationWrapper;
        mRxPermissions = rxPermissions;
    }

    @Override
    public void attachView(GpsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // mView is cleared only after unsubscribing, so a doFinally that runs during that call can
        // still hide the dialog.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void gpsClicked() {
        RxUtils.manage(this,
                mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .doOnNext(isGranted -> {
                            // A refusal passes through doOnNext first, opening app settings, and
                            // the filter then drops it so no location check follows.
                            if (!isGranted) {
                                mEventDelegate.startAppSettings();
                            }
                        })
                        .filter(isGranted -> isGranted)
                        .concatMap(isGranted -> mRxLocationWrapper.checkAndHandleResolution(getLocationRequest()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mView.showLoadingDialog(true))
                        .doFinally(() -> mView.showLoadingDialog(false))
                        .subscribe(isResolved -> mEventDelegate.finish(),
                                throwable -> mEventDelegate.startSettingsActivity()));
    }

    private LocationRequest getLocationRequest() {
        // The request is built once on first use and reused on later clicks.
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return mLocationRequest;
    }
}
