/*
 * Dagger factory that gets the map-navigation event delegate from a MapNavigationModule instance.
 * get wraps the module's result in a null check, while the static proxy calls the module directly
 * without one.
 */
package com.ixlemex.thevillage.presentation.mapnavigation.injection;

import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapNavigationModule_ProvideEventDelegateFactory
    implements Factory<MapNavigationContract.EventDelegate> {
  private final MapNavigationModule module;

  public MapNavigationModule_ProvideEventDelegateFactory(MapNavigationModule module) {
    this.module = module;
  }

  @Override
  public MapNavigationContract.EventDelegate get() {
    // Throws a NullPointerException with this message if the module holds a null delegate, because
    // the provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapNavigationContract.EventDelegate> create(MapNavigationModule module) {
    return new MapNavigationModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link MapNavigationModule#provideEventDelegate()}. */
  public static MapNavigationContract.EventDelegate proxyProvideEventDelegate(
      MapNavigationModule instance) {
    return instance.provideEventDelegate();
  }
}
