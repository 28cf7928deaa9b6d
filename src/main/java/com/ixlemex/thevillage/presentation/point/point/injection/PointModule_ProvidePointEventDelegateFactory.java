/*
 * Adapts PointModule's provider method to Dagger's Factory interface. Each get call asks the
 * module for the delegate and rejects a null result, while the static helpers either build the
 * factory or call the module directly.
 */
package com.ixlemex.thevillage.presentation.point.point.injection;

import com.ixlemex.thevillage.presentation.point.point.PointContract.EventDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModule_ProvidePointEventDelegateFactory implements Factory<EventDelegate> {
  private final PointModule module;

  public PointModule_ProvidePointEventDelegateFactory(PointModule module) {
    this.module = module;
  }

  @Override
  public EventDelegate get() {
    // A null from the module throws NullPointerException with this message, rather than passing
    // null into the object being built.
    return Preconditions.checkNotNull(
        module.providePointEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDelegate> create(PointModule module) {
    return new PointModule_ProvidePointEventDelegateFactory(module);
  }

  /** Proxies {@link PointModule#providePointEventDelegate()}. */
  public static EventDelegate proxyProvidePointEventDelegate(PointModule instance) {
    // Unlike get, this calls the module without the null check.
    return instance.providePointEventDelegate();
  }
}
