/*
 * Wraps WarningModule as a Dagger Factory, asking the module for its delegate on each get() and
 * rejecting null.
 */
package com.ixlemex.thevillage.presentation.village.warning.injection;

import com.ixlemex.thevillage.presentation.village.warning.WarningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarningModule_ProvideEventDelegateFactory implements Factory<WarningContract.EventDelegate> {
  private final WarningModule module;

  public WarningModule_ProvideEventDelegateFactory(WarningModule module) {
    this.module = module;
  }

  @Override
  public WarningContract.EventDelegate get() {
    // Throws a NullPointerException with this message if the module returns null, because the
    // provides method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WarningContract.EventDelegate> create(WarningModule module) {
    return new WarningModule_ProvideEventDelegateFactory(module);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static WarningContract.EventDelegate proxyProvideEventDelegate(WarningModule instance) {
    return instance.provideEventDelegate();
  }
}
