/*
 * Dagger Factory for VillageMapper: get and newVillageMapper each build a fresh instance, and
 * create returns one shared factory.
 */
package com.ixlemex.thevillage.data.api.mapper;

import dagger.internal.Factory;

public final class VillageMapper_Factory implements Factory<VillageMapper> {
  private static final VillageMapper_Factory INSTANCE = new VillageMapper_Factory();

  @Override
  public VillageMapper get() {
    return new VillageMapper();
  }

  public static Factory<VillageMapper> create() {
    return INSTANCE;
  }

  public static VillageMapper newVillageMapper() {
    return new VillageMapper();
  }
}
