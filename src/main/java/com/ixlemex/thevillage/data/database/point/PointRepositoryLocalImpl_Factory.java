/*
 * Builds PointRepositoryLocalImpl instances for dependency injection from a DbManager provider.
 * get asks the provider and constructs a new repository on every call, so sharing one instance is
 * left to whatever caches this factory. The static proxy builds one directly from a given
 * DbManager.
 */
package com.ixlemex.thevillage.data.database.point;

import com.ixlemex.thevillage.data.database.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryLocalImpl_Factory implements Factory<PointRepositoryLocalImpl> {
  private final Provider<DbManager> dbManagerProvider;

  public PointRepositoryLocalImpl_Factory(Provider<DbManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public PointRepositoryLocalImpl get() {
    return new PointRepositoryLocalImpl(dbManagerProvider.get());
  }

  public static Factory<PointRepositoryLocalImpl> create(Provider<DbManager> dbManagerProvider) {
    return new PointRepositoryLocalImpl_Factory(dbManagerProvider);
  }

  /** Proxies {@link PointRepositoryLocalImpl#PointRepositoryLocalImpl} */
  public static PointRepositoryLocalImpl newPointRepositoryLocalImpl(DbManager dbManager) {
    return new PointRepositoryLocalImpl(dbManager);
  }
}
