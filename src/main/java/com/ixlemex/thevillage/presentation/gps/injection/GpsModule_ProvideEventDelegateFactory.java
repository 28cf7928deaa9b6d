/*
 * Adapts GpsModule.provideEventDelegate to Dagger's Factory interface and checks each result for
 * null. proxyProvideEventDelegate calls the module method without that check.
 */
package com.ixlemex.thevillage.presentation.gps.injection;

import com.ixlemex.thevillage.presentation.gps.GpsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GpsModule_ProvideEventDelegateFactory implements Factory<GpsContract.EventDelegate> {
  private final GpsModule module;

  public GpsModule_ProvideEventDelegateFactory(GpsModule module) {
    this.module = module;
  }

  @Override
  public GpsContract.EventDelegate get() {
    // Throws NullPointerException with this message if the module was built with a null delegate.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsContract.EventDelegate> create(GpsModule module) {
    return new GpsModule_ProvideEventDelegateFactory(module);
  }

  public static GpsContract.EventDelegate proxyProvideEventDelegate(GpsModule instance) {
    return instance.provideEventDelegate();
  }
}
