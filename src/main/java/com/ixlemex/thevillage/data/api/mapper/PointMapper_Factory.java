/*
 * Dagger Factory for PointMapper: get and newPointMapper each build a fresh instance, and create
 * returns one shared factory.
 */
package com.ixlemex.thevillage.data.api.mapper;

import dagger.internal.Factory;

public final class PointMapper_Factory implements Factory<PointMapper> {
  private static final PointMapper_Factory INSTANCE = new PointMapper_Factory();

  @Override
  public PointMapper get() {
    return new PointMapper();
  }

  public static Factory<PointMapper> create() {
    return INSTANCE;
  }

  public static PointMapper newPointMapper() {
    return new PointMapper();
  }
}
