/*
 * Dagger factory for MapNavigationPresenter. It keeps one Provider per constructor argument, and
 * on each get() it asks every provider for a value and builds a new presenter with them in
 * constructor order. create wraps the providers in a new factory, and newMapNavigationPresenter
 * builds a presenter from values the caller already has. Because get() always constructs, each
 * call returns a separate presenter with its own AudioPlayer, location list and phone state
 * listener.
 */
package com.ixlemex.thevillage.presentation.mapnavigation;

import android.content.Context;

import com.ixlemex.thevillage.domain.mapnavigation.MapNavigationInteractor;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapNavigationPresenter_Factory
        implements Factory<MapNavigationPresenter> {
    /**
     * Its value becomes the presenter's mEventDelegate, where denied permission, the next point
     * and back navigation are reported.
     */
    private final Provider<MapNavigationContract.EventDelegate> eventDelegateProvider;

    private final Provider<PointInteractor> pointInteractorProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<MapNavigationInteractor> mapNavigationInteractorProvider;

    /**
     * The presenter uses this one Context both to look up the telephony service and to build its
     * AudioPlayer, and again to resolve the story directory.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private final Provider<TrackingUtil> trackingUtilProvider;

    /**
     * The providers are only stored here; none is called until get().
     */
    public MapNavigationPresenter_Factory(
            Provider<MapNavigationContract.EventDelegate> eventDelegateProvider,
            Provider<PointInteractor> pointInteractorProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<MapNavigationInteractor> mapNavigationInteractorProvider,
            Provider<Context> contextProvider,
            Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
            Provider<TrackingUtil> trackingUtilProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
        this.pointInteractorProvider = pointInteractorProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.mapNavigationInteractorProvider = mapNavigationInteractorProvider;
        this.contextProvider = contextProvider;
        this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public MapNavigationPresenter get() {
        // Argument order must match the constructor: delegate, point interactor, permissions,
        // navigation interactor, context, error handler, tracking.
        return new MapNavigationPresenter(
                eventDelegateProvider.get(),
                pointInteractorProvider.get(),
                rxPermissionsProvider.get(),
                mapNavigationInteractorProvider.get(),
                contextProvider.get(),
                defaultErrorHandlerProvider.get(),
                trackingUtilProvider.get());
    }

    /**
     * Does the same as the constructor but returns the result typed as Factory.
     */
    public static Factory<MapNavigationPresenter> create(
            Provider<MapNavigationContract.EventDelegate> eventDelegateProvider,
            Provider<PointInteractor> pointInteractorProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<MapNavigationInteractor> mapNavigationInteractorProvider,
            Provider<Context> contextProvider,
            Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
            Provider<TrackingUtil> trackingUtilProvider) {
        return new MapNavigationPresenter_Factory(
                eventDelegateProvider,
                pointInteractorProvider,
                rxPermissionsProvider,
                mapNavigationInteractorProvider,
                contextProvider,
                defaultErrorHandlerProvider,
                trackingUtilProvider);
    }

    /**
     * Proxies {@link MapNavigationPresenter#MapNavigationPresenter(MapNavigationContract.EventDelegate, PointInteractor, RxPermissions, MapNavigationInteractor, Context, DefaultErrorHandler, TrackingUtil)}.
     */
    public static MapNavigationPresenter newMapNavigationPresenter(
            MapNavigationContract.EventDelegate eventDelegate,
            PointInteractor pointInteractor,
            RxPermissions rxPermissions,
            MapNavigationInteractor mapNavigationInteractor,
            Context context,
            DefaultErrorHandler errorHandler,
            TrackingUtil trackingUtil) {
        // The presenter's constructor has package visibility; this class shares its package, so it
        // can call it directly.
        return new MapNavigationPresenter(
                eventDelegate,
                pointInteractor,
                rxPermissions,
                mapNavigationInteractor,
                context,
                errorHandler,
                trackingUtil);
    }
}
