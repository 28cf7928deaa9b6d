/*
 * Builds RuleRepositoryLocalImpl for Dagger injection. get resolves the DbManager from its
 * provider each time it is called. The static methods offer the same construction without keeping
 * a factory instance.
 */
package com.ixlemex.thevillage.data.database.rule;

import com.ixlemex.thevillage.data.database.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleRepositoryLocalImpl_Factory implements Factory<RuleRepositoryLocalImpl> {
  /**
   * Read only inside get, so each get call constructs a fresh repository around the provider's
   * current DbManager.
   */
  private final Provider<DbManager> dbManagerProvider;

  public RuleRepositoryLocalImpl_Factory(Provider<DbManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public RuleRepositoryLocalImpl get() {
    return new RuleRepositoryLocalImpl(dbManagerProvider.get());
  }

  public static Factory<RuleRepositoryLocalImpl> create(Provider<DbManager> dbManagerProvider) {
    return new RuleRepositoryLocalImpl_Factory(dbManagerProvider);
  }

  /** Proxies {@link RuleRepositoryLocalImpl#RuleRepositoryLocalImpl}. */
  public static RuleRepositoryLocalImpl newRuleRepositoryLocalImpl(DbManager dbManager) {
    return new RuleRepositoryLocalImpl(dbManager);
  }
}
