/*
 * Dagger factory that builds a new BeaconDelegate from whatever the context provider returns on
 * each get call. create wraps a provider into such a factory, and the factory itself caches
 * nothing.
 */
package com.ixlemex.thevillage.presentation.point.beacon;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconDelegate_Factory implements Factory<BeaconDelegate> {
  private final Provider<Context> contextProvider;

  public BeaconDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeaconDelegate get() {
    return new BeaconDelegate(contextProvider.get());
  }

  public static Factory<BeaconDelegate> create(Provider<Context> contextProvider) {
    return new BeaconDelegate_Factory(contextProvider);
  }
}
