/*
 * Supplies DirectionsRepositoryImpl to Dagger with the Context it needs to read the API key.
 */
package com.ixlemex.thevillage.data.mapnavigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectionsRepositoryImpl_Factory implements Factory<DirectionsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DirectionsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectionsRepositoryImpl get() {
    // Each call builds a new repository, and with it a new GeoApiContext.
    return new DirectionsRepositoryImpl(contextProvider.get());
  }

  public static Factory<DirectionsRepositoryImpl> create(Provider<Context> contextProvider) {
    // Static entry point that wraps the context provider.
    return new DirectionsRepositoryImpl_Factory(contextProvider);
  }
}
