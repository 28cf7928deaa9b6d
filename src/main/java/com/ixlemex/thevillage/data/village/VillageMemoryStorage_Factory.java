/*
 * Builds VillageMemoryStorage instances for the dependency graph: each get call constructs a fresh
 * object and then runs the supplied members injector on it.
 */
package com.ixlemex.thevillage.data.village;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VillageMemoryStorage_Factory implements Factory<VillageMemoryStorage> {
  private final MembersInjector<VillageMemoryStorage> villageMemoryStorageMembersInjector;

  public VillageMemoryStorage_Factory(
      MembersInjector<VillageMemoryStorage> villageMemoryStorageMembersInjector) {
    this.villageMemoryStorageMembersInjector = villageMemoryStorageMembersInjector;
  }

  @Override
  public VillageMemoryStorage get() {
    return MembersInjectors.injectMembers(
        villageMemoryStorageMembersInjector, new VillageMemoryStorage());
  }

  public static Factory<VillageMemoryStorage> create(
      MembersInjector<VillageMemoryStorage> villageMemoryStorageMembersInjector) {
    return new VillageMemoryStorage_Factory(villageMemoryStorageMembersInjector);
  }
}
