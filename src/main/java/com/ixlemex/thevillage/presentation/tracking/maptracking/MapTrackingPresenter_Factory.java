/*
 * Builds map presenters for Dagger by pulling each constructor dependency from its provider. It
 * sits in the presenter's package because the presenter's constructor is package-private.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking;

import com.ixlemex.thevillage.domain.mapnavigation.MapNavigationInteractor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapTrackingPresenter_Factory implements Factory<MapTrackingPresenter> {
  /**
   * Fields hold providers, not instances, so each presenter receives the dependency that is
   * current when it is created.
   */
  private final Provider<MapTrackingContract.EventDelegate> eventDelegateProvider;

  private final Provider<MapNavigationInteractor> mapNavigationInteractorProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MapTrackingPresenter_Factory(
      Provider<MapTrackingContract.EventDelegate> eventDelegateProvider,
      Provider<MapNavigationInteractor> mapNavigationInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.mapNavigationInteractorProvider = mapNavigationInteractorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public MapTrackingPresenter get() {
    return new MapTrackingPresenter(
        eventDelegateProvider.get(),
        mapNavigationInteractorProvider.get(),
        rxPermissionsProvider.get());
  }

  /**
   * Wraps the providers without calling them; dependencies are resolved only when get runs.
   */
  public static Factory<MapTrackingPresenter> create(
      Provider<MapTrackingContract.EventDelegate> eventDelegateProvider,
      Provider<MapNavigationInteractor> mapNavigationInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MapTrackingPresenter_Factory(
        eventDelegateProvider, mapNavigationInteractorProvider, rxPermissionsProvider);
  }

  /**
   * Builds a presenter directly from ready instances, bypassing the providers.
   */
  public static MapTrackingPresenter newMapTrackingPresenter(
      MapTrackingContract.EventDelegate eventDelegate,
      MapNavigationInteractor mapNavigationInteractor,
      RxPermissions rxPermissions) {
    return new MapTrackingPresenter(eventDelegate, mapNavigationInteractor, rxPermissions);
  }
}
