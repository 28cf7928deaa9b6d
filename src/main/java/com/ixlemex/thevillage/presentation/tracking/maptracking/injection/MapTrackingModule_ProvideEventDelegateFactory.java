/*
 * Supplies the map-tracking event delegate from a MapTrackingModule instance, either through get,
 * which rejects a null result, or through the static proxy, which calls the module directly
 * without a check.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking.injection;

import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapTrackingModule_ProvideEventDelegateFactory
    implements Factory<MapTrackingContract.EventDelegate> {
  private final MapTrackingModule module;

  public MapTrackingModule_ProvideEventDelegateFactory(MapTrackingModule module) {
    this.module = module;
  }

  @Override
  public MapTrackingContract.EventDelegate get() {
    // Fails with the given message when the module holds a null delegate, so injection stops here
    // instead of failing later where the delegate is used.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapTrackingContract.EventDelegate> create(MapTrackingModule module) {
    return new MapTrackingModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link MapTrackingModule#provideEventDelegate()}. */
  public static MapTrackingContract.EventDelegate proxyProvideEventDelegate(
      MapTrackingModule instance) {
    return instance.provideEventDelegate();
  }
}
