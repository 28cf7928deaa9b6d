/*
 * Builds PointPresenter instances from ten providers, one per constructor argument and in the
 * constructor's order. get asks every provider anew on each call and returns a fresh presenter, so
 * no presenter is shared or cached here. create wraps the providers into a factory, and
 * newPointPresenter builds a presenter straight from ready values.
 */
package com.ixlemex.thevillage.presentation.point.point;

import android.content.Context;

import com.ixlemex.thevillage.domain.link.LinkInteractor;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.rule.RuleInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;
import com.ixlemex.thevillage.presentation.point.beacon.BeaconDelegate;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPresenter_Factory implements Factory<PointPresenter> {
  /**
   * Providers are held here and not resolved until get runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PointContract.EventDelegate> eventDelegateProvider;
  private final Provider<LinkInteractor> linkInteractorProvider;
  private final Provider<RuleInteractor> ruleInteractorProvider;
  private final Provider<PointInteractor> pointInteractorProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<AppNavigationDelegate> appNavigationDelegateProvider;
  private final Provider<BeaconDelegate> beaconDelegateProvider;
  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;
  private final Provider<TrackingUtil> trackingUtilProvider;

  /**
   * Only stores the providers, and none is queried here. Each parameter feeds the field of the
   * same name, which get later passes to the matching constructor argument.
   */
  public PointPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<PointContract.EventDelegate> eventDelegateProvider,
      Provider<LinkInteractor> linkInteractorProvider,
      Provider<RuleInteractor> ruleInteractorProvider,
      Provider<PointInteractor> pointInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AppNavigationDelegate> appNavigationDelegateProvider,
      Provider<BeaconDelegate> beaconDelegateProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.contextProvider = contextProvider;
    this.eventDelegateProvider = eventDelegateProvider;
    this.linkInteractorProvider = linkInteractorProvider;
    this.ruleInteractorProvider = ruleInteractorProvider;
    this.pointInteractorProvider = pointInteractorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.appNavigationDelegateProvider = appNavigationDelegateProvider;
    this.beaconDelegateProvider = beaconDelegateProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  @Override
  public PointPresenter get() {
    // Each call queries all ten providers once and builds a new presenter. Whether a provider
    // hands back a shared object depends on that provider, not on this factory.
    return new PointPresenter(
        contextProvider.get(),
        eventDelegateProvider.get(),
        linkInteractorProvider.get(),
        ruleInteractorProvider.get(),
        pointInteractorProvider.get(),
        rxPermissionsProvider.get(),
        appNavigationDelegateProvider.get(),
        beaconDelegateProvider.get(),
        defaultErrorHandlerProvider.get(),
        trackingUtilProvider.get());
  }

  /**
   * Does the same as the constructor but is typed as Factory, so callers see only get.
   */
  public static Factory<PointPresenter> create(
      Provider<Context> contextProvider,
      Provider<PointContract.EventDelegate> eventDelegateProvider,
      Provider<LinkInteractor> linkInteractorProvider,
      Provider<RuleInteractor> ruleInteractorProvider,
      Provider<PointInteractor> pointInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<AppNavigationDelegate> appNavigationDelegateProvider,
      Provider<BeaconDelegate> beaconDelegateProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new PointPresenter_Factory(
        contextProvider,
        eventDelegateProvider,
        linkInteractorProvider,
        ruleInteractorProvider,
        pointInteractorProvider,
        rxPermissionsProvider,
        appNavigationDelegateProvider,
        beaconDelegateProvider,
        defaultErrorHandlerProvider,
        trackingUtilProvider);
  }

  /** Proxies {@link PointPresenter#PointPresenter} */
  public static PointPresenter newPointPresenter(
      Context context,
      PointContract.EventDelegate eventDelegate,
      LinkInteractor linkInteractor,
      RuleInteractor ruleInteractor,
      PointInteractor pointInteractor,
      RxPermissions rxPermissions,
      AppNavigationDelegate appNavigationDelegate,
      BeaconDelegate beaconDelegate,
      DefaultErrorHandler defaultErrorHandler,
      TrackingUtil trackingUtil) {
    // Skips providers entirely, so the caller must supply every dependency already built and the
    // presenter receives exactly those objects.
    return new PointPresenter(
        context,
        eventDelegate,
        linkInteractor,
        ruleInteractor,
        pointInteractor,
        rxPermissions,
        appNavigationDelegate,
        beaconDelegate,
        defaultErrorHandler,
        trackingUtil);
  }
}
