/*
 * Builds LinkRepositoryLocalImpl instances for dependency injection from a DbManager provider. get
 * asks the provider and constructs a new repository on every call, so sharing one instance is left
 * to whatever caches this factory. The static proxy builds one directly from a given DbManager.
 */
package com.ixlemex.thevillage.data.database.link;

import com.ixlemex.thevillage.data.database.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkRepositoryLocalImpl_Factory implements Factory<LinkRepositoryLocalImpl> {
  private final Provider<DbManager> dbManagerProvider;

  public LinkRepositoryLocalImpl_Factory(Provider<DbManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public LinkRepositoryLocalImpl get() {
    return new LinkRepositoryLocalImpl(dbManagerProvider.get());
  }

  public static Factory<LinkRepositoryLocalImpl> create(Provider<DbManager> dbManagerProvider) {
    return new LinkRepositoryLocalImpl_Factory(dbManagerProvider);
  }

  /** Proxies {@link LinkRepositoryLocalImpl#LinkRepositoryLocalImpl} */
  public static LinkRepositoryLocalImpl newLinkRepositoryLocalImpl(DbManager dbManager) {
    return new LinkRepositoryLocalImpl(dbManager);
  }
}
