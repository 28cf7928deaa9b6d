/*
 * Creates VillageRepositoryImpl from four providers, one per constructor argument. get asks each
 * provider for a value at call time, so every call builds a new repository from whatever the
 * providers return then. create wraps the providers in a factory. newVillageRepositoryImpl builds
 * a repository directly from ready objects without any provider.
 */
package com.ixlemex.thevillage.data.village;

import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VillageRepositoryImpl_Factory implements Factory<VillageRepositoryImpl> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<VillageMapper> villageMapperProvider;

  private final Provider<VillageRepositoryLocalImpl> villageRepositoryLocalProvider;

  private final Provider<VillageMemoryStorage> villageMemoryStorageProvider;

  public VillageRepositoryImpl_Factory(
      Provider<RestApi> restApiProvider,
      Provider<VillageMapper> villageMapperProvider,
      Provider<VillageRepositoryLocalImpl> villageRepositoryLocalProvider,
      Provider<VillageMemoryStorage> villageMemoryStorageProvider) {
    this.restApiProvider = restApiProvider;
    this.villageMapperProvider = villageMapperProvider;
    this.villageRepositoryLocalProvider = villageRepositoryLocalProvider;
    this.villageMemoryStorageProvider = villageMemoryStorageProvider;
  }

  @Override
  public VillageRepositoryImpl get() {
    // Providers are read in the constructor's parameter order: API, mapper, local repository,
    // memory storage.
    return new VillageRepositoryImpl(
        restApiProvider.get(),
        villageMapperProvider.get(),
        villageRepositoryLocalProvider.get(),
        villageMemoryStorageProvider.get());
  }

  public static Factory<VillageRepositoryImpl> create(
      Provider<RestApi> restApiProvider,
      Provider<VillageMapper> villageMapperProvider,
      Provider<VillageRepositoryLocalImpl> villageRepositoryLocalProvider,
      Provider<VillageMemoryStorage> villageMemoryStorageProvider) {
    return new VillageRepositoryImpl_Factory(
        restApiProvider,
        villageMapperProvider,
        villageRepositoryLocalProvider,
        villageMemoryStorageProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the repository even though the
   * constructor is package-private.
   */
  public static VillageRepositoryImpl newVillageRepositoryImpl(
      RestApi restApi,
      VillageMapper villageMapper,
      VillageRepositoryLocalImpl villageRepositoryLocal,
      VillageMemoryStorage villageMemoryStorage) {
    return new VillageRepositoryImpl(
        restApi, villageMapper, villageRepositoryLocal, villageMemoryStorage);
  }
}
