/*
 * Adapts HintModule.provideEventDelegate to Dagger's Factory interface. get() rejects a null
 * result; the static proxy returns whatever the module gives.
 */
package com.ixlemex.thevillage.presentation.point.hint.injection;

import com.ixlemex.thevillage.presentation.point.hint.HintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HintModule_ProvideEventDelegateFactory
    implements Factory<HintContract.EventDelegate> {
  private final HintModule module;

  public HintModule_ProvideEventDelegateFactory(HintModule module) {
    this.module = module;
  }

  @Override
  public HintContract.EventDelegate get() {
    // Throws NullPointerException with this message if the module was built with a null delegate.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HintContract.EventDelegate> create(HintModule module) {
    return new HintModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link HintModule#provideEventDelegate()}. */
  public static HintContract.EventDelegate proxyProvideEventDelegate(HintModule instance) {
    return instance.provideEventDelegate();
  }
}
