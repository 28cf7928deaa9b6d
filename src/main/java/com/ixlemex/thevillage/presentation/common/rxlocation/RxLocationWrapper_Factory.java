/*
 * Dagger factory that builds a RxLocationWrapper from a Provider of RxLocation.
 */
package com.ixlemex.thevillage.presentation.common.rxlocation;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxLocationWrapper_Factory implements Factory<RxLocationWrapper> {
  private final Provider<RxLocation> rxLocationProvider;

  public RxLocationWrapper_Factory(Provider<RxLocation> rxLocationProvider) {
    this.rxLocationProvider = rxLocationProvider;
  }

  @Override
  public RxLocationWrapper get() {
    // Each call pulls a RxLocation from the provider and builds a new wrapper; the factory keeps
    // nothing between calls.
    return new RxLocationWrapper(rxLocationProvider.get());
  }

  public static Factory<RxLocationWrapper> create(Provider<RxLocation> rxLocationProvider) {
    return new RxLocationWrapper_Factory(rxLocationProvider);
  }
}
