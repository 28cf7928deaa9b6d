/*
 * Builds GpsPresenter instances from three providers, one for each constructor argument. Each
 * get() pulls a value from every provider and constructs a new presenter, so nothing is cached
 * here.
 */
package com.ixlemex.thevillage.presentation.gps;

import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsPresenter_Factory implements Factory<GpsPresenter> {
  private final Provider<GpsContract.EventDelegate> eventDelegateProvider;

  private final Provider<RxLocationWrapper> rxLocationWrapperProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public GpsPresenter_Factory(
      Provider<GpsContract.EventDelegate> eventDelegateProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider,
      Provider<RxPermissions> rxPermissionsProvider) {  
    this.eventDelegateProvider = eventDelegateProvider;
    this.rxLocationWrapperProvider = rxLocationWrapperProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public GpsPresenter get() {  
    // Arguments follow the constructor's order: event delegate, location wrapper, permissions.
    return new GpsPresenter(eventDelegateProvider.get(), rxLocationWrapperProvider.get(), rxPermissionsProvider.get());
  }

  public static Factory<GpsPresenter> create(
      Provider<GpsContract.EventDelegate> eventDelegateProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider,
      Provider<RxPermissions> rxPermissionsProvider) {  
    // Static creator with the same effect as the constructor, for callers that hold the providers.
    return new GpsPresenter_Factory(eventDelegateProvider, rxLocationWrapperProvider, rxPermissionsProvider);
  }

  public static GpsPresenter newGpsPresenter(GpsContract.EventDelegate eventDelegate, RxLocationWrapper rxLocationWrapper, RxPermissions rxPermissions) {
    // Builds a presenter directly from ready values, bypassing the providers.
    return new GpsPresenter(eventDelegate, rxLocationWrapper, rxPermissions);
  }
}
