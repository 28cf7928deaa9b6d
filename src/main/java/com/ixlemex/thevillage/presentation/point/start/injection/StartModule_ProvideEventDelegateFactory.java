/*
 * Wraps a StartModule so the graph can ask it for its event delegate through the Factory
 * interface.
 */
package com.ixlemex.thevillage.presentation.point.start.injection;

import com.ixlemex.thevillage.presentation.point.start.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvideEventDelegateFactory implements Factory<StartContract.EventDelegate> {
  private final StartModule module;

  public StartModule_ProvideEventDelegateFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartContract.EventDelegate get() {
    // The module returns whatever it was built with, so a null delegate passed to StartModule
    // surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartContract.EventDelegate> create(StartModule module) {
    return new StartModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link StartModule#provideEventDelegate()}. */
  public static StartContract.EventDelegate proxyProvideEventDelegate(StartModule instance) {
    // Unlike get, this path applies no null check.
    return instance.provideEventDelegate();
  }
}
