/*
 * Supplies PointRepositoryImpl to Dagger from two providers, one for the REST API and one for the
 * local point repository. The static proxy reaches the package-private constructor for code
 * outside Dagger.
 */
package com.ixlemex.thevillage.data.point;

import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory<PointRepositoryImpl> {
  /**
   * Source of the RestApi passed as the first constructor argument.
   */
  private final Provider<RestApi> restApiProvider;

  /**
   * Source of the local repository passed as the second constructor argument.
   */
  private final Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider;

  public PointRepositoryImpl_Factory(Provider<RestApi> restApiProvider,
      Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider) {
    this.restApiProvider = restApiProvider;
    this.pointRepositoryLocalProvider = pointRepositoryLocalProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    // Both providers are queried on every call, and the results go to the constructor in the order
    // api, then local repository.
    return new PointRepositoryImpl(restApiProvider.get(), pointRepositoryLocalProvider.get());
  }

  public static Factory<PointRepositoryImpl> create(Provider<RestApi> restApiProvider,
      Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider) {
    // Static entry point that pairs the two providers in a new factory.
    return new PointRepositoryImpl_Factory(restApiProvider, pointRepositoryLocalProvider);
  }

  /** Proxies {@link PointRepositoryImpl#PointRepositoryImpl} */
  public static PointRepositoryImpl newPointRepositoryImpl(RestApi restApi,
      PointRepositoryLocalImpl pointRepositoryLocal) {
    // Calls the constructor directly with instances the caller already holds.
    return new PointRepositoryImpl(restApi, pointRepositoryLocal);
  }
}
