/*
 * Builds VillageRepositoryLocalImpl for Dagger, taking the DbManager from a provider at
 * construction time. The static proxy lets other code call the package-private constructor
 * directly.
 */
package com.ixlemex.thevillage.data.database.village;

import com.ixlemex.thevillage.data.database.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VillageRepositoryLocalImpl_Factory implements Factory<VillageRepositoryLocalImpl> {
  private final Provider<DbManager> dbManagerProvider;

  public VillageRepositoryLocalImpl_Factory(Provider<DbManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public VillageRepositoryLocalImpl get() {
    // Each get builds a new instance from whatever DbManager the provider returns at that moment.
    return new VillageRepositoryLocalImpl(dbManagerProvider.get());
  }

  public static Factory<VillageRepositoryLocalImpl> create(
      Provider<DbManager> dbManagerProvider) {
    return new VillageRepositoryLocalImpl_Factory(dbManagerProvider);
  }

  /** Proxies {@link VillageRepositoryLocalImpl#VillageRepositoryLocalImpl} */
  public static VillageRepositoryLocalImpl newVillageRepositoryLocalImpl(DbManager dbManager) {
    // Skips the provider and calls the constructor directly with the given manager.
    return new VillageRepositoryLocalImpl(dbManager);
  }
}
