/*
 * Builds StoryRepositoryLocalImpl for Dagger injection. get resolves the DbManager from its
 * provider on every call. The static methods give the same construction without keeping a factory
 * instance.
 */
package com.ixlemex.thevillage.data.database.story;

import com.ixlemex.thevillage.data.database.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRepositoryLocalImpl_Factory implements Factory<StoryRepositoryLocalImpl> {
  /**
   * Read only inside get, so each get call constructs a new repository around the provider's
   * current DbManager.
   */
  private final Provider<DbManager> dbManagerProvider;

  public StoryRepositoryLocalImpl_Factory(Provider<DbManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public StoryRepositoryLocalImpl get() {
    return new StoryRepositoryLocalImpl(dbManagerProvider.get());
  }

  public static Factory<StoryRepositoryLocalImpl> create(Provider<DbManager> dbManagerProvider) {
    return new StoryRepositoryLocalImpl_Factory(dbManagerProvider);
  }

  /** Proxies {@link StoryRepositoryLocalImpl#StoryRepositoryLocalImpl}. */
  public static StoryRepositoryLocalImpl newStoryRepositoryLocalImpl(DbManager dbManager) {
    return new StoryRepositoryLocalImpl(dbManager);
  }
}
