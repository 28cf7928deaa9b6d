/*
 * Presenter for the hint screen. prepareData shows the point at once, then requests the coarse and
 * fine location permissions, and whatever the grant, asks PointInteractor whether the user is at
 * the point. If so, it hands over to the point screen. Map and back clicks are forwarded to the
 * event delegate. The subscription is passed to RxUtils.manage together with this presenter, and
 * detachView calls RxUtils.unsubscribe(this).
 */
package com.ixlemex.thevillage.presentation.point.hint;

import android.Manifest;
import android.content.Context;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class HintPresenter implements BasePresenter<HintContract.View>,
        HintContract.EventListener {

    private HintContract.View mView;
    private Context mContext;
    private HintContract.EventDelegate mEventDelegate;
    private PointInteractor mPointInteractor;
    private RxPermissions mRxPermissions;

    @Inject
    HintPresenter(Context context, HintContract.EventDelegate eventDelegate,
                  PointInteractor pointInteractor, RxPermissions rxPermissions) {
        mContext = context;
        mEventDelegate = eventDelegate;
        mPointInteractor = pointInteractor;
        mRxPermissions = rxPermissions;
    }

    @Override
    public void attachView(HintContract.View view) {
        mView = view;
    }

    public void prepareData(WrapPointModel wrapPointModel) {

        // Content is shown before the permission prompt, so the screen has data while the request
        // and location check run.
        mView.showContent(wrapPointModel.getPoint());

        // Loading turns on at subscription, the work subscribes on the io scheduler, and the
        // results are handled on the main thread, where the view is touched.
        RxUtils.manage(this, mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                        .ACCESS_FINE_LOCATION)
                .doOnNext(granted -> {
                    // A denial is only reported to the delegate; the stream still goes on to the
                    // location check in flatMap.
                    if (!granted) {
                        mEventDelegate.onPermissionDenied();
                    }
                })
                .flatMap(granted -> mPointInteractor.inLocation(wrapPointModel.getPoint()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoading(true))
                .subscribe(inLocation -> {
                    // At the location, loading stays on and navigation takes over; otherwise, or
                    // when the check fails, the content shows again.
                    if (inLocation) {
                        mEventDelegate.showPointScreen(wrapPointModel);
                    } else {
                        mView.showLoading(false);
                    }
                }, throwable -> mView.showLoading(false)));
    }


    @Override
    public void detachView() {
        // Runs before mView is cleared, because the prepareData callbacks dereference mView.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void onShowMapClicked(PointModel model) {
        // Any exception from reading the coordinates or from the delegate ends in the coordinate
        // error message instead of propagating.
        try {
            mEventDelegate.onOpenMapClicked(model.getLatitude(), model
                    .getLongitude());
        } catch (Exception e) {
            mView.showError(mContext.getString(R.string.GENERAL_ERROR_HANDLE_COORDINATE));
        }
    }

    @Override
    public void onBackClicked() {
        mEventDelegate.onBackClicked();
    }
}
